/*
 * Concrete subclass of AbstractAdapter that adds nothing, so its behavior is that class's.
 */
package SoltaRix;

public class BaseAdapter extends AbstractAdapter {
}
