package SoltaRix;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The host's binder for the plugin (RePlugin.fetchBinder("main", "IHostWrapper")): one call,
 * named by its method, answered in a Bundle. Plugins run in the host's process, so the binder is
 * the host's own object.
 */
public interface IHostWrapper extends IInterface {

    String DESCRIPTOR = "SoltaRix.IHostWrapper";

    Bundle call(String method, String pluginName, Bundle data) throws RemoteException;

    abstract class Stub extends Binder implements IHostWrapper {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IHostWrapper asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IHostWrapper ? (IHostWrapper) local : null;
        }
    }
}
