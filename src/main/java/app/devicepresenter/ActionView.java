/*
 * View contract with three calls to show the action area, set its title and hide it.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ActionView extends IBaseView {

    void showActions();

    void showActionTitle(String title);

    void hideActions();
}
