/*
 * AIDL-style interface with one call, updateContent, that carries an optional Bundle between
 * processes; Stub decodes incoming transactions and dispatches them to the subclass's
 * updateContent on the binder thread.
 */
package com.qihoo360.crazyidiom.notification.binder;

public interface INotificationBinder extends android.os.IInterface {

  /**
   * Local-side IPC implementation stub class.
   */
  public static abstract class Stub extends android.os.Binder implements INotificationBinder {
    private static final java.lang.String DESCRIPTOR = "com.qihoo360.crazyidiom.notification.export.INotificationBinder";

    /**
     * Construct the stub at attach it to the interface.
     */
    public Stub() {
      // Registering the descriptor lets queryLocalInterface hand this object straight back to
      // callers in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
        int flags) throws android.os.RemoteException {
      switch (code) {
        case INTERFACE_TRANSACTION: {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_updateContent: {
          // Rejects the call if the caller wrote an interface token other than DESCRIPTOR.
          data.enforceInterface(DESCRIPTOR);
          android.os.Bundle _arg0;
          // A leading int says whether a Bundle follows: 0 means the caller passed null, and any
          // other value means the Bundle is parceled next.
          if ((0 != data.readInt())) {
            _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
          } else {
            _arg0 = null;
          }
          this.updateContent(_arg0);
          reply.writeNoException();
          return true;
        }
        default: {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    static final int TRANSACTION_updateContent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

  }

  public void updateContent(android.os.Bundle bundle) throws android.os.RemoteException;
}
