/*
 * Runnable that stops the holder's task; any exception from stop is printed and does not leave
 * run.
 */
package SoltaRix;

public class DownloadStopRunnable
  implements Runnable
{
  public final DownloadHolder holder;
  
  public DownloadStopRunnable(DownloadHolder holder)
  {
    this.holder = holder;
  }
  
  @Override
  public void run()
  {
    try
    {
      this.holder.task.stop();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
