package SoltaRix;

/**
 * Callbacks for a load of model T producing resource R.
 */
public abstract interface LoadListener<T, R>
{
  public abstract boolean onException(Exception exception, T model, LoadTarget<R> target, boolean isFirstResource);

  public abstract boolean onResource(R resource, T model, LoadTarget<R> target, boolean isFromMemoryCache, boolean isFirstResource);
}
