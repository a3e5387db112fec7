package SoltaRix;

/**
 * Marker combined by AdCallback; declares nothing.
 */
public interface MarkerInterface3 {
}
