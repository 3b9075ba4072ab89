package app.messenger;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.x1;

public abstract class MessengerStub extends x1 implements MessengerInterface {

    /**
     * Returns the local interface of the given binder, or a proxy for it.
     */
    public static MessengerInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Returns the same-process implementation registered under this descriptor; any other
        // binder gets a proxy.
        IInterface binderInterface = binder.queryLocalInterface("com.google.android.gms.iid.IMessengerCompat");
        if (binderInterface instanceof MessengerInterface) {
            return (MessengerInterface) binderInterface;
        } else {
            return new MessengerProxy(binder);
        }
    }
}
