/*
 * Transformation that applies several transformations in order, feeding each output into the next,
 * and builds its id by joining theirs. Construction needs at least one transformation. The varargs
 * array is wrapped by Arrays.asList, giving a fixed-size list backed by that array.
 */
package SoltaRix;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class MultiTransformation<T> implements Transformation<T> {
    // 各 Transformation id 拼接后的缓存
    public String cacheKey;
    public final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(final Transformation<T>... transformations) {
        if (transformations.length < 1) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    // 依次应用各变换，并回收中间产生的资源
    @Override
    public Resource<T> transform(Resource<T> resource, final int i, final int j) {
        Resource<T> resource2 = resource;
        for (final Transformation<T> transformation : transformations) {
            final Resource<T> a = transformation.transform(resource2, i, j);
            // Intermediate results are recycled, but never the caller's input or a result a
            // transformation returned unchanged; with A then B, A's output is recycled once B
            // returns a different resource.
            if (resource2 != null && !resource2.equals(resource) && !resource2.equals(a)) {
                resource2.recycle();
            }
            resource2 = a;
        }
        return resource2;
    }

    @Override
    public String getId() {
        // Built on the first call and cached; there is no synchronization, so concurrent first
        // calls may each build the same string.
        if (cacheKey == null) {
            final StringBuilder sb = new StringBuilder();
            final Iterator<? extends Transformation<T>> iterator = transformations.iterator();
            while (iterator.hasNext()) {
                sb.append(iterator.next().getId());
            }
            cacheKey = sb.toString();
        }
        return cacheKey;
    }

}
