/*
 * View contract that shows a list of UniSystemMessageInfo entries and a count, or clears the list.
 */
package app.message.view;

import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface SystemMessageView extends IBaseView {

    void showSystemMessages(List<UniSystemMessageInfo> list);

    void showSystemCount(int readCount);

    void clearSystemMessages();

}
