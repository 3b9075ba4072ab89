/*
 * Shows one cloud device's logs, either the device's own log ("device") or the app operation log
 * ("app"), in a pull-to-refresh list; the "type" intent extra picks which. initView reads that
 * type through initTitleBar and attaches the matching adapter. initData then reads the
 * DeviceEntity extra and calls the presenter with its SN: setItemName(250, SN) for "device" or
 * removeItem(SN) for "app". A swipe to refresh repeats the same call. As the LogView handed to the
 * presenter, the activity takes results in showDeviceLogs, showAppLogs and showLogEmpty, and the
 * title bar's right button opens a password dialog whose confirmation calls updateItem for the
 * same SN.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import diagnostics.MethodTrace;
import common.host.app.R;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicemanager_base.contract.ItemEditPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.LogView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceLogPresenter;
import com.mm.android.mobilecommon.dialog.CommonEnterPasswordDialog;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.device.DeviceAppLogInfo;
import com.mm.android.mobilecommon.entity.device.DeviceLogInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.widget.recyclerview.widget.DefaultItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * T is only ever filled by casting a DeviceLogPresenter, so mPresenter must be usable as that
 * presenter whatever T is declared as.
 */
public class CloudDeviceLogcatDetailActivity<T extends ItemEditPresenter> extends BaseMvpActivity<T> implements
        View.OnClickListener, LogView {

    /**
     * Holds "device" or "app" from the intent. Any other value, or none, leaves the title blank,
     * attaches no adapter and makes no presenter call.
     */
    private String type;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView logRecyclerView;
    private AppLogRecyclerAdapter appLogAdapter;
    private DeviceLogRecyclerAdapter deviceLogAdapter;
    /**
     * Read from the "deviceEntity" extra in initData. Its SN is read without a null check there,
     * on refresh and in the dialog, so the extra must be present.
     */
    private DeviceEntity deviceEntity;

    public CloudDeviceLogcatDetailActivity() {
        MethodTrace.enter(96506);
        new ArrayList<>();
        MethodTrace.exit(96506);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(96511);
        deviceEntity = (DeviceEntity) getIntent().getSerializableExtra("deviceEntity");
        // This relies on type having been read by initTitleBar in initView, and on
        // swipeRefreshLayout already being found.
        if ("device".equals(type)) {
            mPresenter.setItemName(250, deviceEntity.getSN());
        } else if ("app".equals(type)) {
            mPresenter.removeItem(deviceEntity.getSN());
        }
        // A pull-to-refresh repeats exactly the request made on first load, so both branches must
        // be kept in step with those above.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MethodTrace.enter(59694);
                if ("device".equals(type)) {
                    mPresenter.setItemName(250, deviceEntity.getSN());
                } else if ("app".equals(type)) {
                    mPresenter.removeItem(deviceEntity.getSN());
                }
                MethodTrace.exit(59694);
            }
        });

        // Shows the spinner for the first load. setRefreshing(true) does not invoke the
        // OnRefreshListener, so this adds no second request; the show callbacks turn the spinner
        // off.
        swipeRefreshLayout.setRefreshing(true);
        MethodTrace.exit(96511);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(96507);
        setContentView(R.layout.device_module_device_logcat);
        MethodTrace.exit(96507);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(96510);
        // The activity is passed as both constructor arguments, and the result goes through an
        // unchecked cast to T.
        mPresenter = (T) new DeviceLogPresenter<>(this, this);
        MethodTrace.exit(96510);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(96508);
        // Must come before the adapter choice below, because initTitleBar is where type is set.
        initTitleBar();
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        logRecyclerView = findViewById(R.id.recyclerView_log);
        appLogAdapter = new AppLogRecyclerAdapter(this);
        deviceLogAdapter = new DeviceLogRecyclerAdapter(this);
        logRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider between rows using the divider color and the screen width.
        logRecyclerView.addItemDecoration(
                new DefaultItemDecoration(getResources().getColor(R.color.divider_color), DisplayUtil.getScreenWidth(this), 1));
        // Both adapters are built, but only the one matching type is attached. The show callbacks
        // write into their own adapter either way.
        if ("device".equals(type)) {
            logRecyclerView.setAdapter(deviceLogAdapter);
        } else if ("app".equals(type)) {
            logRecyclerView.setAdapter(appLogAdapter);
        }
        MethodTrace.exit(96508);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(96512);
        MethodTrace.onViewClick(v);
        int id = v.getId();
        Intent intent = new Intent();
        // The back image just closes the screen.
        if (id == R.id.title_left_image) {
            finish();
        } else if (id == R.id.title_right_image) {
            // The dialog is in edit mode, so confirming goes through onEditClick with the typed
            // text, not through onClick.
            CommonEnterPasswordDialog dialog = new CommonEnterPasswordDialog.Builder(this).setMessage(getResources().getString(R.string.common_alert_hint)).setPositiveButton(R.string.mobile_common_confirm, new CommonEnterPasswordDialog
                    .OnClickListener() {
                @Override
                public void onEditClick(String password) {
                    MethodTrace.enter(96640);
                    // Sends the signed-in user's email, the value 400 and the device SN to the
                    // presenter.
                    mPresenter.updateItem(ProviderFactory.getUserProvider().getUserInfo().getEmail(), 400, deviceEntity.getSN());
                    MethodTrace.exit(96640);
                }

                @Override
                public void onClick(CommonEnterPasswordDialog dialog, int which) {

                }
            }).setNegativeButton(R.string.mobile_common_cancel).setIsEditMode(true).create();
            dialog.setReportLog(getResources().getString(R.string.report_log_tip));
            dialog.show();

        }
        MethodTrace.exit(96512);
    }

    private void initTitleBar() {
        MethodTrace.enter(96509);
        // type is set here rather than in initData, so that both the title and the adapter choice
        // in initView can use it.
        type = getIntent().getStringExtra("type");
        TextView txtTitle = findViewById(R.id.title_center);
        if ("device".equals(type)) {
            txtTitle.setText(R.string.device_logcat);
        } else if ("app".equals(type)) {
            txtTitle.setText(R.string.app_logcat);
        }


        ImageView imgLeftBack = findViewById(R.id.title_left_image);
        imgLeftBack.setBackgroundResource(R.drawable.title_back_btn_s);
        imgLeftBack.setOnClickListener(this);

        ImageView imgRightEdit = findViewById(R.id.title_right_image);

        // The cast assumes the right image sits in a RelativeLayout. The params object is edited
        // in place to give a 26dp square with a 10dp right margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgRightEdit.getLayoutParams();
        params.width = DisplayUtil.dip2px(this, 26);
        params.height = DisplayUtil.dip2px(this, 26);
        params.rightMargin = DisplayUtil.dip2px(this, 10);
        imgRightEdit.setVisibility(View.VISIBLE);
        imgRightEdit.setBackgroundResource(R.drawable.common_body_editor_n);
        imgRightEdit.setOnClickListener(this);
        MethodTrace.exit(96509);
    }

    @Override
    public void showDeviceLogs(List<DeviceLogInfo> list) {
        MethodTrace.enter(96514);
        // Stops the spinner whether the load came from initData or from a swipe.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A null or empty list reveals the empty view and clears the adapter's rows.
        if (null == list || list.size() == 0) {
            findViewById(R.id.emptyRL).setVisibility(View.VISIBLE);
            deviceLogAdapter.setData(new ArrayList<DeviceLogInfo>());
        } else {
            findViewById(R.id.emptyRL).setVisibility(View.GONE);
            deviceLogAdapter.setData(list);
        }
        MethodTrace.exit(96514);
    }

    @Override
    public void showAppLogs(List<DeviceAppLogInfo> list) {
        MethodTrace.enter(96513);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (null == list || list.size() == 0) {
            findViewById(R.id.emptyRL).setVisibility(View.VISIBLE);
            // A new empty list is passed instead of null because setData calls addAll on its
            // argument.
            appLogAdapter.setData(new ArrayList<DeviceAppLogInfo>());
        } else {
            findViewById(R.id.emptyRL).setVisibility(View.GONE);
            appLogAdapter.setData(list);
        }
        MethodTrace.exit(96513);
    }

    @Override
    public void showLogEmpty() {
        MethodTrace.enter(96515);
        // Only the spinner is stopped. The empty view and any rows already shown stay as they
        // were.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        MethodTrace.exit(96515);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The superclass runs first, then the trace hook is told of the focus change.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }

    /**
     * Binds DeviceLogInfo rows into the shared log layout, copying each list it is given into its
     * own storage.
     */
    public static class DeviceLogRecyclerAdapter extends RecyclerView.Adapter {
        private LayoutInflater inflater;
        /**
         * Starts empty, so the list shows no rows until setData is first called.
         */
        private List<DeviceLogInfo> logs = new ArrayList<>();

        public void setData(List<DeviceLogInfo> data) {
            MethodTrace.enter(59715);
            // The given list is copied into the adapter's own list, so later changes to the
            // caller's list do not show until setData is called again. data must not be null; an
            // empty list clears the rows.
            this.logs.clear();
            this.logs.addAll(data);
            notifyDataSetChanged();
            MethodTrace.exit(59715);
        }

        public DeviceLogRecyclerAdapter(Context context) {
            MethodTrace.enter(59711);
            // The inflater is created once from the activity context and reused for every row.
            this.inflater = LayoutInflater.from(context);
            MethodTrace.exit(59711);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MethodTrace.enter(59716);
            // The cast holds because onCreateViewHolder only ever returns this adapter's
            // ViewHolder.
            bindItem((ViewHolder) holder, position);
            MethodTrace.exit(59716);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.enter(59717);
            // viewType is ignored; every row uses the same layout.
            ViewHolder holder = inflateViewHolder(parent, viewType);
            MethodTrace.exit(59717);
            return holder;
        }

        /**
         * 把inflate抽离出来。
         */
        @NonNull
        public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.enter(59712);
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the layout params resolve.
            View contentView = inflater.inflate(R.layout.layout_arc_log, parent, false);
            ViewHolder holder = new ViewHolder(contentView);
            MethodTrace.exit(59712);
            return holder;
        }

        @Override
        public int getItemCount() {
            MethodTrace.enter(59714);
            int size = logs.size();
            MethodTrace.exit(59714);
            return size;
        }

        public void bindItem(@NonNull ViewHolder holder, int position) {
            MethodTrace.enter(59713);
            // Rows are recycled, so every field is cleared first. Otherwise an entry with no time
            // would still show the previous entry's time.
            holder.timeView.setText("");
            holder.descriptionView.setText("");
            holder.nameView.setText("");
            holder.typeView.setText("");
            if (!TextUtils.isEmpty(logs.get(position).getTime())) {
                holder.timeView.setText(logs.get(position).getTime());
            }
            if (!TextUtils.isEmpty(logs.get(position).getUser())) {
                holder.nameView.setText(logs.get(position).getUser());
            }
            if (!TextUtils.isEmpty(logs.get(position).getType())) {
                holder.typeView.setText(logs.get(position).getType());
            }

            // Detail may be null or lack a description; the description then stays blank.
            DeviceLogInfo.Detail detail = logs.get(position).getDetail();
            if (null != detail && !TextUtils.isEmpty(detail.getDesc())) {
                holder.descriptionView.setText(detail.getDesc());
            }
            MethodTrace.exit(59713);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView timeView;
            private final TextView nameView;
            private final TextView typeView;
            private final TextView descriptionView;

            /**
             * These view IDs come from layout_arc_log, which the app adapter uses too.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MethodTrace.enter(75557);
                timeView = itemView.findViewById(R.id.timeTv);
                nameView = itemView.findViewById(R.id.nameValueTv);
                typeView = itemView.findViewById(R.id.typeValueTv);
                descriptionView = itemView.findViewById(R.id.descriptioneValueTv);
                MethodTrace.exit(75557);
            }
        }
    }

    /**
     * Binds DeviceAppLogInfo rows into the same layout as the device adapter, with the description
     * row hidden.
     */
    public static class AppLogRecyclerAdapter extends RecyclerView.Adapter {
        private LayoutInflater inflater;
        private List<DeviceAppLogInfo> logs = new ArrayList<>();

        /**
         * Same copy rule as the device adapter: the rows are replaced by a copy of data. A null
         * argument makes addAll throw a NullPointerException.
         */
        public void setData(List<DeviceAppLogInfo> data) {
            MethodTrace.enter(95246);
            this.logs.clear();
            this.logs.addAll(data);
            notifyDataSetChanged();
            MethodTrace.exit(95246);
        }

        public AppLogRecyclerAdapter(Context context) {
            MethodTrace.enter(95239);
            this.inflater = LayoutInflater.from(context);
            MethodTrace.exit(95239);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MethodTrace.enter(95247);
            bindItem((ViewHolder) holder, position);
            MethodTrace.exit(95247);
        }

        /**
         * 把inflate抽离出来。
         */
        @NonNull
        public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.enter(95241);
            View contentView = inflater.inflate(R.layout.layout_arc_log, parent, false);
            ViewHolder holder = new ViewHolder(contentView);
            MethodTrace.exit(95241);
            return holder;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.enter(95248);
            ViewHolder holder = inflateViewHolder(parent, viewType);
            MethodTrace.exit(95248);
            return holder;
        }

        @Override
        public int getItemCount() {
            MethodTrace.enter(95245);
            int size = logs.size();
            MethodTrace.exit(95245);
            return size;
        }

        public void bindItem(@NonNull ViewHolder holder, int position) {
            MethodTrace.enter(95244);
            // Resets the recycled row: the text fields are cleared and the description row is
            // hidden, since app entries fill only time, user and type.
            holder.nameView.setText("");
            holder.typeView.setText("");
            holder.timeView.setText("");
            holder.descriptionLayout.setVisibility(View.GONE);


            // createTime must be a decimal count of epoch milliseconds, or Long.parseLong throws.
            // For example, "1000" becomes "1970-01-01 00:00:01" when the default time zone is UTC,
            // because SimpleDateFormat uses the device's zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String timeStr = sdf.format(new Date(Long.parseLong(logs.get(position).getCreateTime())));
            holder.timeView.setText(timeStr);
            // Name and type are set without an emptiness check; TextView shows null as empty text.
            holder.nameView.setText(logs.get(position).getOperateUserName());
            holder.typeView.setText(logs.get(position).getOperateType());
            MethodTrace.exit(95244);
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView timeView;
            private final TextView nameView;
            private final TextView typeView;
            private final View descriptionLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MethodTrace.enter(90808);
                timeView = itemView.findViewById(R.id.timeTv);
                nameView = itemView.findViewById(R.id.nameValueTv);
                typeView = itemView.findViewById(R.id.typeValueTv);
                TextView descriptionValueTv = itemView.findViewById(R.id.descriptioneValueTv);
                // This is the row that bindItem hides for every app entry.
                descriptionLayout = itemView.findViewById(R.id.descriptionRL);
                MethodTrace.exit(90808);
            }
        }
    }
}
