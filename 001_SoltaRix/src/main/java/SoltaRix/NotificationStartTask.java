/*
 * Runnable that starts DownloadNotificationService with the stored action, using the stored
 * context. Any Throwable from building the intent or from startService, such as a
 * SecurityException or IllegalStateException, is printed rather than thrown, so a failed start
 * does not propagate to the thread running the task.
 */
package SoltaRix;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.downloader.DownloadReceiver;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationService;

public class NotificationStartTask implements Runnable {
   public final DownloadReceiver receiver;
   public final Context context;
   public final String action;

   public NotificationStartTask(DownloadReceiver receiver, Context context, String action) {
      this.receiver = receiver;
      this.context = context;
      this.action = action;
   }

   @Override
   public void run() {
      try {
         Intent intent = new Intent(this.context, DownloadNotificationService.class);
         intent.setAction(this.action);
         this.context.startService(intent);
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }
}
