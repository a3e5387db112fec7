package SoltaRix;

/**
 * Base of AdBaseExtension; declares nothing.
 */
public class BaseExtension {
}
