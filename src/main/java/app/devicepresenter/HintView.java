/*
 * View contract with one call that shows a hint message string.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface HintView extends IBaseView {
    void showHint(String message);
}
