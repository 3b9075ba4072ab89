/*
 * Presenter contract for a device search list acted on by position, with stop, retry, the current
 * DeviceEntity and a list of names.
 */
package app.devicepresenter;

import android.content.Intent;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface DeviceSearchPresenter extends IBasePresenter {
    void onRemove(int currPosition);
    void onSelect(int currPosition);
    void stopSearch();
    void retry();
    DeviceEntity getDevice();
    ArrayList<String> getNames();
    /**
     * Takes the request code, result code and Intent of an Android activity result, which the
     * screen forwards here.
     */
    void handleResult(int requestCode, int resultCode, Intent data);
}
