/*
 * Rebuilds a DJItem from a Parcel by reading its eleven fields in a fixed order, and allocates
 * typed DJItem arrays for the Parcelable framework.
 */
package SoltaRix;

import android.os.Parcel;
import android.os.Parcelable;

import com.qihoo.product.DJItem;

public final class DJItemCreator implements Parcelable.Creator<DJItem> {

    @Override
    public DJItem createFromParcel(Parcel parcel) {
        // Fields must be read in exactly the order they were written.
        DJItem item = new DJItem();
        // A Parcel stores no field names. A read that does not match the writer does not fail;
        // every later field picks up the wrong data.
        item.ckTargetUrl = parcel.readString();
        item.asin = parcel.readString();
        item.pvTargetUrl = parcel.readString();
        item.source = parcel.readString();
        item.adIndex = parcel.readInt();
        item.apkId = parcel.readInt();
        item.targetUrl = parcel.readString();
        item.apkMd5 = parcel.readString();
        item.statFinish = parcel.readInt();
        item.from = parcel.readInt();
        item.showTime = parcel.readLong();
        return item;
    }

    @Override
    public DJItem[] newArray(int size) {
        return new DJItem[size];
    }
}
