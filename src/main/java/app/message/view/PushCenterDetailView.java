/*
 * View contract for the push message detail screen. It covers the list, unread and total counts,
 * header, badge, footer, page index and offset, single push items and a channel's latest message,
 * plus opening intents and push actions or details. Default methods map other names onto the
 * abstract ones: showDetailStatusFlag goes to onDetailPageChanged, and the three open methods go
 * to showPushDetail, showPushAction and openIntent.
 */
package app.message.view;

import android.content.Intent;

import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface PushCenterDetailView extends IBaseView {

    void showDetailList(List<Object> logicList);

    void showDetailUnread(int size);

    void showDetailTotal(int size);

    void showDetailHeader(int dataSize);

    void showDetailHeaderText(String name, String value, String action);

    void showDetailBadge(int unreadSize);

    void clearDetailBadge();

    void showDetailFooter(int result);

    int getDetailPageIndex();

    void refreshDetail();

    void showDetailOffset(int offset);

    /** The message centre screen implements this as onDetailPageChanged. */
    default void showDetailStatusFlag(int status) { onDetailPageChanged(status); }

    /**
     * Receives the status value passed to showDetailStatusFlag, unchanged.
     */
    void onDetailPageChanged(int status);

    void showDetailPushItem(UniPushCenterMessageInfo logic, boolean isSelectAll);

    void showDetailChannelLatest(UniChannelLatestMessageInfo info);

    void openIntent(Intent intent);

    void showPushAction(UniPushCenterMessageInfo logic);

    void showPushDetail(UniPushCenterMessageInfo logic);

    // Names the presenter (PushMessagePresenter) opens the details by.

    default void openUserPushDetail(UniPushCenterMessageInfo info) { showPushDetail(info); }

    /**
     * System pushes go to showPushAction while user pushes go to showPushDetail, so the two kinds
     * are handled by different methods.
     */
    default void openSystemPushDetail(UniPushCenterMessageInfo info) { showPushAction(info); }

    default void openBreakMessageDetail(Intent intent) { openIntent(intent); }
}
