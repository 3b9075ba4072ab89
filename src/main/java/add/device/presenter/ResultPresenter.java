/*
 * Binds an AreaRoomView to BasePresenter without adding any behaviour.
 */
package add.device.presenter;

import android.content.Context;

import app.devicepresenter.AreaRoomView;

import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public class ResultPresenter<T extends AreaRoomView> extends BasePresenter<T> implements IBasePresenter {
    public ResultPresenter(T view, Context context) {
        super(view);
    }
}
