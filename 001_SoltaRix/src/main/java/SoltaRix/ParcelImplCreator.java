package SoltaRix;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

/**
 * Parcelable creator for ParcelImpl: it rebuilds an instance through its Parcel constructor and
 * allocates arrays of the requested size whose slots start as null.
 */
public final class ParcelImplCreator
  implements Parcelable.Creator<ParcelImpl>
{
  @Override
  public ParcelImpl createFromParcel(Parcel parcel)
  {
    return new ParcelImpl(parcel);
  }
  
  @Override
  public ParcelImpl[] newArray(int size)
  {
    return new ParcelImpl[size];
  }
}
