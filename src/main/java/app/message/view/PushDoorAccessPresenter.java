/*
 * Presenter contract that loads a given list of PushDoorAccessInfo records or clears them.
 */
package app.message.view;

import com.mm.android.mobilecommon.mm.db.PushDoorAccessInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface PushDoorAccessPresenter extends IBasePresenter {

    void loadDoorAccess(List<PushDoorAccessInfo> doorInfos);

    void clearDoorAccess();

}
