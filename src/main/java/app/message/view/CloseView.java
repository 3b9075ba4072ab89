/*
 * View contract with one callback, onClose, for closing the screen.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface CloseView extends IBaseView {

    void onClose();

}
