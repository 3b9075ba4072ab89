/*
 * Shows a one-month calendar picker that marks the days holding recordings for one device channel,
 * and reports the day the user picks. Showing a month stores it in the CalendarAdapter and then
 * starts up to three asynchronous mask queries: public cloud, private cloud and local. Each
 * query's handler stores its array in a field and counts down the shared pendingRequests counter.
 * The last one to finish ORs the arrays into mergedMask and hands it to the adapter. A loading tag
 * on loadingLayout blocks month changes while a search is running, and a tap on a selectable day
 * pops the back stack and notifies the DateSelectListener.
 */
package com.mm.android.phone.cloudstorage;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.adapter.CalendarAdapter;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.cloud.CalendarAdapterItemBean;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import diagnostics.MethodTrace;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fragment that acts as a modal calendar overlay, taking its device, channel, event type and
 * permission flags from the arguments Bundle.
 */
public class RecordCalendarFragment extends BaseFragment implements CalendarAdapter.OnDayClickListener, View.OnClickListener {
    public static final String TAG;

    static {
        MethodTrace.begin(1478);
        TAG = RecordCalendarFragment.class.getSimpleName();
        MethodTrace.end(1478);
    }

    /**
     * Base for the mask-query handlers; it keeps the year and the 1-based month the request was
     * made for, so a late reply can be checked against the month shown now.
     */
    private static abstract class MaskHandler extends LCBusinessHandler {
        protected final int year;
        protected final int month;

        public MaskHandler(String deviceSnCode, String channelIndex, int year, int month,
                Context context) {
            super(context);
            this.year = year;
            this.month = month;
        }
    }

    /**
     * Callback that receives the Calendar of the day the user tapped, sent only for days the
     * adapter reports as selectable.
     */
    public static interface DateSelectListener {
        void onDateSelected(Calendar calendar);
    }

    private TextView titleText;
    private ImageView backButton;
    private ImageView lastMonthButton;
    private ImageView nextMonthButton;

    private GridView dateGrid;
    private LinearLayout loadingLayout;

    private CalendarAdapter calendarAdapter;
    private DateSelectListener dateSelectListener;

    private RecordInfo.RecordEventType eventType;
    private String channelIndex;
    private String deviceSnCode;

    /**
     * Per-source day masks from the latest search; startSearch clears all four, each handler fills
     * its own, and mergedMask is the OR of the others.
     */
    private boolean[] mergedMask = null;
    private boolean[] publicCloudMask = null;
    private boolean[] privateCloudMask = null;
    private boolean[] localMask = null;

    // Number of mask queries that have not finished yet
    private final AtomicInteger pendingRequests = new AtomicInteger(0);
    private View rootView;
    /**
     * The permission flags default to true when the arguments leave them out, so a missing flag
     * allows the query.
     */
    private boolean hasLocalVideoRecordAuthority = true;
    private boolean hasVideoRecordAuthority = true;
    private boolean hasCloudRecordManageAuthority = true;

    public RecordCalendarFragment() {
        MethodTrace.begin(1454);
        MethodTrace.end(1454);
    }

