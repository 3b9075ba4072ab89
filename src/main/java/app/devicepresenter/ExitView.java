/*
 * View contract with a single no-argument exit call.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ExitView extends IBaseView {
    void exit();
}
