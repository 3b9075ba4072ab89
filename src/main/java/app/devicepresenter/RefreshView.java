/*
 * View contract with two calls that show a refresh indicator and hide loading.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface RefreshView extends IBaseView {

    void showRefresh();

    void hideLoading();
}
