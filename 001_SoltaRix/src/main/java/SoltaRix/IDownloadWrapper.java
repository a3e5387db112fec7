/*
 * Binder interface with one remote call, sendRequest, which passes an action, a URL and an
 * optional Bundle, and gets back an optional Bundle. asInterface returns the local object when the
 * binder lives in this process, and otherwise wraps the binder in a proxy that writes the call
 * into a Parcel.
 */
package SoltaRix;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDownloadWrapper extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements IDownloadWrapper {

        private static class Proxy2 implements IDownloadWrapper {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle sendRequest(String action, String url, Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The receiving side must read in this same order: the interface token, then
                    // action, then url, then a 1/0 flag followed by the bundle only when the flag
                    // is 1.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(action);
                    _data.writeString(url);
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flag 0 makes the call block until the reply arrives, and readException
                    // rethrows any exception sent back by the remote side before the reply is
                    // read.
                    remote.transact(Stub.TRANSACTION_sendRequest, _data, _reply, 0);
                    _reply.readException();
                    // The reply uses the same flag convention, so 0 means there is no Bundle and
                    // null is returned.
                    if (0 != _reply.readInt()) {
                        return Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        return null;
                    }
                } finally {
                    // Both parcels come from Parcel.obtain and are recycled in finally, including
                    // when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            super();
        }

        /**
         * Cast an IBinder object into an IDownloadWrapper interface,
         * generating a proxy if needed.
         */
        public static IDownloadWrapper asInterface(IBinder binder) {
            if ((binder == null)) {
                return null;
            }
            // A binder from this process returns its own interface here, so its calls skip the
            // Parcel round trip.
            IInterface objIInterface = binder.queryLocalInterface(DESCRIPTOR);

            if (objIInterface != null && (objIInterface instanceof IDownloadWrapper)) {
                return (IDownloadWrapper) objIInterface;
            } else {
                return new Proxy2(binder);
            }
        }
        /**
         * Transaction code of sendRequest.
         */
        public static final int TRANSACTION_sendRequest = (FIRST_CALL_TRANSACTION + 0);
    }

    /**
     * Binder interface descriptor.
     */
    public static final String DESCRIPTOR = "com.qihoo360.appstore.export.IDownloadWrapper";

    /**
     * Request interface.
     */
    public Bundle sendRequest(String action, String url, Bundle bundle) throws RemoteException;
}
