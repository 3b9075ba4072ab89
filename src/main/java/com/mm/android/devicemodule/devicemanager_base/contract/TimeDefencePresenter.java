/*
 * Presenter contract for time defence, covering loading, saving one bean, and reading the list and
 * a name.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface TimeDefencePresenter extends IBasePresenter {
    ArrayList<ArcTimeDefenceBean> getTimeDefenceList();

    String getTimeDefenceName();

    void loadTimeDefence();

    /**
     * Saves a single ArcTimeDefenceBean, while getTimeDefenceList returns an ArrayList of them.
     */
    void saveTimeDefence(ArcTimeDefenceBean arcTimeDefenceBean);
}
