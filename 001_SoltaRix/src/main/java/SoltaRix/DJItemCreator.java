package SoltaRix;

import android.os.Parcel;
import android.os.Parcelable;

import com.qihoo.product.DJItem;

public final class DJItemCreator implements Parcelable.Creator<DJItem> {

    @Override
    public DJItem createFromParcel(Parcel parcel) {
        // Fields must be read in exactly the order they were written. Note that e comes before d
        // and h before g here.
        DJItem item = new DJItem();
        item.a = parcel.readString();
        item.b = parcel.readString();
        item.c = parcel.readString();
        item.e = parcel.readString();
        item.d = parcel.readInt();
        item.f = parcel.readInt();
        item.h = parcel.readString();
        item.g = parcel.readString();
        item.i = parcel.readInt();
        item.j = parcel.readInt();
        item.k = parcel.readLong();
        return item;
    }

    @Override
    public DJItem[] newArray(int i) {
        return new DJItem[i];
    }
}
