/*
 * Overrides the list callback to run the parent's handling first, then pass the same list and the
 * held object to a static method of that object's class.
 */
package SoltaRix;

import java.util.List;

public class DownloadDependAdapter
  extends com.ss.android.socialbase.downloader.depend.b
{
  public final com.ss.android.socialbase.downloader.h.c callbackHolder;
  
  public DownloadDependAdapter(com.ss.android.socialbase.downloader.h.c callbackHolder)
  {
    this.callbackHolder = callbackHolder;
  }
  
  @Override
  public void a(List<String> list)
  {
    super.a(list);
    com.ss.android.socialbase.downloader.h.c.a(this.callbackHolder, list);
  }
}
