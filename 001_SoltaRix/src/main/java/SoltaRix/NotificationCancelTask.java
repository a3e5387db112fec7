/*
 * Runnable that, when run, passes its notificationId to method f on the object returned by
 * notification.b.a().
 */
package SoltaRix;

public class NotificationCancelTask implements Runnable {
   public  final com.ss.android.socialbase.downloader.impls.a downloader;
  public final int notificationId;

    public NotificationCancelTask(com.ss.android.socialbase.downloader.impls.a downloader, int notificationId) {
    this.downloader = downloader;
        this.notificationId = notificationId;
    }

    @Override // java.lang.Runnable
    public void run() {
        com.ss.android.socialbase.downloader.notification.b.a().f( notificationId);
    }
}
