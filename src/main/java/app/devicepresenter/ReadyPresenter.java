/*
 * Marker presenter type that adds no members beyond those of IBasePresenter.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ReadyPresenter extends IBasePresenter {
}
