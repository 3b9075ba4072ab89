/*
 * View contract that only displays an error message string.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ErrorView2 extends IBaseView {

    void showError(String msg);
}
