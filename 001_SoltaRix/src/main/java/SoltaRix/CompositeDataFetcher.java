/*
 * Encodes a model that carries either an InputStream or a ParcelFileDescriptor by delegating to
 * one of two inner encoders, and derives its own id from both of theirs.
 */
package SoltaRix;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

public class CompositeDataFetcher
  implements Encoder<ResourceModelType>
{
  public String cacheId;
  public final Encoder<InputStream> streamFetcher;
  public final Encoder<ParcelFileDescriptor> descriptorFetcher;
  
  public CompositeDataFetcher(Encoder<InputStream> streamFetcher, Encoder<ParcelFileDescriptor> descriptorFetcher)
  {
    this.streamFetcher = streamFetcher;
    this.descriptorFetcher = descriptorFetcher;
  }
  
  @Override
  public String getId()
  {
    // The inner ids are concatenated on the first call and then reused; for example, ids "A" and
    // "B" give "AB".
    if (this.cacheId == null) {
      this.cacheId = (this.streamFetcher.getId() + this.descriptorFetcher.getId());
    }
    return this.cacheId;
  }
  
  @Override
  public boolean encode(ResourceModelType model, OutputStream outputStream)
  {
    // A non-null stream always wins; only otherwise is the descriptor encoder used, with whatever
    // getDescriptor returns.
    if (model.getStream() != null) {
      return this.streamFetcher.encode(model.getStream(), outputStream);
    }
    return this.descriptorFetcher.encode(model.getDescriptor(), outputStream);
  }
}
