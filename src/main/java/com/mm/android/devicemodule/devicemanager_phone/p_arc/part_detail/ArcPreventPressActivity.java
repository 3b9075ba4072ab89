/*
 * Edits an alarm part's anti-mispress setting through three rows, close, long press and double
 * press, which map to codes 1, 2 and 3. initBundle reads the device, the part and the part info,
 * and initData checks the row matching the stored code. The confirm text turns the checked row
 * back into a code and passes it to the presenter with the device's serial number, user name and
 * password and the part's serial number. showNetworkError posts an EventBus event with a code and
 * then shows a dialog whose button closes the screen. initView needs the part from initBundle, and
 * initData needs the icons from initView.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.NetworkInfoView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartEmergencyPresenter;
import com.mm.android.mobilecommon.dialog.alert.AlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.DeviceNetworkInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;

import org.greenrobot.eventbus.EventBus;

public class ArcPreventPressActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, NetworkInfoView {

    @InjectPresenter
    private ArcPartEmergencyPresenter mArcPartEmergencyPresenter;

    private ImageView closeIcon;
    private ImageView longIcon;
    private ImageView doubleIcon;
    private View closeView;
    private View longView;
    private View doubleView;

    private DeviceEntity deviceEntity;
    private AlarmPartEntity alarmPartEntity;
    private ArcPartInfo arcPartInfo;

    @Override
    protected void initBundle() {
        MethodTrace.enter(96635);
        Bundle bundle = getBundle();
        // The bundle is used without a null check, so the screen must be started with one. The
        // part entity read here is needed later by initView and by every confirm.
        deviceEntity = (DeviceEntity) bundle.getSerializable("device");
        alarmPartEntity = (AlarmPartEntity) bundle.getSerializable("device_part");
        arcPartInfo = (ArcPartInfo)bundle.getSerializable("ArcPartInfo");
        MethodTrace.exit(96635);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(96634);
        // Example: a stored value of 2 shows only the long-press check. Missing part info, or a
        // value outside 1 to 3, checks nothing here and leaves the icons as the layout sets them.
        if (arcPartInfo != null) {
            int data = arcPartInfo.getAntiMispress();
            if (data == 1) {
                closeIcon.setVisibility(View.VISIBLE);
            } else if (data == 2) {
                longIcon.setVisibility(View.VISIBLE);
            } else if (data == 3) {
                doubleIcon.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(96634);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(96631);
        setContentView(LayoutRes.activity_prevent_press);
        MethodTrace.exit(96631);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(96632);
        initTitleBar();

        closeView = findViewById(ViewIds.arc_rl_close);
        closeIcon = findViewById(ViewIds.arc_rl_close_iv);
        longView = findViewById(ViewIds.arc_rl_long);
        longIcon = findViewById(ViewIds.arc_rl_long_iv);
        doubleView = findViewById(ViewIds.arc_rl_double);
        doubleIcon = findViewById(ViewIds.arc_rl_double_iv);

        // For this one model the double-press row is hidden, leaving only two choices.
        if ("ARD822-W2".equals(alarmPartEntity.getModel())) {
            doubleView.setVisibility(View.GONE);
        }

        closeView.setOnClickListener(this);
        longView.setOnClickListener(this);
        doubleView.setOnClickListener(this);
        MethodTrace.exit(96632);
    }

    private void initTitleBar() {
        MethodTrace.enter(96633);
        ImageView leftImage = findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImage.setOnClickListener(this);
        TextView titleCenterText = findViewById(ViewIds.title_center);
        titleCenterText.setText(StringIds.prevent_pressing);
        TextView titleRightText = findViewById(ViewIds.title_right_text);
        titleRightText.setText(getResources().getString(StringIds.common_confirm));
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setOnClickListener(this);
        MethodTrace.exit(96633);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(96636);
        MethodTrace.trackClick(view);
        int i = view.getId();
        if (i == ViewIds.title_left_image) {
            finish();
        } else if (i == ViewIds.title_right_text) {
            // Icons are checked in close, long, double order and the first visible one gives the
            // code. With none visible, 0 is sent. Example: the long-press check showing gives 2.
            int option = 0;
            if (closeIcon.getVisibility() == View.VISIBLE) {
                option = 1;
            } else if (longIcon.getVisibility() == View.VISIBLE) {
                option = 2;
            } else if (doubleIcon.getVisibility() == View.VISIBLE) {
                option = 3;
            }

            mArcPartEmergencyPresenter.applyEmergencyOption(deviceEntity.getSN(), deviceEntity.getUserName(),
                    deviceEntity.getPassWord(), alarmPartEntity.getSn(), option);

        } else if (i == ViewIds.arc_rl_close) {
            // Tapping a row that is already checked does nothing. The exit trace is written before
            // the early return so each enter stays paired with an exit.
            if (closeIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.exit(96636);
                return;
            } else {
                // hideAllIcons clears all three checks first, so after any row tap exactly one is
                // visible.
                hideAllIcons();
                closeIcon.setVisibility(View.VISIBLE);
            }
        } else if (i == ViewIds.arc_rl_long) {
            if (longIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.exit(96636);
                return;
            } else {
                hideAllIcons();
                longIcon.setVisibility(View.VISIBLE);
            }
        } else if (i == ViewIds.arc_rl_double) {
            if (doubleIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.exit(96636);
                return;
            } else {
                hideAllIcons();
                doubleIcon.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(96636);
    }

    /**
     * Shared by the three row branches. The icons are assigned in initView, so this must not run
     * before it.
     */
    private void hideAllIcons() {
        MethodTrace.enter(96637);
        closeIcon.setVisibility(View.GONE);
        longIcon.setVisibility(View.GONE);
        doubleIcon.setVisibility(View.GONE);
        MethodTrace.exit(96637);
    }

    @Override
    public void showNetworkInfo(DeviceNetworkInfo deviceNetworkInfo) {

    }

    @Override
    public void showNetworkStatus(int status) {

    }

    /**
     * Posts the option code passed in, under "integer_param", together with the part's serial
     * number, then shows the notice dialog. It needs the part entity set by initBundle.
     */
    @Override
    public void showNetworkError(int option) {
        MethodTrace.enter(96638);
        Bundle bundle = new Bundle();
        bundle.putInt("integer_param", option);
        bundle.putString("alarmPartSN", alarmPartEntity.getSn());
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_miss_press", bundle));
        showMissPressDialog();
        MethodTrace.exit(96638);
    }

    private void showMissPressDialog() {
        MethodTrace.enter(96639);
        // The dialog cannot be cancelled, so its one button is the only way out, and that button
        // also finishes the activity.
        AlertDialog dialogController = new AlertDialog.Builder(this)
                .setContentView(LayoutRes.dialog_single_button)
                .setCancelable(false)
                .create();
        dialogController.setOnClickListener(ViewIds.knownBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(102200);
                MethodTrace.trackClick(v);
                // Dismissing before finish keeps the dialog from outliving the activity's window.
                dialogController.dismiss();
                finish();
                MethodTrace.exit(102200);
            }
        });
        dialogController.show();
        MethodTrace.exit(96639);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
