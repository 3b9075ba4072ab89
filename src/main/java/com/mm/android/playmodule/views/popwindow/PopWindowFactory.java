package com.mm.android.playmodule.views.popwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.playmodule.mvp.presenter.DoorPreviewPresenter;
import com.mm.android.playphone.views.PirControlPopWindow;

import java.util.ArrayList;
import java.util.List;

import playerviews.DeviceStatusCallback;

/**
 * Builds the pop windows of the play pages: the seek-time bubble of the playback bars, the date
 * pickers, the delete tip over the play window, the favourite-group list and the PIR panel. Each
 * window is set up (its views wired) before it is returned.
 */
public class PopWindowFactory {

    public enum PopWindowType {
        playback_time, calendar, delete, fav, pir
    }

    private static View inflate(Activity activity, int layout) {
        return LayoutInflater.from(activity).inflate(layout, null);
    }

    /** Pop window of the type; isPortrait picks the portrait or landscape size. */
    public BasePopWindow createPopWindow(Activity activity, PopWindowType type, boolean isPortrait, Object presenter) {
        if (activity == null || type == null) {
            return null;
        }
        BasePopWindow popWindow;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        switch (type) {
            case playback_time:
                popWindow = new SeekTimePopWindow(inflate(activity, R.layout.play_popwindow_seek_time), wrap, wrap);
                break;
            case calendar:
                popWindow = new MessageDatePopWindow(inflate(activity, R.layout.play_popwindow_calendar),
                        ViewGroup.LayoutParams.MATCH_PARENT, wrap);
                popWindow.setFocusable(true);
                popWindow.setOutsideTouchable(true);
                break;
            case delete:
                popWindow = new SimplePopWindow(inflate(activity, R.layout.play_popwindow_delete),
                        ViewGroup.LayoutParams.MATCH_PARENT, wrap);
                break;
            case pir:
                popWindow = new PirControlPopWindow(inflate(activity, R.layout.play_popwindow_pir),
                        ViewGroup.LayoutParams.MATCH_PARENT, wrap);
                popWindow.setFocusable(true);
                popWindow.setOutsideTouchable(true);
                break;
            case fav:
                return createPopWindow(activity, type, isPortrait,
                        presenter instanceof DeviceStatusCallback ? (DeviceStatusCallback) presenter : null, 0);
            default:
                return null;
        }
        popWindow.setup(activity);
        return popWindow;
    }

    /**
     * The favourite-group list of a preview page: mode 0 for the camera preview, 1 for the door
     * preview (its taps go to the matching events); deviceType is handed to the list's adapter.
     */
    public BasePopWindow createPopWindow(Activity activity, PopWindowType type, boolean isPortrait,
                                         DeviceStatusCallback presenter, int deviceType) {
        if (type != PopWindowType.fav) {
            return createPopWindow(activity, type, isPortrait, (Object) presenter);
        }
        List<Group> groups = presenter == null ? null : presenter.getGroups();
        if (groups == null) {
            groups = new ArrayList<>();
        }
        int mode = presenter instanceof DoorPreviewPresenter ? 1 : 0;
        int width = isPortrait ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        FavoriteGroupPopWindow popWindow = new FavoriteGroupPopWindow(activity, groups,
                inflate(activity, R.layout.play_popwindow_fav), width, ViewGroup.LayoutParams.WRAP_CONTENT, deviceType, mode);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.onScreenModeChanged(activity, !isPortrait);
        popWindow.setup(activity);
        return popWindow;
    }

    /** The calendar bubble of the device-record playback bar. */
    public BasePopWindow create(Activity activity, PopWindowType type, boolean isPortrait, Object presenter) {
        if (type == PopWindowType.calendar) {
            BubblePopWindow popWindow = new BubblePopWindow();
            popWindow.setContentView(inflate(activity, R.layout.play_popwindow_calendar));
            popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popWindow.setFocusable(true);
            popWindow.setOutsideTouchable(true);
            return popWindow;
        }
        return createPopWindow(activity, type, isPortrait, presenter);
    }

    /** A pop window of the page closed: the page goes back to its plain play view. */
    public void onPopWindowDismissed(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            new playback.event.PlaybackEvent(playback.event.PlaybackEvent.restoreDefaultViewAction).notifyEvent();
        }
    }
}
