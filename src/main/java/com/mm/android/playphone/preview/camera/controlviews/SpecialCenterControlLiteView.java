/*
 * Presents the center row of door preview controls (playback, record, talk and snapshot) and turns
 * each click into a presenter call. Construction inflates the layout and registers this view as
 * every button's listener; setPresenter must then be called before any click, since each click
 * path uses the presenter directly. The caller sets the record and talk buttons' selected state
 * from outside and can show the container or disable playback.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.DoorPreviewPresenter;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEvent;
import diagnostics.MethodTrace;

public class SpecialCenterControlLiteView extends BaseView implements View.OnClickListener {

    private View mainContainer;
    private ImageView playbackButton;
    private ImageView recordButton, talkButton;
    private ImageView captureButton;

    private DoorPreviewPresenter presenter;
    /**
     * Holds the Context given at construction; it is stored before the layout is inflated.
     */
    private Context context;

    /**
     * The constructors declare Throwable only because addView does; every one inflates the same
     * layout.
     */
    public SpecialCenterControlLiteView(Context context) throws Throwable {
        super(context);
        MethodTrace.B(6508);
        addView(context);
        MethodTrace.F(6508);
    }

    public SpecialCenterControlLiteView(Context context, @Nullable AttributeSet attrs) throws Throwable {
        super(context, attrs);
        MethodTrace.B(6509);
        addView(context);
        MethodTrace.F(6509);
    }

    public SpecialCenterControlLiteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        MethodTrace.B(6510);
        addView(context);
        MethodTrace.F(6510);
    }

    private void addView(Context context) throws Throwable {
        MethodTrace.B(6511);
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutIds.play_door_preview_center_lite_control, this);
        initViews();
        MethodTrace.F(6511);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        MethodTrace.B(6512);
        findViews();
        MethodTrace.F(6512);
    }

    private void findViews() {
        MethodTrace.B(6513);
        // Record, talk and capture are looked up inside mainContainer while playback is found from
        // the whole view, so those three must sit under that container or wiring their listeners
        // fails.
        mainContainer = findViewById(ViewIds.center_main_container);

        playbackButton = (ImageView) findViewById(ViewIds.home_menu_playback);
        playbackButton.setOnClickListener(this);
        recordButton = (ImageView) mainContainer.findViewById(ViewIds.home_menu_record);
        recordButton.setOnClickListener(this);

        talkButton = (ImageView) mainContainer.findViewById(ViewIds.home_talk_btn);
        talkButton.setOnClickListener(this);

        captureButton = (ImageView) mainContainer.findViewById(ViewIds.home_menu_capture);
        captureButton.setOnClickListener(this);

        MethodTrace.F(6513);
    }

    public void setRecordSelected(boolean isRecording) {
        MethodTrace.B(6514);
        recordButton.setSelected(isRecording);
        MethodTrace.F(6514);
    }

    public void setTalkSelected(boolean isTalking) {
        MethodTrace.B(6515);
        talkButton.setSelected(isTalking);
        MethodTrace.F(6515);
    }

    public void showMainContainer() {
        MethodTrace.B(6516);
        mainContainer.setVisibility(View.VISIBLE);
        MethodTrace.F(6516);
    }

    /**
     * Nothing in this class re-enables playback, so once disabled the button stays at half opacity
     * for the life of this view.
     */
    public void disablePlayback() {
        MethodTrace.B(6517);
        playbackButton.setEnabled(false);
        playbackButton.setAlpha(0.5f);
        MethodTrace.F(6517);
    }

    public void setPresenter(DoorPreviewPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Same effect as showMainContainer.
     */
    public void show() {
        MethodTrace.B(6518);
        showMainContainer();
        MethodTrace.F(6518);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(6519);
        MethodTrace.J(v);
        int id = v.getId();
        if (ViewIds.home_menu_playback == id) {
            playDevice(PlayHelper.PlayDeviceType.door.name());
        } else if (ViewIds.home_menu_capture == id) {
            captureAction();
        } else if (ViewIds.home_menu_record == id) {
            // The presenter's streamed state for the current window is passed along; recordAction
            // then starts recording on the default window.
            recordAction(presenter.isCurrentWindowStreamed());
        } else if (ViewIds.home_talk_btn == id) {
            // A second tap inside the fast double click window returns before the presenter is
            // reached, so talk is not started twice; hideProgress runs right after
            // startChannelTalk returns.
            if (UIUtils.isFastDoubleClick()) {
                MethodTrace.F(6519);
                return;
            }
            presenter.startChannelTalk();
            presenter.hideProgress();
        }
        MethodTrace.F(6519);
    }

    private void playDevice(String devideType) {
        MethodTrace.B(6520);
        presenter.openPlaybackRecord(devideType);
        MethodTrace.F(6520);
    }

    /**
     * Snapshots always target PlayConstants.DEFAULT_WINDOW, as recording does.
     */
    @ClickEvent(type = EventCollectionType.EventType.dm_door_screenshot)
    private void captureAction() {
        MethodTrace.B(6521);
        presenter.startSnapshot(PlayConstants.DEFAULT_WINDOW);
        MethodTrace.F(6521);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_door_recording)
    private void recordAction(boolean isRecording) {
        MethodTrace.B(6522);
        presenter.startRecord(PlayConstants.DEFAULT_WINDOW);
        MethodTrace.F(6522);
    }

    // ---- bodies run by this view's click closures ----

    static void stopBody(SpecialCenterControlLiteView view, boolean value, org.aspectj.lang.JoinPoint joinPoint) {
        // Forward to the private click actions; the join point argument is not read.
        view.recordAction(value);
    }

    static void actionBody(SpecialCenterControlLiteView view, org.aspectj.lang.JoinPoint joinPoint) {
        view.captureAction();
    }

    /** Body of addView(Context), as the layout aspect's closure runs it. */
    static void attachLayoutBody(SpecialCenterControlLiteView view, Context context, org.aspectj.lang.JoinPoint joinPoint) {
        // Runtime exceptions and errors pass through unchanged, while any other Throwable from
        // addView is wrapped in IllegalStateException, so this method needs no throws clause.
        try {
            view.addView(context);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
