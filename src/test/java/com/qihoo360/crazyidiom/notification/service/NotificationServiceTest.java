/*
 * Checks the ongoing notification NotificationService shows, driving it through the binder
 * returned by onBind as a caller in another process would. update writes the raw transaction by
 * hand and idles the looper. It then reads the posted notification back from the shadow
 * NotificationManager and inflates its RemoteViews to get the content text. The test sends a coin
 * update, then a cash update, then fires the content intent.
 */
package com.qihoo360.crazyidiom.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qihoo360.crazyidiom.notification.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** What a plugin's proxy of the exported interface sends: the descriptor, then the Bundle. */
    private String update(IBinder binder, Bundle extras) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The interface token is checked on the receiving side; the int 1 that follows marks a
        // non-null Bundle argument before the Bundle's own data.
        data.writeInterfaceToken("com.qihoo360.crazyidiom.notification.export.INotificationBinder");
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        // FIRST_CALL_TRANSACTION selects the interface's first method; true means the binder
        // handled the code.
        assertTrue(binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0));
        // Rethrows any exception the service wrote into the reply instead of leaving it unnoticed.
        reply.readException();
        // Idles so any work the service queued on the main looper is done before the notification
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(NotificationService.NOTIFICATION_ID);
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Applying the RemoteViews to a throwaway parent inflates the real layout, so the text
        // comes from what would be displayed.
        TextView content = n.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.tv_notification_content);
        return content.getText().toString();
    }

    @Test
    public void boundUpdatesShowCoinsThenCashAndATapBroadcastsTheLaunch() throws Exception {
        IBinder binder = Robolectric.buildService(NotificationService.class).create().get().onBind(new Intent());

        Bundle coins = new Bundle();
        coins.putInt("content_type", 1);
        coins.putInt("gold_coin_count", 1250);
        // Content type 1 shows the coin count as a whole number.
        assertEquals("我的金币1250个，快去赚更多吧", update(binder, coins));

        Bundle cash = new Bundle();
        cash.putInt("content_type", 2);
        cash.putFloat("cash_amount", 3.5f);
        // Content type 2 shows cash with two decimals: 3.5 becomes 3.50.
        assertEquals("我的现金余额3.50元，快去提现吧", update(binder, cash));

        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(NotificationService.NOTIFICATION_ID);
        // Firing the PendingIntent and idling must produce the launch broadcast as the first one
        // recorded.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("action_notification_launch", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
