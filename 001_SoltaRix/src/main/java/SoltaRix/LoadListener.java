/*
 * A pair of Glide image-load callbacks: one receives the failure exception, the other the loaded
 * resource and whether it came from the memory cache. Each returns a boolean.
 */
package SoltaRix;

public abstract interface LoadListener<T, R>
{
  public abstract boolean onException(Exception exception, T model, com.bumptech.glide.request.target.Target<R> target, boolean isFirstResource);

  public abstract boolean onResource(R resource, T model, com.bumptech.glide.request.target.Target<R> target, boolean isFromMemoryCache, boolean isFirstResource);
}
