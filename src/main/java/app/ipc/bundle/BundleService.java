/*
 * Defines a Binder interface that sends a Bundle to another process and returns the Bundle it
 * answers with. Stub.asInterface hands back the in-process implementation when the binder has one
 * under the descriptor token, and otherwise wraps the binder in a Proxy. Proxy.exchange writes the
 * token and the request into a Parcel, issues transaction code 1, rethrows any exception from the
 * reply, then reads the result Bundle.
 */
package app.ipc.bundle;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import diagnostics.MethodTrace;

public interface BundleService extends IInterface {

    /**
     * 发送 Bundle 到远端并返回结果
     */
    Bundle exchange(Bundle requestBundle) throws RemoteException;

    abstract class Stub extends Binder implements BundleService {

        public static BundleService asInterface(IBinder proxy) {
            if (proxy == null) {
                return null;
            }
            // queryLocalInterface returns an object only for a binder living in this process under
            // this descriptor; a remote binder yields null and falls through to the Proxy.
            IInterface iInterface = proxy.queryLocalInterface("c.e.a.a.a.a");
            if (iInterface != null && (iInterface instanceof BundleService)) {
                return (BundleService) iInterface;
            }
            return new BundleService.Stub.Proxy(proxy);
        }

        private static class Proxy implements BundleService {

            private IBinder remote;

            Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle exchange(Bundle bundle) throws RemoteException {
                MethodTrace.enter(33990);
                Parcel requestParcel = Parcel.obtain();
                Parcel responseParcel = Parcel.obtain();
                try {
                    // The token goes first so the receiving side can check which interface the
                    // transaction is meant for.
                    requestParcel.writeInterfaceToken("c.e.a.a.a.a");
                    // A flag of 1 or 0 comes before the Bundle, so a null request travels as a
                    // single 0; the reply uses the same rule when read below.
                    if (bundle != null) {
                        requestParcel.writeInt(1);
                        bundle.writeToParcel(requestParcel, 0);
                    } else {
                        requestParcel.writeInt(0);
                    }
                    remote.transact(1, requestParcel, responseParcel, 0);
                    // Rethrows an exception that the remote side wrote into the reply, before any
                    // result is read.
                    responseParcel.readException();
                    Bundle bundleRet = responseParcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(responseParcel) : null;
                    return bundleRet;
                } finally {
                    responseParcel.recycle();
                    requestParcel.recycle();
                    MethodTrace.exit(33990);
                }
            }
        }
    }
}
