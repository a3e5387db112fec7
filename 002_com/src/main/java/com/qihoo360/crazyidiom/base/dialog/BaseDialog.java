/*
 * Dialog with the base style that shows only while the activity that created it is still alive and
 * not finishing.
 */
package com.qihoo360.crazyidiom.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.qihoo360.crazyidiom.base.DialogResources;

import java.lang.ref.WeakReference;

public class BaseDialog extends Dialog {

    protected WeakReference<Activity> activityRef;

    public BaseDialog(Context activity) {
        super(activity, DialogResources.style.base_dialog);
        // The context must be an Activity, or this cast throws ClassCastException.
        activityRef = new WeakReference<Activity>((Activity) activity);
    }

    @Override
    public void show() {
        if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
            super.show();
        }
    }
}
