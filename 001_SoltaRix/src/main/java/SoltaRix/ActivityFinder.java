/*
 * Finds an Activity for a view without being handed one: getActivity climbs the view's parent
 * chain looking for an Activity context, either directly or one level inside a
 * ContextThemeWrapper, and falls back to getCurrentActivity, which reads the framework's private
 * ActivityThread activity table by reflection. Both methods are static and share no state.
 */
package SoltaRix;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class ActivityFinder {


    /**
     * Returns the activity of the first record in mActivities whose paused flag is false, in the
     * map's iteration order; returns null when the map is null, when every record is paused, or
     * when any reflective lookup throws, since each checked exception is only printed.
     */
    @SuppressWarnings("all")
    public static Activity getCurrentActivity(){
        Activity mCurrentActivity = null;
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so invoke gets a null receiver; the instance it
            // returns owns the mActivities map read below.
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            if (activities == null) {
                return mCurrentActivity;
            }
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取 Activity
     *
     * @return
     */
  public static  Activity getActivity(View mContext) {
        android.app.Activity activity = null;
        {
            View view = mContext;
            // The climb starts at the parent, so the given view's own context is never tested, and
            // it ends at the root, whose parent is not a View; a null argument throws here.
            while (view.getParent() instanceof View) {
                view = (View) view.getParent();
                Context context = view.getContext();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                } else if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getBaseContext() instanceof Activity) {
                    activity = (Activity) ((ContextThemeWrapper) context).getBaseContext();
                    break;
                }
            }


        }

        // Fallback when no ancestor carried an Activity, including a view with no View parent.
        if (activity == null) {
            activity = getCurrentActivity();
        }


        if (AdLogger.isEnabled()) {
            AdLogger.log(mContext + " BaseTemplate getActivity = " + activity + ", mContext = " + mContext.getContext());
        }
        return activity;
    }
}
