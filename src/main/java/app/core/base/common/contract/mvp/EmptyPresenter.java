/*
 * Presenter marker type that adds no methods to IBasePresenter.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public abstract interface EmptyPresenter extends IBasePresenter
{
}
