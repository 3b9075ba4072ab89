/*
 * View contract that shows loading, selected-rings text and ringtone text, and sets an enabled
 * flag.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface TipView extends IBaseView {

    void showLoading();

    void showSelectedRings(String message);

    void showRingtone(String message);

    void setEnabled(boolean isEnabled);
}
