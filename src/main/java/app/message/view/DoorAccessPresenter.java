/*
 * Presenter contract to fetch door records and set the opened and enabled states.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DoorAccessPresenter extends IBasePresenter {

    void fetchDoorRecords();

    void setDoorOpened(boolean isOpening);

    void setDoorEnabled(boolean enabled);

}
