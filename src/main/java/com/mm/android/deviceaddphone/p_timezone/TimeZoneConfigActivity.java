/*
 * Edits a device's time zone and summer-time settings during device adding. Tapping the time-zone
 * row opens TimeZoneSelectActivity with request 158. Tapping the summer-time row opens a
 * provider-supplied screen with request 160. onActivityResult writes their results into both the
 * labels and the presenter. Both save buttons call the presenter's save. They differ only in the
 * goHomePage flag, which clearForm, the FormView callback, later reads to choose between routing
 * to the main screen, refreshing the device detail, or returning the device to the caller. Back
 * and the title's back image open an exit dialog that also returns the device.
 */
package com.mm.android.deviceaddphone.p_timezone;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.devicepresenter.DeviceDetailPresenter;
import app.devicepresenter.FormView;
import add.device.presenter.SummerTimePresenter;
import app.device.add.DeviceAddManager;
import app.event.ActionEvent;
import app.provider2.ProviderFactory;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddbase.helper.CityHelper;
import com.mm.android.deviceaddphone.p_aboutDS.AddAboutBellActivity;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;

public class TimeZoneConfigActivity<T extends DeviceDetailPresenter> extends BaseMvpActivity<T> implements FormView, View.OnClickListener {

    private ImageView summerTimeSwitch;
    private View summerTimeSelect;
    private ImageView defaultSwitch;
    /**
     * fromTimeView and toTimeView show the summer-time start and end, utcView shows the chosen
     * zone label, and nextButton's text is switched between two labels by initData and
     * showPlaceholder.
     */
    private TextView fromTimeView, toTimeView, utcView, goHomePageButton, nextButton;
    // 保存后是否前往首页
    private boolean goHomePage = false;

    @Override
    protected void initData() {
        MethodTrace.beginMethod(23152);
        // Intent data must reach the presenter before the checks below, because they call
        // getDevice. This method also relies on initView having already assigned goHomePageButton
        // and nextButton.
        mPresenter.dispatchIntentData(getIntent());
        // The "go home page" button and the "add channel" label appear only when all four
        // conditions hold: channels can be added, channel mode is on, the device is present, and
        // it has the "DHPenetrate" ability. clearForm repeats the same test, so the two must
        // change together.
        if (DeviceAddManager.getDeviceInfo().canAddChannel() && DeviceAddManager.getDeviceInfo().isChannelMode() && mPresenter.getDevice() != null
                && mPresenter.getDevice().hasAbility("DHPenetrate")) {
            goHomePageButton.setVisibility(View.VISIBLE);
            nextButton.setText(StringResources.device_add_add_channel);
        } else {
            goHomePageButton.setVisibility(View.GONE);
            nextButton.setText(StringResources.smartconfig_step3);
        }
        MethodTrace.endMethod(23152);
    }

    @Override
    protected void initLayout() {
        MethodTrace.beginMethod(23148);
        setContentView(LayoutRes.device_add_time_zone_phone);
        MethodTrace.endMethod(23148);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.beginMethod(23151);
        mPresenter = (T) new SummerTimePresenter<>(this, this);
        MethodTrace.endMethod(23151);
    }

