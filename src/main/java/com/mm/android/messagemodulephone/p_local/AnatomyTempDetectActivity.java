/*
 * Shows the detail screen for a temperature-detection alarm message. initLayout picks a phone or
 * pad layout, initView binds the views and click listeners, and initPresenter creates a
 * ThermalAlarmDetailPresenter. initData passes the intent to that presenter, which then calls back
 * the DeviceConfigView methods to fill in the channel name and time, the temperature reading and
 * level, and the two pictures with their loading or reload states. initData relies on mPresenter
 * from initPresenter and on the views from initView, so both must run first. Clicks close the
 * screen, open the playback/preview activity through ARouter with a "msg" bundle, or ask the
 * presenter to reload.
 */
package com.mm.android.messagemodulephone.p_local;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.ColorRes;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.view.DeviceConfigView;
import app.message.view.DeviceInfoPresenter;
import app.message.presenter.ThermalAlarmDetailPresenter;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.io.File;

public class AnatomyTempDetectActivity<T extends DeviceInfoPresenter> extends BaseMvpActivity<T> implements
        DeviceConfigView, View.OnClickListener {

    private TextView titleCenterText;
    private TextView channelNameText;
    private TextView msgTimeText;

    /**
     * The "simple" text views mirror temperNumText and highOrLowText, and showFieldError writes
     * both sets, so showCount can switch areas without refilling them.
     */
    private TextView temperNumText;
    private TextView highOrLowText;
    private TextView temperNumSimpleText;
    private TextView highOrLowSimpleText;

    private ImageView bigPicView;
    private ImageView smallPicView;
    private View playbackButton;
    private View smallPicLoading;
    private View smallPicReload;
    private View bigPicLoading;
    private View bigPicReload;
    private View smallTextArea;
    private View smallTextAreaSimple;

    // Tablet layout: small text area is as wide as half of the picture area's height
    private void resizeTextAreas() {
        MethodTrace.enter(10825);
        LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) titleCenterText.getLayoutParams();
        paramsTitle.width = UIUtils.dip2px(this, 300.0F);
        titleCenterText.setLayoutParams(paramsTitle);

        LinearLayout smallPicAreaLayout = (LinearLayout) findViewById(ViewIds.pic_area);
        int perWidth = (smallPicAreaLayout.getMeasuredHeight() - UIUtils.dip2px(this, 7.0F)) / 2;
        LinearLayout smallTextAreaLayout = (LinearLayout) findViewById(ViewIds.small_text_area);
        LinearLayout.LayoutParams paramsSmallTextArea = (LinearLayout.LayoutParams) smallTextAreaLayout
                .getLayoutParams();
        paramsSmallTextArea.width = perWidth;
        smallTextAreaLayout.setLayoutParams(paramsSmallTextArea);
        MethodTrace.exit(10825);
    }

    /**
     * Makes the big picture as wide as the screen at 16:9. Multiplication comes before the integer
     * division, so a width of 1080 gives 1080 * 9 / 16 = 607.
     */
    private void adjustBigPicSize() {
        MethodTrace.enter(10824);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bigPicView.getLayoutParams();
        params.width = width;
        params.height = width * 9 / 16;
        bigPicView.setLayoutParams(params);
        MethodTrace.exit(10824);
    }

    @Override
    public void showCredentials(String channelName, String time) {
        MethodTrace.enter(10828);
        channelNameText.setText(channelName);
        msgTimeText.setText(time);
        MethodTrace.exit(10828);
    }

    // 0: picture shown, 1: loading, 2: reload offered
    @Override
    public void showProgress(int status) {
        MethodTrace.enter(10830);
        if (status == 0) {
            bigPicView.setVisibility(View.VISIBLE);
            bigPicLoading.setVisibility(View.GONE);
            bigPicReload.setVisibility(View.GONE);
        } else if (status == 1) {
            bigPicView.setVisibility(View.INVISIBLE);
            bigPicLoading.setVisibility(View.VISIBLE);
            bigPicReload.setVisibility(View.GONE);
        } else if (status == 2) {
            bigPicView.setVisibility(View.INVISIBLE);
            bigPicLoading.setVisibility(View.GONE);
            bigPicReload.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(10830);
    }

    @Override
    public void showResult(boolean valid, String filePath) {
        MethodTrace.enter(10832);
        if (valid) {
            bigPicView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            bigPicView.setImageURI(Uri.fromFile(new File(filePath)));
        } else {
            bigPicView.setScaleType(ImageView.ScaleType.CENTER);
        }
        MethodTrace.exit(10832);
    }

    @Override
    public void showSaveResult(boolean valid, String filePath) {
        MethodTrace.enter(10833);
        if (valid) {
            smallPicView.setScaleType(ImageView.ScaleType.FIT_XY);
            smallPicView.setImageURI(Uri.fromFile(new File(filePath)));
        } else {
            smallPicView.setScaleType(ImageView.ScaleType.CENTER);
        }
        MethodTrace.exit(10833);
    }

    @Override
    public void showFieldError(String temp, int temperType) {
        MethodTrace.enter(10829);
        if (TextUtils.isEmpty(temp)) {
            temperNumText.setVisibility(View.GONE);
            temperNumSimpleText.setVisibility(View.INVISIBLE);
        } else {
            temperNumText.setText(temp);
            temperNumSimpleText.setText(temp);
        }
        if (temperType == 0) {
            this.highOrLowText.setText(StringIds.temper_type_low);
            this.highOrLowText.setTextColor(getResources().getColor(ColorRes.color_common_control_smart_video_bg));
            this.temperNumText.setTextColor(getResources().getColor(ColorRes.color_common_control_smart_video_bg));
            this.highOrLowSimpleText.setText(StringIds.temper_type_low);
            this.highOrLowSimpleText.setTextColor(getResources().getColor(ColorRes.color_common_control_smart_video_bg));
            this.temperNumSimpleText.setTextColor(getResources().getColor(ColorRes.color_common_control_smart_video_bg));
        } else if (temperType == 1) {
            this.highOrLowText.setText(StringIds.common_normal);
            this.highOrLowText.setTextColor(getResources().getColor(ColorRes.color_common_control_normal_video_bg));
            this.temperNumText.setTextColor(getResources().getColor(ColorRes.color_common_control_normal_video_bg));
            this.highOrLowSimpleText.setText(StringIds.common_normal);
            this.highOrLowSimpleText.setTextColor(getResources().getColor(ColorRes.color_common_control_normal_video_bg));
            this.temperNumSimpleText.setTextColor(getResources().getColor(ColorRes.color_common_control_normal_video_bg));
        } else if (temperType == 2) {
            this.highOrLowText.setText(StringIds.temper_type_high);
            this.highOrLowText.setTextColor(getResources().getColor(ColorRes.color_common_btn_delete_bg_h));
            this.temperNumText.setTextColor(getResources().getColor(ColorRes.color_common_btn_delete_bg_h));
            this.highOrLowSimpleText.setText(StringIds.temper_type_high);
            this.highOrLowSimpleText.setTextColor(getResources().getColor(ColorRes.color_common_btn_delete_bg_h));
            this.temperNumSimpleText.setTextColor(getResources().getColor(ColorRes.color_common_btn_delete_bg_h));
        }
        MethodTrace.exit(10829);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(10823);
        // The presenter must read the intent first, because getDevice below depends on what it
        // parsed.
        mPresenter.dispatchIntentData(getIntent());

        // Pads keep their own layout size. Only phones get the full-width 16:9 picture.
        if (!ProviderFactory.getAppProvider().isPad()) {
            adjustBigPicSize();
        }

        // Devices of type 4 get no playback button. The live click handler also marks them
        // liveOnly.
        if (mPresenter.getDevice().getType() == 4) {
            playbackButton.setVisibility(View.GONE);
        } else {
            playbackButton.setVisibility(View.VISIBLE);
        }

        findViewById(ViewIds.playback).setVisibility(View.GONE);
        ((TextView) findViewById(ViewIds.live_text)).setText(StringIds.view_view);
        MethodTrace.exit(10823);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(10820);
        if (ProviderFactory.getAppProvider().isPad()) {
            setContentView(LayoutRes.message_module_anatomytempdetect_detail_pad);
        } else {
            setContentView(LayoutRes.message_module_anatomytempdetect_detail);
        }
        MethodTrace.exit(10820);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(10822);
        // An unchecked cast, which holds only while T is ThermalAlarmDetailPresenter or one of its
        // supertypes.
        mPresenter = (T) new ThermalAlarmDetailPresenter<>(this, this);
        MethodTrace.exit(10822);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(10821);
        ImageView title_left_image = (ImageView) findViewById(ViewIds.title_left_image);
        title_left_image.setBackgroundResource(DrawableRes2.title_btn_back);
        title_left_image.setOnClickListener(this);
        titleCenterText = (TextView) findViewById(ViewIds.title_center);
        titleCenterText.setText(StringIds.push_type_anatomytemp_detect);
        channelNameText = (TextView) findViewById(ViewIds.channel_name);
        msgTimeText = (TextView) findViewById(ViewIds.msg_time);
        temperNumText = (TextView) findViewById(ViewIds.temper_num);
        highOrLowText = (TextView) findViewById(ViewIds.highorlow);

        bigPicView = (ImageView) findViewById(ViewIds.big_pic);
        smallPicView = (ImageView) findViewById(ViewIds.small_pic);
        // Both the playback and live views send clicks to onClick, which tells them apart by view
        // id.
        playbackButton = findViewById(ViewIds.playback);
        playbackButton.setOnClickListener(this);
        findViewById(ViewIds.live).setOnClickListener(this);

        smallPicLoading = findViewById(ViewIds.small_pic_loading);
        smallPicReload = findViewById(ViewIds.small_pic_reload);
        smallPicReload.setOnClickListener(this);

        bigPicLoading = findViewById(ViewIds.big_pic_loading);
        bigPicReload = findViewById(ViewIds.big_pic_reload);
        bigPicReload.setOnClickListener(this);

        smallTextArea = findViewById(ViewIds.small_text_area);
        smallTextAreaSimple = findViewById(ViewIds.small_text_area_simple);

        temperNumSimpleText = (TextView) findViewById(ViewIds.temper_num_simple);
        highOrLowSimpleText = (TextView) findViewById(ViewIds.highorlow_simple);
        MethodTrace.exit(10821);
    }

    // 0: picture shown, 1: loading, 2: reload offered
    @Override
    public void showStatus(int status) {
        MethodTrace.enter(10831);
        if (status == 0) {
            smallPicView.setVisibility(View.VISIBLE);
            smallPicLoading.setVisibility(View.GONE);
            smallPicReload.setVisibility(View.GONE);
        } else if (status == 1) {
            smallPicView.setVisibility(View.INVISIBLE);
            smallPicLoading.setVisibility(View.VISIBLE);
            smallPicReload.setVisibility(View.GONE);
        } else if (status == 2) {
            smallPicView.setVisibility(View.INVISIBLE);
            smallPicLoading.setVisibility(View.GONE);
            smallPicReload.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(10831);
    }

    @Override
    public void showCount(int status) {
        MethodTrace.enter(10834);
        if (status == 0) {
            smallTextArea.setVisibility(View.VISIBLE);
            smallTextAreaSimple.setVisibility(View.GONE);
        } else if (status == 1) {
            smallTextArea.setVisibility(View.GONE);
            smallTextAreaSimple.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(10834);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(10827);
        // Playback and live both open the same route with the intent's "msg" extra, after it
        // passes through the presenter's getDeviceProperty. Live differs only by adding liveOnly
        // for type-4 devices.
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.playback) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", (mPresenter.getDeviceProperty(getIntent().getStringExtra("msg"))));
            com.alibaba.android.arouter.facade.Postcard route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
            route.with(bundle);
            route.navigation();
        } else if (id == ViewIds.live) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", (mPresenter.getDeviceProperty(getIntent().getStringExtra("msg"))));
            if (mPresenter.getDevice().getType() == 4) {
                bundle.putBoolean("liveOnly", true);
            }
            com.alibaba.android.arouter.facade.Postcard route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
            route.with(bundle);
            route.navigation();
        } else if (id == ViewIds.small_pic_reload) {
            mPresenter.connectDevice();
        } else if (id == ViewIds.big_pic_reload) {
            mPresenter.disconnectDevice();
        }
        MethodTrace.exit(10827);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodTrace.enter(10826);
        // On pads the text areas are resized on every focus change, whether focus is gained or
        // lost.
        if (ProviderFactory.getAppProvider().isPad()) {
            resizeTextAreas();
        }
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
        MethodTrace.exit(10826);
    }

}
