package SoltaRix;

/**
 * Base of RangeUtilsKt; declares nothing.
 */
public class RangeUtilsBase {
}
