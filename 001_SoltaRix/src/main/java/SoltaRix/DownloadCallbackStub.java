/*
 * Wraps a delegate of type aa in a z.a subclass. Each of the three a(...) calls is forwarded to
 * the delegate unchanged, its result is returned, and any RemoteException passes straight through.
 */
package SoltaRix;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class DownloadCallbackStub extends com.ss.android.socialbase.downloader.depend.z.a {
   public final com.ss.android.socialbase.downloader.depend.aa delegate;

   public DownloadCallbackStub(com.ss.android.socialbase.downloader.depend.aa delegate) {
      this.delegate = delegate;
   }

   @Override
   public void a(int code, DownloadInfo info, String text, String extra) throws RemoteException {
      this.delegate.a(code, info, text, extra);
   }

   @Override
   public boolean a(boolean flag) throws RemoteException {
      return this.delegate.a(flag);
   }

   @Override
   public String a() throws RemoteException {
      return this.delegate.a();
   }
}
