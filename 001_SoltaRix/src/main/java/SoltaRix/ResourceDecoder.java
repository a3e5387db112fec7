/*
 * Decodes a T source into a Resource of Z at a given size.
 */
package SoltaRix;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    Resource<Z> decode(T source, int width, int height) throws IOException;

    String getId();
}