    @Override
    protected void initView() {
        MethodTrace.beginMethod(23150);
        ((TextView) findViewById(ResourceIds.title_center)).setText(StringResources.cloud_add_device_time_zone);
        ImageView backView = (ImageView) findViewById(ResourceIds.title_left_image);
        backView.setBackgroundResource(DrawableRes2.title_btn_back);

        View timeZoneView = findViewById(ResourceIds.add_device_time_zone);
        summerTimeSwitch = (ImageView) findViewById(ResourceIds.add_device_summer_time_switch);
        summerTimeSelect = findViewById(ResourceIds.add_device_summer_time_select);
        defaultSwitch = (ImageView) findViewById(ResourceIds.add_device_def_switch);
        fromTimeView = (TextView) findViewById(ResourceIds.add_device_date_time_from);
        toTimeView = (TextView) findViewById(ResourceIds.add_device_date_time_to);
        utcView = (TextView) findViewById(ResourceIds.add_device_timezone_utc);
        goHomePageButton = (TextView) findViewById(ResourceIds.add_device_go_home_page);
        nextButton = (TextView) findViewById(ResourceIds.add_device_time_zone_save_text);

        backView.setOnClickListener(this);
        timeZoneView.setOnClickListener(this);
        summerTimeSwitch.setOnClickListener(this);
        summerTimeSelect.setOnClickListener(this);
        defaultSwitch.setOnClickListener(this);
        goHomePageButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        MethodTrace.endMethod(23150);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.beginMethod(23157);
        // Only RESULT_OK results are applied; a cancelled picker leaves the labels and the
        // presenter untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 158: {
                    // The "city" extra is the serializable city that TimeZoneSelectActivity puts
                    // in its result. Its id is given both to the presenter's selectTab and to the
                    // device's area index, so the next openTimeZoneSelect preselects it.
                    CityHelper.City city = (CityHelper.City) data.getSerializableExtra("city");
                    mPresenter.selectTab(city.getId());
                    mPresenter.getDevice().setAreaIndex(city.getId());
                    // The label is built by appendStr from "(", the city's time zone, ")" and the
                    // city's name, in that order.
                    showKey(StringUtility.appendStr("(", city.getTimeZone(), ")", city.getName()));
                    break;
                }
                case 160: {
                    // The range comes back under "from_time" and "to_time". The start goes to
                    // fromTimeView through showWarning and the end to toTimeView through setValue,
                    // and both are passed to the presenter. A missing "summer_time_type" is read
                    // as -1.
                    String beginSumTime = data.getStringExtra("from_time");
                    String endSumTime = data.getStringExtra("to_time");
                    showWarning(beginSumTime);
                    setValue(endSumTime);
                    mPresenter.updateCredentials(beginSumTime, endSumTime);
                    mPresenter.setTimeout(data.getIntExtra("summer_time_type", -1));
                    break;
                }
                default:
                    break;
            }
        }
        // super runs after the switch for every request code, including unhandled ones and non-OK
        // results.
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.endMethod(23157);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.beginMethod(23156);
        showExitDialog();
        MethodTrace.endMethod(23156);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.beginMethod(23154);
        MethodTrace.onClickView(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            showExitDialog();
        } else if (id == ResourceIds.add_device_time_zone) {
            openTimeZoneSelect();
        } else if (id == ResourceIds.add_device_summer_time_switch) {
            // Toggles the switch's selected state and shows the summer-time range row only while
            // the switch is selected. isValid and setRequired read and drive this same state.
            v.setSelected(!v.isSelected());
            summerTimeSelect.setVisibility(v.isSelected() ? View.VISIBLE : View.GONE);
        } else if (id == ResourceIds.add_device_summer_time_select) {
            openSumTimeActivity();
        } else if (id == ResourceIds.add_device_def_switch) {
            // This switch only flips its selected state here; no other handling is attached.
            v.setSelected(!v.isSelected());
        } else if (id == ResourceIds.add_device_time_zone_save_text) {
            // 保存并下一步
            goHomePage = false;
            // goHomePage is set before save so that clearForm, when it runs after the save, takes
            // the matching branch.
            mPresenter.save();
        } else if (id == ResourceIds.add_device_go_home_page) {
            // 保存并前往首页
            goHomePage = true;
            mPresenter.save();
        }
        MethodTrace.endMethod(23154);
    }

    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        MethodTrace.beginMethod(23147);
        // super handles the event first; an ActionEvent whose code is aboutBack then closes this
        // screen.
        super.onMessageEvent(baseEvent);
        if (baseEvent instanceof ActionEvent) {
            ActionEvent actionEvent = (ActionEvent) baseEvent;
            if (ActionEvent.aboutBack.equals(actionEvent.getCode())) {
                LogHelper.d("blue", "ABOUT_DS_BACK TimeZoneConfigActivity", null);
                finish();
            }
        }
        MethodTrace.endMethod(23147);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }

    /**
     * Posts the "device_add_over_refresh_action" event before routing to the main screen's path.
     * This activity does not finish itself here.
     */
    private void goToMainActivity() {
        MethodTrace.beginMethod(23166);
        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MainModule/activity/CCTVMainActivityPath")
                .navigation();
        MethodTrace.endMethod(23166);
    }

    /**
     * Returns the presenter's device under "deviceEntity", with "timeZonePreview" set to true, as
     * RESULT_OK. Both the exit dialog's confirm button and the non-"DHPenetrate" branch of
     * clearForm end here, so leaving without saving still reports success to the caller.
     */
    private void returnPreviewResult() {
        MethodTrace.beginMethod(23165);
        Intent intent = new Intent();
        intent.putExtra("timeZonePreview", true);
        intent.putExtra("deviceEntity", mPresenter.getDevice());
        setResult(Activity.RESULT_OK, intent);
        finish();
        MethodTrace.endMethod(23165);
    }

    @Override
    public void showKey(String value) {
        MethodTrace.beginMethod(23161);
        utcView.setText(value);
        MethodTrace.endMethod(23161);
    }

    @Override
    public void showPlaceholder(String placeholder) {
        MethodTrace.beginMethod(23171);
        nextButton.setText(placeholder);
        MethodTrace.endMethod(23171);
    }

    /**
     * Opens AddAboutBellActivity with the current device, through the base class's goToActivity.
     */
    @Override
    public void showSubmit() {
        MethodTrace.beginMethod(23170);
        Intent intent = new Intent();
        intent.putExtra("deviceEntity", mPresenter.getDevice());
        intent.setClass(this, AddAboutBellActivity.class);
        goToActivity(intent);
        MethodTrace.endMethod(23170);
    }

    @Override
    public boolean isValid() {
        MethodTrace.beginMethod(23159);
        boolean summerTimeOn = summerTimeSwitch.isSelected();
        MethodTrace.endMethod(23159);
        return summerTimeOn;
    }

    @Override
    public void setValue(String value) {
        MethodTrace.beginMethod(23163);
        toTimeView.setText(value);
        MethodTrace.endMethod(23163);
    }

    @Override
    public void showWarning(String warning) {
        MethodTrace.beginMethod(23162);
        fromTimeView.setText(warning);
        MethodTrace.endMethod(23162);
    }

    @Override
    public void clearForm() {
        MethodTrace.beginMethod(23164);
        // Example: after "go home page" the flag is true and the user is routed to the main
        // screen. After "next" with a "DHPenetrate" channel device, the detail is refreshed.
        // Otherwise the device is returned to the caller and this screen finishes.
        if (goHomePage) {
            goToMainActivity();
        } else {
            if (DeviceAddManager.getDeviceInfo().canAddChannel() && DeviceAddManager.getDeviceInfo().isChannelMode() && mPresenter.getDevice() != null
                    && mPresenter.getDevice().hasAbility("DHPenetrate")) {
                // 支持穿透
                mPresenter.refreshDetail();
            } else {
                returnPreviewResult();
            }
        }
        MethodTrace.endMethod(23164);
    }

    @Override
    public void setRequired(boolean required) {
        MethodTrace.beginMethod(23169);
        // Can only turn the switch on, never off: if it is already on, or if required is false,
        // nothing happens. The switch is turned on by calling onClick after 100 ms, on a Handler
        // for the current thread, so the range row's visibility is updated along with the switch.
        if (!summerTimeSwitch.isSelected() && required) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.beginMethod(32020);
                    onClick(summerTimeSwitch);
                    MethodTrace.endMethod(32020);
                }
            }, 100);
        }
        MethodTrace.endMethod(23169);
    }

    public void openSumTimeActivity() {
        MethodTrace.beginMethod(23168);
        // The target class comes from the provider. The "from_time" and "to_time" extras carry the
        // presenter's getDeviceModel and getDeviceName values. Request 160 matches the summer-time
        // case in onActivityResult.
        Intent intent = new Intent(this, ProviderFactory.getDmssDeviceFunProvider().getDecodeProvider());
        intent.putExtra("from_time", mPresenter.getDeviceModel());
        intent.putExtra("to_time", mPresenter.getDeviceName());
        intent.putExtra("deviceEntity", mPresenter.getDevice());
        goToActivityForResult(intent, 160);
        MethodTrace.endMethod(23168);
    }

    public void openTimeZoneSelect() {
        MethodTrace.beginMethod(23167);
        Intent intent = new Intent();
        // The device's current area index is sent so the list can start on it; request 158 matches
        // the city case in onActivityResult.
        intent.putExtra("AreaIndex", mPresenter.getDevice().getAreaIndex());
        intent.setClass(this, TimeZoneSelectActivity.class);
        goToActivityForResult(intent, 158);
        MethodTrace.endMethod(23167);
    }

    public void showExitDialog() {
        MethodTrace.beginMethod(23158);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        // The dialog cannot be dismissed by tapping outside it or by back, so the user must choose
        // confirm or cancel.
        builder.setCancelable(false);
        builder.setMessage(StringResources.add_device_time_zone_exit);
        builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.beginMethod(30497);
                returnPreviewResult();
                MethodTrace.endMethod(30497);
            }
        });
        builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.beginMethod(31741);
                dialog.dismiss();
                MethodTrace.endMethod(31741);
            }
        });
        builder.show();
        MethodTrace.endMethod(23158);
    }

    /** The summer-time switch is on (same state isValid reads). */
    @Override
    public boolean isSummerTimeOpen() {
        return isValid();
    }

    /** Turns the summer-time switch on when the saved setting is open (see setRequired). */
    @Override
    public void setSummerTimeOpen(boolean open) {
        setRequired(open);
    }
}
