/*
 * Base for controllers holding an AdSourceWrapper listener, a LayerConfig renderer and a done flag
 * that markDone sets and isDone reads.
 */
package SoltaRix;

public abstract class BaseController {
    public AdSourceWrapper listener;
    /**
     * Set by markDone() and never cleared in this class.
     */
    public boolean closed;

    public void setListener(AdSourceWrapper listener) {
        this.listener = listener;
    }

    public boolean isDone() {
        return closed;
    }

    public void markDone() {
        this.closed = true;
    }

    public LayerConfig renderer;

    public void setRenderer(LayerConfig renderer) {
        this.renderer = renderer;
    }

    /**
     * The renderer takes priority: when one is set, listener.dismiss is not called, and with both
     * null nothing happens.
     */
    public void dismiss() {
        if (renderer != null) {
            renderer.dismiss();
        }else {
            if (listener != null) {
                listener.dismiss();
            }
        }
    }

}
