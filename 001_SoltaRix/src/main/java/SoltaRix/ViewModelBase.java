/*
 * Base class whose onCleared hook does nothing unless a subclass overrides it.
 */
package SoltaRix;

public abstract class ViewModelBase {

    public void onCleared() {
        //do nothing
    }

}
