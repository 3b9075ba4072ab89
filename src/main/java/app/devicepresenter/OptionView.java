/*
 * View contract to show or hide options, show an input, and set a checked flag.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface OptionView extends IBaseView {

    void showOptions();

    void showInput();

    void setChecked(boolean checked);

    void hideOptions();
}
