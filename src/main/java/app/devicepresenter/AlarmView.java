/*
 * View contract that shows or hides an alarm section and a placeholder, and displays one
 * AlarmPartEntity with its int index.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface AlarmView extends IBaseView {
    void hideAlarm();
    void showPlaceholder();
    void showPartIndex(int partIndex);
    void showAlarm();
    void showPart(AlarmPartEntity part);
}
