package SoltaRix;

/**
 * Adds nothing to ListUtils and exists only as a separate type.
 */
public class AdPlaceholderView extends ListUtils {
}
