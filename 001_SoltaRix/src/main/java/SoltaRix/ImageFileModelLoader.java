/*
 * Supplies the encoder and decoders for loading a File from an InputStream source. Streams are
 * encoded with InputStreamEncoder, cached files are decoded with FileResourceDecoder, and no
 * result encoder is given. The source decoder always throws. A load must therefore read from the
 * disk cache or replace that decoder.
 */
package SoltaRix;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageFileModelLoader implements DecoderPairFactory<InputStream, File> {
  /**
   * One shared StreamToFileDecoder serves every loader. The constructor that takes a
   * DecoderAccessMarker only delegates to the one without arguments.
   */
  public static final StreamToFileDecoder Companion = new StreamToFileDecoder(null);

  public final Encoder<InputStream> streamEncoder = new InputStreamEncoder();
  public final ResourceDecoder<File, File> fileDecoder = new FileResourceDecoder();

  @Override
  public Encoder<InputStream> getStreamEncoder() {
    return this.streamEncoder;
  }

  @Override
  public ResultSource<File> getFileEncoder() {
    return EmptyResultSource.get();
  }

  @Override
  public ResourceDecoder<InputStream, File> getSourceDecoder() {
    return Companion;
  }

  @Override
  public ResourceDecoder<File, File> getFileDecoder() {
    return this.fileDecoder;
  }

  private static class StreamToFileDecoder implements ResourceDecoder<InputStream, File> {
    public StreamToFileDecoder() {
    }

    @Override
    public String getId() {
      return "";
    }

    @Override
    public Resource<File> decode(InputStream source, int width, int height) throws IOException {
      // Throws Error, not IOException, so a caller that catches only IOException does not stop it.
      throw new Error("You cannot decode a File from an InputStream by default, try either #diskCacheStratey(DiskCacheStrategy.SOURCE) to avoid this call or #decoder(ResourceDecoder) to replace this Decoder");
    }

    public StreamToFileDecoder(DecoderAccessMarker marker) {
      this();
    }
  }
}
