/*
 * Adds no members; implementing it commits a class only to IBaseView's contract.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface BaseEmptyView extends IBaseView {
}