    /**
     * Builds the fragment with the given Bundle as its arguments; readArguments and onViewCreated
     * later read the keys TYPE, CHANNEL_INDEX, DEVICE_SNCODE, the three authority flags and
     * calendar from it.
     */
    public static RecordCalendarFragment newInstance(Bundle params) {
        MethodTrace.begin(1455);
        RecordCalendarFragment fragment = new RecordCalendarFragment();
        fragment.setArguments(params);
        MethodTrace.end(1455);
        return fragment;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null turns
     * notification off.
     */
    public void setDateSelectListener(DateSelectListener listener) {
        this.dateSelectListener = listener;
    }

    @Override
    public boolean onBackPressed() {
        MethodTrace.begin(1456);
        // Pops this calendar off the back stack when there is an entry, then leaves the return
        // value to the base class.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        boolean handled = super.onBackPressed();
        MethodTrace.end(1456);
        return handled;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MethodTrace.begin(1461);
        super.onViewCreated(view, savedInstanceState);
        // Returning true consumes every touch on the root view, so taps do not reach views behind
        // the overlay.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The starting month comes from the serializable argument calendar; with no arguments the
        // adapter is built with a null Calendar.
        Calendar calendar = (Calendar) (getArguments() == null ? null : getArguments().getSerializable("calendar"));
        calendarAdapter = new CalendarAdapter(getActivity(), calendar);
        // The title stays disabled until startSearch enables it.
        titleText.setEnabled(false);
        titleText.setText(formatTitle(calendarAdapter.getCalendar()));
        setClickListeners();
        // A search runs only when a starting Calendar was passed; otherwise the grid shows without
        // record marks.
        if (calendar != null) {
            showMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        }
        dateGrid.setAdapter(calendarAdapter);
        MethodTrace.end(1461);
    }

    private void setClickListeners() {
        MethodTrace.begin(1468);
        calendarAdapter.setOnDayClickListener(this);
        backButton.setOnClickListener(this);

        lastMonthButton.setOnClickListener(this);
        nextMonthButton.setOnClickListener(this);
        titleText.setOnClickListener(this);
        MethodTrace.end(1468);
    }

    /**
     * Maps a grid position to its item; positions with no item or no Calendar are ignored.
     */
    @Override
    public void onDayClick(int position) {
        MethodTrace.begin(1469);
        Object item = calendarAdapter.getItem(position);
        if (item == null) {
            MethodTrace.end(1469);
            return;
        }
        Calendar calendar = ((CalendarAdapterItemBean) item).getCalendar();
        if (calendar == null) {
            MethodTrace.end(1469);
            return;
        }

        // Unselectable days do nothing, and for selectable days the fragment closes before the
        // listener is called.
        if (calendarAdapter.isSelectable(calendar)) {
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
            }
            if (dateSelectListener != null) {
                dateSelectListener.onDateSelected(calendar);
            }
        }
        MethodTrace.end(1469);
    }

