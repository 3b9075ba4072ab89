package com.mm.android.playmodule.dipatcher;

import android.os.Bundle;
import android.os.Handler;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.mm.android.playmodule.base.BasePresenter2;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter;

import java.lang.ref.WeakReference;

import app.play.control.PlayInteractor;
import app.play.download.PreviewWindowDataSource;
import app.playback.control.PlayController;
import playback.event.PlaybackEvent;
import playerviews.PlayView;

/**
 * PTZ work of the live view: opens the PTZ panel for the selected window and sends zoom, focus,
 * aperture and preset commands for the window's channel through the preview data source.
 */
public class PTZDispatcher<T extends PlayView, F extends PreviewWindowDataSource> extends BasePresenter2<T, F> {

    /** Pan/tilt directions and lens operations. */
    public enum PtzOperationType {
        unknow, up, down, left, right, leftUp, leftDown, rightUp, rightDown,
        zoomin, zoomout, focus_add, focus_dec, aperture_add, aperture_dec
    }

    /** Speed used for lens steps (1..8). */
    private static final int DEFAULT_SPEED = 5;

    public PTZDispatcher(WeakReference<T> viewRef, F model, PlayController controller,
                         PlayInteractor interactor, PlayPresenter presenter) {
        super(viewRef, model, controller, interactor, presenter);
    }

    private WindowInfo windowInfo(int winIndex) {
        return dataSource == null ? null : PlayHelper.toWindowInfo(dataSource.getWindowChannelInfo(winIndex));
    }

    /** Puts the page in PTZ mode and shows the PTZ panel over the window. */
    public void openPtzPanel(int winIndex, boolean isMonitor, Camera camera) {
        if (presenter != null) {
            presenter.setWindowMode(PlayHelper.WindowMode.ptz);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("integer_param", isMonitor ? 1 : 2);
        bundle.putInt("windowIndex", winIndex);
        new PlaybackEvent(PlaybackEvent.ADD_PTZ_CONTROL_VIEW_ACTION, bundle).notifyEvent();
    }

    /** Starts (enabled) or stops a lens operation on the window's channel. */
    public void controlPtz(int winIndex, PtzOperationType type, boolean enabled, boolean canSet) {
        WindowInfo info = windowInfo(winIndex);
        if (info == null || model == null) {
            return;
        }
        model.controlPtz(type, !enabled, info, canSet, DEFAULT_SPEED);
    }

    /** Same as controlPtz, for devices whose login state was checked first; cache is the speed. */
    public void controlPtzWithLogin(int winIndex, PtzOperationType type, boolean supportMonitor, int cache, boolean enabled) {
        WindowInfo info = windowInfo(winIndex);
        if (info == null || model == null) {
            return;
        }
        model.controlPtz(type, !enabled, info, supportMonitor, cache > 0 ? cache : DEFAULT_SPEED);
    }

    /** Sets or calls a preset point: command is the PTZ sub-command, actionId the preset. */
    public void sendPrefabPoint(int winIndex, int channel, byte command, int actionId, Handler handler) {
        WindowInfo info = windowInfo(winIndex);
        if (info == null || model == null) {
            return;
        }
        model.controlPtzCommand(false, channel, command, actionId, info, handler);
    }
}
