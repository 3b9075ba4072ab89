/*
 * Presenter contract for a Wi-Fi screen: refresh, connect and disconnect using a Context, and
 * cancel.
 */
package app.devicepresenter;

import android.content.Context;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface WifiPresenter2 extends IBasePresenter {

    void refresh();

    void connect(Context context);

    void disconnect(Context context);

    void cancel();
}
