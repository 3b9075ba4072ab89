/*
 * View contract for the alarm list screen. The presenter pushes alarms (replacing or appending),
 * paging and empty states, and opens a detail at a screen location. It reads filter inputs back
 * from the view, such as device, channel, time range and type, along with the refresh layout and
 * the current selection.
 */
package app.message.view;

import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface AlarmListView extends IBaseView {

    void showAlarms(boolean didLoadMore, List<UniAlarmMessageInfo> alarmList);

    void appendAlarms(List<UniAlarmMessageInfo> alarmList);

    SmartRefreshLayout getRefreshLayout();

    String getDeviceName();

    String getChannelName();

    String getStartTime();

    String getEndTime();

    String getAlarmType();

    boolean isAllSelected();

    int getPageCount();

    void showPage(int page);

    void showEmpty();

    String getAlarmId();

    void showAlarmDetail(UniAlarmMessageInfo info, int[] location);

    List<UniAlarmMessageInfo> getSelectedAlarms();

}
