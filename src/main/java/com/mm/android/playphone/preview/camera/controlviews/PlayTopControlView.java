/*
 * Top bar of the live preview with five image buttons (start/stop, stream, sound, split and
 * fullscreen), all routed through onClick to a PlayPresenter2. Setters let the page mirror
 * presenter state on the buttons' selected flags and icons, and refreshState pulls play and stream
 * state back from the presenter. Start/stop, stream, sound and split clicks go through private
 * action methods annotated with ClickEvent. Each of these hands a closure and a static join point
 * to ClickEventAspect's aroundClickEvent instead of acting directly, and the four static body
 * methods below each hold one set of presenter calls and view updates. The static join points are
 * built once when the class loads, before any action can run.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.dipatcher.StreamTypeDispatcher;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEventAspect;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEvent;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import playback.event.PlaybackEvent;
import diagnostics.MethodTrace;

/**
 * Registers itself as the click listener for every button; the presenter must be set before a
 * click or a refreshState call.
 */
public class PlayTopControlView extends BaseView implements View.OnClickListener {

    /**
     * Package-private and read by the static body methods through the instance they are given;
     * null until setPresenter.
     */
    PlayPresenter2 presenter;

    private ImageView startSwitch;
    private ImageView streamSwitch;
    private ImageView soundSwitch;
    private ImageView splitSwitch;
    private ImageView fullscreenSwitch;

    public PlayTopControlView(Context context) {
        super(context);
        MethodTrace.enter(6910);
        inflateLayout(context);
        MethodTrace.exit(6910);
    }

