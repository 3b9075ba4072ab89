/*
 * Playback toolbar of eight image buttons that passes clicks to a PlaybackPresenter2 and shows
 * presenter state back through icons, selection and alpha. onClick dispatches by view id. Play,
 * speed and fullscreen call the presenter directly. Frame, fast, slow, cut and sound each go
 * through a private action method. That method builds an AspectJ JoinPoint from a static part,
 * wraps the view and join point in a closure, and hands it to ClickEventAspect.traceMethod. The
 * static parts are built once in the static initializer, and setPresenter must be called before
 * any click or update method that reads presenter.
 */
package com.mm.android.playphone.playback.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.PlaybackPresenter2;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEvent;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEventAspect;

import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import diagnostics.MethodTrace;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Playback center control view
 * Contains several playback buttons; clicks on some of them are reported through aop event statistics.
 */
public class PBCenterControlView extends LinearLayout implements View.OnClickListener {

    /**
     * Static join point parts for the five advised methods; all start null and are filled by
     * initJoinPoints from the static initializer, so they exist before any instance can run an
     * action method.
     */
    private static JoinPoint.StaticPart fastPlayJoinPoint = null;
    private static JoinPoint.StaticPart slowPlayJoinPoint = null;
    private static JoinPoint.StaticPart audioJoinPoint = null;
    private static JoinPoint.StaticPart recordCutJoinPoint = null;
    private static JoinPoint.StaticPart frameJoinPoint = null;

    private ImageView soundButton;
    private ImageView cutButton;
    private ImageView playButton;
    private ImageView frameButton;
    private ImageView fastButton;
    private ImageView slowButton;
    private ImageView speedButton;
    private ImageView fullscreenButton;

    /**
     * Package-visible and assigned only through setPresenter; every click branch and the update
     * methods dereference it, so it must be set before the view is used.
     */
    PlaybackPresenter2 presenter;

    public PBCenterControlView(Context context) {
        super(context);
        MethodTrace.enter(11744);
        initView(context);
        MethodTrace.exit(11744);
    }

