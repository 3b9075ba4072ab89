/*
 * Presenter contract for break messages: loading the list, marking read, deleting, and returning
 * the current BreakMsgBean.
 */
package app.message.view;

import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface BreakMessagePresenter extends IBasePresenter {

    BreakMsgBean getBreakMessage();

    void loadBreakMessages();

    void markRead();

    void deleteBreakMessage();

}
