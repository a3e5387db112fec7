/*
 * Target whose size is fixed at construction: getSize either throws IllegalArgumentException or
 * calls the callback at once with the stored dimensions.
 */
package SoltaRix;

public abstract class SizedTarget<Z> extends BaseTarget<Z> {
    public final int width;
    public final int height;

    public SizedTarget() {
        // Both dimensions are Integer.MIN_VALUE; getSize accepts that only if
        // SizeUtil.isValidDimensions does.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }


    @Override
    public final void getSize(SizeCallback cb) {
        if (!SizeUtil.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" +
                    " width: " + width + " and height: " + height + ", either provide dimensions in the constructor" +
                    " or call override()");
        }
        cb.onSizeReady(width, height);
    }
}
