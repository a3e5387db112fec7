/*
 * Runs a service that keeps an ongoing notification with a custom layout showing a coin count or
 * cash amount. onCreate builds the channel, the RemoteViews and the notification, and
 * onStartCommand promotes the service to foreground after a short delay when the notification was
 * built. Bound clients call updateContent through NotificationBinder, which queues message 110 on
 * ServiceHandler. That message runs updateContent on the main thread, which rewrites the text with
 * a red bold amount and re-posts the notification. onDestroy drops queued messages and removes the
 * notification.
 */
package com.qihoo360.crazyidiom.notification.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.ServiceCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.RemoteViews;

import com.qihoo360.crazyidiom.notification.R;
import com.qihoo360.crazyidiom.notification.binder.INotificationBinder;
import com.qihoo360.utils.LogUtils;
import com.qihoo360.utils.ThreadUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

public class NotificationService extends Service {

  private static final String CLASS_NAME =
      NotificationService.class.getName();

  /**
   * Derived from the class name, so the id is the same on every run and each notify,
   * startForeground and cancel here targets the same entry.
   */
  public static final int NOTIFICATION_ID = CLASS_NAME.hashCode();

  private NotificationManager notificationManager;

  private Notification notification;

  /**
   * Created in onCreate on the main thread, so binder calls are passed back onto that thread
   * through it.
   */
  private ServiceHandler handler;

  private final NotificationBinder binder
      = new NotificationBinder();

  /**
   * Shared custom layout: built once, attached to the notification, and edited in place by
   * updateContent.
   */
  private RemoteViews contentView;

  @Override
  public void onCreate() {
    super.onCreate();
    handler = new ServiceHandler(this);
    buildNotification();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (notification != null) {
      // startForeground is deferred by 60 ms through ThreadUtils; if it throws, the service stops
      // itself.
      ThreadUtils.postDelayed(new Runnable() {
        @Override
        public void run() {
          try {
            if (notification != null) {
              startForeground(NOTIFICATION_ID, notification);
            }
          } catch (Exception e) {
            stopSelf();
          }
        }
      }, 60L);
    }
    // If the process is killed, the system restarts the service and redelivers the last intent.
    return START_REDELIVER_INTENT;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public boolean onUnbind(Intent intent) {
    return super.onUnbind(intent);
  }

  private void buildNotification() {

    if (notificationManager == null) {
      notificationManager
          = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
    // Tapping the notification sends a broadcast with action action_notification_launch; the
    // current time cast to int serves as the request code.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, (int) System.currentTimeMillis(),
        new Intent("action_notification_launch"), PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationCompat.Builder builder = new NotificationCompat.Builder(this,createChannel(this));
    builder.setSmallIcon(R.drawable.ic_noti)
        .setContentTitle(getResources().getString(R.string.app_name))
        .setContentText(getResources().getString(R.string.app_name))
        .setTicker(getResources().getString(R.string.app_name))
        .setPriority(Notification.PRIORITY_MAX)
        .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
        .setWhen(System.currentTimeMillis())
        .setContentIntent(pendingIntent)
        .setOngoing(true);
    // If building fails, notification stays null and onStartCommand then skips startForeground.
    try {
      initRemoteViews();
      //粘性服务 设置使用自定义的 remoteview
      builder.setCustomContentView(contentView);
      notification = builder.build();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * 设置视图
   */
  public void initRemoteViews() {
    try {
      // Created lazily, so repeated calls keep working on the same RemoteViews instance.
      if (contentView == null) {
        contentView = new RemoteViews(getPackageName(), R.layout.layout_notification);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * 更新通知栏
   *
   * @param extras 需要更新的参数
   */
  public void updateContent(Bundle extras) {
    // A null Bundle is ignored; an unknown content_type, including a missing key that reads as 0,
    // still re-posts the current notification.
    if (extras == null){
      return;
    }
    // 更新金币的参数
    int contentType = extras.getInt("content_type");
    if (contentType == 1){
      int goldCoinCount = extras.getInt("gold_coin_count");
      String s = getResources().getString(R.string.notification_content, goldCoinCount);
      SpannableString spannableString = new SpannableString(s);
      // Highlights the count, taking it to start at index 4 of the formatted string; for example,
      // 120 coins gives the range 4 to 7.
      spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
          4, (String.valueOf(goldCoinCount).length()+4),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      // 字体加粗
      spannableString.setSpan(new StyleSpan(Typeface.BOLD),
          4, (String.valueOf(goldCoinCount).length()+4),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      contentView.setTextViewText(R.id.tv_notification_content,spannableString);
    }else if (contentType == 2){
      // 更新提现的数据
      float cashAmount = extras.getFloat("cash_amount");
      // Always two decimals: 3.5 becomes 3.50, whose four characters are highlighted from index 6
      // to 10.
      DecimalFormat df = new DecimalFormat("0.00");
      String amount = df.format(cashAmount);

      String s = getResources().getString(R.string.notification_cash_content, amount);
      SpannableString spannableString = new SpannableString(s);
      spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
          6, amount.length()+6,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      // 字体加粗
      spannableString.setSpan(new StyleSpan(Typeface.BOLD),
          6, amount.length()+6,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      contentView.setTextViewText(R.id.tv_notification_content,spannableString);
    }

    if (notificationManager != null) {
      try {
        // Re-posting under the same id replaces the shown notification; any exception here is
        // swallowed.
        notificationManager.notify(NOTIFICATION_ID, notification);
      } catch (Exception ignored) {
      }
    }
  }

  public class NotificationBinder extends INotificationBinder.Stub {

    /**
     * 更新数据
     *
     * @param extras 需要更新的数据
     */
    @Override
    public void updateContent(Bundle extras) {

      // Remote calls arrive on a binder thread, so the Bundle is handed to the service's handler
      // as message 110 and applied on the main thread.
      Message msg = Message.obtain();
      msg.what = 110;
      msg.setData(extras);
      handler.sendMessage(msg);
    }

  }

  static class ServiceHandler extends Handler {

    /**
     * Weak, so queued messages do not keep a destroyed service alive; an update is dropped once
     * the service has been collected.
     */
    private final Reference<NotificationService> serviceRef;

    ServiceHandler(NotificationService impl) {
      this.serviceRef = new WeakReference<>(impl);
    }

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 110:
          if (serviceRef.get() != null) {
            serviceRef.get().updateContent(msg.getData());
          }
          break;
        default:
          super.handleMessage(msg);
          break;

      }
    }
  }

  /**
   * 创建一个channel并返回id
   */
  public String createChannel(Context context) {
    // Below Android O no channel is created, and the id is only passed on to the compat builder.
    String channelId = "channelId";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 如果android版本>=O
      CharSequence channelName = context.getApplicationInfo().loadLabel(context.getPackageManager());
      NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
      channel.setDescription("金币数量通知");
      channel.enableVibration(false); // 设置是否由震动
      channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); // 设置锁屏可见
      // 注册通道，注册后除非卸载再安装否则不改变
      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      manager.createNotificationChannel(channel);
    }
    return channelId;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    cancelNotification();
  }

  public void cancelNotification() {
    try {
      // Clears pending update messages before removing the notification and leaving foreground;
      // any failure is logged rather than thrown.
      handler.removeCallbacksAndMessages(null);
      notificationManager.cancel(NOTIFICATION_ID);
      ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
    } catch (Exception e) {
      LogUtils.logException("notification", "set service for push exception: ", e);
    }
  }
}
