/*
 * View contract that shows an error message string and a retry control.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ErrorView extends IBaseView {

    void showRetry();

    void showErrorText(String message);
}
