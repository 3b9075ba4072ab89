/*
 * Presenter contract that receives screen lifecycle calls (onCreate with a Bundle, onPause,
 * onResume2, onDestroy2) and activity results, and exposes room name, device type, a TCM check and
 * a grouped flag.
 */
package app.devicepresenter;

import android.content.Intent;
import android.os.Bundle;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface LifecyclePresenter extends IBasePresenter {
    void onPause();
    void savePreview();
    void onDestroy2();
    void onCreate(Bundle savedInstanceState);
    void onResume2();
    void handleResult(int requestCode, int resultCode, Intent data);
    String getRoomName();
    int getDeviceType();
    boolean handleTCM();
    void setHasGrouped(boolean hasGrouped);
}
