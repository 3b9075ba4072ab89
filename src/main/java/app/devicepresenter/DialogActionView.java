/*
 * View contract with two calls that show a confirm control and a cancel control.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DialogActionView extends IBaseView {

    void showConfirm();

    void showCancel();
}
