/*
 * Builds the top row of playback controls from an inflated layout and routes each tap to a
 * PlaybackPresenter. The three changeTo...PlaybackMode methods decide which item containers are
 * shown and how wide each one is, for fullscreen and windowed display. Taps arrive in onClick,
 * which dispatches on the view id to small action methods that call the presenter. setPresenter
 * must run before any tap or refreshStreamState, because those read the presenter without a null
 * check. The siren countdown lives in sirenCountdown and moves on through messages posted to a
 * caller-supplied Handler: showSirenCountdown starts or redraws it, tickSirenCountdown steps it,
 * and resetSirenCountdown ends it.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.dipatcher.PlayDispatcher;
import com.mm.android.playmodule.dipatcher.StreamTypeDispatcher;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.PlaybackPresenter;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEvent;
import diagnostics.MethodTrace;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;

/**
 * Each menu item comes in two parts: an inner view that takes clicks and shows the selected state,
 * and an outer container whose visibility and width the mode methods set. Hiding or resizing the
 * container moves the whole item, not just its icon.
 */
public class PlayTopMessageControlView extends BaseView implements View.OnClickListener {
    /**
     * Inner clickable views; their selected state is set by the setXxxSelected methods, and
     * onClick reads it for the wiper, pir and light items.
     */
    private ImageView startButton;
    private ImageView soundButton;
    private View cloudView;
    private View lockView;
    private ImageView talkButton;
    private View snapshotView;
    private View recordView;
    private View fisheyeView;
    private View streamView;
    private View wiperView;
    private View pirView;
    private  View sirenView;
    private View lightView;
    private TextView sirenCountText;
    /**
     * Left null until setPresenter is called; onClick and refreshStreamState dereference it
     * directly.
     */
    PlaybackPresenter presenter;

    /**
     * Outer containers for the same items; only these are hidden or resized when the layout mode
     * changes.
     */
    private View startContainer;
    private View soundContainer;
    private View cloudContainer;
    private View lockContainer;
    private View talkContainer;
    private View snapshotContainer;
    private View recordContainer;
    private View fisheyeContainer;
    private View streamContainer;
    private View wiperContainer;
    private View pirContainer;
    private View sirenContainer;
    private View lightContainer;

    /**
     * Seconds left on the siren countdown: 0 before first use, -1 after resetSirenCountdown, and
     * otherwise the last value given to showSirenCountdown minus one per tick.
     */
    private int sirenCountdown;

    /**
     * Every constructor inflates the same layout, so the fields are bound however the view is
     * created, from code or from XML.
     */
    public PlayTopMessageControlView(Context context) {
        super(context);
        MethodTrace.begin(18513);
        inflateLayout(context);
        MethodTrace.end(18513);
    }

