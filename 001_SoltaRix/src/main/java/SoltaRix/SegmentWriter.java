/*
 * Writes downloaded segment data to the task's temporary file: the constructor opens a file writer
 * for the DownloadInfo, then wraps this object with the segment model in a SegmentWriterWrapper
 * exposed as the delegate. Each b call hands the read buffer, offset 0 and readResult.c to the
 * file writer and reports the same count to the progress listener.
 */
package SoltaRix;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.Closeable;
import java.io.IOException;

public class SegmentWriter implements com.ss.android.socialbase.downloader.f.e {
   public final com.ss.android.socialbase.downloader.f.e delegate;
  public final com.ss.android.socialbase.downloader.f.i progressListener;
 public final com.ss.android.socialbase.downloader.model.e fileWriter;
 public SegmentWriter(DownloadInfo downloadInfo,  SegmentModel model,  com.ss.android.socialbase.downloader.f.i progressListener) throws BaseException {
      this.progressListener = progressListener;
        this.fileWriter = openWriter(downloadInfo, progressListener);
        // Created last, so the wrapper receives this with fileWriter and progressListener already
        // assigned.
        this.delegate = new SegmentWriterWrapper(model, this);
    }

    @Override // com.ss.android.socialbase.downloader.f.e
    public void b(com.ss.android.socialbase.downloader.f.a readResult) throws IOException {
    this.fileWriter.a( readResult.a, 0, readResult.c);
        this.progressListener.b(readResult.c);
    }


    public final com.ss.android.socialbase.downloader.model.e openWriter(DownloadInfo downloadInfo, com.ss.android.socialbase.downloader.f.i progressListener) throws BaseException {
        // The writer targets getTempPath and getTempName, with a size read from the per-download
        // flush_buffer_size_byte setting.
        com.ss.android.socialbase.downloader.model.e writer = com.ss.android.socialbase.downloader.i.f.a(downloadInfo, downloadInfo.getTempPath(), downloadInfo.getTempName(), com.ss.android.socialbase.downloader.g.a.a(downloadInfo.getId()).a("flush_buffer_size_byte", -1));
        try {
            writer.a(progressListener.e());
            return writer;
        } catch (IOException e) {
            // An IOException from this step surfaces as BaseException 1054 with the cause
            // attached, so construction only throws BaseException.
            throw new BaseException(1054, e);
        }
    }

    public void finish() throws IOException {
        this.fileWriter.b();
    }

    public void flush() throws IOException {
        this.fileWriter.c();
    }

    public void close() {
        // Unlike finish and flush, close declares no checked exception; the writer goes to a
        // helper inside a Closeable array.
        com.ss.android.socialbase.downloader.i.f.a(new Closeable[]{this.fileWriter});
    }

    public com.ss.android.socialbase.downloader.f.i getProgressListener() {
        return this.progressListener;
    }

    public com.ss.android.socialbase.downloader.f.e getDelegate() {
        return this.delegate;
    }
}
