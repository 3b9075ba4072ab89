/*
 * Presenter contract with a begin step, Intent handling, and a Wi-Fi enabled check that needs a
 * Context.
 */
package app.devicepresenter;

import android.content.Context;
import android.content.Intent;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface IntentPresenter extends IBasePresenter {
    void begin();
    void handleIntent(Intent intent);
    boolean isWifiEnabled(Context context);
}