    public PlayTopMessageControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(18514);
        inflateLayout(context);
        MethodTrace.end(18514);

    }

    public PlayTopMessageControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.begin(18515);
        inflateLayout(context);
        MethodTrace.end(18515);
    }

    /**
     * Inflates the layout with this view as its parent and then binds the fields; bindViews needs
     * the inflated children to exist, so it must come second.
     */
    private void inflateLayout(Context context) {
        MethodTrace.begin(18516);
        LayoutInflater.from(context).inflate(LayoutIds.play_message_top_control, this);
        bindViews();
        MethodTrace.end(18516);
    }

    /**
     * Looks up every item and its container in the inflated layout and makes this view the click
     * listener for each. A lookup that finds nothing leaves a null field, which the
     * setOnClickListener calls below would fail on.
     */
    private void bindViews() {
        MethodTrace.begin(18517);
        startButton = findViewById(ViewIds.menu_start);
        startContainer = findViewById(ViewIds.menu_start_container);
        soundButton = findViewById(ViewIds.menu_sound);
        soundContainer = findViewById(ViewIds.menu_sound_container);
        cloudView = findViewById(ViewIds.menu_cloud);
        cloudContainer = findViewById(ViewIds.menu_cloud_container);
        lockView = findViewById(ViewIds.menu_lock);
        lockContainer = findViewById(ViewIds.menu_lock_container);
        talkButton = findViewById(ViewIds.menu_talk);
        talkContainer = findViewById(ViewIds.menu_talk_container);
        snapshotView = findViewById(ViewIds.menu_snapshot);
        snapshotContainer = findViewById(ViewIds.menu_snapshot_container);
        recordView = findViewById(ViewIds.menu_record);
        recordContainer = findViewById(ViewIds.menu_record_container);
        fisheyeView = findViewById(ViewIds.menu_fisheye);
        fisheyeContainer = findViewById(ViewIds.menu_fisheye_container);
        streamView = findViewById(ViewIds.menu_stream);
        streamContainer = findViewById(ViewIds.menu_stream_container);
        wiperView = findViewById(ViewIds.menu_wiper);
        wiperContainer = findViewById(ViewIds.menu_wiper_container);
        pirView = findViewById(ViewIds.menu_pir);
        pirContainer = findViewById(ViewIds.menu_pir_container);
        sirenContainer = findViewById(ViewIds.menu_siren_container);
        sirenView=findViewById(ViewIds.menu_siren);
        sirenCountText=findViewById(ViewIds.siren_count_txt);
        lightContainer = findViewById(ViewIds.menu_light_container);
        lightView=findViewById(ViewIds.menu_light);

        startButton.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        cloudView.setOnClickListener(this);
        lockView.setOnClickListener(this);
        talkButton.setOnClickListener(this);
        snapshotView.setOnClickListener(this);
        recordView.setOnClickListener(this);
        fisheyeView.setOnClickListener(this);
        streamView.setOnClickListener(this);
        wiperView.setOnClickListener(this);
        pirView.setOnClickListener(this);
        // For the siren the container takes the click, not the inner icon, so taps still register
        // while the icon is GONE and the countdown text is showing; onClick matches the container
        // id for this reason.
        sirenContainer.setOnClickListener(this);
        lightView.setOnClickListener(this);
        MethodTrace.end(18517);
    }

    /**
     * Door layout. Fullscreen shows start, sound, snapshot, record and fisheye, each windowWidth /
     * 5 wide. Windowed shows start, sound, lock, snapshot, record, talk and stream, most at 72dp.
     */
    public void changeToDoorPlaybackMode(boolean isFullScreen,int windowWidth) {
        MethodTrace.begin(18518);
        LogUtil.d("PlayTopMessage", "changeToDoorPlayBackMode windowWidth:" + windowWidth);
        // Visibility is settled before any width is set; the width block below only touches
        // containers that this mode shows.
        startContainer.setVisibility(VISIBLE);
        soundContainer.setVisibility(VISIBLE);
        if(isFullScreen){
            lockContainer.setVisibility(GONE);
        }else{
            lockContainer.setVisibility(VISIBLE);
        }
        snapshotContainer.setVisibility(VISIBLE);
        recordContainer.setVisibility(VISIBLE);
        cloudContainer.setVisibility(GONE);
        if(isFullScreen){
            talkContainer.setVisibility(GONE);
            fisheyeContainer.setVisibility(VISIBLE);
            streamContainer.setVisibility(GONE);
        }else{
            talkContainer.setVisibility(VISIBLE);
            streamContainer.setVisibility(VISIBLE);
            fisheyeContainer.setVisibility(GONE);
        }
        wiperContainer.setVisibility(GONE);
        pirContainer.setVisibility(GONE);
        sirenContainer.setVisibility(GONE);
        lightContainer.setVisibility(GONE);
        // Five items are shown in fullscreen, so each gets a fifth of the window width with
        // integer division, e.g. 1082 px gives 216 px each and leaves 2 px over.
        if(isFullScreen){
            ViewGroup.LayoutParams startParams = startContainer.getLayoutParams();
            startParams.width = windowWidth / 5;
            startContainer.setLayoutParams(startParams);
            ViewGroup.LayoutParams soundParams = soundContainer.getLayoutParams();
            soundParams.width = windowWidth / 5;
            soundContainer.setLayoutParams(soundParams);
            ViewGroup.LayoutParams snapshotParams = snapshotContainer.getLayoutParams();
            snapshotParams.width = windowWidth / 5;
            snapshotContainer.setLayoutParams(snapshotParams);
            ViewGroup.LayoutParams recordParams = recordContainer.getLayoutParams();
            recordParams.width = windowWidth / 5;
            recordContainer.setLayoutParams(recordParams);
            ViewGroup.LayoutParams fisheyeParams = fisheyeContainer.getLayoutParams();
            fisheyeParams.width = windowWidth / 5;
            fisheyeContainer.setLayoutParams(fisheyeParams);
        }else{
            ViewGroup.LayoutParams startParams = startContainer.getLayoutParams();
            startParams.width = UIUtils.dp2px(getContext(), 72.0F);
            startContainer.setLayoutParams(startParams);
            ViewGroup.LayoutParams soundParams = soundContainer.getLayoutParams();
            soundParams.width = UIUtils.dp2px(getContext(), 72.0F);
            soundContainer.setLayoutParams(soundParams);
            ViewGroup.LayoutParams  lockParams = lockContainer.getLayoutParams();
            lockParams.width = UIUtils.dp2px(getContext(), 72.0F);
            lockContainer.setLayoutParams(lockParams);
            ViewGroup.LayoutParams snapshotParams = snapshotContainer.getLayoutParams();
            snapshotParams.width = UIUtils.dp2px(getContext(), 72.0F);
            snapshotContainer.setLayoutParams(snapshotParams);
            ViewGroup.LayoutParams talkParams = talkContainer.getLayoutParams();
            // In the windowed door layout the talk item alone takes a fifth of the window width,
            // e.g. 1080 px gives 216 px, while its neighbours stay at a fixed 72dp.
            talkParams.width = windowWidth / 5;
            talkContainer.setLayoutParams(talkParams);
            ViewGroup.LayoutParams recordParams = recordContainer.getLayoutParams();
            recordParams.width = UIUtils.dp2px(getContext(), 72.0F);
            recordContainer.setLayoutParams(recordParams);
            ViewGroup.LayoutParams streamParams = streamContainer.getLayoutParams();
            streamParams.width = UIUtils.dp2px(getContext(), 72.0F);
            streamContainer.setLayoutParams(streamParams);
            streamContainer.setVisibility(VISIBLE);
        }
        MethodTrace.end(18518);
    }


    /**
     * CCTV layout. Fullscreen uses the same five items as the door layout, at a fifth of the width
     * each. Windowed shows ten items at 72dp: start, sound, cloud, talk, snapshot, record,
     * fisheye, stream, wiper and pir. Lock, siren and light are hidden.
     */
    public void changeToCctvPlaybackMode(boolean isFullScreen,int windowWidth) {
        MethodTrace.begin(18519);
        // Computed up front and logged with the window width; only the fullscreen branch uses it.
        int itemWidth = windowWidth / 5;
        LogUtil.d("PlayTopMessage", "changeToCctvPlaybackMode windowWidth:" + windowWidth+"--"+itemWidth);
        if(isFullScreen){
            ViewGroup.LayoutParams startParams = startContainer.getLayoutParams();
            startParams.width = itemWidth;
            startContainer.setLayoutParams(startParams);
            ViewGroup.LayoutParams soundParams = soundContainer.getLayoutParams();
            soundParams.width = itemWidth;
            soundContainer.setLayoutParams(soundParams);
            ViewGroup.LayoutParams snapshotParams = snapshotContainer.getLayoutParams();
            snapshotParams.width = itemWidth;
            snapshotContainer.setLayoutParams(snapshotParams);
            ViewGroup.LayoutParams recordParams = recordContainer.getLayoutParams();
            recordParams.width = itemWidth;
            recordContainer.setLayoutParams(recordParams);
            ViewGroup.LayoutParams fisheyeParams = fisheyeContainer.getLayoutParams();
            fisheyeParams.width = itemWidth;
            fisheyeContainer.setLayoutParams(fisheyeParams);
            startContainer.setVisibility(VISIBLE);
            soundContainer.setVisibility(VISIBLE);
            snapshotContainer.setVisibility(VISIBLE);
            recordContainer.setVisibility(VISIBLE);
            fisheyeContainer.setVisibility(VISIBLE);
            cloudContainer.setVisibility(GONE);
            lockContainer.setVisibility(GONE);
            talkContainer.setVisibility(GONE);
            streamContainer.setVisibility(GONE);
            wiperContainer.setVisibility(GONE);
            pirContainer.setVisibility(GONE);
            sirenContainer.setVisibility(GONE);
            lightContainer.setVisibility(GONE);
        }else{
            // The windowed branch sets each item's width and visibility together, and leaves the
            // widths of the hidden items untouched.
            ViewGroup.LayoutParams startParams = startContainer.getLayoutParams();
            startParams.width = UIUtils.dp2px(getContext(), 72.0F);
            startContainer.setLayoutParams(startParams);
            startContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams soundParams = soundContainer.getLayoutParams();
            soundParams.width = UIUtils.dp2px(getContext(), 72.0F);
            soundContainer.setLayoutParams(soundParams);
            soundContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams cloudParams = cloudContainer.getLayoutParams();
            cloudParams.width = UIUtils.dp2px(getContext(), 72.0F);
            cloudContainer.setLayoutParams(cloudParams);
            cloudContainer.setVisibility(VISIBLE);
            lockContainer.setVisibility(GONE);
            ViewGroup.LayoutParams talkParams = talkContainer.getLayoutParams();
            talkParams.width = UIUtils.dp2px(getContext(), 72.0F);
            talkContainer.setLayoutParams(talkParams);
            talkContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams snapshotParams = snapshotContainer.getLayoutParams();
            snapshotParams.width =UIUtils.dp2px(getContext(), 72.0F);
            snapshotContainer.setLayoutParams(snapshotParams);
            snapshotContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams recordParams = recordContainer.getLayoutParams();
            recordParams.width = UIUtils.dp2px(getContext(), 72.0F);
            recordContainer.setLayoutParams(recordParams);
            recordContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams fisheyeParams = fisheyeContainer.getLayoutParams();
            fisheyeParams.width = UIUtils.dp2px(getContext(), 72.0F);
            fisheyeContainer.setLayoutParams(fisheyeParams);
            fisheyeContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams streamParams = streamContainer.getLayoutParams();
            streamParams.width = UIUtils.dp2px(getContext(), 72.0F);
            streamContainer.setLayoutParams(streamParams);
            streamContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams wiperParams = wiperContainer.getLayoutParams();
            wiperParams.width = UIUtils.dp2px(getContext(), 72.0F);
            wiperContainer.setLayoutParams(wiperParams);
            wiperContainer.setVisibility(VISIBLE);
            final ViewGroup.LayoutParams pirParams = pirContainer.getLayoutParams();
            pirParams.width = UIUtils.dp2px(getContext(), 72.0F);
            pirContainer.setLayoutParams(pirParams);
            pirContainer.setVisibility(VISIBLE);
            sirenContainer.setVisibility(GONE);
            lightContainer.setVisibility(GONE);
        }

        MethodTrace.end(18519);
    }

    /**
     * Layout for the mode this method is named after. Fullscreen matches the other two modes: five
     * items at a fifth of the width. Windowed shows eight items at 72dp: start, sound, talk,
     * snapshot, record, stream, siren and light. Cloud, lock, fisheye, wiper and pir are hidden.
     */
    public void changeToL26C26PlaybackMode(boolean isFullScreen,int windowWidth) {
        MethodTrace.begin(18520);
        int itemWidth = windowWidth / 5;
        LogUtil.d("PlayTopMessage", "changeToL26C26PlaybackMode windowWidth:" + windowWidth+"--"+itemWidth);
        if(isFullScreen){
            ViewGroup.LayoutParams startParams = startContainer.getLayoutParams();
            startParams.width = itemWidth;
            startContainer.setLayoutParams(startParams);
            startContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams soundParams = soundContainer.getLayoutParams();
            soundParams.width = itemWidth;
            soundContainer.setLayoutParams(soundParams);
            soundContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams snapshotParams = snapshotContainer.getLayoutParams();
            snapshotParams.width = itemWidth;
            snapshotContainer.setLayoutParams(snapshotParams);
            snapshotContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams recordParams = recordContainer.getLayoutParams();
            recordParams.width = itemWidth;
            recordContainer.setLayoutParams(recordParams);
            recordContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams fisheyeParams = fisheyeContainer.getLayoutParams();
            fisheyeParams.width = itemWidth;
            fisheyeContainer.setLayoutParams(fisheyeParams);
            fisheyeContainer.setVisibility(VISIBLE);
            cloudContainer.setVisibility(GONE);
            lockContainer.setVisibility(GONE);
            talkContainer.setVisibility(GONE);
            streamContainer.setVisibility(GONE);
            wiperContainer.setVisibility(GONE);
            pirContainer.setVisibility(GONE);
            sirenContainer.setVisibility(GONE);
            lightContainer.setVisibility(GONE);
        }else{
            // Only this mode shows the siren and light items, so it is the only one that sets
            // their widths.
            ViewGroup.LayoutParams startParams = startContainer.getLayoutParams();
            startParams.width = UIUtils.dp2px(getContext(), 72.0F);
            startContainer.setLayoutParams(startParams);
            startContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams soundParams = soundContainer.getLayoutParams();
            soundParams.width = UIUtils.dp2px(getContext(), 72.0F);
            soundContainer.setLayoutParams(soundParams);
            soundContainer.setVisibility(VISIBLE);
            cloudContainer.setVisibility(GONE);
            lockContainer.setVisibility(GONE);
            ViewGroup.LayoutParams talkParams = talkContainer.getLayoutParams();
            talkParams.width = UIUtils.dp2px(getContext(), 72.0F);
            talkContainer.setLayoutParams(talkParams);
            talkContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams snapshotParams = snapshotContainer.getLayoutParams();
            snapshotParams.width = UIUtils.dp2px(getContext(), 72.0F);
            snapshotContainer.setLayoutParams(snapshotParams);
            snapshotContainer.setVisibility(VISIBLE);
            ViewGroup.LayoutParams recordParams = recordContainer.getLayoutParams();
            recordParams.width = UIUtils.dp2px(getContext(), 72.0F);
            recordContainer.setLayoutParams(recordParams);
            recordContainer.setVisibility(VISIBLE);
            fisheyeContainer.setVisibility(GONE);
            ViewGroup.LayoutParams streamParams = streamContainer.getLayoutParams();
            streamParams.width = UIUtils.dp2px(getContext(), 72.0F);
            streamContainer.setLayoutParams(streamParams);
            streamContainer.setVisibility(VISIBLE);
            wiperContainer.setVisibility(GONE);
            pirContainer.setVisibility(GONE);
            ViewGroup.LayoutParams sirenParams = sirenContainer.getLayoutParams();
            sirenParams.width = UIUtils.dp2px(getContext(), 72.0F);
            sirenContainer.setLayoutParams(sirenParams);
            sirenContainer.setVisibility(VISIBLE);
            final ViewGroup.LayoutParams lightParams = lightContainer.getLayoutParams();
            lightParams.width = UIUtils.dp2px(getContext(), 72.0F);
            lightContainer.setLayoutParams(lightParams);
            lightContainer.setVisibility(VISIBLE);
        }
        MethodTrace.end(18520);
    }

    /**
     * Record is the only setter here that checks its view for null first; the other setters assume
     * bindViews found their views.
     */
    public void setRecordSelected(boolean selected) {
        MethodTrace.begin(18539);
        if (recordView != null) {
            recordView.setSelected(selected);
        }
        MethodTrace.end(18539);
    }

    public void setStartSelected(boolean selected) {
        MethodTrace.begin(18525);
        startButton.setSelected(selected);
        MethodTrace.end(18525);
    }

    public void setSoundSelected(boolean selected) {
        MethodTrace.begin(18529);
        soundButton.setSelected(selected);
        MethodTrace.end(18529);
    }

    public void setTalkSelected(boolean selected) {
        MethodTrace.begin(18521);
        talkButton.setSelected(selected);
        MethodTrace.end(18521);
    }

    public void setFisheyeSelected(boolean selected) {
        MethodTrace.begin(18540);
        fisheyeView.setSelected(selected);
        MethodTrace.end(18540);
    }

    /**
     * The selected state marks the sub stream; refreshStreamState passes true exactly when the
     * presenter reports the sub stream type.
     */
    public void setStreamSelected(boolean isSub) {
        MethodTrace.begin(18532);
        streamView.setSelected(isSub);
        MethodTrace.end(18532);
    }

    /**
     * The selected state marks the light as on. onClick sends the opposite of this state, so it
     * must track the real light state for a tap to toggle it.
     */
    public void setLightSelected(String windowId, boolean selected) {
        MethodTrace.begin(18537);
        lightView.setSelected(selected);
        MethodTrace.end(18537);
    }

    /**
     * Brings the stream button in line with the presenter: selected for the sub stream, not
     * selected for the main stream or any other value.
     */
    public void refreshStreamState() {
        MethodTrace.begin(18522);
        setStreamSelected(presenter.getWindowState() == StreamTypeDispatcher.subStreamType);
        MethodTrace.end(18522);
    }

    /**
     * Checks the clicked view's id against each item in turn; the ids differ, so at most one
     * branch runs per click.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.begin(18523);
        MethodTrace.trackClick(v);
        int id = v.getId();
        // Start toggles play, or playback in the playback view, and then records a
        // control-operation tracking event.
        if(id == ViewIds.menu_start){
            playOrStopAction(startButton.isSelected());
            PlayHelper.trackEvent(PlaybackEvent.controlOperateAction);
        }
        if(id == ViewIds.menu_sound){
            // The value passed in is replaced inside audioChangeAction by a fresh read taken after
            // the window is selected.
            audioChangeAction(presenter.isCurrentWindowSelected());
        }
        if(id == ViewIds.menu_cloud){
            ptzAction();
        }
        if(id == ViewIds.menu_lock){
            presenter.showPlayback();
        }
        if(id == ViewIds.menu_talk){
            presenter.startChannelTalk();
        }
        if(id == ViewIds.menu_snapshot){
            captureAction();
        }
        if(id == ViewIds.menu_record){
            recordAction(presenter.isCurrentWindowStreamed());
        }
        if(id == ViewIds.menu_fisheye){
            PlayHelper.trackEvent(PlaybackEvent.toggleAction);
            // Asks for fisheye on when the current window mode is not fisheye, and off when it is,
            // so repeated taps flip the mode.
            presenter.toggleFishEye(PlayConstants.CURRENT_WINDOW,presenter.getWindowMode() != PlayHelper.WindowMode.fisheye);
        }
        if(id == ViewIds.menu_stream){
            streamAction();
        }
        if(id == ViewIds.menu_wiper){
            // An unselected wiper calls the presenter; a selected one only records a toggle
            // tracking event.
            if (!v.isSelected()) {
                presenter.toggleRainBrush();
            } else {
                PlayHelper.trackEvent(PlaybackEvent.toggleAction);
            }
        }
        if(id == ViewIds.menu_pir){
            // Same pattern as the wiper: unselected opens device settings, selected only records a
            // toggle tracking event.
            if (!v.isSelected()) {
                presenter.showDeviceSettings();
            } else {
                PlayHelper.trackEvent(PlaybackEvent.toggleAction);
            }
        }
        if(id == ViewIds.menu_siren_container){
            // While a countdown runs the siren icon is GONE, so this passes false; when idle the
            // icon is VISIBLE and it passes true.
            sirenAction(sirenView.getVisibility() == VISIBLE);
        }
        if(id == ViewIds.menu_light){
            // Sends the opposite of the light's current selected state, e.g. a selected light
            // sends false.
            lightAction(!lightView.isSelected());
        }
        MethodTrace.end(18523);
    }

    /**
     * The presenter's view type picks which call runs: togglePlayback in the playback view,
     * togglePlay otherwise.
     */
    private void playOrStopAction(boolean selected) {
        MethodTrace.begin(18524);
        if (presenter.getViewType() == AppConstant.ViewType.playback) {
            presenter.togglePlayback();
        } else {
            presenter.togglePlay();
        }
        // After the toggle the start button is cleared if it was selected; this method never turns
        // it on, so a later setStartSelected call has to do that.
        if (startButton.isSelected()) {
            setStartSelected(false);
        }
        MethodTrace.end(18524);
    }

    private void captureAction() {
        MethodTrace.begin(18527);
        presenter.startSnapshot(PlayConstants.CURRENT_WINDOW);
        MethodTrace.end(18527);
    }

    /**
     * The tap is passed to the presenter with the current-window constant.
     */
    private void recordAction(boolean selected) {
        MethodTrace.begin(18526);
        presenter.setSplitMode(PlayConstants.CURRENT_WINDOW);
        MethodTrace.end(18526);
    }

    /**
     * Selects the current window first and then reads the presenter's selection state, so the
     * sound button shows the state after the change and not before it.
     */
    private void audioChangeAction(boolean selected) {
        MethodTrace.begin(18528);
        presenter.selectWindow(PlayConstants.CURRENT_WINDOW);
        selected = presenter.isCurrentWindowSelected();
        setSoundSelected(selected);
        MethodTrace.end(18528);
    }


    private void ptzAction() {
        MethodTrace.begin(18531);
        presenter.showPtzPanel();
        MethodTrace.end(18531);
    }
    
    /**
     * The ClickEvent annotation tags this method for event collection under the stream-switch
     * event type.
     */
    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_switchStream)
    private void streamAction() {
    	MethodTrace.begin(18530);
    	// Does nothing unless the presenter reports that playback is running, so taps while
    	// stopped leave the stream unchanged.
    	if (presenter.isPlaying()) {
    		int streamType = presenter.getWindowState();
    		// Main becomes sub; any other value, sub included, becomes main.
    		if (streamType == StreamTypeDispatcher.mainStreamType) {
    			streamType = StreamTypeDispatcher.subStreamType;
    		} else {
    			streamType = StreamTypeDispatcher.mainStreamType;
    		}
    		presenter.setTalkMode(streamType);
    	}
    	MethodTrace.end(18530);
    }

    /**
     * The on/off flag comes from onClick; the first argument is passed as given.
     */
    private void sirenAction(boolean isSelected) {
        MethodTrace.begin(18533);
        presenter.sendSirenCommand(1,isSelected);
        MethodTrace.end(18533);
    }

    /**
     * Sends the light command with the on/off flag worked out in onClick.
     */
    private void lightAction(boolean isSelected){
        MethodTrace.begin(18534);
        presenter.sendLightCommand(0, isSelected);
        MethodTrace.end(18534);
    }

    /**
     * Starts or redraws the countdown. A positive value shows the text, e.g. 5 gives "5S", and
     * hides the siren icon. Zero or less hands off to resetSirenCountdown.
     */
    public void showSirenCountdown(int countDown, Handler handler) {
        MethodTrace.begin(18535);
        sirenCountdown = countDown;
        if (countDown > 0) {
            sirenCountText.setVisibility(VISIBLE);
            sirenCountText.setText(sirenCountdown + "S");
            sirenView.setVisibility(GONE);
            // Removing any pending 3001 first means only one 3001 message, due in 1000 ms, is
            // queued however often this runs.
            handler.removeMessages(3001);
            handler.sendEmptyMessageDelayed(3001, 1000);
        } else {
            resetSirenCountdown(handler);
        }
        MethodTrace.end(18535);
    }

    /**
     * Ends the countdown: sets it to -1, clears and hides the text, and shows the siren icon
     * again, which lets the next siren tap pass true.
     */
    public void resetSirenCountdown(Handler handler) {
        MethodTrace.begin(18536);
        sirenCountdown = -1;
        sirenCountText.setText("");
        sirenCountText.setVisibility(GONE);
        sirenView.setVisibility(VISIBLE);
        // A null token removes every pending message and callback on this handler, 3001 and 3002
        // included, along with anything else queued on it.
        handler.removeCallbacksAndMessages(null);
        MethodTrace.end(18536);
    }

    /**
     * Steps the countdown down by one. Tracing from 3: the first tick shows "2S" and the second
     * shows "1S". The third reaches 0 and only queues 3002, so "1S" stays on screen until a reset.
     */
    public void tickSirenCountdown(Handler handler) {
        MethodTrace.begin(18538);
        sirenCountdown--;
        // At zero or below the display is left alone and a single 3002 message is queued for 1000
        // ms later, replacing any pending one.
        if (sirenCountdown <= 0) {
            handler.removeMessages(3002);
            handler.sendEmptyMessageDelayed(3002, 1000);
            MethodTrace.end(18538);
            return;
        }
        // showSirenCountdown already queues 3001; the remove-and-send after it swaps that for a
        // new one, so exactly one 3001 stays pending.
        showSirenCountdown(sirenCountdown, handler);
        handler.removeMessages(3001);
        handler.sendEmptyMessageDelayed(3001, 1000);
        MethodTrace.end(18538);
    }

    /**
     * Must be called before the first tap or refreshStreamState, since both use the presenter
     * without a null check.
     */
    public void setPresenter(PlaybackPresenter playbackPresenter) {
        this.presenter = playbackPresenter;
    }

    // ---- bodies run by this view's click closures ----

    static void toggleStreamBody(PlayTopMessageControlView view, org.aspectj.lang.JoinPoint joinPoint) {
        // Static entry that runs the private streamAction on the given view; the view's own state,
        // including the playing check, decides what happens.
        view.streamAction();
    }
}
