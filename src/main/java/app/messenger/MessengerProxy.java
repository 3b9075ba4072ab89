/*
 * Client side of the messenger Binder interface. deliver puts the descriptor token and an optional
 * Message into a Parcel, in the layout that MessengerStub.onTransact reads, and sends transaction
 * code 1 one-way. No reply parcel is passed, so nothing comes back from the receiving side.
 */
package app.messenger;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;


import diagnostics.MethodTrace;

public final class MessengerProxy implements MessengerInterface {

    private final IBinder remote;
    /**
     * Must equal MessengerStub's DESCRIPTOR, or enforceInterface on the receiving side turns the
     * call away.
     */
    private final String descriptor;

    MessengerProxy(IBinder binder) {
        this.remote = binder;
        this.descriptor = "com.google.android.gms.iid.IMessengerCompat";
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final void deliver(Message message) throws RemoteException {
        MethodTrace.enter(7066);
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        // A present-flag, then the message itself.
        if (message == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            message.writeToParcel(parcel, 0);
        }
        try {
            // One-way call: the caller does not wait for the other side.
            remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
        MethodTrace.exit(7066);
    }
}
