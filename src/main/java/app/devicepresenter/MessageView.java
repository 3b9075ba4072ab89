/*
 * View contract with one call that shows a message string.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface MessageView extends IBaseView {
    void showMessage(String message);
}
