/*
 * Binds a BaseMessageView to the base presenter and adds no fields or behaviour of its own.
 */
package app.message.presenter;

import app.message.view.BaseMessageView;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public class MessagePresenter<T extends BaseMessageView> extends BasePresenter<T> implements IBasePresenter {

    public MessagePresenter(T view) {
        super(view);
    }

}
