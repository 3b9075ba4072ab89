/*
 * Screen that collects a timed defence entry: a name, a mode, the areas, a start time, the repeat
 * days and a force-arming toggle. Most choices are handed to the presenter as soon as they are
 * made, while the name is passed over only when save is pressed. Areas and repeat days come from
 * two child screens started for a result with request codes 199 and 99. onActivityResult stores
 * each returned list in the presenter and shows it as space-joined text. The presenter can fill
 * the form through the CredentialView callbacks, and showDone returns RESULT_OK to the caller and
 * closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.device.utils.WeekDayKeys;

import com.mm.android.devicemodule.devicemanager_base.contract.RoomSelectPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.CredentialView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcTimeDefenceEditPresenter;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.PeriodSelectDialog;
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * T is bound to RoomSelectPresenter, but initPresenter assigns an ArcTimeDefenceEditPresenter
 * through an unchecked cast, so every use casts mPresenter back to RoomSelectPresenter.
 */
public class ArcTimeDefenceAddActivity<T extends RoomSelectPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, CredentialView {
    private ClearPasswordEditText nameEdit;
    /**
     * Summary text for the chosen areas, start time and repeat days; the save check reads
     * timeValue and repeatValue directly rather than asking the presenter.
     */
    private TextView areaValue,timeValue,repeatValue;
    /**
     * These three check marks stand for modes 0, 1 and 2; a mode click or a matching showAddress
     * value makes exactly one of them VISIBLE.
     */
    private ImageView homeDefenceCheck;
    private ImageView outDefenceCheck;
    private ImageView noDefenceCheck;
    private DHBasicTextView forceArmingArea;

    @Override
    protected void initLayout() {
        MethodTrace.enter(86605);
        setContentView(LayoutRes.activity_arc_time_defence_add);
        MethodTrace.exit(86605);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(86607);
        mPresenter = (T) new ArcTimeDefenceEditPresenter(this, this);
        MethodTrace.exit(86607);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(86606);
        ((TextView)this.findViewById(ViewIds.title_center)).setText(StringIds.time_defence_add);
        ImageView backBtn = (ImageView)this.findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_btn_back);
        backBtn.setOnClickListener(this);
        TextView saveButton = (TextView)this.findViewById(ViewIds.title_right_text);
        saveButton.setText(StringIds.common_save);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(this);

        //名字
        nameEdit=(ClearPasswordEditText)this.findViewById(ViewIds.time_defence_edit_name);
        // WordInputFilter gets a pattern of Unicode pictograph and symbol ranges, and LengthFilter
        // caps the name at 63 chars, counted in UTF-16 units.
        nameEdit.setFilters(new InputFilter[]{new WordInputFilter("[\\x{1F300}-\\x{1F5FF}\\x{1F600}-\\x{1F64F}\\x{1F900}-\\x{1F9FF}\\x{1F680}-\\x{1F6FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}]"),new InputFilter.LengthFilter(63)});

        //模式
        findViewById(ViewIds.home_defence_area).setOnClickListener(this);
        findViewById(ViewIds.out_defence_area).setOnClickListener(this);
        findViewById(ViewIds.no_defence_area).setOnClickListener(this);
        homeDefenceCheck = (ImageView)this.findViewById(ViewIds.home_defence_check);
        outDefenceCheck = (ImageView)this.findViewById(ViewIds.out_defence_check);
        noDefenceCheck = (ImageView)this.findViewById(ViewIds.no_defence_check);
        //区域
        areaValue=((TextView) findViewById(ViewIds.arc_time_defence_area_setting_value));
        findViewById(ViewIds.arc_time_defence_area_setting).setOnClickListener(this);

        //时间
        timeValue=((TextView) findViewById(ViewIds.arc_time_defence_time_setting_value));
        findViewById(ViewIds.arc_time_defence_time_setting).setOnClickListener(this);

        //重复
        repeatValue=((TextView) findViewById(ViewIds.arc_time_defence_repeat_setting_value));
        findViewById(ViewIds.arc_time_defence_repeat_setting).setOnClickListener(this);

