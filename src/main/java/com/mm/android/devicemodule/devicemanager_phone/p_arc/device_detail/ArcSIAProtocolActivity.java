/*
 * Edits a device's SIA alarm-reporting settings. It fills the form from the presenter's list of
 * ArcSIAProtocolBean entries and lets the user change fields and pickers. On save it validates the
 * form and then calls the presenter's startSearch. Data comes in through showSiaList and showCaps
 * and goes back out through the ArcSiaSettingView getters, which read the widgets whenever they
 * are called. The retransmission deadline is kept in one string field, as a period key or the
 * localized forever text, and two mirrored switches convert it to and from minutes. Heartbeat,
 * encryption and protocol choices go to the presenter as soon as they are confirmed, while the
 * other fields stay in their widgets until read.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableIds;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutIds;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSettingPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ArcSiaSettingView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AlarmHostConfigPresenter;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.dialog.SingleWheelPickerDialog;
import com.mm.android.mobilecommon.entity.telrilor.ArcSIAProtocolBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.PeriodSelectHHMMSSDialog;
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter type T is never used directly: each call casts mPresenter to
 * DeviceSettingPresenter, and initPresenter always creates an AlarmHostConfigPresenter and casts
 * it to T.
 */
public class ArcSIAProtocolActivity<T extends DeviceSettingPresenter> extends BaseMvpActivity<T> implements View.OnClickListener,ArcSiaSettingView {
    /**
     * Toggle row; the selected state of its right icon is the enable flag that isAlarmEnabled
     * reports.
     */
    private DHBasicTextView enableArea;
    /**
     * Primary server address; getRemark returns it and isInputValid checks both that it is present
     * and that it is a valid IP.
     */
    private ClearPasswordEditText ipEdit;
    /**
     * Primary port; getSiaCount parses it as an int.
     */
    private ClearPasswordEditText portEdit;
    /**
     * Optional second server address, checked only when non-empty and returned by getAddress.
     */
    private ClearPasswordEditText ip2Edit;
    /**
     * Second port; getAccountName returns its text and getSiaIndex parses it.
     */
    private ClearPasswordEditText port2Edit;
    private DHBasicTextView protocolArea;
    private DHBasicTextView heartDistanceArea;//心跳间隔
    /**
     * Center account: the input filter caps it at 16 characters, isInputValid requires at least 3,
     * and getServerAddress returns it.
     */
    private ClearPasswordEditText centerAccountEdit;
    /**
     * Shows the chosen encryption option; the choice itself is read back from the presenter.
     */
    private DHBasicTextView encryptStrArea;
    private ClearPasswordEditText keyEdit;
    /**
     * Four event toggles whose icon states are reported through isSupported, isConnected, isLocal
     * and isEnabled, in that order.
     */
    private DHBasicTextView alarmEventArea;
    private DHBasicTextView systemEventArea;
    private DHBasicTextView operationEventArea;
    private DHBasicTextView armModeEventArea;
    /**
     * Container of the key field, shown or hidden by setEnabled.
     */
    private View keyLayout;

    private RelativeLayout retransmissionsLayout;// 重传设置
    private TextView retransmissionsText;
    private TextView retransmissionsTitleText;
    /**
     * Holds either one of the nine period keys from one_day to three_month or the localized
     * permission_forever text; getEventCount turns it into minutes, where the forever text means
     * 0.
     */
    private String retransmissionDeadline; // 重传周期

    /**
     * Passes the launching intent to the presenter, asks it to refresh the list, and sets the
     * deadline to the forever text as its default.
     */
    @Override
    protected void initData() {
        MethodTrace.enter(102813);
        ((DeviceSettingPresenter) mPresenter).dispatchIntentData(getIntent());
        ((DeviceSettingPresenter) mPresenter).refreshList();
        retransmissionDeadline =getResources().getString(StringIds.permission_forever);
        MethodTrace.exit(102813);
    }

    /**
     * Sets the layout whose views initView looks up by id.
     */
    @Override
    protected void initLayout() {
        MethodTrace.enter(102810);
        setContentView(LayoutIds.activity_arc_sia_protocol);
        MethodTrace.exit(102810);
    }