    public PBCenterControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(11745);
        initView(context);
        MethodTrace.exit(11745);
    }

    public PBCenterControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(11746);
        initView(context);
        MethodTrace.exit(11746);
    }

    private void initView(Context context) {
        MethodTrace.enter(11747);
        // Inflating with this as root attaches the layout's children to this view, which is what
        // lets initButtons find them with findViewById right after.
        LayoutInflater.from(context).inflate(LayoutIds.play_playback_center_control, this);

        initButtons();
        MethodTrace.exit(11747);
    }

    /**
     * Looks up all eight buttons and registers this view as their click listener; a layout lacking
     * one of these ids would give a null lookup and fail on setOnClickListener.
     */
    private void initButtons() {
        MethodTrace.enter(11748);
        soundButton = (ImageView) findViewById(ViewIds.playback_sound_switch);
        soundButton.setOnClickListener(this);

        cutButton = (ImageView) findViewById(ViewIds.playback_menucut);
        cutButton.setOnClickListener(this);

        playButton = (ImageView) findViewById(ViewIds.playBackPlay);
        playButton.setOnClickListener(this);

        frameButton = (ImageView) findViewById(ViewIds.playBackframe);
        frameButton.setOnClickListener(this);

        fastButton = (ImageView) findViewById(ViewIds.playBackfast);
        fastButton.setOnClickListener(this);

        slowButton = (ImageView) findViewById(ViewIds.playBackslow);
        slowButton.setOnClickListener(this);

        speedButton = (ImageView) findViewById(ViewIds.playBackspeed);
        speedButton.setOnClickListener(this);

        fullscreenButton = (ImageView) findViewById(ViewIds.window_fullscreen);
        fullscreenButton.setOnClickListener(this);
        MethodTrace.exit(11748);
    }

    // The *Body methods hold the advised action bodies and are run by the aop closures.
    static final void audioActionBody(PBCenterControlView pBCenterControlView, boolean isAudioOn, JoinPoint joinPoint) {
        MethodTrace.enter(11766);
        // The isAudioOn argument is not read here; the window at PlayConstants.windowIndex is
        // selected first, and the icon then follows whatever isCurrentWindowSelected reports after
        // that selection.
        pBCenterControlView.presenter.selectWindow(PlayConstants.windowIndex);
        pBCenterControlView.updateAudioIcon(pBCenterControlView.presenter.isCurrentWindowSelected());
        MethodTrace.exit(11766);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_openVoice)
    private void audioAction(boolean isAudioOn) {
        try {
            MethodTrace.enter(11760);
            // The boolean is boxed so the join point carries it as its single argument, matching
            // the one-parameter signature registered for audioJoinPoint.
            JoinPoint makeJoinPointWithArg = Factory.makeJP(audioJoinPoint, this, this, Conversions.booleanObject(isAudioOn));
            ClickEventAspect aspectOf = ClickEventAspect.aspectOf();
            // The closure state array holds the view, the boxed flag and the join point in that
            // order; the aspect receives the linked closure instead of this method running the
            // body inline.
            aspectOf.traceMethod(new CenterViewAudioCall(new Object[]{this, Conversions.booleanObject(isAudioOn), makeJoinPointWithArg}).linkClosureAndJoinPoint(69648));
            MethodTrace.exit(11760);
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked ones included, is rethrown unchanged through
            // sneakyThrow, since this method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    static final void recordCutBody(PBCenterControlView pBCenterControlView, JoinPoint joinPoint) {
        MethodTrace.enter(11767);
        pBCenterControlView.presenter.startRecordCut();
        MethodTrace.exit(11767);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_clips)
    private void recordCutAction() {
        try {
            MethodTrace.enter(11761);
            JoinPoint makeJoinPoint = Factory.makeJP(recordCutJoinPoint, this, this);
            ClickEventAspect aspectOf = ClickEventAspect.aspectOf();
            // Same pattern as audioAction but with no arguments, so the state array holds only the
            // view and the join point.
            aspectOf.traceMethod(new CenterViewRecordCutCall(new Object[]{this, makeJoinPoint}).linkClosureAndJoinPoint(69648));
            MethodTrace.exit(11761);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void slowDownBody(PBCenterControlView pBCenterControlView, JoinPoint joinPoint) {
        MethodTrace.enter(11765);
        // Shares changeSpeed with speedUpBody and differs only in passing false; the presenter
        // owns the resulting speed value.
        pBCenterControlView.presenter.changeSpeed(false);
        MethodTrace.exit(11765);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_slowPlay)
    private void slowPlayAction() {
        try {
            MethodTrace.enter(11759);
            JoinPoint makeJoinPoint = Factory.makeJP(slowPlayJoinPoint, this, this);
            ClickEventAspect aspectOf = ClickEventAspect.aspectOf();
            aspectOf.traceMethod(new CenterViewSlowPlayCall(new Object[]{this, makeJoinPoint}).linkClosureAndJoinPoint(69648));
            MethodTrace.exit(11759);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void speedUpBody(PBCenterControlView pBCenterControlView, JoinPoint joinPoint) {
        MethodTrace.enter(11764);
        pBCenterControlView.presenter.changeSpeed(true);
        MethodTrace.exit(11764);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_fastPlay)
    private void fastPlayAction() {
        try {
            MethodTrace.enter(11758);
            JoinPoint makeJoinPoint = Factory.makeJP(fastPlayJoinPoint, this, this);
            ClickEventAspect aspectOf = ClickEventAspect.aspectOf();
            aspectOf.traceMethod(new CenterViewFastPlayCall(new Object[]{this, makeJoinPoint}).linkClosureAndJoinPoint(69648));
            MethodTrace.exit(11758);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void stepFrameBody(PBCenterControlView pBCenterControlView, JoinPoint joinPoint) {
        MethodTrace.enter(11763);
        pBCenterControlView.presenter.stepFrame();
        MethodTrace.exit(11763);
    }

    @ClickEvent(type = EventCollectionType.EventType.dm_home_playback_stepPlay)
    private void frameAction() {
        try {
            MethodTrace.enter(11757);
            JoinPoint makeJoinPoint = Factory.makeJP(frameJoinPoint, this, this);
            ClickEventAspect aspectOf = ClickEventAspect.aspectOf();
            aspectOf.traceMethod(new CenterViewFrameStepCall(new Object[]{this, makeJoinPoint}).linkClosureAndJoinPoint(69648));
            MethodTrace.exit(11757);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 部分功能置灰
     */
    public void setPlayControlsEnabled(boolean isOneTimesForward) {
        MethodTrace.enter(11751);
        // When true, slow, fast and cut are disabled and dimmed to half alpha while frame and
        // speed stay usable. When false, all five are enabled at full alpha, so either call fully
        // sets the state of these buttons.
        if (isOneTimesForward) {
            slowButton.setEnabled(false);
            slowButton.setAlpha(0.5f);
            fastButton.setEnabled(false);
            fastButton.setAlpha(0.5f);

            cutButton.setEnabled(false);
            cutButton.setAlpha(0.5f);

            frameButton.setEnabled(true);
            frameButton.setAlpha(1f);
            speedButton.setEnabled(true);
            speedButton.setAlpha(1f);


        } else {
            slowButton.setEnabled(true);
            slowButton.setAlpha(1f);
            fastButton.setEnabled(true);
            fastButton.setAlpha(1f);

            cutButton.setEnabled(true);
            cutButton.setAlpha(1f);

            frameButton.setEnabled(true);
            frameButton.setAlpha(1f);
            speedButton.setEnabled(true);
            speedButton.setAlpha(1f);
        }
        MethodTrace.exit(11751);
    }

    public void disableRecordCut() {
        MethodTrace.enter(11752);
        // Leaves the cut button in the same state as setRecordCutEnabled(true).
        cutButton.setEnabled(false);
        cutButton.setAlpha(0.5f);
        MethodTrace.exit(11752);
    }

    public void setRecordCutEnabled(boolean enabled) {
        MethodTrace.enter(11753);
        // True disables the cut button and dims it to 0.5, false enables it at full alpha; the
        // alpha always tracks whether the button can be clicked.
        cutButton.setEnabled(!enabled);
        float recordButtonAlpha = enabled ? 0.5f : 1f;
        cutButton.setAlpha(recordButtonAlpha);
        MethodTrace.exit(11753);
    }

    public void updateAudioIcon(boolean enabled) {
        MethodTrace.enter(11754);
        // Called directly by callers and by audioActionBody after it selects a window.
        if (enabled) {
            soundButton.setImageResource(DrawableIds.livepreview_window_audioon_n);
        } else {
            soundButton.setImageResource(DrawableIds.livepreview_window_audiooff_n);
        }
        MethodTrace.exit(11754);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(11756);
        MethodTrace.traceArgs(v);
        int id = v.getId();

        // Play, frame, sound, speed and fullscreen first upload a performance event; fast, slow
        // and cut report only through their ClickEvent annotation. Ids not listed fall through
        // with no effect.
        if (id == ViewIds.playBackPlay) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.playback_stop_start.toString());
            presenter.togglePlayPause();
        } else if (id == ViewIds.playBackframe) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.playback_frame.toString());
            frameAction();
        } else if (id == ViewIds.playBackfast) {
            fastPlayAction();
        } else if (id == ViewIds.playBackslow) {
            slowPlayAction();
        } else if (id == ViewIds.playback_menucut) {
            recordCutAction();
        } else if (id == ViewIds.playback_sound_switch) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.playback_sound.toString());
            // The current selection state is passed as isAudioOn, while audioActionBody recomputes
            // the icon from the presenter after selecting the window.
            audioAction(this.presenter.isCurrentWindowSelected());
        } else if (id == ViewIds.playBackspeed) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.playback_speed.toString());
            // The speed button's click pauses playback through pausePlayback2; its highlight is
            // set separately by updateSpeedState.
            presenter.pausePlayback2();
        } else if (id == ViewIds.window_fullscreen) {
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.playback_switch_screen.toString());
            presenter.refreshSubView();
        }
        MethodTrace.exit(11756);
    }

    public void updatePlayState(boolean isPlaying) {
        MethodTrace.enter(11749);
        playButton.setSelected(isPlaying);
        // Frame-by-frame mode always shows the play drawable, even when isPlaying is true; only
        // normal playback switches to the pause drawable. The selected state set above still
        // follows isPlaying.
        if (this.presenter.isFramePlay(PlayConstants.windowIndex)) {
            playButton.setImageResource(DrawableIds.playback_play_s);
        } else if (isPlaying) {
            playButton.setImageResource(DrawableIds.playback_pause_s);
        } else {
            playButton.setImageResource(DrawableIds.playback_play_s);
        }
        MethodTrace.exit(11749);
    }

    public void updateSpeedState() {
        MethodTrace.enter(11755);
        // The speed is cast to int before comparing, so any value whose integer part is 1 leaves
        // the button unselected. For a fractional speed, 1.5 truncates to 1 and clears it, while
        // 0.5 gives 0 and 2 gives 2, and both select it.
        speedButton.setSelected(((int) presenter.getSpeed()) != 1);
        MethodTrace.exit(11755);
    }

    public void setPresenter(PlaybackPresenter2 presenter) {
        this.presenter = presenter;
    }

    static {
        // Runs once at class load, so the static parts exist before any action method builds a
        // JoinPoint from them.
        MethodTrace.enter(11762);
        initJoinPoints();
        MethodTrace.exit(11762);
    }

    private static void initJoinPoints() {
        MethodTrace.enter(11768);
        // Each static part records a method-execution join point with the method's name, declaring
        // class, parameter types and names, and return type; only audioAction has a parameter, the
        // boolean isAudioOn.
        Factory factory = new Factory("PBCenterControlView.java", PBCenterControlView.class);
        frameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "frameAction", "com.mm.android.playphone.playback.camera.controlviews.PBCenterControlView", "", "", "", "void"), 186);
        fastPlayJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fastPlayAction", "com.mm.android.playphone.playback.camera.controlviews.PBCenterControlView", "", "", "", "void"), 190);
        slowPlayJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "slowPlayAction", "com.mm.android.playphone.playback.camera.controlviews.PBCenterControlView", "", "", "", "void"), 194);
        audioJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "audioAction", "com.mm.android.playphone.playback.camera.controlviews.PBCenterControlView", "boolean", "isAudioOn", "", "void"), 199);
        recordCutJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recordCutAction", "com.mm.android.playphone.playback.camera.controlviews.PBCenterControlView", "", "", "", "void"), 205);
        MethodTrace.exit(11768);
    }

    // Rethrows a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown as is. The
        // declared return type only lets callers write throw sneakyThrow(...) to satisfy the
        // compiler, and the method never returns normally.
        throw (T) thrown;
    }
}
