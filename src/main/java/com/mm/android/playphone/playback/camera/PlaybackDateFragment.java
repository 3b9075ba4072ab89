/*
 * Lets the user pick a playback day and a record type, then returns the choice to the host
 * activity as its result. A month calendar, a date header with previous and next arrows, a
 * year-month-day dialog and a grid of record types all feed the presenter. The presenter answers
 * through the AutoTrackView callbacks with the header text, a per-day mask of days that have
 * recordings, the selected type and the type list. The selectedYear, selectedMonth and selectedDay
 * fields are shared between the calendar callbacks, the dialog confirm and onInfoClicked, which
 * seeds the dialog with them. The OK button asks the presenter to build the result intent and then
 * closes the activity.
 */
package com.mm.android.playphone.playback.camera;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.app.play.R;
import playerviews.AutoTrackView;
import playerviews.DatePresenter;
import app.provider2.ProviderFactory;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.mobilecommon.widget.YearMonthDaySelectDialog;
import com.mm.android.playmodule.mvp.presenter.RecordQueryPresenter;
import com.mm.android.playphone.adapter.PBRecordTypeAdapter;
import com.mm.android.playphone.playback.camera.controlviews.PBDateControlView;
import diagnostics.MethodTrace;

import java.util.Date;
import java.util.HashMap;

