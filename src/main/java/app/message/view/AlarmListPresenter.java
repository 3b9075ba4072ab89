/*
 * Presenter contract for an alarm message list: refresh and load-more requests, deleting one
 * alarm, receiving loaded pages and opening a detail, with a MessageService exposed as the filter.
 */
package app.message.view;

import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

import app.message.MessageService;

public interface AlarmListPresenter extends IBasePresenter {

    MessageService getAlarmFilter();

    void refreshAlarms();

    void loadMoreAlarms();

    void deleteAlarm(UniAlarmMessageInfo info);

    void onAlarmsLoaded(boolean didLoadMore, List<UniAlarmMessageInfo> messageInfos);

    void openAlarmDetail();

}
