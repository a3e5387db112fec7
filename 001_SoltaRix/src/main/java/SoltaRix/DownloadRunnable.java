/*
 * Runnable that, when run, hands its held downloader object to a static method on that object's
 * class.
 */
package SoltaRix;

public class DownloadRunnable
  implements Runnable
{
  public final com.ss.android.socialbase.appdownloader.h downloader;
  
  public DownloadRunnable(com.ss.android.socialbase.appdownloader.h downloader)
  {
    this.downloader = downloader;
  }
  
  @Override
  public void run()
  {
    com.ss.android.socialbase.appdownloader.h.a(this.downloader);
  }
}
