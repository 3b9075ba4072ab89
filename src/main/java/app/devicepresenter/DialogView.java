/*
 * View contract with one call, hideDialog, that dismisses a dialog.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DialogView extends IBaseView {
    public void hideDialog();
}
