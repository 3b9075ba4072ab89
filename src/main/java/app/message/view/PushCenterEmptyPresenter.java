/*
 * Presenter contract that adds no methods beyond IBasePresenter.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface PushCenterEmptyPresenter extends IBasePresenter {
}