    /**
     * Moves the shown month by delta months, for example -1 for the previous month, then runs a
     * new search.
     */
    private void changeMonth(int delta) {
        MethodTrace.begin(1475);
        // Skips the change when the fragment is not attached and showing, because the change
        // updates views and starts network queries.
        if (!isAdded() || !isVisible()) {
            MethodTrace.end(1475);
            return;
        }

        if (getActivity() == null) {
            MethodTrace.end(1475);
            return;
        }

        // A tag of 1 means a search is still running; startSearch sets it and onRequestDone resets
        // it to 0, so the month cannot change under running queries.
        if (loadingLayout.getTag() != null && ((Integer) loadingLayout.getTag()) == 1) {
            MethodTrace.end(1475);
            return;
        }
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.end(1475);
            return;
        }
        if (calendarAdapter != null) {
            // Works on a clone so the adapter's own Calendar changes only through setDate;
            // Calendar.add rolls the year over, so January with delta -1 becomes December of the
            // year before.
            Calendar calendar = (Calendar) calendarAdapter.getCalendar().clone();
            calendar.add(Calendar.MONTH, delta);
            showMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        }
        MethodTrace.end(1475);
    }

    private void clearMasks() {
        mergedMask = null;
        publicCloudMask = null;
        privateCloudMask = null;
        localMask = null;
    }

    /**
     * Copies the channel settings out of the arguments; onCreateView calls this on every view
     * creation, and with no arguments the fields keep their current values.
     */
    private void readArguments() {
        MethodTrace.begin(1457);
        Bundle bundle = getArguments();
        if (bundle == null) {
            MethodTrace.end(1457);
            return;
        }
        eventType = (RecordInfo.RecordEventType) bundle.getSerializable("TYPE");
        channelIndex = bundle.getString("CHANNEL_INDEX");
        deviceSnCode = bundle.getString("DEVICE_SNCODE");
        hasLocalVideoRecordAuthority = bundle.getBoolean("CHANNEL_HAS_LOCAL_VIDEO_RECORD_AUTHORITY", true);
        hasVideoRecordAuthority = bundle.getBoolean("CHANNEL_HAS_VIDEO_RECORD_AUTHORITY", true);
        hasCloudRecordManageAuthority = bundle.getBoolean("CHANNEL_HAS_CLOUD_RECORD_MANAGE_AUTHORITY", true);
        MethodTrace.end(1457);
    }

    /**
     * Writes the same keys that readArguments reads, holding the current field values.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        MethodTrace.begin(1458);
        super.onSaveInstanceState(outState);
        outState.putSerializable("TYPE", eventType);
        outState.putString("DEVICE_SNCODE", deviceSnCode);
        outState.putString("CHANNEL_INDEX", channelIndex);
        outState.putBoolean("CHANNEL_HAS_LOCAL_VIDEO_RECORD_AUTHORITY", hasLocalVideoRecordAuthority);
        outState.putBoolean("CHANNEL_HAS_VIDEO_RECORD_AUTHORITY", hasVideoRecordAuthority);
        outState.putBoolean("CHANNEL_HAS_CLOUD_RECORD_MANAGE_AUTHORITY", hasCloudRecordManageAuthority);
        MethodTrace.end(1458);
    }

    /**
     * Looks up the title bar and month buttons; the background view btn_bg gets the same click
     * handling as the back button.
     */
    private void bindViews(View root) {
        MethodTrace.begin(1460);
        backButton = (ImageView) root.findViewById(R.id.title_back);
        titleText = (TextView) root.findViewById(R.id.title_center);
        lastMonthButton = (ImageView) root.findViewById(R.id.iv_last_month);
        nextMonthButton = (ImageView) root.findViewById(R.id.iv_next_month);
        View bgLayout = root.findViewById(R.id.btn_bg);
        bgLayout.setOnClickListener(this);
        MethodTrace.end(1460);
    }

    /**
     * Starts a fresh search for the month the adapter now holds, dropping the masks of any earlier
     * month.
     */
    private void startSearch() {
        MethodTrace.begin(1463);
        loadingLayout.setTag(1);
        showProgressDialog(R.layout.common_progressdialog_layout);
        clearMasks();

        titleText.setEnabled(true);
        // Three slots are counted, one for each mask source; every source that is skipped or
        // answered must free exactly one slot, and only the call that brings the count to zero
        // merges.
        pendingRequests.set(3);

        // The public cloud mask is asked for only for the cloud event types, and only with
        // video-record or cloud-manage permission; otherwise its slot is freed here without
        // calling onRequestDone.
        if ((eventType == RecordInfo.RecordEventType.CloudAlarmMsg || eventType == RecordInfo.RecordEventType.CloudHeaderDetect) && (hasVideoRecordAuthority || hasCloudRecordManageAuthority)) {
            queryPublicCloudMask(deviceSnCode, channelIndex);
        } else {
            pendingRequests.decrementAndGet();
        }
        // The private cloud and local masks are asked for only for DeviceAll with local-record
        // permission, and each frees its own slot when it replies.
        if (eventType == RecordInfo.RecordEventType.DeviceAll && hasLocalVideoRecordAuthority) {
            queryPrivateCloudMask(deviceSnCode, channelIndex);
            queryLocalMask(deviceSnCode, channelIndex);
        } else {
            // Worked count when neither group runs: the else above takes 3 to 2, this takes 2 to
            // 1, and onRequestDone takes 1 to 0 and merges the empty masks at once. For a cloud
            // type with permission: 3 to 2 here, onRequestDone takes it to 1, and the public reply
            // takes it to 0.
            pendingRequests.decrementAndGet();
            onRequestDone();
        }
        MethodTrace.end(1463);
    }

    /**
     * Called once per finished source; every call but the last returns early, and the last merges
     * the masks, updates the adapter, shows any empty-month message and ends the loading state.
     */
    private void onRequestDone() {
        MethodTrace.begin(1464);
        if (pendingRequests.decrementAndGet() > 0) {
            MethodTrace.end(1464);
            return;
        }
        LogHelper.d(TAG, "searchCountsDown: isAdded ==" + isAdded() + " isVisible ==" + isVisible(), null);
        // The fields are passed in, so mergeMasks sees null for any source that was skipped,
        // failed or disabled.
        mergeMasks(publicCloudMask, privateCloudMask, localMask);
        if (calendarAdapter != null) {
            calendarAdapter.setRecordMask(mergedMask);
            //如果查询结果为0，说明当前月份无任何录像
            if (!calendarAdapter.hasRecord()) {
                //查询结果为0时要区分权限的问题，有没有权限在这个函数内部去判断
                if ((eventType == RecordInfo.RecordEventType.CloudAlarmMsg || eventType == RecordInfo.RecordEventType.CloudHeaderDetect) && (!hasVideoRecordAuthority && !hasCloudRecordManageAuthority)) {
                    // With the permission check in startSearch, a cloud type without either
                    // permission never queried, so the empty month is reported as a permission
                    // problem and not as a missing recording.
                    toast(R.string.play_module_common_no_authority);
                } else if (eventType == RecordInfo.RecordEventType.DeviceAll && !hasLocalVideoRecordAuthority) {
                    toast(R.string.play_module_common_no_authority);
                } else {
                    toast(R.string.play_module_media_play_no_record_here);
                }
            }
        }

        // Clears the loading tag set in startSearch so month navigation works again.
        titleText.setEnabled(true);
        loadingLayout.setTag(0);
        dismissProgressDialog();
        MethodTrace.end(1464);
    }

    /**
     * Requests the local mask for the adapter's current month; Calendar.MONTH is zero-based, so a
     * MONTH value of 2 is sent as month 3.
     */
    private void queryLocalMask(final String deviceSnCode, String channelIndex) {
        MethodTrace.begin(1467);
        final int year = calendarAdapter.getCalendar().get(Calendar.YEAR);
        final int month = calendarAdapter.getCalendar().get(Calendar.MONTH) + 1;
        LogUtil.d(TAG, "deviceSnCode:" + deviceSnCode + "channelIndex:" + channelIndex + ", year:" + year + ", month:" + month);
        ProviderFactory.getRecordProvider().getRecordLocalMask(deviceSnCode, channelIndex, year, month, new MaskHandler(deviceSnCode, channelIndex, year, month,
                getActivity()) {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(1453);
                // A reply after the fragment left its activity is dropped without counting down.
                if (RecordCalendarFragment.this.getActivity() == null) {
                    LogUtil.w(TAG, "getRecordLocalMask Activity detached");
                    MethodTrace.end(1453);
                    return;
                }
                int newYear = calendarAdapter.getCalendar().get(Calendar.YEAR);
                int newMonth = calendarAdapter.getCalendar().get(Calendar.MONTH) + 1;
                LogUtil.d(TAG, "getRecordLocalMask old year:" + year + ",old month:" + month + ", new year:" + newYear + ", new month:" + newMonth);

                // A reply for a month other than the one shown now is dropped without counting
                // down, so its mask never mixes into another month.
                if (year != newYear || month != newMonth) {
                    MethodTrace.end(1453);
                    return;
                }
                // what == 1 carries a boolean[] in obj; any other what leaves localMask null, and
                // the slot is still freed below so the search can finish.
                if (msg.what == 1) {
                    @SuppressWarnings("unchecked")
                    boolean[] mask = (boolean[]) msg.obj;
                    LogUtil.d(TAG, "getRecordLocalMask get mark: "
                            + (mask == null ? null : Arrays.toString(mask)));
                    localMask = mask;
                } else {
                    LogUtil.d(TAG, "getRecordLocalMask: msg.arg1:" + msg.arg1);
                }
                onRequestDone();
                MethodTrace.end(1453);
            }
        });
        MethodTrace.end(1467);
    }

    /**
     * Same flow as queryLocalMask, for the public cloud mask; this request also sends the event
     * type.
     */
    private void queryPublicCloudMask(String deviceSnCode, String channelIndex) {
        MethodTrace.begin(1465);
        final int year = calendarAdapter.getCalendar().get(Calendar.YEAR);
        final int month = calendarAdapter.getCalendar().get(Calendar.MONTH) + 1;
        LogUtil.d(TAG, "deviceSnCode:" + deviceSnCode + "channelIndex:" + channelIndex + ", year:" + year + ", month:" + month);
        // The handler captures the requested year and month so the reply can be checked against
        // the adapter's month when it arrives.
        ProviderFactory.getRecordProvider().getRecordPublicCloudMask(deviceSnCode, channelIndex, year, month,
                eventType, new MaskHandler(deviceSnCode, channelIndex, year, month, getActivity()) {

                    @Override
                    public void handleBusiness(Message msg) {
                        MethodTrace.begin(1448);
                        if (RecordCalendarFragment.this.getActivity() == null) {
                            LogUtil.w(TAG, "getRecordPublicCloudMask Activity detached");
                            MethodTrace.end(1448);
                            return;
                        }
                        int newYear = calendarAdapter.getCalendar().get(Calendar.YEAR);
                        int newMonth = calendarAdapter.getCalendar().get(Calendar.MONTH) + 1;
                        LogUtil.d(TAG, "getRecordPublicCloudMask year:" + year + ",old month:" + month + ", new year:" + newYear + ", new month:" + newMonth);

                        if (year != newYear || month != newMonth) {
                            MethodTrace.end(1448);
                            return;
                        }
                        // On failure publicCloudMask stays null, and mergeMasks treats a null
                        // source as no recorded days.
                        if (msg.what == 1) {
                            @SuppressWarnings("unchecked")
                            boolean[] mask = (boolean[]) msg.obj;
                            LogUtil.d(TAG, "getRecordPublicCloudMask get mark: "
                                    + (mask == null ? null : Arrays.toString(mask)));
                            publicCloudMask = mask;
                        } else {
                            LogUtil.d(TAG, "getRecordPublicCloudMask: msg.arg1:" + msg.arg1);
                        }
                        onRequestDone();
                        MethodTrace.end(1448);
                    }
                });
        MethodTrace.end(1465);
    }

    /**
     * ORs the three masks index by index into a new mergedMask whose length is that of the longest
     * one; indexes beyond a shorter mask come only from the longer ones.
     */
    private void mergeMasks(boolean[] publicCloudMask, boolean[] privateCloudMask, boolean[] localMask) {
        MethodTrace.begin(1472);
        LogUtil.d(TAG, "getRecordPublicCloudMasks clound get mark: "
                + (publicCloudMask == null ? null : Arrays.toString(publicCloudMask)));
        LogUtil.d(TAG, "getRecordPrivateCloudMasks clound get mark: "
                + (privateCloudMask == null ? null : Arrays.toString(privateCloudMask)));
        LogUtil.d(TAG, "getRecordlocalMarks clound get mark: "
                + (localMask == null ? null : Arrays.toString(localMask)));
        // Worked example: public length 2, private null, local length 3 gives length max(2, max(0,
        // 3)) = 3.
        int length = Math.max(publicCloudMask == null ? 0 : publicCloudMask.length, Math.max(privateCloudMask == null ? 0 : privateCloudMask.length, localMask == null ? 0 : localMask.length));
        // When every source is null or empty, mergedMask becomes null and the adapter gets null.
        if (length == 0) {
            mergedMask = null;
            MethodTrace.end(1472);
            return;
        } else if (mergedMask != null) {
            mergedMask = null;
        }
        // The public mask is copied first, and the other two can only turn entries on; for example
        // public [true,false] and local [false,false,true] merge to [true,false,true].
        mergedMask = new boolean[length];
        if (publicCloudMask != null) {
            for (int i = 0; i < publicCloudMask.length; i++) {
                mergedMask[i] = publicCloudMask[i];
            }
        }
        if (privateCloudMask != null) {
            for (int i = 0; i < privateCloudMask.length; i++) {
                if (!mergedMask[i] && privateCloudMask[i]) {
                    mergedMask[i] = true;
                }
            }
        }
        if (localMask != null) {
            for (int i = 0; i < localMask.length; i++) {
                if (!mergedMask[i] && localMask[i]) {
                    mergedMask[i] = true;
                }
            }
        }
        MethodTrace.end(1472);
    }

    /**
     * Requests the private cloud mask; this request takes no channel index, only the device and
     * the month.
     */
    private void queryPrivateCloudMask(final String deviceSnCode, String channelIndex) {
        MethodTrace.begin(1466);
        // When private cloud is turned off, the slot is freed at once so the count still reaches
        // zero.
        if (ProviderFactory.getFuncControlProvider().isPrivateCloudDisabled()) {
            onRequestDone();
            MethodTrace.end(1466);
            return;
        }
        final int year = calendarAdapter.getCalendar().get(Calendar.YEAR);
        final int month = calendarAdapter.getCalendar().get(Calendar.MONTH) + 1;
        LogUtil.d(TAG, "deviceSnCode:" + deviceSnCode + ", year:" + year + ", month:" + month);
        ProviderFactory.getRecordProvider().getRecordPrivateCloudMask(deviceSnCode, year, month,
                new MaskHandler(deviceSnCode, channelIndex, year, month, getActivity()) {

                    @Override
                    public void handleBusiness(Message msg) {
                        MethodTrace.begin(1452);
                        if (RecordCalendarFragment.this.getActivity() == null) {
                            LogUtil.w(TAG, "queryPrivateCloudMask Activity detached");
                            MethodTrace.end(1452);
                            return;
                        }
                        int newYear = calendarAdapter.getCalendar().get(Calendar.YEAR);
                        int newMonth = calendarAdapter.getCalendar().get(Calendar.MONTH) + 1;
                        LogUtil.d(TAG, "getRecordPrivateCloudMask old year:" + year + ",old month:" + month + ", new year:" + newYear + ", new month:" + newMonth);

                        if (year != newYear || month != newMonth) {
                            MethodTrace.end(1452);
                            return;
                        }
                        // A failed reply leaves privateCloudMask null but still counts down below.
                        if (msg.what == 1) {
                            @SuppressWarnings("unchecked")
                            boolean[] mask = (boolean[]) msg.obj;
                            LogUtil.d(TAG, "getRecordPrivateCloudMask clound get mark: "
                                    + (mask == null ? null : Arrays.toString(mask)));
                            privateCloudMask = mask;
                        } else {
                            LogUtil.d(TAG, "getRecordPrivateCloudMask: msg.arg1:" + msg.arg1);
                        }

                        onRequestDone();
                        MethodTrace.end(1452);
                    }
                });
        MethodTrace.end(1466);
    }

    /**
     * Central month switch: it sets the adapter date, updates the next-month button and the title,
     * then always starts a search; month is Calendar's zero-based value.
     */
    private void showMonth(int year, int month, int day) {
        MethodTrace.begin(1462);
        calendarAdapter.setDate(year, month, day);
        // Forward navigation is enabled only while TimeUtils.isCurrentMonthOrBefore holds for the
        // new month.
        if (nextMonthButton != null) {
            nextMonthButton.setEnabled(TimeUtils.isCurrentMonthOrBefore(calendarAdapter.getCalendar()));
        }
        titleText.setText(formatTitle(calendarAdapter.getCalendar()));
        startSearch();
        MethodTrace.end(1462);
    }

    /**
     * Builds the title as year, a slash and the 1-based month with no zero padding; a Calendar
     * whose MONTH field is 8 gives text ending in /9.
     */
    private StringBuffer formatTitle(Calendar calendar) {
        MethodTrace.begin(1470);
        StringBuffer sb = new StringBuffer().append(calendar.get(Calendar.YEAR)).append("/")
                .append(calendar.get(Calendar.MONTH) + 1);
        MethodTrace.end(1470);
        return sb;
    }

    /**
     * The back button and the background both close the calendar, the arrow buttons move one month
     * each way, and title clicks do nothing.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.begin(1474);
        MethodTrace.traceClick(v);
        switch (v.getId()) {
            case R.id.title_back:
            case R.id.btn_bg:
                int backStackEntryCount = getFragmentManager().getBackStackEntryCount();
                LogUtil.d("alarmrecord_.fragment", "backStackEntryCount = " + backStackEntryCount);
                if (backStackEntryCount > 0) {
                    getFragmentManager().popBackStack();
                }
                break;
            case R.id.iv_last_month:
                changeMonth(-1);
                break;
            case R.id.iv_next_month:
                changeMonth(1);
                break;
            case R.id.title_center:
                MethodTrace.end(1474);
                return;
        }
        MethodTrace.end(1474);
    }

    /**
     * Inflates the layout only once and keeps it in rootView, so a later call returns the same
     * views. When no activity is attached at the first call, this returns null.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        MethodTrace.begin(1459);
        readArguments();
        // The lookups here run only together with the first inflation, so the view fields always
        // belong to the cached rootView.
        if (rootView == null && getActivity() != null) {
            rootView = inflater.inflate(R.layout.play_module_view_calendar_recorder, container, false);
            bindViews(rootView);
            View bgLayout = rootView.findViewById(R.id.btn_bg);
            bgLayout.setVisibility(View.VISIBLE);
            dateGrid = (GridView) rootView.findViewById(R.id.grid_date);

            loadingLayout = (LinearLayout) rootView.findViewById(R.id.loading_layout);
        }
        View view = rootView;
        MethodTrace.end(1459);
        return view;
    }

    /**
     * Shows a message only while the fragment is attached and visible, so a search that ends after
     * the user left stays silent.
     */
    @Override
    protected void toast(int text) {
        MethodTrace.begin(1473);
        if (isAdded() && isVisible()) {
            super.toast(text);
        }
        MethodTrace.end(1473);
    }
}
