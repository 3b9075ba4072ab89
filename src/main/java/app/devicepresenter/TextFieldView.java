/*
 * View contract for one text field: show input and keyboard, read its hint and text, clear it.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface TextFieldView extends IBaseView {

    void showKeyboard();

    void showInput();

    String getHint();

    String getInputText();

    void clearInput();
}
