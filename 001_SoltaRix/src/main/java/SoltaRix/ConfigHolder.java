/*
 * Returns the ImageLoader2 singleton as the shared ImageLoader.
 */
package SoltaRix;

public class ConfigHolder {
    public static ImageLoader getConfig() {
        return ImageLoader2.getInstance();
    }
}
