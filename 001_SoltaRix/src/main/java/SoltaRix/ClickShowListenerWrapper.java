/*
 * Forwards click and show callbacks to a wrapped listener and does nothing when that listener is
 * null. The owner presenter is stored but neither callback reads it.
 */
package SoltaRix;

public class ClickShowListenerWrapper implements AdInteraction.AdInteractionListener {

    public final AdPresenter owner;
    public final AdInteraction.AdInteractionListener callback;

    public ClickShowListenerWrapper(AdPresenter owner, AdInteraction.AdInteractionListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onClick() {
        if (null != callback) {
            callback.onClick();
        }
    }

    @Override
    public void onShow() {
        if (null != callback) {
            callback.onShow();
        }
    }
}
