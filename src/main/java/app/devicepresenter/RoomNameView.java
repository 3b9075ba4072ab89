/*
 * View contract that only shows a message string to the user.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface RoomNameView extends IBaseView {
    void showMessage(String message);
}
