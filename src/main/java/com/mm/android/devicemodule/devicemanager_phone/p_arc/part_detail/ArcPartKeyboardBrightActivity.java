/*
 * Lets the user pick one of three levels (disabled, low or high) for a keyboard part, either for
 * its LED brightness (activity_type 1) or its volume (activity_type 2). initBundle reads the
 * device, the part, its ArcPartInfo and the type. The type then decides the title, which stored
 * value initData marks, and which presenter call and event are used. A row click hides all three
 * check icons and shows its own, and the Confirm button reads the visible icon as the choice.
 * showCmsPage broadcasts the reported value and closes the screen.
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

import com.mm.android.devicemodule.devicemanager_base.contract.CmsView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartKeyboardLockPresenter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;

import org.greenrobot.eventbus.EventBus;

public class ArcPartKeyboardBrightActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, CmsView {
    @InjectPresenter
    private ArcPartKeyboardLockPresenter mArcPartKeyboardLockPresenter;
    private View disableRow;
    private ImageView disableIcon;
    private View lowRow;
    private ImageView lowIcon;
    private View highRow;
    private ImageView highIcon;
    private DeviceEntity device;
    private AlarmPartEntity alarmPart;
    private ArcPartInfo arcPartInfo;
    /**
     * Stays 0 until initBundle reads the activity_type extra; 1 means brightness and 2 means
     * volume, while any other value sets no title, marks no row and makes Confirm send nothing.
     */
    private int activityType = 0;

    @Override
    protected void initLayout() {
        MethodTrace.begin(52178);
        setContentView(LayoutRes.activity_led_brightness);
        MethodTrace.end(52178);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(52179);
        // initTitleBar reads activityType, so the title is set only if initBundle has already run.
        initTitleBar();
        disableRow = findViewById(ViewIds.arc_rl_disable);
        disableIcon = (ImageView) findViewById(ViewIds.arc_rl_disable_iv);
        lowRow = findViewById(ViewIds.arc_rl_low);
        lowIcon = (ImageView) findViewById(ViewIds.arc_rl_low_iv);
        highRow = findViewById(ViewIds.arc_rl_high);
        highIcon = (ImageView) findViewById(ViewIds.arc_rl_high_iv);
        disableRow.setOnClickListener(this);
        lowRow.setOnClickListener(this);
        highRow.setOnClickListener(this);
        MethodTrace.end(52179);
    }

    private void initTitleBar() {
        MethodTrace.begin(52180);
        ImageView ivTitleLeft = (ImageView) findViewById(ViewIds.title_left_image);
        ivTitleLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        ivTitleLeft.setOnClickListener(this);
        TextView mTitleCenter = (TextView) findViewById(ViewIds.title_center);
        if (activityType == 1) {
            mTitleCenter.setText(StringIds.arc_keyboard_bright);
        } else if (activityType == 2) {
            mTitleCenter.setText(StringIds.arc_keyboard_volume);
        }
        // The right-hand text becomes a Confirm button that sends the chosen level.
        TextView mTitleRight = (TextView) findViewById(ViewIds.title_right_text);
        mTitleRight.setText(getResources().getString(StringIds.common_confirm));
        mTitleRight.setVisibility(View.VISIBLE);
        mTitleRight.setOnClickListener(this);
        MethodTrace.end(52180);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(52181);
        if (arcPartInfo != null) {
            if (activityType == 1) {
                // Stored levels are 0, 1 or 3; any other value, such as 2, marks no row.
                int lightLevel = arcPartInfo.getLedBrightnessLevel();
                if (lightLevel == 0) {
                    disableIcon.setVisibility(View.VISIBLE);
                } else if (lightLevel == 1) {
                    lowIcon.setVisibility(View.VISIBLE);
                } else if (lightLevel == 3) {
                    highIcon.setVisibility(View.VISIBLE);
                }
            } else if (activityType == 2) {
                // Volume uses the same 0/1/3 scale and the same three rows.
                int lightLevel = arcPartInfo.getVolume();
                if (lightLevel == 0) {
                    disableIcon.setVisibility(View.VISIBLE);
                } else if (lightLevel == 1) {
                    lowIcon.setVisibility(View.VISIBLE);
                } else if (lightLevel == 3) {
                    highIcon.setVisibility(View.VISIBLE);
                }
            }
        }
        MethodTrace.end(52181);
    }


    @Override
    protected void initBundle() {
        MethodTrace.begin(52182);
        // There is no null check here, so the bundle must be present.
        Bundle bundle = this.getBundle();
        device = (DeviceEntity) bundle.getSerializable("device");
        alarmPart = (AlarmPartEntity) bundle.getSerializable("device_part");
        arcPartInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        // The type comes from the intent extras rather than the bundle, and defaults to 0.
        activityType = getIntent().getIntExtra("activity_type", 0);
        MethodTrace.end(52182);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.begin(52183);
        MethodTrace.trackClick(view);
        int id = view.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            // Level values: 0 disabled, 1 low, 3 high; -1 when nothing is checked
            int leve = -1;
            // The first visible icon wins, checked in the order disable, low, high.
            if (disableIcon.getVisibility() == View.VISIBLE) {
                leve = 0;
            } else if (lowIcon.getVisibility() == View.VISIBLE) {
                leve = 1;
            } else if (highIcon.getVisibility() == View.VISIBLE) {
                leve = 3;
            }
            // Brightness goes through setKeyLockDuration and volume through setKeyLockTimeout,
            // each with the part SN and the level; a level of -1 is sent as is.
            if (activityType == 1) {
                mArcPartKeyboardLockPresenter.setKeyLockDuration(device.getSN(), device.getUserName(),
                        device.getPassWord(), alarmPart.getSn(),leve);
            } else if (activityType == 2) {
                mArcPartKeyboardLockPresenter.setKeyLockTimeout(device.getSN(), device.getUserName(),
                        device.getPassWord(), alarmPart.getSn(),leve);
            }
        } else if (id == ViewIds.arc_rl_disable) {
            // Tapping the row that is already checked does nothing; the early return still calls
            // MethodTrace.end so that begin and end stay paired.
            if (disableIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.end(52183);
                return;
            }
            clearLevelIcons();
            disableIcon.setVisibility(View.VISIBLE);
        } else if (id == ViewIds.arc_rl_low) {
            if (lowIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.end(52183);
                return;
            }
            clearLevelIcons();
            lowIcon.setVisibility(View.VISIBLE);
        } else if (id == ViewIds.arc_rl_high) {
            if (highIcon.getVisibility() == View.VISIBLE) {
                MethodTrace.end(52183);
                return;
            }
            clearLevelIcons();
            highIcon.setVisibility(View.VISIBLE);

        }
        MethodTrace.end(52183);
    }

    /**
     * Hides every check icon so the caller can then show just one.
     */
    private void clearLevelIcons() {
        MethodTrace.begin(52184);
        disableIcon.setVisibility(View.GONE);
        lowIcon.setVisibility(View.GONE);
        highIcon.setVisibility(View.GONE);
        MethodTrace.end(52184);
    }


    /**
     * Among the CmsView callbacks, only showCmsPage does work here; the rest are empty.
     */
    @Override
    public void showCmsButton(ButtonElement button) {
    }

    @Override
    public void showCmsCount(int count) {
    }

    @Override
    public void showCmsInfo(CMSInfo cmsInfo) {
    }

    @Override
    public void showCmsPage(int page) {
        // Posts the reported int under integer_param together with the part SN, using the
        // brightness or volume event name that activityType selects.
        MethodTrace.begin(52185);
        if (activityType == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("integer_param", page);
            bundle.putString("alarmPartSN", alarmPart.getSn());
            EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_keyboard_bright", bundle));
        } else if (activityType == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("integer_param", page);
            bundle.putString("alarmPartSN", alarmPart.getSn());
            EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_keyboard_volume", bundle));
        }

        // The screen closes after any showCmsPage call, even when activityType matched neither
        // branch and nothing was posted.
        finish();
        MethodTrace.end(52185);
    }

    @Override
    public void clearCmsList() {
    }

    @Override
    public void setCmsEnabled(boolean isEnabled) {
    }

    @Override
    public void refreshCms() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Passes the focus change to the base class first, then reports it to MethodTrace.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
