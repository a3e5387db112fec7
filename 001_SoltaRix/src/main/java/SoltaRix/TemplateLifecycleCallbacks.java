/*
 * Releases a template's ad only after both the ad's own activity and the template's host activity
 * are gone, tracking two flags on the template across resume and destroy events.
 */
package SoltaRix;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sdk.ad.view.template.base.BaseTemplate;

public class TemplateLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final BaseTemplate template;

    public TemplateLifecycleCallbacks(BaseTemplate template) {
        this.template = template;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (template.adDataBinder.isAdActivity(activity)) {
            template.adShown = true;
        } else if (activity == BaseTemplate.activityOf(template)) {
            template.adReleased = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // E.g. the host destroyed while the ad activity is open sets adReleased but skips release;
        // the ad activity's later destroy then sees adReleased and releases.
        if (template.adDataBinder.isAdActivity(activity)) {
            template.adShown = false;
            if (template.adReleased) {
                template.releaseAd();
            }
        } else if (activity == BaseTemplate.activityOf(template)) {
            // If the ad activity never showed or has already closed, adShown is false and the ad
            // is released now.
            template.adReleased = true;
            if (!template.adShown) {
                template.releaseAd();
            }
        }
    }
}
