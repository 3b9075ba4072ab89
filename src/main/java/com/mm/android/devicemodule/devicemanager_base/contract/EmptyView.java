package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * @Description: EmptyView空界面
 */
public interface EmptyView extends IBaseView {
}
