/*
 * Shows one plate recognition message: car number, car type, channel name, time and two pictures.
 * initPresenter builds a TrafficJunctionPresenter around this activity, and initData hands it the
 * launching intent. The presenter then fills the screen through the DeviceSettingsView callbacks.
 * Each picture has its own state callback (showProgress for the big one, showStatus for the small
 * one) and its own path setter, and a reload tap on each calls a different presenter method. The
 * live and playback buttons pass the intent's "msg" and "linkChannelNums" extras to the play
 * module through ARouter. On pads, both pictures are resized to 16:9 on each window focus change.
 */
package com.mm.android.messagemodulephone.p_local;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.message.view.DeviceSettingsView;
import app.message.view.ListPresenter;
import app.message.presenter.TrafficJunctionPresenter;
import app.provider2.ProviderFactory;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.widget.LoadImageView;

import java.io.File;

/**
 * Shows a plate recognition message. The presenter parses the intent and fills this screen through
 * the DeviceSettingsView callbacks.
 */
public class TrafficJunctionActivity<T extends ListPresenter> extends BaseMvpActivity<T> implements DeviceSettingsView, View.OnClickListener {
    /**
     * These view fields stay null until initView runs, so the presenter callbacks that write into
     * them depend on initView having run first.
     */
    private TextView msgTimeView;
    private TextView carNumberView;
    private TextView carTypeView;
    /**
     * Big picture: its state comes from showProgress, its file from showResult, and a reload tap
     * calls refreshList.
     */
    private LoadImageView bigPicView;
    /**
     * Small picture: its state comes from showStatus, its file from showSaveResult, and a reload
     * tap calls requestData.
     */
    private LoadImageView smallPicView;
    private TextView channelNameView;

    @Override
    protected void initLayout() {
        MethodTrace.enter(16332);
        setContentView(LayoutRes.message_module_trafficjunction_detail);
        MethodTrace.exit(16332);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(16333);
        // The back image uses this activity as its listener, so its tap is handled by the
        // title_left_image branch of onClick, which finishes the screen.
        ImageView imgBack = (ImageView) findViewById(ViewIds.title_left_image);
        imgBack.setBackgroundResource(DrawableRes2.title_btn_back);
        imgBack.setOnClickListener(this);
        TextView txtTitle = (TextView) findViewById(ViewIds.title_center);
        txtTitle.setText(StringIds.vehicle_license_recognition);
        this.carTypeView = (TextView) findViewById(ViewIds.car_type);
        this.carNumberView = (TextView) findViewById(ViewIds.car_number);
        this.channelNameView = (TextView) findViewById(ViewIds.channel_name);
        this.msgTimeView = (TextView) findViewById(ViewIds.msg_time);
        this.bigPicView = (LoadImageView) findViewById(ViewIds.big_pic);
        this.smallPicView = (LoadImageView) findViewById(ViewIds.small_pic);
        this.bigPicView.setImageViewScaleType(ImageView.ScaleType.FIT_XY);
        this.smallPicView.setImageViewScaleType(ImageView.ScaleType.FIT_XY);
        // Both reload listeners cast mPresenter to ListPresenter at tap time, so they depend on
        // initPresenter having set it. Until a state callback changes the view, repeated taps call
        // the presenter again each time.
        this.bigPicView.setReloadClick(new LoadImageView.ReloadClickListener() {
            @Override
            public void onReloadClick() {
                MethodTrace.enter(14813);
                ((ListPresenter) TrafficJunctionActivity.this.mPresenter).refreshList();
                MethodTrace.exit(14813);
            }
        });
        this.smallPicView.setReloadClick(new LoadImageView.ReloadClickListener() {
            @Override
            public void onReloadClick() {
                MethodTrace.enter(10359);
                ((ListPresenter) TrafficJunctionActivity.this.mPresenter).requestData();
                MethodTrace.exit(10359);
            }
        });
        findViewById(ViewIds.playback).setOnClickListener(this);
        findViewById(ViewIds.live).setOnClickListener(this);
        // Playback is hidden, so in practice only back and live reach onClick.
        findViewById(ViewIds.playback).setVisibility(View.GONE);
        ((TextView) findViewById(ViewIds.live_text)).setText(StringIds.view_view);
        MethodTrace.exit(16333);
    }

