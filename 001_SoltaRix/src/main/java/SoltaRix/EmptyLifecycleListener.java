/*
 * Glide LifecycleListener whose onStart, onStop and onDestroy all do nothing, ignoring lifecycle
 * events.
 */
package SoltaRix;

public class EmptyLifecycleListener implements com.bumptech.glide.manager.LifecycleListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
