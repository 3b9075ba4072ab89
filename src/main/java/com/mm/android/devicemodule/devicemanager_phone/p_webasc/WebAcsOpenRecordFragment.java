/*
 * Lists access-control open-door records for one device and one day in a pull-to-refresh list. The
 * date and device come from the arguments set by newInstance; initData splits the date into year,
 * month and day and schedules an automatic pull-down refresh. Pull-down reloads from the start
 * through reloadRecords and pull-up asks for more, both through the presenter's saveSetup with the
 * same day as start and end. Results return through appendRecords, which replaces the shown
 * records, or updateRecords, which adds to them; the time value returned is kept in beginTime and
 * sent with the next request.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.devicemodule.devicemanager_base.contract.AccessOpenRecordView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSetupPresenter;
import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.adapter.AccessControlRecordAdapter;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WebAcsOpenRecordFragment<T extends DeviceSetupPresenter> extends BaseMvpFragment<T> implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemLongClickListener, AccessOpenRecordView, AdapterView.OnItemClickListener {
    /**
     * Assigned only in initData and handed to the adapter; later changes clear, refill or extend
     * this same list.
     */
    private List<com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord> records;

    private int year;
    private int month;
    private int day;
    /**
     * Set by appendRecords and sent with each request; reloadRecords resets it to 0, and
     * onDestroyView passes it to loadSetup only when positive.
     */
    private long beginTime;

    /**
     * Page counter that matters only for cloud devices; see the page expression used with
     * saveSetup.
     */
    private int pageIndex = 0;
    private boolean fromCloud = false;
    private AccessControlRecordAdapter recordAdapter;
    private Device device;
    private PullToRefreshListView refreshListView;
    private View emptyView;

    /**
     * Stores the date and device under the keys that initData, initListView and initPresenter read
     * back.
     */
    public static WebAcsOpenRecordFragment newInstance(Date date, Device device) {
        MethodTrace.enter(97916);
        WebAcsOpenRecordFragment webAcsOpenRecordFragment = new WebAcsOpenRecordFragment<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("open_record_time", date);
        bundle.putSerializable("open_record_device", device);
        webAcsOpenRecordFragment.setArguments(bundle);
        MethodTrace.exit(97916);
        return webAcsOpenRecordFragment;
    }

    private void stopRefresh(){
        MethodTrace.enter(97930);
        if (this.refreshListView != null) {
            this.refreshListView.onRefreshComplete();
        }
        MethodTrace.exit(97930);
    }

    /**
     * Ends any running refresh, then after 200 ms switches to PULL_FROM_START so
     * setRefreshing(true) runs as a header refresh, and restores BOTH. The Handler binds to the
     * calling thread's looper, so this must be called on a looper thread such as the main thread.
     */
    private void refreshDelayed() {
        MethodTrace.enter(97928);
        stopRefresh();
        if (refreshListView != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(99838);
                    refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    refreshListView.setRefreshing(true);
                    refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                    MethodTrace.exit(99838);
                }
            }, 200L);
      }
      MethodTrace.exit(97928);
    }

    private void initListView() {
        MethodTrace.enter(97920);
        ListView listView = this.refreshListView.getRefreshableView();
        listView.setOnItemLongClickListener(this);
        listView.setCacheColorHint(0);
        this.device = (Device) getArguments().getSerializable("open_record_device");
        this.recordAdapter = new AccessControlRecordAdapter(this.records, getActivity(), 2);
        this.refreshListView.setAdapter(this.recordAdapter);
        this.refreshListView.setOnItemClickListener(this);
        MethodTrace.exit(97920);
    }

    private void initRefreshView(View view) {
        MethodTrace.enter(97919);
        this.refreshListView = (PullToRefreshListView) view.findViewById(app.ui.strings.ViewIds.refresh_layout);
        this.refreshListView.setOnRefreshListener(this);
        this.emptyView = view.findViewById(app.ui.strings.ViewIds.null_message_lv);
        initListView();
        setRefreshMode();
        MethodTrace.exit(97919);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        MethodTrace.enter(97929);
        LogUtil.d("WebAcsOpenRecordFragment", "pullUpRefresh is enter");
        // Requests 10 more records than currently held. The page argument is -1 for non-cloud
        // devices or once pageIndex*50 exceeds the record count; otherwise the current page is
        // sent and pageIndex advances. For a cloud device with pageIndex 1: 30 records gives 50 >
        // 30, so -1; 60 records sends 1 and pageIndex becomes 2.
        resetPage();
        ((DeviceSetupPresenter) this.mPresenter).saveSetup(this.device, this.beginTime, this.year, this.month, this.day, this.year, this.month, this.day, 10 + this.records.size(), (!this.fromCloud || this.pageIndex * 50 > this.records.size()) ? -1 : this.pageIndex++);
        MethodTrace.exit(97929);
    }

    /**
     * Empty hook run before each pull; subclasses may override it.
     */
    protected void resetPage() {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        return false;
    }

    @Override
    public void appendRecords(List<AccessControlOpenRecord> list, long beginTime) {
        MethodTrace.enter(97931);
        // beginTime is updated even when the list is null or empty; in those cases the earlier
        // records stay and only the empty view is shown.
        this.beginTime = beginTime;
        stopRefresh();
        if (list != null) {
            if (list.size() > 0) {
                // True hides the empty view; BOTH mode then lets pull-up load more.
                setEmptyViewVisible(true);
                this.records.clear();
                this.records.addAll(list);
                this.recordAdapter.setRecords(this.records);
                this.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                setEmptyViewVisible(false);
            }
        } else {
            setEmptyViewVisible(false);
        }
        MethodTrace.exit(97931);
    }

    protected void reloadRecords() {
        MethodTrace.enter(97927);
        // With no activity or while hidden, the refresh indicator is cleared and no request is
        // sent.
        if (getActivity() == null || !isVisible()) {
            stopRefresh();
        } else {
            // For a cloud device 0*50 never exceeds the record count, so page 0 is sent and
            // pageIndex becomes 1; other devices send -1.
            this.beginTime = 0;
            this.pageIndex = 0;
            ((DeviceSetupPresenter) this.mPresenter).saveSetup(this.device, this.beginTime, this.year, this.month, this.day, this.year, this.month, this.day, 10 + this.records.size(), (!this.fromCloud || this.pageIndex * 50 > this.records.size()) ? -1 : this.pageIndex++);
        }
        MethodTrace.exit(97927);
    }

    @Override
    public void updateRecords(List<AccessControlOpenRecord> list, long beginTime) {
        MethodTrace.enter(97932);
        stopRefresh();
        if (list != null) {
            // Unlike appendRecords, this adds to the existing records and leaves beginTime
            // unchanged; a null list only stops the refresh.
            this.records.addAll(list);
            this.recordAdapter.setRecords(this.records);
        }
        MethodTrace.exit(97932);
    }

    protected void setRefreshMode() {
        MethodTrace.enter(97925);
        // Starts with pull-down only; appendRecords switches to BOTH once records arrive.
        this.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        MethodTrace.exit(97925);
    }

    /**
     * True hides the empty view and false shows it.
     */
    public void setEmptyViewVisible(boolean z) {
        MethodTrace.enter(97935);
        if (z) {
            this.emptyView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(97935);
    }

    @Override
    public void showEmpty() {
        MethodTrace.enter(97934);
        stopRefresh();
        MethodTrace.exit(97934);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> lv) {
        MethodTrace.enter(97926);
        resetPage();
        reloadRecords();
        MethodTrace.exit(97926);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(97922);
        Date date = (Date) getArguments().getSerializable("open_record_time");
        this.records = new ArrayList<>();
        LogUtil.d("WebAcsOpenRecordFragment", "initData beginDate:" + date);
        // Without a date nothing loads automatically, and year, month and day stay 0.
        if (date != null) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based,
            // hence the +1, so a date in March gives month 3.
            this.year = instance.get(1);
            this.month = instance.get(2) + 1;
            this.day = instance.get(5);
            LogUtil.d("WebAcsOpenRecordFragment", "initData mYear:" + this.year + "--mMonth:" + this.month + "--mDay:" + this.day);
            this.pageIndex = 0;
            refreshDelayed();
        }
        MethodTrace.exit(97922);
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(97921);
        this.device = (Device) getArguments().getSerializable("open_record_device");
        // Decides for every request whether a page number or -1 is sent.
        this.fromCloud = this.device.isFromCloud();
        this.mPresenter = (T) new AccessControlPresenter<>(this);
        MethodTrace.exit(97921);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(97917);
        super.onCreate(savedInstanceState);
        MethodTrace.exit(97917);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(97918);
        View inflate = inflater.inflate(app.ui.strings.LayoutRes.device_module_access_open_record, container, false);
        initRefreshView(inflate);
        MethodTrace.exit(97918);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        MethodTrace.enter(97936);
        super.onDestroyView();
        // loadSetup runs only after a request has returned a positive beginTime.
        if (this.mPresenter != null && this.beginTime > 0) {
            ((DeviceSetupPresenter) this.mPresenter).loadSetup(this.beginTime);
        }
        MethodTrace.exit(97936);
    }

    @Override
    public void onHiddenChanged(boolean z) {
        MethodTrace.enter(97924);
        super.onHiddenChanged(z);
        // Redraws the list when the fragment becomes visible again.
        if (!(this.recordAdapter == null || z)) {
            this.recordAdapter.notifyDataSetChanged();
        }
        MethodTrace.exit(97924);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(97923);
        super.onResume();
        if (this.recordAdapter != null) {
            this.recordAdapter.notifyDataSetChanged();
        }
        MethodTrace.exit(97923);
    }

    @Override
    public void showError(int stringId) {
        MethodTrace.enter(97933);
        stopRefresh();
        setEmptyViewVisible(false);
        MethodTrace.exit(97933);
    }
}
