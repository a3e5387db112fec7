/*
 * Parcelable creator that rebuilds a DownloadInfo through its Parcel constructor and allocates
 * DownloadInfo arrays; the raw Object-typed overrides delegate to the typed helpers createInfo and
 * createArray.
 */
package SoltaRix;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class DownloadInfoCreator
      implements Parcelable.Creator
{
  public DownloadInfo createInfo(Parcel paramParcel)
  {
    return new DownloadInfo(paramParcel);
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return createInfo(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }
  
  public DownloadInfo[] createArray(int paramInt)
  {
    return new DownloadInfo[paramInt];
  }
}