        //强制布防
        forceArmingArea = (DHBasicTextView) findViewById(ViewIds.force_arming_area);
        forceArmingArea.setRightIconClickListener(new DHBasicTextView.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View view) {
                MethodTrace.enter(90834);
                ((RoomSelectPresenter)mPresenter).setSelectable(!view.isSelected());
                view.setSelected(!view.isSelected());
                if(view.isSelected())
                    new CommonAlertDialog.Builder(ArcTimeDefenceAddActivity.this).setMessage(StringIds.time_defence_alert)
                        .setCancelable(false)
                        .setPositiveButton(StringIds.common_button_know, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                MethodTrace.enter(65873);
                                dialog.dismiss();
                                MethodTrace.exit(65873);
                            }
                        })
                        .show();
                MethodTrace.exit(90834);
            }
        });
        MethodTrace.exit(86606);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(86608);
        ((RoomSelectPresenter)mPresenter).dispatchIntentData(getIntent());
        MethodTrace.exit(86608);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(86610);
        // Request code 99 matches the repeat row in onClick and 199 matches the area row; changing
        // one side means changing the other.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            // The list goes to the presenter before it is sorted, and the sort below works on that
            // same list object in place.
            List<Integer> usefulDays = (List<Integer>) data.getSerializableExtra("usefulDays");
            ((RoomSelectPresenter)mPresenter).setSelectedIds((ArrayList<Integer>) usefulDays);
            if(usefulDays !=null){
                // Sorting makes the text follow day number order, not tap order: a result of [3,
                // 1] is shown as the name of day 1, a space, then the name of day 3.
                Collections.sort(usefulDays);
                StringBuilder weekList = new StringBuilder();
                // A space follows every name except the last, so the text has no trailing space.
                for (int i = 0; i < usefulDays.size(); i++) {
                    String dayName = WeekDayKeys.getWeekDayName(this, usefulDays.get(i));
                    if (i == usefulDays.size() - 1) {
                        weekList.append(dayName);
                    } else {
                        weekList.append(dayName + " ");
                    }
                }
                repeatValue.setText(weekList.toString());
            }
            else
                repeatValue.setText("");
        }
        else if(requestCode == 199 && resultCode == RESULT_OK) {
            List<AreaRoomBean> areas=(List<AreaRoomBean>) data.getSerializableExtra("selectArea");
            ((RoomSelectPresenter)mPresenter).setRooms((ArrayList<AreaRoomBean>) areas);
            // A null list clears the text, while a non-null list keeps only the names whose
            // isSelected is true.
            if(areas !=null){
                StringBuilder areaList = new StringBuilder();
                for (int i = 0; i < areas.size(); i++) {
                    if(areas.get(i).isSelected()) {
                        // The space rule compares against the last index of the whole list, not
                        // the last selected entry. For [A ticked, B ticked] this gives "A B".
                        if (i == areas.size() - 1) {
                            areaList.append(areas.get(i).getName());
                        } else {
                            areaList.append(areas.get(i).getName() + " ");
                        }
                    }
                }
                areaValue.setText(areaList.toString());
            }
            else
                areaValue.setText("");
        }
        // The base class still sees every result after both branches.
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(86610);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(86609);
        MethodTrace.click(v);
        int id = v.getId();
        if(id == ViewIds.title_left_image){
            finish();
        } else if(id == ViewIds.title_right_text){
            // Save checks run in a fixed order: name, a non-empty room list, at least one ticked
            // room, a start time, then repeat days. The first failure shows its toast and stops.
            if (TextUtils.isEmpty(nameEdit.getText().toString().trim())){
                showToastInfo(StringIds.device_soft_ap_step8_device_name_null, Toast.LENGTH_SHORT);
                // Each early return calls exit first, so every enter(86609) is matched.
                MethodTrace.exit(86609);
                return;
            }

            if (((RoomSelectPresenter)mPresenter).getRooms()==null||((RoomSelectPresenter)mPresenter).getRooms().size()<=0){
                showToastInfo(StringIds.time_defence_no_select_area, Toast.LENGTH_SHORT);
                MethodTrace.exit(86609);
                return;
            }
            // A room list may be non-empty with nothing ticked, because the area screen returns
            // every row; this loop catches that case.
            boolean selected=false;
            for(AreaRoomBean areaRoomBean:((RoomSelectPresenter)mPresenter).getRooms())
                if(areaRoomBean.isSelected()){
                    selected=true;
                    break;
                }
            if(!selected){
                showToastInfo(StringIds.time_defence_no_select_area, Toast.LENGTH_SHORT);
                MethodTrace.exit(86609);
                return;
            }

            if (TextUtils.isEmpty(timeValue.getText().toString().trim())){
                showToastInfo(StringIds.time_defence_no_select_time, Toast.LENGTH_SHORT);
                MethodTrace.exit(86609);
                return;
            }

            // Once every check passes, the trimmed name is handed to setKeyword; nothing else
            // happens on save in this method.
            if (TextUtils.isEmpty(repeatValue.getText().toString().trim())){
                showToastInfo(StringIds.time_defence_no_select_repeat, Toast.LENGTH_SHORT);
                MethodTrace.exit(86609);
                return;
            }
            ((RoomSelectPresenter)mPresenter).setKeyword(nameEdit.getText().toString().trim());
        } else if(id == ViewIds.arc_time_defence_area_setting){
            Intent intent = new Intent();
            // The current room list is passed along so the picker can start from the earlier
            // selection.
            intent.putExtra("deviceSN", ((RoomSelectPresenter)mPresenter).getTitle());
            intent.putExtra("selectArea", ((RoomSelectPresenter)mPresenter).getRooms());
            intent.setClass(this, ArcTimeDefenceAddAreaSelectActivity.class);
            goToActivityForResult(intent, 199);
        } else if(id == ViewIds.arc_time_defence_time_setting){
            // The presenter's getState, getRoomCount, getPosition and getSelectedCount fill the
            // dialog's default begin hour, begin minute, end hour and end minute, in that order.
            showTimePeriodDialog(((RoomSelectPresenter)mPresenter).getState(), ((RoomSelectPresenter)mPresenter).getRoomCount(), ((RoomSelectPresenter)mPresenter).getPosition(), ((RoomSelectPresenter)mPresenter).getSelectedCount(),new PeriodSelectDialog.PeriodSelectListener() {
                @Override
                public void onPeriodConfirm(int beginHour, int beginMin, int endHour, int endMin, BaseDialogFragment dlg) {
                    MethodTrace.enter(102789);
                    // Only the start is shown; for example, 7 and 5 become "07:05". setRange still
                    // receives all four values.
                    String period = String.format("%02d", beginHour) + ":" + String.format("%02d", beginMin);
                    LogHelper.d("blue", "onPeriodConfirm time；" + period, null);
                    ((RoomSelectPresenter)mPresenter).setRange(beginHour,beginMin,endHour,endMin);
                    timeValue.setText(period);
                    dlg.dismiss();
                    MethodTrace.exit(102789);
                }
            });
        }  else if(id == ViewIds.arc_time_defence_repeat_setting){
            Intent intent = new Intent();
            intent.setClass(this, ArcTimeDefenceAddWeekSelectActivity.class);
            // The current day ids go out under the same key, usefulDays, that the result is read
            // back from.
            intent.putExtra("usefulDays", ((RoomSelectPresenter)mPresenter).getSelectedIds());
            goToActivityForResult(intent, 99);
        } else if(id == ViewIds.home_defence_area){
            ((RoomSelectPresenter)mPresenter).setMode(0);
            // Each mode branch shows only its own check mark, which matches the mapping used in
            // showAddress.
            homeDefenceCheck.setVisibility(View.VISIBLE);
            outDefenceCheck.setVisibility(View.INVISIBLE);
            noDefenceCheck.setVisibility(View.INVISIBLE);
        } else if(id == ViewIds.out_defence_area){
            ((RoomSelectPresenter)mPresenter).setMode(1);
            homeDefenceCheck.setVisibility(View.INVISIBLE);
            outDefenceCheck.setVisibility(View.VISIBLE);
            noDefenceCheck.setVisibility(View.INVISIBLE);
        }else if(id == ViewIds.no_defence_area){
            ((RoomSelectPresenter)mPresenter).setMode(2);
            homeDefenceCheck.setVisibility(View.INVISIBLE);
            outDefenceCheck.setVisibility(View.INVISIBLE);
            noDefenceCheck.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(86609);
    }

    @Override
    public void showPassword(String password) {
        MethodTrace.enter(86612);
        // The presenter's value is written into the name field.
        nameEdit.setText(password);
        MethodTrace.exit(86612);
    }

    @Override
    public void showAddress(String address) {
        MethodTrace.enter(86614);
        // "p1" marks the first mode, "T" the second and "D" the third; any other string leaves the
        // check marks as they were.
        if(address.equals("p1")){
            homeDefenceCheck.setVisibility(View.VISIBLE);
            outDefenceCheck.setVisibility(View.INVISIBLE);
            noDefenceCheck.setVisibility(View.INVISIBLE);
        }else if(address.equals("T")){
            homeDefenceCheck.setVisibility(View.INVISIBLE);
            outDefenceCheck.setVisibility(View.VISIBLE);
            noDefenceCheck.setVisibility(View.INVISIBLE);
        }else if(address.equals("D")){
            homeDefenceCheck.setVisibility(View.INVISIBLE);
            outDefenceCheck.setVisibility(View.INVISIBLE);
            noDefenceCheck.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(86614);
    }

    @Override
    public void showName(String name) {
        MethodTrace.enter(86613);
        // This text replaces the area summary as a whole string.
        areaValue.setText(name);
        MethodTrace.exit(86613);
    }

    @Override
    public void showUrl(String url) {
        MethodTrace.enter(86616);
        // Boolean.parseBoolean returns true only for "true" in any letter case; any other string,
        // null included, clears the toggle.
        forceArmingArea.getRightIvView().setSelected(Boolean.parseBoolean(url));
        MethodTrace.exit(86616);
    }

    @Override
    public void showDone() {
        MethodTrace.enter(86617);
        Intent intent = new Intent();
        // The caller learns of success through this extra together with RESULT_OK.
        intent.putExtra("addTimeDefenceSuccess", true);
        setResult(RESULT_OK, intent);
        finish();
        MethodTrace.exit(86617);
    }

    @Override
    public void showCredentials(String time, String repeat) {
        MethodTrace.enter(86615);
        // These texts feed the save check directly, since it reads timeValue and repeatValue.
        timeValue.setText(time);
        repeatValue.setText(repeat);
        MethodTrace.exit(86615);
    }

    private void showTimePeriodDialog(int defaultBeginHour, int defaultBeginMinute, int defaultEndHour, int defaultEndMinute, PeriodSelectDialog.PeriodSelectListener listener) {
        MethodTrace.enter(86611);
        PeriodSelectDialog dialog = new PeriodSelectDialog();
        dialog.setPeriodSelectListener(listener);
        Bundle arguments = new Bundle();
        arguments.putInt("BEGIN_HOUR", defaultBeginHour);
        arguments.putInt("BEGIN_MINUTE", defaultBeginMinute);
        arguments.putInt("END_HOUR", defaultEndHour);
        arguments.putInt("END_MINUTE", defaultEndMinute);
        // onlyBeginTime is set to true, which fits onPeriodConfirm displaying only the begin time.
        arguments.putBoolean("onlyBeginTime", true);
        dialog.setArguments(arguments);
        dialog.show(getSupportFragmentManager(), "MessagePushTimeSelectDialog");
        MethodTrace.exit(86611);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The super call comes first, then the focus change is traced.
        MethodTrace.focus(this, hasFocus);
    }
}
