/*
 * Factory the downloader calls for its component implementations. a() and b() each return a new
 * instance on every call, while a(options) builds an f handler and applies the options to it
 * before returning it.
 */
package SoltaRix;

public class DownloaderFactory implements com.ss.android.socialbase.downloader.downloader.c.a {

  @Override
  public com.ss.android.socialbase.downloader.downloader.o a() {
    return new com.ss.android.socialbase.downloader.impls.n();
  }

  @Override
  public com.ss.android.socialbase.downloader.downloader.m b() {
    return new com.ss.android.socialbase.downloader.impls.o();
  }

  @Override
  public com.ss.android.socialbase.downloader.downloader.t a(com.ss.android.socialbase.downloader.downloader.c.a.a_2 options) {
    com.ss.android.socialbase.downloader.b.f handler = new com.ss.android.socialbase.downloader.b.f();
    handler.a(options);
    return handler;
  }
}
