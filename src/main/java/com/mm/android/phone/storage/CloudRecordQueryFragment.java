/*
 * Lists one device's cloud recordings on top of BaseRecordQueryFragment, which supplies deviceSn,
 * the adapter, the shared calendar and the bar and title views used here. readArguments fixes the
 * event type to cloud alarm messages, createContentView inflates the layout and fills the title
 * bar, and createAdapter builds a VideoPlaybackAdapter for the same deviceSn. The day buttons and
 * login events pass a date to onDateSelected. Back presses and the title's back icon both call
 * finishPage.
 */
package com.mm.android.phone.storage;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.base.common.event.StatusProvider;
import app.navigation.input.KeyHandler;
import app.provider2.ProviderFactory;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.adapter.VideoPlaybackAdapter;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.eventbus.event.AuthErrorEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.LoginSuccessEvent;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

import diagnostics.MethodTrace;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Cloud record list for one device. The title is the local device record's name for deviceSn,
 * or deviceSn itself when no local record exists.
 */
public class CloudRecordQueryFragment extends BaseRecordQueryFragment implements KeyHandler {
    /**
     * This field is filled once in initTitleBar and is used only as the title text.
     */
    private String deviceName;

    private void initTitleBar(View view) {
        MethodTrace.enter(3294);
        ImageView btnBack = (ImageView) view.findViewById(R.id.title_left_image);
        btnBack.setBackgroundResource(R.drawable.title_back_btn_s);
        btnBack.setVisibility(View.VISIBLE);
        // The title's back icon finishes the page just as the back key does in onKeyDown.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(3289);
                MethodTrace.click(view);
                CloudRecordQueryFragment.this.finishPage();
                MethodTrace.exit(3289);
            }
        });
        // Device records come from a DeviceDao tied to the account username. getDeviceBySN runs
        // twice, and the first result only chooses between the stored name and the raw serial.
        DeviceDao deviceDao = DeviceDao.getInstance(getActivity(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        this.deviceName = deviceDao.getDeviceBySN(this.deviceSn) != null ? deviceDao.getDeviceBySN(this.deviceSn).getDeviceName() : this.deviceSn;
        ((TextView) view.findViewById(R.id.title_center)).setText(this.deviceName);
        ((ImageView) view.findViewById(R.id.title_right_image)).setVisibility(View.INVISIBLE);
        MethodTrace.exit(3294);
    }

    @Override
    protected void readArguments() {
        MethodTrace.enter(3292);
        // The base class reads its arguments first, so the eventType assigned next overrides any
        // value the base set.
        super.readArguments();
        this.eventType = RecordInfo.RecordEventType.CloudAlarmMsg;
        RecordInfo.RecordType type = RecordInfo.RecordType.PublicCloud;
        if (getActivity() != null) {
            // Clearing FLAG_KEEP_SCREEN_ON lets the screen time out on this page.
            // The null check covers a detached fragment.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        MethodTrace.exit(3292);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        MethodTrace.enter(3293);
        View view = inflater.inflate(R.layout.play_module_fragment_cloud_record_query, parent, false);
        initTitleBar(view);
        MethodTrace.exit(3293);
        return view;
    }

    @Override
    public void handleEventOnUI(StatusProvider statusProvider) {
        MethodTrace.enter(3291);
        statusProvider.getStatus();
        throw null;
    }

    @Override
    public VideoPlaybackAdapter createAdapter() {
        MethodTrace.enter(3295);
        // The adapter is bound to the same deviceSn that initTitleBar uses for the title lookup.
        VideoPlaybackAdapter adapter = new VideoPlaybackAdapter(getActivity(), this.deviceSn);
        MethodTrace.exit(3295);
        return adapter;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(3296);
        MethodTrace.click(v);
        int id = v.getId();
        if (id == R.id.ll_video_record_social_share || id == R.id.ll_video_record_down_load) {
            // Share and download do nothing here.
        } else if (id == R.id.ll_video_record_delete) {
            onDeleteClicked();
        } else if (id == R.id.rll_date_select_title) {
        } else {
            if (id == R.id.tv_choose_date) {
                // Opening the calendar also clears any edit-mode checks, as the day buttons do.
                showCalendar();
                if (isEditMode()) {
                    setAdapterChecked(false);
                }
            } else if (id == R.id.tv_last_day) {
                // The shared calendar is moved in place, then reloaded,
                // and any edit-mode selection is cleared because the list changes.
                getCalendar().add(Calendar.DATE, -1);
                onDateSelected(getCalendar());
                if (isEditMode()) {
                    setAdapterChecked(false);
                }
            } else if (id == R.id.tv_next_day) {
                // 5 is the value of Calendar.DATE, so this moves the shared calendar one day
                // forward, mirroring the previous-day branch.
                getCalendar().add(5, 1);
                onDateSelected(getCalendar());
                if (isEditMode()) {
                    setAdapterChecked(false);
                }
            }
        }
        MethodTrace.exit(3296);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(3301);
        // False is returned even after finishing the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
        }
        MethodTrace.exit(3301);
        return false;
    }

    /**
     * This override is empty, so whatever the base passes for hasMore has no effect on this page.
     */
    @Override
    protected void setHasMoreData(boolean hasMore) {
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(3290);
        // Events are dropped while the fragment is hidden or not attached.
        if (!isVisible() || !isAdded()) {
            MethodTrace.exit(3290);
            return;
        }
        if (event instanceof AuthErrorEvent) {
            dismissProgressDialog();
        } else if (event instanceof LoginSuccessEvent) {
            // A login resets the list to today using a fresh Calendar, not the shared one that the
            // day buttons move.
            onDateSelected(Calendar.getInstance());
        }
        MethodTrace.exit(3290);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(3299);
        super.onResume();
        LogHelper.d("blue", "CloudRecordQueryFragment onResume", null);
        // Each resume refreshes the adapter's cloud password and redraws its items. This is
        // skipped while no adapter has been assigned.
        if (this.adapter != null) {
            this.adapter.refreshCloudPassword();
            this.adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(3299);
    }

    @Override
    public void onSelectedChanged(boolean selectedEmpty) {
        MethodTrace.enter(3298);
        // The share, download and delete layouts are passed false on every call, whichever way
        // selectedEmpty points.
        UIUtils.setEnabledEX(false, this.shareLayout, this.downloadLayout, this.deleteLayout);
        // When selectedEmpty is true, pull-to-refresh is off, the bottom bar is shown and the date
        // title is hidden. False does the opposite and allows refresh in both directions.
        if (selectedEmpty) {
            this.refreshGridView.setMode(PullToRefreshBase.Mode.DISABLED);
            this.bottomBarLayout.setVisibility(View.VISIBLE);
            this.dateSelectTitle.setVisibility(View.GONE);
        } else {
            this.refreshGridView.setMode(PullToRefreshBase.Mode.BOTH);
            this.bottomBarLayout.setVisibility(View.GONE);
            this.dateSelectTitle.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(3298);
    }

    @Override
    public void onCheckedChanged(boolean allChecked) {
        MethodTrace.enter(3297);
        // When all items are reported checked in edit mode, this clears every check through
        // setAdapterChecked(false).
        if (allChecked && isEditMode()) {
            setAdapterChecked(false);
        }
        MethodTrace.exit(3297);
    }
}
