/*
 * Keeps the latest battery percentage by registering a battery-changed receiver at construction.
 * getLevel returns 0 until the first broadcast arrives. Registration and broadcast handling both
 * swallow any Throwable, so a failure leaves the last value in place.
 */
package SoltaRix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BatteryLevelMonitor {

    public int level;

    public BatteryLevelMonitor(Context context) {
        try {
            registerBatteryReceiver(context);
        } catch (Throwable e) {
        }
    }

    public final void registerBatteryReceiver(Context context) {
        context.registerReceiver(new BatteryReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }


    /**
     * 获得剩余电量
     */
    public int getLevel() {
        return level;
    }

    private class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                    int level = intent.getIntExtra("level", 0);
                    int scale = intent.getIntExtra("scale", 100);
                    // Scales the raw level to a percentage: level 45 on scale 50 gives 90. Float
                    // division means a scale of 0 raises no exception.
                    setLevel((int) ((level * 100.0f) / scale));
                }
            } catch (Throwable e) {
            }
        }
    }

    private void setLevel(int level) {
        this.level = level;
    }
}