    public PlayTopControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(6911);
        inflateLayout(context);
        MethodTrace.exit(6911);
    }

    public PlayTopControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(6912);
        inflateLayout(context);
        MethodTrace.exit(6912);
    }

    private void inflateLayout(Context context) {
        MethodTrace.enter(6913);
        LayoutInflater.from(context).inflate(LayoutIds.play_preview_top_control, this);
        // Binding must follow inflation because the buttons exist only once the layout is
        // attached.
        bindViews();
        MethodTrace.exit(6913);
    }

    private void bindViews() {
        MethodTrace.enter(6914);
        startSwitch = (ImageView) findViewById(ViewIds.start_switch);
        streamSwitch = (ImageView) findViewById(ViewIds.stream_switch);
        soundSwitch = (ImageView) findViewById(ViewIds.sound_switch);
        splitSwitch = (ImageView) findViewById(ViewIds.spilt_switch);
        fullscreenSwitch = (ImageView) findViewById(ViewIds.window_fullscreen);

        startSwitch.setOnClickListener(this);
        streamSwitch.setOnClickListener(this);
        soundSwitch.setOnClickListener(this);
        splitSwitch.setOnClickListener(this);
        fullscreenSwitch.setOnClickListener(this);
        MethodTrace.exit(6914);
    }

    /**
     * Greys out only start and split, disabling each and setting it to half opacity; stream, sound
     * and fullscreen stay usable, and nothing here re-enables them.
     */
    public void disableSwitches() {
        MethodTrace.enter(6928);
        startSwitch.setEnabled(false);
        startSwitch.setAlpha(0.5f);

        splitSwitch.setEnabled(false);
        splitSwitch.setAlpha(0.5f);
        MethodTrace.exit(6928);
    }

    public void setPresenter(PlayPresenter2 presenter) {
        this.presenter = presenter;
    }
    public void setStartSelected(boolean isSelected) {
        MethodTrace.enter(6915);
        startSwitch.setSelected(isSelected);
        MethodTrace.exit(6915);
    }

    public void setStreamSelected(boolean isSelected) {
        MethodTrace.enter(6916);
        streamSwitch.setSelected(isSelected);
        MethodTrace.exit(6916);
    }

    public void setSoundSelected(boolean isSelected) {
        MethodTrace.enter(6917);
        soundSwitch.setSelected(isSelected);
        // Updating the sound button also clears the split button's selected state.
        setSplitSelected(false);
        MethodTrace.exit(6917);
    }

    public void setSplitSelected(boolean isSelected) {
        MethodTrace.enter(6934);
        splitSwitch.setSelected(isSelected);
        MethodTrace.exit(6934);
    }

    /**
     * An enum value other than four, nine and sixteen leaves the current icon in place; fullscreen
     * is deselected in every case.
     */
    public void setSplitMode(PlayHelper.SpliteMode splitMode) {
        MethodTrace.enter(6920);
        switch (splitMode) {
            case four:
                splitSwitch.setImageResource(DrawableIds.livepreview_window_foursplit);
                break;
            case nine:
                splitSwitch.setImageResource(DrawableIds.livepreview_window_ninesplit);
                break;
            case sixteen:
                splitSwitch.setImageResource(DrawableIds.livepreview_window_sixteensplit);
                break;
            default:
        }

        fullscreenSwitch.setSelected(false);
        MethodTrace.exit(6920);
    }

    /**
     * Start is selected while the presenter is playing, and stream is selected when its stream
     * type is the sub stream; any other type, main included, deselects it.
     */
    public void refreshState() {
        MethodTrace.enter(6929);
        setStartSelected(presenter.isPlaying());
        setStreamSelected(presenter.getStreamType() == StreamTypeDispatcher.subStreamType);
        MethodTrace.exit(6929);
    }

    /**
     * Also callable from outside onClick; it reports the performance event, passes the start
     * button's current selected state to the action, then records a control event.
     */
    public void onStartStopClicked() {
        MethodTrace.enter(6932);
        DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.preview_stop_start.toString());
        playOrStopAction(startSwitch.isSelected());
        PlayHelper.recordEvent(PlaybackEvent.controlOperateAction);
        MethodTrace.exit(6932);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(6931);
        MethodTrace.trackClick(view);
        // Each branch first uploads a performance event for its button. Sound passes the
        // presenter's current audio state and split passes the name of the presenter's next split
        // mode, while fullscreen calls the presenter directly without an action method.
        int id = view.getId();
        if (id == ViewIds.start_switch) {
            onStartStopClicked();
        } else if (id == ViewIds.stream_switch) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.preview_clarity.toString());
            streamAction();
        } else if (id == ViewIds.sound_switch) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.preview_sound.toString());
            audioChangeAction(presenter.isAudioOn());
        } else if (id == ViewIds.spilt_switch) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.preview_split_screen.toString());
            splitChangeAction(presenter.getNextSplitMode().name());
        } else if (id == ViewIds.window_fullscreen) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.preview_full_screen.toString());
            presenter.toggleFullScreen();
        }
        MethodTrace.exit(6931);
    }

    /**
     * Static join point parts, one per action method, filled by the static initializer below and
     * read each time an action builds its join point.
     */
    private static JoinPoint.StaticPart playJoinPoint = null;
    private static JoinPoint.StaticPart splitJoinPoint = null;
    private static JoinPoint.StaticPart audioJoinPoint = null;
    private static JoinPoint.StaticPart streamJoinPoint = null;

    static {
        // Runs once at class load, so the join point parts are set before any instance can call an
        // action.
        MethodTrace.enter(6939);
        initJoinPoints();
        MethodTrace.exit(6939);
    }

    // Builds the static join point parts used by the click event aspect.
    private static void initJoinPoints() {
        MethodTrace.enter(6945);
        // Each makeSJP pairs a method-execution join point with a signature naming the action
        // method, its parameter type and name, and a void return.
        Factory factory = new Factory("PlayTopControlView.java", PlayTopControlView.class);
        playJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "playOrStopAction", "com.mm.android.playphone.preview.camera.controlviews.PlayTopControlView", "boolean", "isSelected", "", "void"), 118);
        splitJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "splitChangeAction", "com.mm.android.playphone.preview.camera.controlviews.PlayTopControlView", "java.lang.String", "nextSplit", "", "void"), 126);
        audioJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "audioChangeAction", "com.mm.android.playphone.preview.camera.controlviews.PlayTopControlView", "boolean", "isAudioOn", "", "void"), 139);
        streamJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "streamAction", "com.mm.android.playphone.preview.camera.controlviews.PlayTopControlView", "", "", "", "void"), 198);
        MethodTrace.exit(6945);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_play)
    private void playOrStopAction(boolean isSelected) {
        // The action runs inside aroundClickEvent: the closure receives this, the boxed argument
        // and a join point built from playJoinPoint, and any throwable is passed to
        // rethrowUnchecked unchanged.
        try {
            MethodTrace.enter(6923);
            ClickEventAspect.aspectOf().aroundClickEvent(new PlayTopControlValueAdvice(new Object[]{this, Conversions.booleanObject(isSelected), Factory.makeJP(playJoinPoint, this,
                    this, Conversions.booleanObject(isSelected))}).linkClosureAndJoinPoint(69648));
            MethodTrace.exit(6923);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_switchStream)
    private void streamAction() {
        try {
            MethodTrace.enter(6937);
            // Same pattern with no argument: the closure holds only this and the join point from
            // streamJoinPoint.
            ClickEventAspect.aspectOf().aroundClickEvent(new PlayTopControlHideAdvice(new Object[]{this, Factory.makeJP(streamJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
            MethodTrace.exit(6937);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_openVoice)
    private void audioChangeAction(boolean isAudioOn) {
        try {
            MethodTrace.enter(6927);
            // The audio state is boxed with Conversions.booleanObject both for the closure's
            // arguments and for the join point.
            ClickEventAspect.aspectOf().aroundClickEvent(new PlayTopControlBoxedAdvice(new Object[]{this, Conversions.booleanObject(isAudioOn), Factory.makeJP(audioJoinPoint, this,
                    this, Conversions.booleanObject(isAudioOn))}).linkClosureAndJoinPoint(69648));
            MethodTrace.exit(6927);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_preview_4splitScreen)
    private void splitChangeAction(String nextSplit) {
        try {
            MethodTrace.enter(6924);
            // The split mode name is a String, so it goes into the closure and the join point
            // without boxing.
            ClickEventAspect.aspectOf().aroundClickEvent(new PlayTopControlTextAdvice(new Object[]{this, nextSplit, Factory.makeJP(splitJoinPoint, this, this, nextSplit)}).linkClosureAndJoinPoint(69648));
            MethodTrace.exit(6924);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Resets audio to the default setting, then sets the sound icon from the presenter's resulting
     * audio state; through setSoundSelected, this also clears split selection.
     */
    static final void applyStreamDefault_aroundBody0(PlayTopControlView playTopControlView, boolean isAudioOn, JoinPoint joinPoint) {
        MethodTrace.enter(6943);
        playTopControlView.presenter.switchAudio(PlayConstants.AUDIO_DEFAULT);
        playTopControlView.setSoundSelected(playTopControlView.presenter.isAudioOn());
        MethodTrace.exit(6943);
    }

    /**
     * Toggles play on the presenter, then deselects start if it was selected; an unselected start
     * button is left as is, and refreshState can set it again from the presenter.
     */
    static final void stopPlaybackAdvice_aroundBody2(PlayTopControlView playTopControlView, boolean isSelected, JoinPoint joinPoint) {
        MethodTrace.enter(6940);
        playTopControlView.presenter.togglePlay();
        if (playTopControlView.startSwitch.isSelected()) {
            playTopControlView.setStartSelected(false);
        }
        MethodTrace.exit(6940);
    }

    /**
     * Advances the presenter to its next split mode, then reads back the presenter's current mode
     * to pick the icon, which also deselects fullscreen, and finally calls
     * updateSplitState(false).
     */
    static final void splitChangeAdvice_aroundBody4(PlayTopControlView playTopControlView, String nextSplit, JoinPoint joinPoint) {
        MethodTrace.enter(6942);
        playTopControlView.presenter.changeSplitMode(playTopControlView.presenter.getNextSplitMode());
        playTopControlView.setSplitMode(PlayHelper.toSpliteMode(playTopControlView.presenter.getSplitMode()));
        playTopControlView.presenter.updateSplitState(false);
        MethodTrace.exit(6942);
    }

    static final void toggleSplitModeAdvice_aroundBody6(PlayTopControlView playTopControlView, JoinPoint joinPoint) {
        int nextStreamType;
        MethodTrace.enter(6944);
        // Does nothing while the presenter is not playing.
        if (!playTopControlView.presenter.isPlaying()) {
            MethodTrace.exit(6944);
            return;
        }
        // Flips between the two stream types: a main stream switches to sub, and any other type,
        // sub included, switches to main.
        int streamType = playTopControlView.presenter.getStreamType();
        int i = StreamTypeDispatcher.mainStreamType;
        if (streamType == i) {
            nextStreamType = StreamTypeDispatcher.subStreamType;
        } else {
            nextStreamType = i;
        }
        playTopControlView.presenter.switchStreamType(nextStreamType);
        MethodTrace.exit(6944);
    }

    // Rethrows a throwable from the woven advice without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
