/*
 * View contract for NVR lists, with a refresh call next to the delivery of two lists.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.DeviceNvrInfoBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface NvrListView extends IBaseView {
    /**
     * Both lists share one bean type and differ only by their position in the call.
     */
    void showNvrLists(List<DeviceNvrInfoBean> firstList, List<DeviceNvrInfoBean> secondList);

    void refreshNvrList();
}
