/*
 * View contract that shows PushDoorAccessInfo records and a text message.
 */
package app.message.view;

import com.mm.android.mobilecommon.mm.db.PushDoorAccessInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface PushDoorAccessView extends IBaseView {

    void showDoorAccess(List<PushDoorAccessInfo> infos);

    void showMessage(String message);

}