    @Override
    protected void initData() {
        // The presenter gets the whole intent. Apart from this, the screen reads only the "msg"
        // and "linkChannelNums" extras itself, and only in onClick.
        MethodTrace.enter(16335);
        ((ListPresenter) this.mPresenter).dispatchIntentData(getIntent());
        MethodTrace.exit(16335);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodTrace.enter(16336);
        // Only pads resize both pictures, on every focus change.
        if (ProviderFactory.getAppProvider().isPad()) {
            resizePicViews();
        }
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
        MethodTrace.exit(16336);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(16337);
        MethodTrace.trackClick(v);
        // Any view whose id matches none of the three branches falls through without any action.
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.playback) {
            Bundle bundle = new Bundle();
            // The "msg" and "linkChannelNums" extras are forwarded unchanged. pushType 0 opens
            // playback and 2 opens live. Unlike back, this screen stays open.
            bundle.putString("msg", getIntent().getStringExtra("msg"));
            bundle.putInt("pushType", 0);
            bundle.putIntArray("linkChannelNums", getIntent().getIntArrayExtra("linkChannelNums"));
            Postcard playBackAndPreview = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
            playBackAndPreview.with(bundle);
            playBackAndPreview.navigation();
        } else if (id == ViewIds.live) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", getIntent().getStringExtra("msg"));
            bundle.putInt("pushType", 2);
            bundle.putIntArray("linkChannelNums", getIntent().getIntArrayExtra("linkChannelNums"));
            Postcard playBackAndPreview = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
            playBackAndPreview.with(bundle);
            playBackAndPreview.navigation();
        }
        MethodTrace.exit(16337);
    }

    @Override
    public void showCredentials(String channelName, String msgTime) {
        MethodTrace.enter(16338);
        this.channelNameView.setText(channelName);
        this.msgTimeView.setText(msgTime);
        MethodTrace.exit(16338);
    }

    @Override
    public void showPair(String carNumber, String carType) {
        MethodTrace.enter(16339);
        this.carTypeView.setText(carType);
        this.carNumberView.setText(carNumber);
        MethodTrace.exit(16339);
    }

    @Override
    public void showResult(boolean errorArm, String imgResultPath) {
        MethodTrace.enter(16340);
        // When the flag is false the big picture is left as it is.
        if (errorArm) {
            this.bigPicView.setImageURI(Uri.fromFile(new File(imgResultPath)));
        }
        MethodTrace.exit(16340);
    }

    @Override
    public void showSaveResult(boolean errorArm, String imgRecognizePath) {
        MethodTrace.enter(16341);
        if (errorArm) {
            // Same rule for the small picture.
            this.smallPicView.setImageURI(Uri.fromFile(new File(imgRecognizePath)));
        }
        MethodTrace.exit(16341);
    }

    @Override
    public void showStatus(int status) {
        MethodTrace.enter(16345);
        // Status 0 shows the image, 1 shows loading and 2 offers reload. Other values are ignored.
        // This drives the small picture; showProgress drives the big one.
        if (status == 0) {
            this.smallPicView.setShowImg();
        } else if (status == 1) {
            this.smallPicView.setLoading();
        } else if (status == 2) {
            this.smallPicView.setReload();
        }
        MethodTrace.exit(16345);
    }

    @Override
    public void showProgress(int status) {
        MethodTrace.enter(16343);
        if (status == 0) {
            this.bigPicView.setShowImg();
        } else if (status == 1) {
            this.bigPicView.setLoading();
        } else if (status == 2) {
            this.bigPicView.setReload();
        }
        MethodTrace.exit(16343);
    }

    // Sets both pictures to a 16:9 ratio of their measured widths.
    private void resizePicViews() {
        MethodTrace.enter(16346);
        // The casts need both pictures to have LinearLayout parameters. Before layout the measured
        // width is 0, so the height would be set to 0.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) this.bigPicView.getLayoutParams();
        // Integer math truncates: width 960 gives height 540, and width 1000 gives 562.
        params1.height = ((this.bigPicView.getMeasuredWidth() * 9) / 16);
        this.bigPicView.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) this.smallPicView.getLayoutParams();
        params2.height = ((this.smallPicView.getMeasuredWidth() * 9) / 16);
        this.smallPicView.setLayoutParams(params2);
        MethodTrace.exit(16346);
    }

    @Override
    protected void initPresenter() {
        // mPresenter is assigned here, and both initData and the reload listeners cast it to
        // ListPresenter.
        MethodTrace.enter(16334);
        // The cast to T is unchecked, so T must accept a TrafficJunctionPresenter. The activity is
        // passed in both constructor arguments.
        this.mPresenter = (T) new TrafficJunctionPresenter<>(this, this);
        MethodTrace.exit(16334);
    }
}
