/*
 * Presenter contract for AreaRoomBean entries: load them, filter them by a keyword string, select
 * one, and read the current list.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface AreaPresenter extends IBasePresenter {
    void loadAreas();
    void searchArea(String keyword);
    void selectArea(AreaRoomBean area);
    ArrayList<AreaRoomBean> getAreas();
}
