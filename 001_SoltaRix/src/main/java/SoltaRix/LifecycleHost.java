/*
 * Deprecated LifecycleOwner interface restating getLifecycle for android.arch lifecycle classes.
 */
package SoltaRix;

@Deprecated
public interface LifecycleHost extends android.arch.lifecycle.LifecycleOwner {

  android.arch.lifecycle.Lifecycle getLifecycle();
}
