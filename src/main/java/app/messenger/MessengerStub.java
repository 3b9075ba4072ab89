/*
 * Receiving side of the messenger Binder interface. The constructor registers this object under
 * the descriptor, so asInterface returns the object itself to callers in the same process and a
 * MessengerProxy only for remote binders. onTransact decodes transaction code 1 and passes the
 * Message to the subclass's deliver; other codes go to Binder's default handling.
 */
package app.messenger;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MessengerStub extends Binder implements MessengerInterface {

    private static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";

    public MessengerStub() {
        // After this call, queryLocalInterface with DESCRIPTOR returns this object, which is what
        // lets asInterface skip the proxy in-process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Call 1 delivers the message written by MessengerProxy.deliver. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // A parcel whose token differs from DESCRIPTOR is rejected with a SecurityException
            // before anything is read.
            data.enforceInterface(DESCRIPTOR);
            // Reads the present-flag written by MessengerProxy; a 0 means deliver receives null.
            Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
            deliver(message);
            // True reports the code as handled; no reply is written because the proxy sends this
            // call one-way.
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Returns the local interface of the given binder, or a proxy for it.
     */
    public static MessengerInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface binderInterface = binder.queryLocalInterface("com.google.android.gms.iid.IMessengerCompat");
        if (binderInterface instanceof MessengerInterface) {
            return (MessengerInterface) binderInterface;
        } else {
            return new MessengerProxy(binder);
        }
    }
}
