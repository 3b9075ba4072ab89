/*
 * Declares a view that lists test-mode beans and shows a test result message.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcTestModeBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface TestModeView extends IBaseView {
    void showTestModes(List<ArcTestModeBean> list);
    void showTestResult(String message);
}
