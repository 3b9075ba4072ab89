package app.devicepresenter;

import android.content.Intent;
import android.os.Bundle;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface LifecyclePresenter extends IBasePresenter {
    void onPause();
    void finish();
    /**
     * These names are distinct, so they never override Activity.onDestroy() or onResume().
     */
    void onDestroy2();
    void onCreate(Bundle savedInstanceState);
    void onResume2();
    /**
     * Same signature as DeviceSearchPresenter.handleResult.
     */
    void handleResult(int requestCode, int resultCode, Intent data);
    String getTitle();
    int getResultCode();
    boolean isFinishing();
    void setResult(boolean args);
}
