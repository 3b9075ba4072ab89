/*
 * Handles a Message carrying a list result. Once the handler is canceled, each message is ignored.
 * A null or empty list and a list whose size differs from getExpectedSize both end in onError(-1),
 * and only a list of exactly the expected size reaches onDataLoaded. onListReceived runs before
 * the size check, so it also sees lists that are then reported as errors. Example: expected 5 and
 * 3 items received gives onListReceived, then onError(-1).
 */
package playback.handler;

import android.os.Message;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;

import java.util.List;

import app.provider2.ProviderFactory;

public abstract class ListBusinessHandler<T> extends LCBusinessHandler {

    public ListBusinessHandler() {
        super(ProviderFactory.getAppProvider().getAppContext());
    }

    @Override
    public void handleBusiness(Message msg) {
        if (isCanceled()) {
            return;
        }
        // what 1 and 3 carry the list, 2 carries an error code in arg1
        int what = msg.what;
        if (what != 1) {
            if (what == 2) {
                onError(msg.arg1);
                return;
            }
            if (what != 3) {
                return;
            }
        }

        // Unchecked cast: a non-List obj throws ClassCastException here, and element types are
        // never checked.
        List<T> devices = (List<T>) msg.obj;
        if (devices == null || devices.isEmpty()) {
            onError(-1);
            return;
        }
        onListReceived(devices);
        if (devices.size() != getExpectedSize()) {
            onError(-1);
        } else {
            onDataLoaded(devices);
        }

    }

    public abstract void onListReceived(List<T> devices);

    public abstract void onDataLoaded(List<T> devices);

    public abstract int getExpectedSize();

    public abstract void onError(int error);

}
