/*
 * Parcelable.Creator that rebuilds a ParcelableProxyBase through its Parcel constructor; newArray
 * returns an array of the given size whose slots are all null.
 */
package SoltaRix;

import android.os.Parcel;
import android.os.Parcelable;

import com.qihoo360.appstore.recommend.export.data.ParcelableProxyBase;

public final class ParcelableProxyBaseCreator implements Parcelable.Creator<ParcelableProxyBase> {
   @Override
   public ParcelableProxyBase createFromParcel(Parcel parcel) {
      return new ParcelableProxyBase(parcel);
   }

   @Override
   public ParcelableProxyBase[] newArray(int size) {
      return new ParcelableProxyBase[size];
   }
}
