package app.messenger;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.w1;
import com.google.android.gms.internal.y1;

import diagnostics.MethodTrace;

public final class MessengerProxy extends w1 implements MessengerInterface {

    MessengerProxy(IBinder binder) {
        // Uses the descriptor string that MessengerStub.asInterface queries; changing one without
        // the other breaks the local lookup.
        super(binder, "com.google.android.gms.iid.IMessengerCompat");
    }

    @Override
    public final void deliver(Message message) throws RemoteException {
        MethodTrace.enter(7066);
        Parcel parcel = g();
        y1.c(parcel, message);
        h(1, parcel);
        MethodTrace.exit(7066);
    }
}
