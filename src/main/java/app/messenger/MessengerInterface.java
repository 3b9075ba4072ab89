package app.messenger;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

/**
 * A Binder interface for sending messages.
 */
public interface MessengerInterface extends IInterface {

    /**
     * Sends the given message.
     */
    void deliver(Message message) throws RemoteException;
}