    /**
     * The activity is passed twice to the presenter constructor, and the result is cast to T
     * without a check.
     */
    @Override
    protected void initPresenter() {
        MethodTrace.enter(102812);
        mPresenter = (T) new AlarmHostConfigPresenter(this, this);
        MethodTrace.exit(102812);
    }

    /**
     * Looks up every widget once and wires the click handlers; the toggles only change local icon
     * state, and nothing is sent until save.
     */
    @Override
    protected void initView() {
        MethodTrace.enter(102811);
        // Title bar: the left image closes the screen and the right text is the save action, and
        // both are routed to onClick.
        TextView title= (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.sia_protocol);

        ImageView back= (ImageView) findViewById(ViewIds.title_left_image);
        back.setBackgroundResource(DrawableIds.title_btn_back);
        back.setOnClickListener(this);

        TextView save= (TextView) findViewById(ViewIds.title_right_text);
        save.setText(StringIds.common_save);
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(this);
        enableArea= (DHBasicTextView) findViewById(ViewIds.sia_enable_area);
        // Tapping the right icon flips the clicked view's selected state, and that state is the
        // value the getters read.
        enableArea.setRightIconClickListener(new DHBasicTextView.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View v) {
                MethodTrace.enter(97988);
                v.setSelected(!v.isSelected());
                MethodTrace.exit(97988);
            }
        });
        ipEdit= (ClearPasswordEditText) findViewById(ViewIds.ip_edit);
        portEdit= (ClearPasswordEditText) findViewById(ViewIds.port_edit);
        ip2Edit= (ClearPasswordEditText) findViewById(ViewIds.ip2_edit);
        port2Edit= (ClearPasswordEditText) findViewById(ViewIds.port2_edit);
        protocolArea = (DHBasicTextView) findViewById(ViewIds.ip_portocol_text);
        protocolArea.setOnClickListener(this);
        heartDistanceArea = (DHBasicTextView) findViewById(ViewIds.heart_distance_area);
        heartDistanceArea.setOnClickListener(this);
        centerAccountEdit = (ClearPasswordEditText) findViewById(ViewIds.center_account_edit);
        // WordInputFilter is given a pattern that matches any character outside 0-9 and A-F, and
        // the length filter caps the account at 16 characters. The lower bound of 3 is checked in
        // isInputValid.
        InputFilter [] filters = new InputFilter[]{
                new WordInputFilter("[^0-9A-F]"),
                new InputFilter.LengthFilter(16),
        };
        centerAccountEdit.setFilters(filters);
        encryptStrArea = (DHBasicTextView) findViewById(ViewIds.encrypt_str_area);
        encryptStrArea.setOnClickListener(this);
        keyEdit = (ClearPasswordEditText) findViewById(ViewIds.key_edit);
        keyEdit.setNeedEye(true);
        // Same character pattern as the account, capped at 32 characters; isInputValid requires
        // exactly 32 whenever a key is needed.
        InputFilter [] filters1 = new InputFilter[]{
                new WordInputFilter("[^0-9A-F]"),
                new InputFilter.LengthFilter(32),
        };
        keyEdit.setFilters(filters1);
        alarmEventArea= (DHBasicTextView) findViewById(ViewIds.update_event_alarm_area);
        // The event toggles work like the enable toggle; showSiaList clears them and then sets
        // them from the stored report events.
        alarmEventArea.setRightIconClickListener(new DHBasicTextView.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View v) {
                MethodTrace.enter(89262);
                v.setSelected(!v.isSelected());
                MethodTrace.exit(89262);
            }
        });
        systemEventArea= (DHBasicTextView) findViewById(ViewIds.update_event_broke_area);
        systemEventArea.setRightIconClickListener(new DHBasicTextView.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View v) {
                MethodTrace.enter(101556);
                v.setSelected(!v.isSelected());
                MethodTrace.exit(101556);
            }
        });
        operationEventArea= (DHBasicTextView) findViewById(ViewIds.update_event_event_area);
        operationEventArea.setRightIconClickListener(new DHBasicTextView.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View v) {
                MethodTrace.enter(86024);
                v.setSelected(!v.isSelected());
                MethodTrace.exit(86024);
            }
        });
        armModeEventArea= (DHBasicTextView) findViewById(ViewIds.update_event_bcf_area);
        armModeEventArea.setRightIconClickListener(new DHBasicTextView.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View v) {
                MethodTrace.enter(91365);
                v.setSelected(!v.isSelected());
                MethodTrace.exit(91365);
            }
        });
        keyLayout = findViewById(ViewIds.key_layout);
        // The retransmission row opens the deadline picker through onClick, and showCaps may hide
        // it.
        retransmissionsLayout = (RelativeLayout) findViewById(ViewIds.rl_retransmissions_number);
        retransmissionsLayout.setOnClickListener(this);
        retransmissionsText = (TextView) findViewById(ViewIds.tv_retransmissions_number);
        retransmissionsTitleText = (TextView) findViewById(ViewIds.tv_title_retransmissions_number);
        MethodTrace.exit(102811);
    }

    /**
     * Checks the form in a fixed order and shows a toast for the first failure only. The order is:
     * primary IP and port present, account of at least 3 characters, key when the selected
     * encryption needs one, primary IP format, then the format of the optional second IP. The
     * ports are checked only for presence here.
     */
    private boolean isInputValid() {
        MethodTrace.enter(102838);
        if (TextUtils.isEmpty(ipEdit.getText().toString().trim())) {
            showToastInfo(StringIds.ip_can_not_be_empty, Toast.LENGTH_SHORT);
            MethodTrace.exit(102838);
            return false;
        }
        if (TextUtils.isEmpty(portEdit.getText().toString().trim())) {
            showToastInfo(StringIds.port_can_not_be_empty, Toast.LENGTH_SHORT);
            MethodTrace.exit(102838);
            return false;
        }
        if(TextUtils.isEmpty(centerAccountEdit.getText().toString().trim())){
            showToastInfo(StringIds.center_account_3_16, Toast.LENGTH_SHORT);
            MethodTrace.exit(102838);
            return false;
        }
        // Empty input was caught just above, so this check enforces the 3-character lower bound,
        // while the input filter supplies the 16 upper bound. Example: "AB" fails and "ABC"
        // passes.
        if(centerAccountEdit.getText().toString().trim().length()<3){
            showToastInfo(StringIds.center_account_3_16, Toast.LENGTH_SHORT);
            MethodTrace.exit(102838);
            return false;
        }
        // a key is only required for the second encryption option
        if (((DeviceSettingPresenter) mPresenter).listAddresses().get(((DeviceSettingPresenter) mPresenter).totalCount()).equalsIgnoreCase(((DeviceSettingPresenter) mPresenter).listAddresses().get(1))) {
            if (TextUtils.isEmpty(keyEdit.getText().toString().trim())) {
                showToastInfo(StringIds.key_can_not_be_empty, Toast.LENGTH_SHORT);
                MethodTrace.exit(102838);
                return false;
            }
            // Example: a 31-character key is rejected; only a key of exactly 32 characters passes.
            if(keyEdit.getText().toString().trim().length()!=32){
                showToastInfo(StringIds.pwd_must_length_32, Toast.LENGTH_SHORT);
                MethodTrace.exit(102838);
                return false;
            }
        }
        // Format is checked after all emptiness checks, so an empty IP shows the empty message
        // rather than the format message.
        if (!StringHelper.isIP(ipEdit.getText().toString().trim())) {
            showToastInfo(StringIds.ip_not_right2, Toast.LENGTH_SHORT);
            MethodTrace.exit(102838);
            return false;
        }
        // The second address is optional; only a non-empty value has to be a valid IP.
        if(!TextUtils.isEmpty(ip2Edit.getText().toString().trim())){
            if (!StringHelper.isIP(ip2Edit.getText().toString().trim())) {
                showToastInfo(StringIds.ip_not_right2, Toast.LENGTH_SHORT);
                MethodTrace.exit(102838);
                return false;
            }
        }
        MethodTrace.exit(102838);
        return true;
    }

    /**
     * Dispatches by view id to back, save, the heartbeat dialog, the encryption picker, the
     * protocol picker and the retransmission picker.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.enter(102815);
        MethodTrace.click(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            finish();

        } else if (i == ViewIds.title_right_text) {
            // Save stops at the first invalid field; only a form that passes every check reaches
            // the presenter's startSearch.
            if (!isInputValid()) {
                MethodTrace.exit(102815);
                return;
            }
            ((DeviceSettingPresenter) mPresenter).startSearch();

        } else if (i == ViewIds.heart_distance_area) {
            showHeartDistanceDialog(new PeriodSelectHHMMSSDialog.PeriodSelectListener() {
                @Override
                public void onPeriodConfirm(int h, int m, int s, BaseDialogFragment dialog) {
                    // The chosen time goes to the presenter through setTime, then the row text is
                    // rebuilt in the same format that formatHeartDistance produces.
                    MethodTrace.enter(90404);
                    ((DeviceSettingPresenter) mPresenter).setTime(h, m, s);
                    LogHelper.d("blue", "Hour = " + h + ", " + "Minute = " + m + ", " + "Second = " + s, null);
                    String time = h + getString(StringIds.common_title_hour) + m + getString(StringIds.common_title_minute) + s + getString(StringIds.common_title_second);
                    heartDistanceArea.setRightTvViewText(time);
                    dialog.dismiss();
                    MethodTrace.exit(90404);
                }
            });
        } else if (i == ViewIds.encrypt_str_area) {
            // The picker lists the presenter's listAddresses entries and starts at index
            // totalCount, the same pair that isInputValid uses to decide whether a key is
            // required.
            final SingleWheelPickerDialog picker = SingleWheelPickerDialog.newInstance(getResources().getString(StringIds.encrypt_str), "", ((DeviceSettingPresenter) mPresenter).listAddresses(), ((DeviceSettingPresenter) mPresenter).totalCount());
            picker.setConfirmButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(102590);
                    MethodTrace.click(v);
                    // The dialog is dismissed before the fast-double-click check, so a rejected
                    // click still closes it without applying the selection.
                    picker.dismiss();
                    if (UIUtils.isFastDoubleClick()) {
                        MethodTrace.exit(102590);
                        return;
                    }
                    ((DeviceSettingPresenter) mPresenter).selectItem(picker.getCurrentSelectedIndex());
                    // The label is read back from the presenter after selectItem rather than taken
                    // from the picker, so it shows the entry that totalCount now points at.
                    encryptStrArea.setRightTvViewText(((DeviceSettingPresenter) mPresenter).listAddresses().get(((DeviceSettingPresenter) mPresenter).totalCount()));
                    MethodTrace.exit(102590);
                }
            });
            picker.show(getSupportFragmentManager(), "SingleWheelPickerDialog");
        } else if (i == ViewIds.ip_portocol_text) {
            // Same pattern for the protocol: listNames supplies the entries and indexOfItem gives
            // the starting position.
            final SingleWheelPickerDialog picker = SingleWheelPickerDialog.newInstance(getResources().getString(StringIds.ip_protocol), "", ((DeviceSettingPresenter) mPresenter).listNames(), ((DeviceSettingPresenter) mPresenter).indexOfItem());
            picker.setConfirmButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(90486);
                    MethodTrace.click(v);
                    picker.dismiss();
                    if (UIUtils.isFastDoubleClick()) {
                        MethodTrace.exit(90486);
                        return;
                    }
                    ((DeviceSettingPresenter) mPresenter).removeItem(picker.getCurrentSelectedIndex());
                    // After removeItem, the label is read back as the listNames entry at
                    // indexOfItem.
                    protocolArea.setRightTvViewText(((DeviceSettingPresenter) mPresenter).listNames().get(((DeviceSettingPresenter) mPresenter).indexOfItem()));
                    MethodTrace.exit(90486);
                }
            });
            picker.show(getSupportFragmentManager(), "SingleWheelPickerDialog");
        }
        else if(i == ViewIds.rl_retransmissions_number){
            // The display labels and the keys below are parallel lists: index i in one matches
            // index i in the other and case i in applyRetransmissionSelection, and index 9 is
            // forever.
            final ArrayList<String> options = new ArrayList<>();
            options.add("1 "+ getResources().getString(StringIds.deposit_day));
            options.add("2 "+ getResources().getString(StringIds.deposit_day));
            options.add("3 "+ getResources().getString(StringIds.deposit_day));
            options.add("1 "+ getResources().getString(StringIds.common_title_week));
            options.add("2 "+ getResources().getString(StringIds.common_title_week));
            options.add("3 "+ getResources().getString(StringIds.common_title_week));
            options.add("1 "+ getResources().getString(StringIds.common_title_month));
            options.add("2 "+ getResources().getString(StringIds.common_title_month));
            options.add("3 "+ getResources().getString(StringIds.common_title_month));
            options.add(getResources().getString(StringIds.permission_forever));

            final ArrayList<String> retransmissionDeadlineItems = new ArrayList<>();
            retransmissionDeadlineItems.add("one_day");
            retransmissionDeadlineItems.add("two_day");
            retransmissionDeadlineItems.add("three_day");
            retransmissionDeadlineItems.add("one_week");
            retransmissionDeadlineItems.add("two_week");
            retransmissionDeadlineItems.add("three_week");
            retransmissionDeadlineItems.add("one_month");
            retransmissionDeadlineItems.add("two_month");
            retransmissionDeadlineItems.add("three_month");
            retransmissionDeadlineItems.add(getResources().getString(StringIds.permission_forever));
            // Preselects the entry whose key equals the current deadline; if none matches, as with
            // an empty key, the picker starts at index 0, one day.
            int initialSelection = 0;
            for (int i1 = 0; i1 < retransmissionDeadlineItems.size(); ++i1) {
                if (retransmissionDeadline.equals(retransmissionDeadlineItems.get(i1))) {
                    initialSelection = i1;
                }
            }
            final SingleWheelPickerDialog picker = SingleWheelPickerDialog.newInstance(getResources().getString(StringIds.tv_retransmissions_deadline), "", options, initialSelection);
            picker.setConfirmButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(102866);
                    MethodTrace.click(v);
                    picker.dismiss();
                    if (UIUtils.isFastDoubleClick()) {
                        MethodTrace.exit(102866);
                        return;
                    }
                    // The position indexes the display list directly, so the label shown and the
                    // key stored come from the same index.
                    int position = picker.getCurrentSelectedIndex();
                    applyRetransmissionSelection(options.get(position), position);
                    MethodTrace.exit(102866);
                }
            });
            picker.show(getSupportFragmentManager(), "SingleWheelPickerDialog");
        }
        MethodTrace.exit(102815);
    }

    /**
     * Opens the hour-minute-second dialog seeded with the presenter's currentPage, readStatus and
     * countItems values under the hour, minute and second keys; the given listener handles the
     * confirmation.
     */
    private void showHeartDistanceDialog(PeriodSelectHHMMSSDialog.PeriodSelectListener listener) {
        MethodTrace.enter(102837);
        PeriodSelectHHMMSSDialog dialog = new PeriodSelectHHMMSSDialog();
        dialog.setPeriodSelectListener(listener);
        Bundle bundle = new Bundle();
        bundle.putInt("hour", ((DeviceSettingPresenter) mPresenter).currentPage());
        bundle.putInt("minute", ((DeviceSettingPresenter) mPresenter).readStatus());
        bundle.putInt("second", ((DeviceSettingPresenter) mPresenter).countItems());
        bundle.putString("dialogTitle", getString(StringIds.heart_distance));
        bundle.putString("dialogTip", getString(StringIds.forbidden_heart_distance));
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "ArcSIATimeSelectDialog");
        MethodTrace.exit(102837);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(102814);
        // The presenter is released after the base teardown, and the null check skips this step
        // when no presenter is set.
        super.onDestroy();
        if (mPresenter != null) {
            ((DeviceSettingPresenter) mPresenter).uninit();
        }
        MethodTrace.exit(102814);
    }

    /**
     * This view callback closes the screen and does not show any progress indicator.
     */
    @Override
    public void showProgress() {
        MethodTrace.enter(102816);
        finish();
        MethodTrace.exit(102816);
    }

    /**
     * Fills the form from up to two entries: the first supplies every field of the primary server,
     * and the second supplies only the second IP and port. An empty list changes nothing, and
     * entries after the second are ignored.
     */
    @Override
    public void showSiaList(List<ArcSIAProtocolBean> list) {
        MethodTrace.enter(102817);
        if (list.size() > 0) {
            ArcSIAProtocolBean data = list.get(0);
            enableArea.getRightIvView().setSelected(data.getEnable());
            ipEdit.setText(data.getIp());
            portEdit.setText(String.valueOf(data.getPort()));
            protocolArea.setRightTvViewText(data.getConnectType());
            heartDistanceArea.setRightTvViewText(formatHeartDistance(data.getHeart()));
            centerAccountEdit.setText(data.getAccount());
            // The stored encryption text is also passed to the presenter through saveName.
            encryptStrArea.setRightTvViewText(data.getEncryption());
            ((DeviceSettingPresenter) mPresenter).saveName(data.getEncryption());
            keyEdit.setText(data.getKey());
            // All four event toggles are cleared first, so only the events listed in this entry
            // end up selected.
            alarmEventArea.getRightIvView().setSelected(false);
            systemEventArea.getRightIvView().setSelected(false);
            operationEventArea.getRightIvView().setSelected(false);
            armModeEventArea.getRightIvView().setSelected(false);
            // A deadline of 0 minutes means forever. Any other value becomes a period key and then
            // a label; for example, 10080 becomes one_week and is shown as "1 " followed by the
            // week text.
            if (data.getRetransmissionDeadline()==0) {
                retransmissionDeadline = getResources().getString(StringIds.permission_forever);
                retransmissionsText.setText(retransmissionDeadline);
            } else {
                retransmissionDeadline=retransmissionDeadlineToPeriod(data.getRetransmissionDeadline());
                retransmissionsText.setText(periodToDisplayText(retransmissionDeadline));
            }

            // Event names are matched exactly and with case; unknown names are skipped, and a null
            // list leaves all four toggles off.
            if (data.getReportEvents() != null) {
                for (String event : data.getReportEvents()) {
                    if ("AlarmEvents".equals(event)) {
                        alarmEventArea.getRightIvView().setSelected(true);
                    }
                    if ("SystemEvents".equals(event)) {
                        systemEventArea.getRightIvView().setSelected(true);
                    }
                    if ("OperationEvents".equals(event)) {
                        operationEventArea.getRightIvView().setSelected(true);
                    }
                    if ("ArmModeEvents".equals(event)) {
                        armModeEventArea.getRightIvView().setSelected(true);
                    }
                }
            }
        }
        if (list.size() > 1) {
            ArcSIAProtocolBean data = list.get(1);
            ip2Edit.setText(data.getIp());
            port2Edit.setText(String.valueOf(data.getPort()));
        }
        MethodTrace.exit(102817);
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, stores them in the presenter
     * through setTime, and returns the localized text. Example: 3725 gives 1 hour (3600 seconds),
     * 2 minutes (120 seconds) and 5 seconds.
     */
    public String formatHeartDistance(int time) {
        MethodTrace.enter(102833);
        int hour = time / 3600;
        int minute = (time - hour * 3600) / 60;
        int second = time - (hour * 3600) - minute * 60;
        ((DeviceSettingPresenter) mPresenter).setTime(hour, minute, second);
        String formatTime = hour + getString(StringIds.common_title_hour) + minute + getString(StringIds.common_title_minute) + second + getString(StringIds.common_title_second);
        MethodTrace.exit(102833);
        return formatTime;
    }

    /**
     * Maps a deadline in minutes to a period key: a day is 1440 minutes, a week is 7 days (10080)
     * and a month is 30 days (43200). Any other value, 0 included, returns an empty string, which
     * later shows an empty label.
     */
    private String retransmissionDeadlineToPeriod(int retransmissionDeadline) {
        String period = "";
        switch (retransmissionDeadline) {
            case 1440:
                period = "one_day";
                break;
            case 2880:
                period = "two_day";
                break;
            case 4320:
                period = "three_day";
                break;
            case 10080:
                period = "one_week";
                break;
            case 20160:
                period = "two_week";
                break;
            case 30240:
                period = "three_week";
                break;
            case 43200:
                period = "one_month";
                break;
            case 86400:
                period = "two_month";
                break;
            case 129600:
                period = "three_month";
                break;
            default:
                break;
        }
        return period;
    }

    /**
     * Reports the selected state of the enable toggle's icon.
     */
    @Override
    public boolean isAlarmEnabled() {
        MethodTrace.enter(102818);
        boolean selected = enableArea.getRightIvView().isSelected();
        MethodTrace.exit(102818);
        return selected;
    }

    /**
     * Returns the retransmission deadline in minutes: 0 for the forever text, otherwise the result
     * of periodToMinutes, for example 20160 for two_week.
     */
    @Override
    public int getEventCount() {
        MethodTrace.enter(102826);
        if (TextUtils.equals(retransmissionDeadline,getResources().getString(StringIds.permission_forever))){
            MethodTrace.exit(102826);
            return 0;
        }
        int minutes = periodToMinutes(retransmissionDeadline);
        MethodTrace.exit(102826);
        return minutes;
    }

    /**
     * Inverse of retransmissionDeadlineToPeriod for the nine period keys; any other string, the
     * empty key included, yields 0, the same value that forever gives.
     */
    private int periodToMinutes(String retransmissionDeadline) {
        MethodTrace.enter(102835);
        int retransmissionDeadlineTime = 0;
        switch (retransmissionDeadline) {
            case "one_day":
                retransmissionDeadlineTime = 1440;
                break;
            case "two_day":
                retransmissionDeadlineTime = 2880;
                break;
            case "three_day":
                retransmissionDeadlineTime = 4320;
                break;
            case "one_week":
                retransmissionDeadlineTime = 10080;
                break;
            case "two_week":
                retransmissionDeadlineTime = 20160;
                break;
            case "three_week":
                retransmissionDeadlineTime = 30240;
                break;
            case "one_month":
                retransmissionDeadlineTime = 43200;
                break;
            case "two_month":
                retransmissionDeadlineTime = 86400;
                break;
            case "three_month":
                retransmissionDeadlineTime = 129600;
                break;
            default:
                break;
        }
        MethodTrace.exit(102835);
        return retransmissionDeadlineTime;
    }

    /**
     * Reports the alarm event toggle.
     */
    @Override
    public boolean isSupported() {
        MethodTrace.enter(102827);
        boolean selected = alarmEventArea.getRightIvView().isSelected();
        MethodTrace.exit(102827);
        return selected;
    }

    /**
     * Reports the system event toggle.
     */
    @Override
    public boolean isConnected() {
        MethodTrace.enter(102828);
        boolean selected = systemEventArea.getRightIvView().isSelected();
        MethodTrace.exit(102828);
        return selected;
    }

    /**
     * Reports the operation event toggle.
     */
    @Override
    public boolean isLocal() {
        MethodTrace.enter(102829);
        boolean selected = operationEventArea.getRightIvView().isSelected();
        MethodTrace.exit(102829);
        return selected;
    }

    /**
     * Reports the arm mode event toggle.
     */
    @Override
    public boolean isEnabled() {
        MethodTrace.enter(102830);
        boolean selected = armModeEventArea.getRightIvView().isSelected();
        MethodTrace.exit(102830);
        return selected;
    }

    /**
     * Uses GONE rather than INVISIBLE when false, so the hidden key row takes no space in the
     * layout.
     */
    @Override
    public void setEnabled(boolean enabled) {
        MethodTrace.enter(102831);
        if (enabled) {
            keyLayout.setVisibility(View.VISIBLE);
        } else {
            keyLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(102831);
    }

    /**
     * Returns the trimmed key text.
     */
    @Override
    public String getKey() {
        MethodTrace.enter(102825);
        String key = keyEdit.getText().toString().trim();
        MethodTrace.exit(102825);
        return key;
    }

    /**
     * Returns the trimmed text of the second port field.
     */
    @Override
    public String getAccountName() {
        MethodTrace.enter(102823);
        String text = port2Edit.getText().toString().trim();
        MethodTrace.exit(102823);
        return text;
    }

    /**
     * Returns the trimmed second server address, which may be empty.
     */
    @Override
    public String getAddress() {
        MethodTrace.enter(102821);
        String text = ip2Edit.getText().toString().trim();
        MethodTrace.exit(102821);
        return text;
    }

    /**
     * Parses the second port field; Integer.parseInt throws NumberFormatException when the trimmed
     * text is empty or is not a decimal integer, so callers need the field to hold digits.
     */
    @Override
    public int getSiaIndex() {
        MethodTrace.enter(102822);
        int port = Integer.parseInt(port2Edit.getText().toString().trim());
        MethodTrace.exit(102822);
        return port;
    }

    /**
     * Parses the primary port; isInputValid only ensures the text is non-empty, and
     * Integer.parseInt throws NumberFormatException on text that is not a decimal integer.
     */
    @Override
    public int getSiaCount() {
        MethodTrace.enter(102820);
        int port = Integer.parseInt(portEdit.getText().toString().trim());
        MethodTrace.exit(102820);
        return port;
    }

    /**
     * Returns the trimmed primary server address.
     */
    @Override
    public String getRemark() {
        MethodTrace.enter(102819);
        String text = ipEdit.getText().toString().trim();
        MethodTrace.exit(102819);
        return text;
    }

    /**
     * Returns the trimmed center account text.
     */
    @Override
    public String getServerAddress() {
        MethodTrace.enter(102824);
        String text = centerAccountEdit.getText().toString().trim();
        MethodTrace.exit(102824);
        return text;
    }

    /**
     * Shows the retransmission row when the capabilities report deadline support; otherwise it
     * hides both the row and its title. Null capabilities leave both as they are.
     */
    @Override
    public void showCaps(DeviceCaps deviceCaps) {
        MethodTrace.enter(102832);
        if (deviceCaps != null) {
            if (deviceCaps.getSupSIARetransmissionDeadline()){
                retransmissionsLayout.setVisibility(View.VISIBLE);
            }else {
                retransmissionsTitleText.setVisibility(View.GONE);
                retransmissionsLayout.setVisibility(View.GONE);
            }
        }
        MethodTrace.exit(102832);
    }

    /**
     * Builds the label for a period key as a number followed by the localized day, week or month
     * text, matching the first nine labels in the picker list. Unknown keys, the empty one
     * included, give an empty label.
     */
    private String periodToDisplayText(String retransmissionDeadline) {
        MethodTrace.enter(102834);
        String displayText = "";
        switch (retransmissionDeadline) {
            case "one_day":
                displayText = "1 "+getResources().getString(StringIds.deposit_day);
                break;

            case "two_day":
                displayText = "2 "+getResources().getString(StringIds.deposit_day);
                break;

            case "three_day":
                displayText = "3 "+getResources().getString(StringIds.deposit_day);
                break;

            case "one_week":
                displayText = "1 "+getResources().getString(StringIds.common_title_week);
                break;

            case "two_week":
                displayText = "2 "+getResources().getString(StringIds.common_title_week);
                break;

            case "three_week":
                displayText = "3 "+getResources().getString(StringIds.common_title_week);
                break;
            case "one_month":
                displayText = "1 "+getResources().getString(StringIds.common_title_month);
                break;

            case "two_month":
                displayText = "2 "+getResources().getString(StringIds.common_title_month);
                break;

            case "three_month":
                displayText = "3 "+getResources().getString(StringIds.common_title_month);
                break;

            default:
                break;
        }
        MethodTrace.exit(102834);
        return displayText;
    }

    /**
     * Stores the key for a picker position, 0 to 8 for the periods and 9 for forever, then shows
     * the given label. A position outside 0 to 9 leaves the key unchanged but still shows the
     * label.
     */
    private void applyRetransmissionSelection(String displayText, int position) {
        MethodTrace.enter(102836);
        switch (position) {
            case 0:
                retransmissionDeadline = "one_day";
                break;
            case 1:
                retransmissionDeadline = "two_day";
                break;
            case 2:
                retransmissionDeadline = "three_day";
                break;
            case 3:
                retransmissionDeadline = "one_week";
                break;
            case 4:
                retransmissionDeadline = "two_week";
                break;
            case 5:
                retransmissionDeadline = "three_week";
                break;
            case 6:
                retransmissionDeadline = "one_month";
                break;
            case 7:
                retransmissionDeadline = "two_month";
                break;
            case 8:
                retransmissionDeadline = "three_month";
                break;
            case 9:
                retransmissionDeadline = getResources().getString(StringIds.permission_forever);
                break;
            default:
                break;
        }

        retransmissionsText.setText(displayText);
        MethodTrace.exit(102836);
    }

    /**
     * Forwards focus changes to MethodTrace after the base class has handled them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }
}
