/*
 * Property whose label, hint and owner are fixed at construction; reading its value on a receiver
 * calls the callable from getCallable() with the receiver as the only argument.
 */
package SoltaRix;

public class BoundProperty extends PropertyBase {

    public final PropertyOwner owner;

    public final String label;
    public final String hint;

    public BoundProperty(final PropertyOwner owner, final String label, final String hint) {
        this.owner = owner;
        this.label = label;
        this.hint = hint;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public Object get(final Object rcvr) {
        return getCallable().call(new Object[]{rcvr});
    }

    @Override
    public PropertyOwner getOwner() {
        return owner;
    }

    @Override
    public String getHint() {
        return this.hint;
    }
}
