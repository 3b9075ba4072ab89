/*
 * View contract for a device search: int progress, a List of DeviceSearchInfo results, an int
 * error code, no-device and empty states, and hiding loading.
 */
package app.devicepresenter;

import com.mm.android.deviceaddbase.bean.DeviceSearchInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface SearchResultView extends IBaseView {
    void showProgress(int progress);
    void showNoDevice();
    void showError(int code);
    void showSearchResults(List<DeviceSearchInfo> devices);
    void showEmpty();
    void hideLoading();
}
