/*
 * A value of type Z that exposes its size and can be recycled.
 */
package SoltaRix;

public interface Resource<Z> {

    Z get();

    int getSize();

    void recycle();
}
