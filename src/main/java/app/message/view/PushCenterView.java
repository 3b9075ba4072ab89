/*
 * View contract for the push centre list: the list itself, unread and total counts, a header and
 * its text, the badge and clearing it, the footer, page index, offset and status flag, refreshing,
 * and single push items or a channel's latest message.
 */
package app.message.view;

import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface PushCenterView extends IBaseView {

    void showPushList(List<Object> logicList);

    void showUnread(int size);

    void showTotal(int size);

    void showHeader(int dataSize);

    void showHeaderText(String name, String value, String action);

    void showBadge(int unreadSize);

    void clearBadge();

    void showFooter(int result);

    int getPageIndex();

    void refreshPushCenter();

    void showOffset(int offset);

    void showStatusFlag(int status);

    void showPushItem(UniPushCenterMessageInfo logic, boolean isSelectAll);

    void showChannelLatest(UniChannelLatestMessageInfo info);

}
