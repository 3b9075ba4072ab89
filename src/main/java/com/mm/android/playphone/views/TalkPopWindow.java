/*
 * Popup offering channel talk and device talk, each with an icon and a label. Tapping an option
 * records the choice in talkType, starts that talk through the presenter, and closes the popup.
 * updateTalkState later uses talkType to decide which icon and label to restyle, so its result
 * depends on which option was tapped last.
 */
package com.mm.android.playphone.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings2.ColorRes;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;

import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;
import com.mm.android.playmodule.views.popwindow.BasePopWindow;

public class TalkPopWindow extends BasePopWindow {
    BasePreviewPresenter presenter;
    private TextView channelTalkTxt;
    private TextView deviceTalkTxt;
    private ImageView channelTalkBtn;
    private ImageView closeBtn;
    private ImageView deviceTalkBtn;
    /**
     * 0 until a button is tapped, then 1 for device talk and 2 for channel talk; updateTalkState
     * treats any value other than 1 as channel talk.
     */
    private int talkType;

    public TalkPopWindow(View view, int width, int height) {
        super(view, width, height);
        MethodTrace.enter(15865);
        setOutsideTouchable(false);
        setFocusable(false);
        MethodTrace.exit(15865);
    }

    @Override
    public void setup(Activity activity) {
        MethodTrace.enter(15866);
        View contentView = getContentView();
        closeBtn = (ImageView) contentView.findViewById(ViewIds.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(10457);
                MethodTrace.trackClick(v);
                dismiss();
                MethodTrace.exit(10457);
            }
        });
        channelTalkBtn = (ImageView) contentView.findViewById(ViewIds.channel_talk_iv);
        deviceTalkBtn = (ImageView) contentView.findViewById(ViewIds.device_talk_iv);
        channelTalkTxt = (TextView) contentView.findViewById(ViewIds.channel_talk_tv);
        deviceTalkTxt = (TextView) contentView.findViewById(ViewIds.device_talk_tv);
        channelTalkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(22271);
                MethodTrace.trackClick(v);
                // Set before the talk starts, so a state update that follows restyles the channel
                // controls.
                talkType = 2;
                presenter.startChannelTalk();
                dismiss();
                MethodTrace.exit(22271);
            }
        });

        deviceTalkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(22143);
                MethodTrace.trackClick(v);
                // For the two push device types the tap does nothing: talkType keeps its old
                // value, no talk starts and the popup stays open.
                if (presenter.getPlayDeviceType() == PlayHelper.PlayDeviceType.common_push || presenter.getPlayDeviceType() == PlayHelper.PlayDeviceType.telrilor_push) {
                    MethodTrace.exit(22143);
                    return;
                }
                talkType = 1;
                presenter.startDeviceTalk();
                dismiss();
                MethodTrace.exit(22143);
            }
        });

        MethodTrace.exit(15866);

    }

    public void setPresenter(BasePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public void updateTalkState(boolean isSelected, PlayHelper.TalkMode type) {
        MethodTrace.enter(15867);
        // Example: after a device talk tap, updateTalkState(true, ...) selects the device icon and
        // colours its label with the picker colour; with false it uses the level-two text colour.
        if (talkType == 1) {
            deviceTalkBtn.setSelected(isSelected);
            int colorId = isSelected ? ColorRes.HDUIColorMWPicker : ColorRes.color_common_level2_text;
            deviceTalkTxt.setTextColor(getContentView().getContext().getResources().getColor(colorId));
            // The label text is set again on each update, restoring it to the device talk string.
            deviceTalkTxt.setText(StringIds.play_module_device_talk);
        } else {
            channelTalkBtn.setSelected(isSelected);
            int colorId = isSelected ? ColorRes.HDUIColorMWPicker : ColorRes.color_common_level2_text;
            channelTalkTxt.setTextColor(getContentView().getContext().getResources().getColor(colorId));
            channelTalkTxt.setText(StringIds.play_module_channel_talk);
        }
        // When talk stops, both icons are cleared, but only the label chosen by talkType has its
        // colour reset.
        if (!isSelected) {
            deviceTalkBtn.setSelected(isSelected);
            channelTalkBtn.setSelected(isSelected);
        }
        MethodTrace.exit(15867);
    }


}