public class PlaybackDateFragment<T extends DatePresenter> extends BaseMvpFragment<T>
        implements PBDateControlView.DateControlListener, View.OnClickListener, CommonTitle.OnTitleClickListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener,YearMonthDaySelectDialog.PeriodSelectListener, AutoTrackView {

    /**
     * Current selection as plain numbers. Month is 1-based here, as the calendar view and dialog
     * report it.
     */
    int selectedYear;
    int selectedMonth;
    int selectedDay;

    CommonTitle titleBar;

    PBDateControlView dateControlView;

    CalendarView calendarView;

    RecyclerView recordTypeList;
    PBRecordTypeAdapter recordTypeAdapter;
    TextView okButton;

    View recordTypeView;

    YearMonthDaySelectDialog periodDialog;

    private void initRecordTypeList(View view) {
        MethodTrace.enter(9574);
        recordTypeList = view.findViewById(R.id.record_type_list);
        // The list starts with the types for the enabled state. setTimeEnabled later reloads it
        // with the flag the presenter reports.
        recordTypeAdapter = new PBRecordTypeAdapter(getActivity(),mPresenter.getPlaybackTypes(true));
        // This cast holds because initPresenter always creates a RecordQueryPresenter.
        recordTypeAdapter.setPresenter((RecordQueryPresenter)mPresenter);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recordTypeList.setLayoutManager(manager);
        recordTypeList.setAdapter(recordTypeAdapter);
        recordTypeView = view.findViewById(R.id.record_type_view);
        MethodTrace.exit(9574);
    }

    private void initTitleBar(View view) {
        MethodTrace.enter(9572);
        titleBar = view.findViewById(R.id.title);
        titleBar.setTitleCenter(R.string.play_module_pb_selcted_filer);
        titleBar.setTitleRight(R.string.common_cancel);
        titleBar.setTextColorRight(R.color.color_common_default_main_bg);
        titleBar.setOnTitleClickListener(this);
        // In Dmss mode the title bar and its divider are hidden, so the cancel action in the title
        // is not offered.
        if (ProviderFactory.getDmssLocalDataProvider().isDmssMode()) {
            titleBar.setVisibility(View.GONE);
            view.findViewById(R.id.title_divder).setVisibility(View.GONE);
        }
        MethodTrace.exit(9572);
    }

    public static PlaybackDateFragment newInstance(Bundle bundle) {
        MethodTrace.enter(9569);
        PlaybackDateFragment fragment = new PlaybackDateFragment();
        // A null bundle leaves the fragment without arguments, and initData then passes null to
        // the presenter.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        MethodTrace.exit(9569);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(9570);
        // The host window background is set before inflation: rounded white corners in Dmss mode,
        // the plain page colour otherwise.
        if (ProviderFactory.getDmssLocalDataProvider().isDmssMode()) {
            getActivity().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_white_15dp));
        } else {
            getActivity().getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.color_common_all_page_bg));
        }
        View v = inflater.inflate(R.layout.play_playback_date_picker_fragment, container, false);
        MethodTrace.exit(9570);
        return v;
    }

    private void showPeriodDialog(int defYear, int defMonth, int defDay, YearMonthDaySelectDialog.PeriodSelectListener periodSelectListener) {
        MethodTrace.enter(9594);
        // A new dialog is made on each call and keeps the current selection as its starting
        // values.
        periodDialog = new YearMonthDaySelectDialog();
        periodDialog.setPeriodSelectListener(periodSelectListener);
        Bundle bundle = new Bundle();
        bundle.putInt("begin_year", defYear);
        bundle.putInt("begin_month", defMonth);
        bundle.putInt("begin_day", defDay);
        periodDialog.setArguments(bundle);
        periodDialog.show(getActivity().getSupportFragmentManager(), "MessagePushTimeSelectDialog");
        MethodTrace.exit(9594);
    }

    private void confirmSelection() {
        MethodTrace.enter(9593);
        // The result must be set before finish so the caller's onActivityResult gets RESULT_OK and
        // the presenter's intent.
        mPresenter.exitPlayback();
        getActivity().setResult(Activity.RESULT_OK, mPresenter.buildPlaybackIntent());
        getActivity().finish();
        MethodTrace.exit(9593);
    }

    private void initDateViews(View view) {
        MethodTrace.enter(9573);
        dateControlView = view.findViewById(R.id.date_view);
        dateControlView.hideRecordType();
        dateControlView.showDateDownIcon();
        dateControlView.setListener(this);
        calendarView= view.findViewById(R.id.calendarView);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        MethodTrace.exit(9573);
    }

    private void initOkButton(View view) {
        MethodTrace.enter(9575);
        okButton = view.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(this);
        MethodTrace.exit(9575);
    }

    @Override
    public void next() {
        MethodTrace.enter(9578);
        calendarView.scrollToNext();
        MethodTrace.exit(9578);
    }

    @Override
    public void previous() {
        MethodTrace.enter(9579);
        calendarView.scrollToPre();
        MethodTrace.exit(9579);
    }

    @Override
    public void onInfoClicked() {
        MethodTrace.enter(9580);
        showPeriodDialog(selectedYear,selectedMonth,selectedDay,this);
        MethodTrace.exit(9580);
    }

    @Override
    public void onMonthChange(int year, int month) {
        MethodTrace.enter(9583);
        selectedYear = year;
        selectedMonth = month;
        // The header shows the month as year/month with a 1-based month, for example year 2024
        // month 3 gives "2024/3".
        setTimeText(year+"/"+month);
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.YEAR,year);
        // java.util.Calendar months are 0-based while the calendar view's are 1-based, so month 3
        // is stored as 2.
        calendar.set(java.util.Calendar.MONTH,month-1);
        setTimeVisible(TimeUtils.isCurrentMonthOrLater(calendar));
        // The presenter gets the new visible month, in the calendar view's 1-based form, as the
        // playback range.
        mPresenter.setPlaybackRange(year,month);
        MethodTrace.exit(9583);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        MethodTrace.enter(9581);
        LogHelper.d("waylen", "onCalendarOutOfRange year:", null);
        MethodTrace.exit(9581);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean z) {
        MethodTrace.enter(9582);
        selectedMonth = calendar.getMonth();
        selectedDay = calendar.getDay();
        selectedYear = calendar.getYear();
        LogHelper.d("waylen", "onCalendarSelect year:" + selectedMonth + "--month:" + selectedDay + "--day:" + selectedYear, null);
        // The picked day is turned into a Date from the library calendar's millisecond time before
        // it goes to the presenter.
        Date date = new Date(calendar.getTimeInMillis());
        mPresenter.setPlaybackDay(date);
        MethodTrace.exit(9582);
    }

    @Override
    public void setTimeZone(int zone) {
        MethodTrace.enter(9588);
        // The presenter's value is handed on as the adapter's selected type.
        recordTypeAdapter.setSelectedType(zone);
        MethodTrace.exit(9588);
    }

    @Override
    public void setTimeEnabled(boolean enabled) {
        MethodTrace.enter(9590);
        recordTypeAdapter.setData(mPresenter.getPlaybackTypes(enabled));
        MethodTrace.exit(9590);
    }


    @Override
    public void setTimeMask(int year, int month, boolean[] mask) {
        MethodTrace.enter(9591);
        HashMap<String, Calendar> schemes = new HashMap<>();
        // day tracks the index i, so mask entry i marks day i+1 of the month. For example, a mask
        // of {false, true, true} marks days 2 and 3.
        int day = 0;
        int length = mask.length;
        for (int i = 0; i < length; i++) {
            if (mask[i]) {
                Calendar calendar = new Calendar();
                calendar.setYear(year);
                calendar.setMonth(month);
                calendar.setDay(day + 1);
                calendar.setSchemeColor(getActivity().getResources().getColor(R.color.color_common_btn_delete_bg_h));
                calendar.addScheme(new Calendar.Scheme());
                calendar.addScheme(getActivity().getResources().getColor(R.color.color_common_btn_delete_bg_h), "");
                // Keyed by the calendar's string form, so a repeated day replaces the earlier
                // entry instead of adding one.
                schemes.put(calendar.toString(), calendar);
            }
            day++;
        }
        // The new map replaces all marks, so days left out of this mask lose their marks.
        calendarView.setSchemeDate(schemes);
        MethodTrace.exit(9591);
    }

    @Override
    public void setTimeVisible(boolean visible) {
    }

    @Override
    public void setTimeText(String time) {
        MethodTrace.enter(9584);
        // Only the date text is shown: the count is null and the type is -1.
        dateControlView.setDateInfo(time,null,-1);
        MethodTrace.exit(9584);
    }

    @Override
    public void setTimeDate(Date date) {
        MethodTrace.enter(9585);
        java.util.Calendar calendar = TimeUtils.date2Calendar(date);
        // MONTH is 0-based in java.util.Calendar, so 1 is added to match the calendar view, and a
        // January date scrolls to month 1.
        calendarView.scrollToCalendar(calendar.get(java.util.Calendar.YEAR),calendar.get(java.util.Calendar.MONTH)+1,calendar.get(java.util.Calendar.DAY_OF_MONTH));
        MethodTrace.exit(9585);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(9577);
        Bundle b = getArguments();
        // The arguments may be null when newInstance was given no bundle.
        mPresenter.dispatchBundleData(b);
        MethodTrace.exit(9577);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(9576);
        mPresenter = (T)new RecordQueryPresenter<>(this);
        MethodTrace.exit(9576);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(9571);
        // The views are bound before any presenter callback can reach them. initRecordTypeList
        // needs mPresenter, so initPresenter must already have run.
        initTitleBar(view);
        initDateViews(view);
        initRecordTypeList(view);
        initOkButton(view);
        MethodTrace.exit(9571);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(9592);
        MethodTrace.traceClick(view);
        if (view.getId() == R.id.ok_btn) {
            confirmSelection();
        }
        MethodTrace.exit(9592);
    }

    @Override
    public void onCommonTitleClick(int id) {
        MethodTrace.enter(9595);
        switch (id) {
            // Title id 2 closes the host activity without setting a result.
            case 2:
                getActivity().finish();
                break;
            default:
                break;
        }
        MethodTrace.exit(9595);
    }

    @Override
    public void onPeriodConfirm(int year, int month, int day, BaseDialogFragment dialog) {
        MethodTrace.enter(9596);
        LogUtil.d("yizhou", "onPeriodConfirm year:"+year+"--month:"+month+"--day:"+day);
        this.selectedYear = year;
        this.selectedMonth = month;
        this.selectedDay = day;
        // A library Calendar is built from the confirmed parts so its millisecond time can become
        // the Date sent to the presenter, in the same way as onCalendarSelect.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // The calendar view scrolls to the confirmed day. The header text and presenter day are
        // updated as well, and the dialog is dismissed last.
        calendarView.scrollToCalendar(selectedYear,selectedMonth,selectedDay);
        Date date = new Date(calendar.getTimeInMillis());
        mPresenter.setPlaybackDay(date);
        setTimeText(year+"/"+month);
        dialog.dismiss();
        MethodTrace.exit(9596);
    }

}
