package SoltaRix;

/**
 * Base of BaseAdapter; declares nothing.
 */
public class AbstractAdapter {
}
