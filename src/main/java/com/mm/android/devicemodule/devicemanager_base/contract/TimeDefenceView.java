/*
 * View contract that sets a loading flag and shows the time defence beans.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.ArrayList;

public interface TimeDefenceView extends IBaseView {
    void setTimeDefenceLoading(boolean isLoading);

    void showTimeDefences(ArrayList<ArcTimeDefenceBean> arrayList);
}
