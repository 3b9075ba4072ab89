/*
 * Shows a single-choice list for one setting of an alarm part, picked by the "type" extra, and
 * either saves the choice to the device or hands it back to the caller. initData builds the
 * CommonSpinnerItem list and checks the entry that matches the current value. It reads titleText,
 * rightText and adapter, so initView and bindEvent must already have run. For launch power and
 * beep voice a tap only marks an entry, and the confirm button sends it through the SaaS provider
 * and posts an EventBus event on success. For the other five types the confirm button is hidden,
 * and a tap returns the item's title as the activity result and closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicemanager_base.entity.CommonSpinnerItem;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.CommonSelectItemAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArcPartCommonListItemActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Supplies the serial, user name and password that sign both provider calls; read from the
     * "device" extra.
     */
    private DeviceEntity device;
    /**
     * Its serial tells the provider which part the beep or power call changes.
     */
    private AlarmPartEntity devicePart;
    /**
     * Current part state; its RSSI and beep volume choose the preselected entry for the two types
     * that save to the device.
     */
    private ArcPartInfo arcPartInfo;
    /**
     * Decides how the list is built, what a tap does and what the confirm button does; compared
     * against fixed keys such as "arc_part_beep_voice".
     */
    private String partType;
    /**
     * Current Wi-Fi priority as a display label, matched against the localized primary, secondary
     * and only strings.
     */
    private String priority;

    private SwipeRecyclerView recyclerView;
    private View noContentLayout;

    private TextView titleText, rightText;
    private CommonSelectItemAdapter adapter;
    /**
     * Shared by initData, the item click listener and onClick. Each entry's value equals its
     * index, and at most one entry is checked at a time.
     */
    private List<CommonSpinnerItem> items;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        MethodTrace.enter(78480);
        Bundle extras = getBundle();
        if (extras != null) {
            device = (DeviceEntity) extras.getSerializable("device");
            devicePart = (AlarmPartEntity) extras.getSerializable("device_part");
            arcPartInfo = (ArcPartInfo) extras.getSerializable("ArcPartInfo");
            partType = extras.getString("type");
            priority = extras.getString("priority");

            List<String> strData = null;
            // Entries are high, low and auto at indices 0 to 2. The device's RSSI value uses 3 for
            // high, 1 for low and 0 for auto.
            if ("arc_part_launch_power".equals(partType)) {
                titleText.setText(getResources().getString(StringIds.launch_power));
                strData = new ArrayList<>();
                int signal = arcPartInfo.getRssi();
                strData.add(getResources().getString(StringIds.device_function_ring_volume_config_high));
                strData.add(getResources().getString(StringIds.device_function_ring_volume_config_low));
                strData.add(getResources().getString(StringIds.fun_alarm_trigger_auto));
                items = new ArrayList<>();
                for (int i = 0; i < strData.size(); i++) {
                    items.add(new CommonSpinnerItem(strData.get(i), i));
                }
                // Maps the device value onto the list; any value other than 0, 1 or 3 leaves
                // nothing checked. Example: getRssi() returns 1, so index 1 (low) is checked.
                if (signal == 0) {
                    items.get(2).setChecked(true);
                } else if (signal == 1) {
                    items.get(1).setChecked(true);
                } else if (signal == 3) {
                    items.get(0).setChecked(true);
                }
            } else if ("arc_part_beep_voice".equals(partType)) {
                titleText.setText(getResources().getString(StringIds.arc_beep_sound));
                strData = new ArrayList<>();
                strData.add(getResources().getString(StringIds.device_function_ring_volume_config_high));
                strData.add(getResources().getString(StringIds.device_function_ring_volume_config_middle));
                strData.add(getResources().getString(StringIds.device_function_ring_volume_config_low));
                items = new ArrayList<>();
                for (int i = 0; i < strData.size(); i++) {
                    items.add(new CommonSpinnerItem(strData.get(i), i));
                }
                // The beep level runs opposite to list order: 3 is high (index 0), 2 is middle
                // (index 1), 1 is low (index 2). Example: a level of 2 checks middle, and any
                // other value checks nothing.
                int signal = arcPartInfo.getBeepVolume();
                if (signal == 1) {
                    items.get(2).setChecked(true);
                } else if (signal == 2) {
                    items.get(1).setChecked(true);
                } else if (signal == 3) {
                    items.get(0).setChecked(true);
                }
            } else if ("arc_part_wifi_priority".equals(partType)) {
                titleText.setText(getResources().getString(StringIds.arc_part_priority_tv));
                // Hides the confirm button, because for this type a tap alone returns the choice
                // (see the click listener).
                rightText.setVisibility(View.GONE);
                strData = new ArrayList<>();
                strData.add(getResources().getString(StringIds.primary));
                strData.add(getResources().getString(StringIds.secondary));
                strData.add(getResources().getString(StringIds.only));
                items = new ArrayList<>();
                for (int i = 0; i < strData.size(); i++) {
                    items.add(new CommonSpinnerItem(strData.get(i), i));
                }
                // priority is compared as localized text, so the caller must pass the same label
                // this screen shows, and the value must be non-null because equals is called on
                // it.
                if (priority.equals(getResources().getString(StringIds.primary))) {
                    items.get(0).setChecked(true);
                } else if (priority.equals(getResources().getString(StringIds.secondary))) {
                    items.get(1).setChecked(true);
                } else if (priority.equals(getResources().getString(StringIds.only))) {
                    items.get(2).setChecked(true);
                }
            } else if ("arc_part_external_detector_type".equals(partType)) {
                String type = extras.getString("external_detector_type");
                titleText.setText(getResources().getString(StringIds.arc_type));
                rightText.setVisibility(View.GONE);
                strData = new ArrayList<>();
                strData.add(getResources().getString(StringIds.push_type_prevent_remove));
                strData.add(getResources().getString(StringIds.part_detail_detector));
                items = new ArrayList<>();
                for (int i = 0; i < strData.size(); i++) {
                    items.add(new CommonSpinnerItem(strData.get(i), i));
                }
                // TextUtils.equals accepts a null type, which simply leaves both entries
                // unchecked.
                if (TextUtils.equals(type, getResources().getString(StringIds.push_type_prevent_remove))) {
                    items.get(0).setChecked(true);
                } else if (TextUtils.equals(type, getResources().getString(StringIds.part_detail_detector))) {
                    items.get(1).setChecked(true);
                }
            } else if ("arc_part_external_input_type".equals(partType)) {
                String type = extras.getString("external_input_type");
                boolean isShow = extras.getBoolean("show_pulses");
                titleText.setText(getResources().getString(StringIds.text_external_input_type));
                rightText.setVisibility(View.GONE);
                strData = new ArrayList<>();
                // The inputs offered depend on the detector type chosen earlier. If show_pulses is
                // set and the type is the detector label, the list is open, close and pulses. If
                // show_pulses is set and the type is neither prevent-remove nor detector, the list
                // stays empty. If the type is prevent-remove or show_pulses is false, the list is
                // open and close only.
                String typeOld = extras.getString("external_detector_type_select");
                if (!TextUtils.equals(typeOld, getResources().getString(StringIds.push_type_prevent_remove)) &&
                        isShow) {
                    if (TextUtils.equals(typeOld, getResources().getString(StringIds.part_detail_detector))) {
                        strData.add(getResources().getString(StringIds.common_open));
                        strData.add(getResources().getString(StringIds.common_close));
                        strData.add(getResources().getString(StringIds.text_pulses));
                    }
                } else {
                    strData.add(getResources().getString(StringIds.common_open));
                    strData.add(getResources().getString(StringIds.common_close));
                }
                items = new ArrayList<>();
                for (int i = 0; i < strData.size(); i++) {
                    items.add(new CommonSpinnerItem(strData.get(i), i));
                }
                // The size checks keep each lookup inside a list that may hold zero, two or three
                // entries. Example: with two entries, a pulses type matches nothing and no entry
                // is checked.
                if (items.size() > 0 && TextUtils.equals(type, getResources().getString(StringIds.common_open))) {
                    items.get(0).setChecked(true);
                } else if (items.size() > 1 && TextUtils.equals(type, getResources().getString(StringIds.common_close))) {
                    items.get(1).setChecked(true);
                } else if (items.size() > 2 && TextUtils.equals(type, getResources().getString(StringIds.text_pulses))) {
                    items.get(2).setChecked(true);
                }
            } else if ("arc_part_alarm_type".equals(partType)) {
                String type = extras.getString("alarm_type");
                titleText.setText(getResources().getString(StringIds.alarm_type));
                rightText.setVisibility(View.GONE);
                strData = new ArrayList<>();
                strData.add(getResources().getString(StringIds.alarm_type_intrusion));
                strData.add(getResources().getString(StringIds.alarm_type_fire));
                strData.add(getResources().getString(StringIds.alarm_type_medical));
                strData.add(getResources().getString(StringIds.alarm_type_panic));
                strData.add(getResources().getString(StringIds.alarm_type_gas));
                items = new ArrayList<>();
                for (int i = 0; i < strData.size(); i++) {
                    items.add(new CommonSpinnerItem(strData.get(i), i));
                }
                // The five alarm types map to indices 0 to 4 in list order; an unmatched or null
                // type leaves every entry unchecked.
                if (TextUtils.equals(type, getResources().getString(StringIds.alarm_type_intrusion))) {
                    items.get(0).setChecked(true);
                } else if (TextUtils.equals(type, getResources().getString(StringIds.alarm_type_fire))) {
                    items.get(1).setChecked(true);
                } else if (TextUtils.equals(type, getResources().getString(StringIds.alarm_type_medical))) {
                    items.get(2).setChecked(true);
                } else if (TextUtils.equals(type, getResources().getString(StringIds.alarm_type_panic))) {
                    items.get(3).setChecked(true);
                } else if (TextUtils.equals(type, getResources().getString(StringIds.alarm_type_gas))) {
                    items.get(4).setChecked(true);
                }
            } else if ("arc_part_external_tamper".equals(partType)) {
                String type = extras.getString("external_tamper_type");
                titleText.setText(getResources().getString(StringIds.external_tamper_type));
                rightText.setVisibility(View.GONE);
                strData = new ArrayList<>();
                strData.add(getResources().getString(StringIds.common_open));
                strData.add(getResources().getString(StringIds.common_close));
                items = new ArrayList<>();
                for (int i = 0; i < strData.size(); i++) {
                    items.add(new CommonSpinnerItem(strData.get(i), i));
                }
                if (TextUtils.equals(type, getResources().getString(StringIds.common_open))) {
                    items.get(0).setChecked(true);
                } else if (TextUtils.equals(type, getResources().getString(StringIds.common_close))) {
                    items.get(1).setChecked(true);
                }
            }
        }
        // Hands the built list to the adapter created in bindEvent, so the rows show the
        // preselected entry.
        adapter.refreshDatas(items);
        MethodTrace.exit(78480);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(78468);
        super.setContentView(LayoutRes.activity_arc_part_common_list);
        MethodTrace.exit(78468);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(78469);
        initTitleBar();
        // Bound here and configured in bindEvent, which sets its layout manager, adapter and click
        // listener.
        recyclerView = (SwipeRecyclerView) this.findViewById(ViewIds.rv);

        noContentLayout = this.findViewById(ViewIds.no_content_rl);
        MethodTrace.exit(78469);
    }

    @Override
    protected void bindEvent() {
        MethodTrace.enter(78482);
        super.bindEvent();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener below reads the items field at tap time, so it works on the list initData
        // assigns, not on the value passed to this constructor.
        adapter = new CommonSelectItemAdapter(items, false, this);
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                MethodTrace.enter(76292);
                // A tap on the already checked row does nothing, so no second result is returned
                // and no redraw happens.
                if (items.get(pos).isChecked()) {
                    MethodTrace.exit(76292);
                    return;
                }

                // Clears every check before setting the tapped one, which keeps the
                // single-selection rule.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setChecked(false);
                }
                items.get(pos).setChecked(true);
                // Redraws the rows so the moved check mark shows before any result is returned.
                adapter.notifyDataSetChanged();
                // These five types return the chosen item's display title under a key named after
                // the type, then close at once. Launch power and beep voice fall through and wait
                // for the confirm button.
                if ("arc_part_wifi_priority".equals(partType)) {
                    Intent reply = new Intent();
                    reply.putExtra("wifi_priority", items.get(pos).title);
                    setResult(RESULT_OK, reply);

                    finish();
                } else if ("arc_part_external_detector_type".equals(partType)) {
                    Intent reply = new Intent();
                    reply.putExtra("external_detector_type", items.get(pos).title);
                    setResult(RESULT_OK, reply);

                    finish();
                } else if ("arc_part_external_input_type".equals(partType)) {
                    Intent reply = new Intent();
                    reply.putExtra("external_input_type", items.get(pos).title);
                    setResult(RESULT_OK, reply);

                    finish();
                } else if ("arc_part_alarm_type".equals(partType)) {
                    Intent reply = new Intent();
                    reply.putExtra("alarm_type", items.get(pos).title);
                    setResult(RESULT_OK, reply);

                    finish();
                } else if ("arc_part_external_tamper".equals(partType)) {
                    Intent reply = new Intent();
                    reply.putExtra("external_tamper_type", items.get(pos).title);
                    setResult(RESULT_OK, reply);

                    finish();
                }
                MethodTrace.exit(76292);
            }
        });
        recyclerView.setAdapter(adapter);
        MethodTrace.exit(78482);
    }

    private void initTitleBar() {
        MethodTrace.enter(78484);
        ImageView titleLeftImage = findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftImage.setOnClickListener(this);
        titleText = this.findViewById(ViewIds.title_center);
        // Default title; initData replaces it for every known type.
        titleText.setText(StringIds.device_function_edit);

        rightText = this.findViewById(ViewIds.title_right_text);
        rightText.setText(getResources().getString(StringIds.common_button_confirm));
        // Visible by default; initData hides it for the types that return on tap.
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
        MethodTrace.exit(78484);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(78485);
        MethodTrace.traceClick(v);
        int id = v.getId();
        // Leaving by the back image sets no result, so a caller that started this screen for a
        // result receives RESULT_CANCELED.
        if (id == ViewIds.title_left_image) {
            finish();

        } else if (id == ViewIds.title_right_text) {
            // maps the checked item to the device value, -1 when nothing is checked
            int volume = -1;
            // Inverse of the initData mapping: index 2 (auto) gives 0, index 1 (low) gives 1,
            // index 0 (high) gives 3. Example: the user taps low, volume becomes 1 and
            // modifyPowerLaunch(1) is called.
            if ("arc_part_launch_power".equals(partType)) {
                if (items.get(2).isChecked()) {
                    volume = 0;
                } else if (items.get(1).isChecked()) {
                    volume = 1;
                } else if (items.get(0).isChecked()) {
                    volume = 3;
                }

                // If the device value matched no entry and the user tapped nothing, nothing is
                // checked and the confirm button does nothing.
                if (volume != -1) {
                    modifyPowerLaunch(volume);
                }
            } else if ("arc_part_beep_voice".equals(partType)) {
                // Index 0 (high) gives 3, index 1 (middle) gives 2, index 2 (low) gives 1.
                // Example: middle checked sends 2 to modifyBeepVolume.
                if (items.get(0).isChecked()) {
                    volume = 3;
                } else if (items.get(1).isChecked()) {
                    volume = 2;
                } else if (items.get(2).isChecked()) {
                    volume = 1;
                }

                if (volume != -1) {
                    modifyBeepVolume(volume);
                }
            }
        }
        MethodTrace.exit(78485);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /**
     * Sends the beep level (1 to 3, as mapped in onClick) for this part. The handler then hides
     * the dialog and either broadcasts the new value and closes, or shows an error and keeps the
     * screen open for another try.
     */
    private void modifyBeepVolume(final int type) {
        MethodTrace.enter(78486);
        // The dialog stays up until handleBusiness runs for either outcome.
        showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(102137);
                hideProgressDialog();
                // what 1 carries the provider's Boolean. Any other what is read as a
                // BusinessException and shown as a localized error tip.
                if (msg.what == 1) {
                    boolean result = (Boolean) msg.obj;
                    if (result) {
                        Bundle bundle = new Bundle();
                        // Subscribers read the new level from integer_param under this event name;
                        // this path sets no activity result.
                        bundle.putInt("integer_param", type);
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_beepvolume", bundle));

                        ArcPartCommonListItemActivity.this.finish();
                    } else {
                        // A false result keeps the screen open with the user's selection intact,
                        // so confirm can be pressed again.
                        showToast(StringIds.motion_area_save_failed);
                    }
                } else {
                    BusinessException ex = (BusinessException) msg.obj;
                    showToastInfo(UniBusinessErrorTip.getErrorTip(ex, ArcPartCommonListItemActivity.this), 0);
                }
                MethodTrace.exit(102137);
            }
        };
        BaseRxOnSubscribe mSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(83346);
                // The device's serial, user name and password sign the call, and devicePart's
                // serial picks the part.
                String sn = device.getSN(), userName = device.getUserName(), pwd = device.getRealPwd();
                boolean result = ProviderFactory.getSaasProvider().setArcPartBeepVolume(sn, userName, pwd, devicePart.getSn(), type, 15000);
                if (handler != null) {
                    handler.obtainMessage(1, result).sendToTarget();
                }
                MethodTrace.exit(83346);
            }
        };
        RxThread mThread = new RxThread();
        // RxThread drives doTask; the outcome comes back only through handler, which is where the
        // dialog is hidden.
        mThread.createThread(mSubscribe);
        MethodTrace.exit(78486);
    }

    /**
     * Same flow as modifyBeepVolume, but it sends 0, 1 or 3 through setArcPartPowerLaunch and
     * posts device_arc_part_modify_powerlaunch.
     */
    private void modifyPowerLaunch(final int type) {
        MethodTrace.enter(78487);
        showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(102397);
                hideProgressDialog();
                if (msg.what == 1) {
                    boolean result = (Boolean) msg.obj;
                    if (result) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("integer_param", type);
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_powerlaunch", bundle));

                        ArcPartCommonListItemActivity.this.finish();
                    } else {
                        showToast(StringIds.motion_area_save_failed);
                    }
                } else {
                    BusinessException ex = (BusinessException) msg.obj;
                    showToastInfo(UniBusinessErrorTip.getErrorTip(ex, ArcPartCommonListItemActivity.this), 0);
                }
                MethodTrace.exit(102397);
            }
        };
        BaseRxOnSubscribe mSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(90059);
                String sn = device.getSN(), userName = device.getUserName(), pwd = device.getRealPwd();
                boolean result = ProviderFactory.getSaasProvider().setArcPartPowerLaunch(sn, userName, pwd, devicePart.getSn(), type, 15000);
                if (handler != null) {
                    handler.obtainMessage(1, result).sendToTarget();
                }
                MethodTrace.exit(90059);
            }
        };
        RxThread mThread = new RxThread();
        mThread.createThread(mSubscribe);
        MethodTrace.exit(78487);
    }
}
