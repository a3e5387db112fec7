/*
 * Parcelable creator for PMPItem that rebuilds an item through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package SoltaRix;

import android.os.Parcel;
import android.os.Parcelable;

import com.qihoo.product.PMPItem;

public final class PMPItemCreator implements Parcelable.Creator<PMPItem> {
    @Override
    public PMPItem createFromParcel(Parcel parcel) {
        return new PMPItem(parcel);
    }

    @Override
    public PMPItem[] newArray(int size) {
        return new PMPItem[size];
    }
}
