/*
 * View contract for a form: a placeholder title, key label, warning and value text, validity and
 * required flags, submit, clearing, and a summer-time open flag with its getter.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface FormView extends IBaseView {

    void showPlaceholder(String title);

    void clearForm();

    void showKey(String label);

    void showWarning(String message);

    void setValue(String message);

    boolean isValid();

    void showSubmit();

    void setRequired(boolean required);

    void setSummerTimeOpen(boolean open);

    boolean isSummerTimeOpen();
}
