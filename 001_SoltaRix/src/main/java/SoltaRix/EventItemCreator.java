/*
 * Rebuilds PMPItem.EventItem objects from a parcel by handing the parcel to the item's own parcel
 * constructor, and gives empty typed arrays on request.
 */
package SoltaRix;

import android.os.Parcel;
import android.os.Parcelable;

import com.qihoo.product.PMPItem;

/**
 * Typed creator that reads a PMPItem.EventItem from a parcel.
 */
public final class EventItemCreator implements Parcelable.Creator<PMPItem.EventItem> {
    @Override
    public PMPItem.EventItem createFromParcel(Parcel parcel) {
        return new PMPItem.EventItem(parcel);
    }

    @Override
    public PMPItem.EventItem[] newArray(int size) {
        return new PMPItem.EventItem[size];
    }
}
