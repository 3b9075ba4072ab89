/*
 * View contract that shows an int step number and an int count.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface StepView extends IBaseView {
    void showStep(int step);

    void showCount(int count);
}
