/*
 * Lets the user set an alarm part's enable state to one of three options, and submits the choice
 * through the injected presenter. initBundle fills the device, part, part info and part type from
 * the bundle, and initView reads partInfo and alarmPartType, so it relies on those fields being
 * set first. Exactly one mark icon shows the current state: "0" is open, "1" is exclude dismantle
 * and "2" is close. Tapping an option that is not marked moves the mark and submits that code. The
 * showNameError callback stores the status it receives, posts a DeviceManagerCommonEvent and
 * closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ErrorTextView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartEnableConfigPresenter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.db.AlarmPartManager;

import org.greenrobot.eventbus.EventBus;

public class EnableAllocationActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, ErrorTextView {

    /**
     * Filled in initBundle from the keys "ArcPartInfo", "device", "device_part" and
     * "alarmPartType"; later code uses them without null checks.
     */
    private ArcPartInfo partInfo;
    private DeviceEntity device;
    private AlarmPartEntity alarmPart;
    private String alarmPartType;
    /**
     * The mark icons: the code keeps at most one of them visible, and that one is the selected
     * state.
     */
    private ImageView openIcon;
    private ImageView closeIcon;
    private ImageView excludeDismantleIcon;
    private View openLayout;
    private View closeLayout;
    private View excludeDismantleLayout;

    @InjectPresenter
    private ArcPartEnableConfigPresenter mEnableConfigPresenter;


    private void initTitleBar() {
        MethodTrace.enter(96197);
        ImageView leftIv = findViewById(ViewIds.title_left_image);
        leftIv.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftIv.setOnClickListener(this);

        TextView tvCenter = findViewById(ViewIds.title_center);
        tvCenter.setText(StringIds.device_function_enable);
        MethodTrace.exit(96197);
    }

    /**
     * Hides every mark before a new one is shown, so only one option looks selected at a time.
     */
    public void hideAllIcons() {
        MethodTrace.enter(96200);
        openIcon.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);
        excludeDismantleIcon.setVisibility(View.GONE);
        MethodTrace.exit(96200);
    }


    @Override
    protected void initBundle() {
        MethodTrace.enter(96198);
        Bundle bundle = getBundle();
        device = (DeviceEntity) bundle.getSerializable("device");
        alarmPart = (AlarmPartEntity) bundle.getSerializable("device_part");
        partInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        alarmPartType = bundle.getString("alarmPartType");
        MethodTrace.exit(96198);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(96195);
        setContentView(LayoutRes.activity_allocation_enable);
        MethodTrace.exit(96195);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(96196);
        initTitleBar();

        openIcon = findViewById(ViewIds.arc_rl_enable_open_iv);
        closeIcon = findViewById(ViewIds.arc_rl_enable_close_iv);
        excludeDismantleIcon = findViewById(ViewIds.arc_rl_enable_exclude_dismantle_iv);

        openLayout = findViewById(ViewIds.arc_rl_enable_open);
        closeLayout = findViewById(ViewIds.arc_rl_enable_close);
        excludeDismantleLayout = findViewById(ViewIds.arc_rl_enable_exclude_dismantle);
        // The dismantle option is hidden for RemoteControl and UrgencyButton parts and for the two
        // listed models. Its listener is still attached, but a view with GONE visibility gets no
        // taps.
        if ("RemoteControl".equals(alarmPartType) || "UrgencyButton".equals(alarmPartType) || "ARM7011-W2".equals(partInfo.getModel()) || "ARM7012-W2".equals(partInfo.getModel())) {
            excludeDismantleLayout.setVisibility(View.GONE);
        }
        openLayout.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        excludeDismantleLayout.setOnClickListener(this);

        // Maps the stored status to its mark: "0" shows open, "1" shows exclude dismantle and "2"
        // shows close. An empty or null status shows open, and any other non-empty value shows no
        // mark.
        String smartDevStatus = partInfo.getSmartDevStatus();
        if (!TextUtils.isEmpty(smartDevStatus)) {
            if ("0".equals(smartDevStatus)) {
                openIcon.setVisibility(View.VISIBLE);
            } else if ("1".equals(smartDevStatus)) {
                excludeDismantleIcon.setVisibility(View.VISIBLE);
            } else if ("2".equals(smartDevStatus)) {
                closeIcon.setVisibility(View.VISIBLE);
            }
        } else {
            openIcon.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(96196);
    }

    @Override
    public void showNameError(String in) {
        MethodTrace.enter(96201);
        // Keeps the shown partInfo in step, then saves the status through AlarmPartManager under
        // the part's SN.
        partInfo.setSmartDevStatus(in);
        AlarmPartManager.getInstance().setPartEnable(this, alarmPart.getSn(), in);
        // The event carries the new status under "string_param", the part SN under "alarmPartSN"
        // and the device converted by toDevice, tagged "device_arc_part_modify_enable_config" for
        // EventBus subscribers.
        Bundle bundle = new Bundle();
        bundle.putString("string_param", in);
        bundle.putString("alarmPartSN", alarmPart.getSn());
        bundle.putSerializable(AppConstant.DEVICE, device.toDevice());
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_enable_config", bundle));
        finish();
        MethodTrace.exit(96201);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(96199);
        MethodTrace.trackClick(v);
        int vId = v.getId();
        if (vId == ViewIds.title_left_image) {
            finish();
        } else if (vId == ViewIds.arc_rl_enable_open) {
            // Tapping the option that is already marked only closes the screen; nothing is
            // submitted.
            if (openIcon.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                // The mark moves right away, before any reply comes back from the submission.
                hideAllIcons();
                openIcon.setVisibility(View.VISIBLE);
                // Sends the device SN, its user name and password, the part SN, and the open code
                // "0".
                mEnableConfigPresenter.submitEnableConfig(device.getSN(), device.getUserName(), device.getPassWord(), alarmPart.getSn(), "0");
            }
        } else if (vId == ViewIds.arc_rl_enable_close) {
            if (closeIcon.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                hideAllIcons();
                closeIcon.setVisibility(View.VISIBLE);
                // Same flow with the close code "2".
                mEnableConfigPresenter.submitEnableConfig(device.getSN(), device.getUserName(), device.getPassWord(), alarmPart.getSn(), "2");
            }
        } else if (vId == ViewIds.arc_rl_enable_exclude_dismantle) {
            if (excludeDismantleIcon.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                hideAllIcons();
                excludeDismantleIcon.setVisibility(View.VISIBLE);
                // Same flow with the exclude-dismantle code "1".
                mEnableConfigPresenter.submitEnableConfig(device.getSN(), device.getUserName(), device.getPassWord(), alarmPart.getSn(), "1");
            }
        }
        MethodTrace.exit(96199);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the tracing helper after the framework has handled them.
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
