/*
 * Shows a landscape popup with three rows: channel talk, device talk and cancel. The constructor
 * keeps only the popup size and addMode. The row listeners are attached in onScreenModeChanged and
 * read the presenter only when tapped, so setPresenter must have run before any talk row is
 * tapped. A talk tap tells the presenter to start talking, posts a close event and dismisses the
 * popup. The popup's own onClick sorts clicks by view id to either post a favorite-add event or
 * dismiss.
 */
package com.mm.android.playphone.preview.camera.controlviews.land;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.res.strings2.ViewIds;

import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;
import com.mm.android.playmodule.views.popwindow.BasePopWindow;
import playback.event.PlaybackEvent;
import diagnostics.MethodTrace;

import java.util.List;

public class LandTalkPopWindow extends BasePopWindow implements View.OnClickListener {
    private RelativeLayout channelTalkLayout;
    private RelativeLayout deviceTalkLayout;
    private ImageView cancelButton;
    private BasePreviewPresenter presenter;
    /**
     * Picks the event the add id posts: 0 posts favAddAction, 1 posts favAddDoorAction, and any
     * other value posts nothing.
     */
    private int addMode;

    /**
     * The activity, groups and extra arguments are not stored; only the content view, the size and
     * addMode take effect.
     */
    public LandTalkPopWindow(Activity activity, List<Group> groups, View contentView, int width, int height, int extra, int addMode) {
        super(contentView, width, height);
        this.addMode = addMode;
    }

    @Override
    public void onScreenModeChanged(Activity activity, boolean isLand) {
        MethodTrace.enter(10911);
        super.onScreenModeChanged(activity, isLand);
        // The views are looked up again and given new listeners on every screen-mode change, so
        // each row keeps exactly one listener rather than adding more.
        View contentView = getContentView();
        this.channelTalkLayout = (RelativeLayout) contentView.findViewById(ViewIds.channel_talk_rl);
        this.channelTalkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(16143);
                MethodTrace.onViewClick(view);
                // The presenter is read at tap time, not at wiring time; if it is still null here
                // this throws NullPointerException. Talk starts before the close event is posted
                // and the popup is dismissed.
                LandTalkPopWindow.this.presenter.startChannelTalk();
                PlayHelper.postEvent(PlaybackEvent.deviceChannelTalkCloseLand);
                LandTalkPopWindow.this.dismiss();
                MethodTrace.exit(16143);
            }
        });
        this.deviceTalkLayout = (RelativeLayout) contentView.findViewById(ViewIds.device_talk_rl);
        this.deviceTalkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(15448);
                MethodTrace.onViewClick(view);
                // Push-only devices do not support device talk
                if (!(LandTalkPopWindow.this.presenter.getDeviceType() == PlayHelper.PlayDeviceType.common_push || LandTalkPopWindow.this.presenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor_push)) {
                    // Only non-push device types get here; for the two push types the tap does
                    // nothing and the popup stays open.
                    LandTalkPopWindow.this.presenter.startDeviceTalk();
                    PlayHelper.postEvent(PlaybackEvent.deviceChannelTalkCloseLand);
                    LandTalkPopWindow.this.dismiss();
                }
                MethodTrace.exit(15448);
            }
        });
        this.cancelButton = (ImageView) contentView.findViewById(ViewIds.cancle);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(14130);
                MethodTrace.onViewClick(view);
                // Cancel only dismisses; it posts no event and does not touch the presenter.
                LandTalkPopWindow.this.dismiss();
                MethodTrace.exit(14130);
            }
        });
        MethodTrace.exit(10911);
    }

    public void setPresenter(BasePreviewPresenter basePreviewPresenter) {
        this.presenter = basePreviewPresenter;
    }

    /**
     * Nothing is built here; all view lookup and listener wiring happens in onScreenModeChanged.
     */
    @Override
    public void setup(Activity activity) {
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(10912);
        MethodTrace.onViewClick(view);
        int id = view.getId();
        if (ViewIds.add == id) {
            switch (this.addMode) {
                // Mode 0 calls its own trace exit and returns early; mode 1 and unknown modes
                // reach the shared exit below, so each path records the exit once.
                case 0:
                    PlayHelper.postEvent(PlaybackEvent.favAddAction);
                    MethodTrace.exit(10912);
                    return;
                case 1:
                    PlayHelper.postEvent(PlaybackEvent.favAddDoorAction);
                    break;
            }
            MethodTrace.exit(10912);
        } else if (ViewIds.cancle == id) {
            dismiss();
            MethodTrace.exit(10912);
        } else {
            MethodTrace.exit(10912);
        }
    }
}
