/*
 * View contract that shows a list of BreakMsgBean entries and a count, or clears the list.
 */
package app.message.view;

import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface BreakMessageView extends IBaseView {

    void showBreakMessages(List<BreakMsgBean> list);

    void showBreakCount(int readCount);

    void clearBreakMessages();

}
