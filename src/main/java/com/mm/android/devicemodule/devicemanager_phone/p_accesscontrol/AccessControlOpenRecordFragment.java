/*
 * Lists the door-open records of a single day for one device and loads them through a presenter
 * picked by whether the device comes from the cloud. The day and device arrive in the arguments
 * bundle built by newInstance, and initData turns the date into year, month and day and schedules
 * a delayed refresh. A pull down reloads from cursor 0, a pull up continues from the stored
 * cursor, and the presenter answers through appendRecords, updateRecords, showError or showEmpty.
 * The records list, cursor and pageIndex are shared between these request and callback methods.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.devicemodule.devicemanager_base.contract.AccessOpenRecordView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSetupPresenter;
import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.OpenRecordPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.RecordQueryPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.adapter.AccessControlRecordAdapter;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccessControlOpenRecordFragment<T extends DeviceSetupPresenter> extends BaseMvpFragment<T>
        implements OnRefreshListener2<ListView>, OnItemLongClickListener, AccessOpenRecordView ,AdapterView.OnItemClickListener{
    private PullToRefreshListView listView;
    private View emptyView;
    private int year;
    private int month;
    private int day;
    private AccessControlRecordAdapter adapter;
    /**
     * Created in initData and reused: appendRecords replaces its contents, updateRecords adds to
     * them, and the same list is passed back to the adapter each time.
     */
    private List<AccessControlOpenRecord> records;
    private Device device;
    private boolean fromCloud = false;
    /**
     * Position returned by the last appendRecords call; pull-up requests send it, reloadData
     * resets it to 0, and onDestroyView passes it on when positive.
     */
    private long cursor;
    /**
     * Page number sent to the presenter for cloud devices; it is post-incremented each time it is
     * sent and reset to 0 on reload.
     */
    private int pageIndex = 0;

    /**
     * The bundle keys written here are the ones initListView, initPresenter and initData read
     * back.
     */
    public static AccessControlOpenRecordFragment newInstance(Date date, Device device) {
        MethodTrace.enter(101397);
        AccessControlOpenRecordFragment fragment = new AccessControlOpenRecordFragment();
        Bundle data = new Bundle();
        data.putSerializable("open_record_time", date);
        data.putSerializable("open_record_device", device);
        fragment.setArguments(data);
        MethodTrace.exit(101397);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(101398);
        super.onCreate(savedInstanceState);
        MethodTrace.exit(101398);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(101399);
        View contentView = inflater.inflate(LayoutRes.device_module_access_open_record, container, false);
        setupViews(contentView);
        MethodTrace.exit(101399);
        return contentView;
    }

    @Override
    protected void initView(View view) {
    }

    private void setupViews(View contentView) {
        MethodTrace.enter(101400);
        listView = (PullToRefreshListView) contentView.findViewById(ViewIds.refresh_layout);
        listView.setOnRefreshListener(this);
        emptyView = contentView.findViewById(ViewIds.null_message_lv);
        TextView tvError = (TextView) contentView.findViewById(ViewIds.error_tip_tv);
        initListView();
        setPullMode();
        MethodTrace.exit(101400);
    }

    private void initListView() {
        MethodTrace.enter(101401);
        ListView lv = listView.getRefreshableView();
        lv.setOnItemLongClickListener(this);
        lv.setCacheColorHint(0);
        device = (Device) getArguments().getSerializable("open_record_device");
        // Cloud devices get adapter mode 2 and all others, including a null device, mode 1.
        if (device != null && device.isFromCloud()) {
            adapter = new AccessControlRecordAdapter(records, getActivity(),2);
        } else {
            adapter = new AccessControlRecordAdapter(records, getActivity(),1);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        MethodTrace.exit(101401);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(101402);
        device = (Device) getArguments().getSerializable("open_record_device");
        // The cloud flag both picks the presenter type and decides whether requests carry a page
        // number or -1.
        fromCloud = device.isFromCloud();
        if (fromCloud) {
            mPresenter = (T) new RecordQueryPresenter(this);
        } else {
            mPresenter = (T) new OpenRecordPresenter(this);
        }
        MethodTrace.exit(101402);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(101403);
        Date beginDate = (Date) getArguments().getSerializable("open_record_time");
        records = new ArrayList();
        LogUtil.d("AccessControlOpenRecordFragment", "initData beginDate:" + beginDate);
        // Without a date no fields are set and no refresh is scheduled.
        if (beginDate != null) {
            Calendar todayCal = Calendar.getInstance();
            todayCal.setTime(beginDate);
            // Calendar field 1 is YEAR, 2 is the zero-based MONTH and 5 is DAY_OF_MONTH, so a date
            // in March gives month 2 + 1 = 3.
            year = todayCal.get(1);
            month = todayCal.get(2) + 1;
            day = todayCal.get(5);
            LogUtil.d("AccessControlOpenRecordFragment", "initData mYear:" + year + "--mMonth:" + month + "--mDay:" + day);
            this.pageIndex = 0;
            autoRefresh();

        }
        MethodTrace.exit(101403);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(101404);
        super.onResume();
        // Redraws the list when the fragment comes back, using whatever records are already held.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(101404);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        MethodTrace.enter(101405);
        super.onHiddenChanged(hidden);
        // Redraws only when the fragment becomes shown again, not when it is hidden.
        if(adapter != null && !hidden) {
            adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(101405);
    }

    protected void setPullMode() {
        MethodTrace.enter(101406);
        listView.setMode(Mode.PULL_FROM_START);
        MethodTrace.exit(101406);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        MethodTrace.enter(101407);
        this.prepareLoad();
        this.reloadData();
        MethodTrace.exit(101407);
    }

    protected void reloadData() {
        MethodTrace.enter(101408);
        // When the fragment has no activity or is not visible, no request is sent and any refresh
        // indicator is just closed.
        if (this.getActivity() != null && this.isVisible()) {
            // Paging is reset before the request. The query spans one day (the same year, month
            // and day as begin and end), asks for the current record count plus 10, and for cloud
            // devices sends pageIndex when pageIndex * 20 does not exceed the record count, then
            // increments it. With pageIndex at 0 that test always passes, so a cloud reload sends
            // page 0 and leaves pageIndex at 1; a local device sends -1.
            this.cursor = 0L;
            this.pageIndex = 0;
            ((DeviceSetupPresenter) this.mPresenter).saveSetup(this.device, 0L, this.year, this.month, this.day, this.year, this.month, this.day, this.records.size() + 10, this.fromCloud && this.pageIndex * 20 <= this.records.size() ? this.pageIndex++ : -1);
        } else {
            this.finishRefresh();
        }
        MethodTrace.exit(101408);
    }

    /**
     * Closes any running refresh, then after 200 ms shows the refreshing state and switches to
     * BOTH so pull-up paging becomes available. The mode is set to PULL_FROM_START first so the
     * indicator appears at the start of the list; when the list view does not exist yet nothing is
     * scheduled.
     */
    private void autoRefresh() {
        MethodTrace.enter(101409);
        this.finishRefresh();
        if (this.listView != null) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(94420);
                    AccessControlOpenRecordFragment.this.listView.setMode(Mode.PULL_FROM_START);
                    AccessControlOpenRecordFragment.this.listView.setRefreshing(true);
                    AccessControlOpenRecordFragment.this.listView.setMode(Mode.BOTH);
                    MethodTrace.exit(94420);
                }
            }, 200L);
        }
        MethodTrace.exit(101409);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        MethodTrace.enter(101410);
        LogUtil.d("AccessControlOpenRecordFragment", "pullUpRefresh is enter");
        // Continues from the stored cursor with the same one-day range and size rule as
        // reloadData. For a cloud device with pageIndex 1 and 20 records, 1 * 20 <= 20 sends page
        // 1 and moves pageIndex to 2; at 30 records the next test is 40 <= 30, so -1 is sent and
        // pageIndex stays 2.
        this.prepareLoad();
        ((DeviceSetupPresenter) this.mPresenter).saveSetup(this.device, this.cursor, this.year, this.month, this.day, this.year, this.month, this.day, this.records.size() + 10, this.fromCloud && this.pageIndex * 20 <= this.records.size() ? this.pageIndex++ : -1);
        MethodTrace.exit(101410);
    }

    private void finishRefresh() {
        MethodTrace.enter(101411);
        if (this.listView != null) {
            this.listView.onRefreshComplete();
        }

        MethodTrace.exit(101411);
    }

    /**
     * Called before both pull-down and pull-up requests; it is empty here, so only an override
     * adds work.
     */
    protected void prepareLoad() {
    }

    @Override
    public void appendRecords(List<AccessControlOpenRecord> records, long cursore) {
        MethodTrace.enter(101412);
        this.cursor = cursore;
        this.finishRefresh();
        if (records != null) {
            if (records.size() > 0) {
                this.setEmptyVisible(true);
                this.records.clear();
                this.records.addAll(records);
                this.adapter.setRecords(this.records);
                this.listView.setMode(Mode.BOTH);
            } else {
                this.setEmptyVisible(false);
            }
        } else {
            this.setEmptyVisible(false);
        }
        MethodTrace.exit(101412);
    }

    @Override
    public void updateRecords(List<AccessControlOpenRecord> records, long cursore) {
        MethodTrace.enter(101413);
        this.finishRefresh();
        if (records != null) {
            this.records.addAll(records);
            this.adapter.setRecords(this.records);
        }
        MethodTrace.exit(101413);
    }

    @Override
    public void showError(int code) {
        MethodTrace.enter(101414);
        this.finishRefresh();
        this.setEmptyVisible(false);
        MethodTrace.exit(101414);
    }

    @Override
    public void showEmpty() {
        MethodTrace.enter(101415);
        this.finishRefresh();
        MethodTrace.exit(101415);
    }

    /**
     * The flag works opposite to the empty view: true hides it because records are present, false
     * shows it.
     */
    public void setEmptyVisible(boolean isVisible) {
        MethodTrace.enter(101416);
        if (isVisible) {
            this.emptyView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
        }

        MethodTrace.exit(101416);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onDestroyView() {
        MethodTrace.enter(101417);
        super.onDestroyView();
        // Hands the last positive cursor to the presenter's loadSetup when the view goes away; a
        // cursor still at 0 calls nothing.
        if (this.mPresenter != null && this.cursor > 0L) {
            ((DeviceSetupPresenter) this.mPresenter).loadSetup(this.cursor);
        }
        MethodTrace.exit(101417);
    }
}
