/*
 * Adapts a URL loader to the UrlWrapper-keyed loader it wraps by wrapping each URL and passing
 * width and height through unchanged.
 */
package SoltaRix;

import java.net.URL;

public class UrlModelLoader<T> implements ModelLoader<URL, T> {

    public final ModelLoader<UrlWrapper, T> urlLoader;

    public UrlModelLoader(ModelLoader<UrlWrapper, T> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public CancellableTask<T> getTask(URL model, int width, int height) {
        return urlLoader.getTask(new UrlWrapper(model), width, height);
    }

}
