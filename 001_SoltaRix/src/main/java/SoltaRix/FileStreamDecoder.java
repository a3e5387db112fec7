package SoltaRix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link ResourceDecoder} that opens a {@link File} as an {@link InputStream} and then
 * uses a provided stream decoder to decode the resource.
 *
 * @param <T> The type of the decoded resource.
 */
public class FileStreamDecoder<T> implements ResourceDecoder<File, T> {
    /**
     * Shared by every instance built with the one-argument constructor. It opens files with
     * FileInputStream.
     */
    public static final FileOpener defaultOpener = new FileOpener();

    public ResourceDecoder<InputStream, T> streamDecoder;
    public final FileOpener opener;

    public FileStreamDecoder(ResourceDecoder<InputStream, T> streamDecoder) {
        this(streamDecoder, defaultOpener);
    }

    public FileStreamDecoder(ResourceDecoder<InputStream, T> streamDecoder, FileOpener opener) {
        this.streamDecoder = streamDecoder;
        this.opener = opener;
    }

    @Override
    public Resource<T> decode(File source, int width, int height) throws IOException {
        InputStream is = null;
        try {
            is = opener.open(source);
            return streamDecoder.decode(is, width, height);
        } finally {
            // The stream is closed after decoding, even when the decoder throws, so the decoder
            // must not keep it for later reads. Close errors are ignored and never replace the
            // decode result.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
        }
    }

    @Override
    public String getId() {
        return "";
    }

    static class FileOpener {
        public FileOpener() {
        }

        public InputStream open(File file) throws FileNotFoundException {
            return new FileInputStream(file);
        }
    }
}
