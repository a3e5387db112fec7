/*
 * A BoundedCache of the given size. When an entry is released, it calls release on that entry's
 * ModelKeyCache.Key and ignores the value.
 */
package SoltaRix;

public class ReleaseSlot extends BoundedCache {

    public final ModelKeyCache pool;

    public ReleaseSlot(ModelKeyCache pool, int maxSize) {
        super(maxSize);
        this.pool = pool;
    }

    @Override
    public void release(Object o, Object o2) {
        // The key is cast to ModelKeyCache.Key, so any other key type throws ClassCastException.
        release((ModelKeyCache.Key) o, o2);
    }

    public void release(ModelKeyCache.Key key, Object o) {
        key.release();
    }
  }
