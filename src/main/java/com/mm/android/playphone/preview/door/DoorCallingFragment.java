/*
 * Drives the door-station call screen: an incoming call shows answer and hang-up controls, and
 * answering switches to an in-call panel with mute, snapshot, lock, talk and quick-reply buttons.
 * Each control exists twice, a portrait view and a landscape one whose field ends in Hor, and the
 * fragment toggles which set is visible whenever the screen mode changes. Clicks and lifecycle
 * events go to a DoorCallPresenter2, which calls back through the CallView methods to update
 * views, show toasts, dialogs and the reply picker, or finish the activity. View fields are bound
 * in initView, so presenter callbacks must arrive after it, and the launch Bundle is handed to the
 * presenter once the global layout is ready.
 */
package com.mm.android.playphone.preview.door;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import com.mm.android.playphone.R;
import playerviews.CallView;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;
import com.mm.android.playmodule.mvp.presenter.DoorCallPresenter2;
import com.mm.android.playmodule.preview.BasePreviewFragment;
import com.mm.android.playmodule.views.dialog.RingtoneDialog;
import com.mm.android.playmodule.views.popwindow.RingtonePopWindow;
import com.mm.android.playphone.views.DoorLockDialogFragment;

import java.util.List;

/**
 * Acts as the CallView that its own presenter drives; the package-private view fields are null
 * until initView has run.
 */
public class DoorCallingFragment<T extends DoorCallPresenter2> extends BasePreviewFragment<T> implements CallView, View.OnClickListener {
    /**
     * Reply picker used when the provider reports landscape mode; ringtoneDialog is used
     * otherwise. Each opening replaces the reference, so dismissPopups only closes the most recent
     * one.
     */
    private RingtonePopWindow ringtonePopWindow;
    /**
     * Created on the first resetCloud call and reused by every later one.
     */
    DoorLockDialogFragment doorLockDialog;
    private RingtoneDialog ringtoneDialog;
    RelativeLayout playWindowContainer;
    TextView titleText;
    TextView hiddenWindowTitleText;
    View titleLeftImage;
    View quickResponseLayout;
    private ImageView quickResponseIcon;
    private TextView quickResponseText;
    /**
     * Incoming-call buttons; each field ending in Hor is the landscape twin of the same control
     * and shares its click branch.
     */
    ImageView callAnswerBtn;
    ImageView callHangupBtn;
    ImageView callAnswerBtnHor;
    ImageView callHangupBtnHor;
    View callContainer;
    View callContainerHor;
    View titleLayout;
    /**
     * Panels shown after answering; switchAnsweredLayout makes exactly one of the pair visible.
     */
    View answeredContainer;
    View answeredContainerHor;
    ImageView muteBtn;
    ImageView muteBtnExtra;
    ImageView talkBtn;
    ImageView snapBtn;
    ImageView lockBtn;
    ImageView snapBtnHor;
    ImageView lockBtnHor;
    ImageView muteBtnHor;
    ImageView talkBtnHor;
    View quickResponseBtnHor;

    /**
     * Background of this view is recoloured per orientation in setCloudControls.
     */
    private View rootView;
    private View snapAndMuteLayout;

    @Override
    public void onClick(View v) {
        MethodTrace.enter(18250);
        MethodTrace.onViewClick(v);
        // Every branch matches both the portrait and landscape id of a control, so the two layouts
        // behave the same.
        int id = v.getId();
        // Answer closes the current call record first; with no arguments (newInstance given null)
        // nothing more happens, otherwise the call starts from the launch Bundle and quick reply
        // is greyed out.
        if (id == R.id.call_answer_btn || id == R.id.call_answer_btn_hor) {
            ((DoorCallPresenter2) this.mPresenter).finishCallRecord();
            Bundle arguments = getArguments();
            if (arguments != null) {
                ((DoorCallPresenter2) this.mPresenter).startCallFromBundle(true, arguments);
                disableQuickResponse();
            }
        } else if (id == R.id.call_hungup_btn || id == R.id.call_hungup_btn_hor || id == R.id.title_left_image) {
            ((DoorCallPresenter2) this.mPresenter).finishCallRecord();
            ((DoorCallPresenter2) this.mPresenter).uninit();
            refreshRingtoneList();
        } else if (id == R.id.talk_btn || id == R.id.talk_btn_hor) {
            ((DoorCallPresenter2) this.mPresenter).finishCallRecord();
            ((DoorCallPresenter2) this.mPresenter).uninit();
            refreshRingtoneList();
        } else if (id == R.id.snap_btn || id == R.id.snap_btn_hor) {
            ((DoorCallPresenter2) this.mPresenter).startSnapshot(((DoorCallPresenter2) this.mPresenter).getWindowCount());
        } else if (id == R.id.lock_btn || id == R.id.lock_btn_hor) {
            ((DoorCallPresenter2) this.mPresenter).onAnswerRequest();
        } else if (id == R.id.mute_btn || id == R.id.mute_btn_hor || id == R.id.mute_btn_extra) {
            ((DoorCallPresenter2) this.mPresenter).releaseAudio();
        } else if (id == R.id.rrl_quick_response || id == R.id.call_quick_response_btn_hor) {
            ((DoorCallPresenter2) this.mPresenter).loadRingtoneConfig();
        }
        MethodTrace.exit(18250);
    }

    private void disableQuickResponse() {
        MethodTrace.enter(18258);
        // Skipped while the activity is gone or finishing, or before the views are bound; portrait
        // and landscape controls are checked separately so either can be greyed out alone.
        if (getActivity() != null && !getActivity().isFinishing() && this.quickResponseLayout != null && this.quickResponseIcon != null && this.quickResponseText != null) {
            // setEnabled(false) stops further clicks and 0.5 alpha dims the control; nothing in
            // this class enables it again.
            this.quickResponseLayout.setEnabled(false);
            this.quickResponseIcon.setAlpha(0.5f);
            this.quickResponseText.setAlpha(0.5f);
        }
        if (getActivity() != null && !getActivity().isFinishing() && this.quickResponseBtnHor != null) {
            this.quickResponseBtnHor.setEnabled(false);
            this.quickResponseBtnHor.setAlpha(0.5f);
        }
        MethodTrace.exit(18258);
    }

    @Override
    public void onRingtoneStop() {
        MethodTrace.enter(18259);
        // Closes the picker and shows a failure toast; unlike onRingtoneSaved it leaves quick
        // reply enabled, so another reply can still be picked.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dismissPopups();
            showToastInfo(getActivity().getString(R.string.mobile_common_bec_operate_fail));
        }
        MethodTrace.exit(18259);
    }

    private void setCallLayoutVisible(boolean isVisible) {
        MethodTrace.enter(18236);
        // true means portrait; 0 is View.VISIBLE and 8 is View.GONE, so exactly one incoming-call
        // panel shows.
        if (isVisible) {
            this.callContainer.setVisibility(0);
            this.callContainerHor.setVisibility(8);
        } else {
            this.callContainer.setVisibility(8);
            this.callContainerHor.setVisibility(0);
        }
        MethodTrace.exit(18236);
    }

    private void setPlayWindowHeight(boolean isPort) {
        MethodTrace.enter(18235);
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // Portrait uses a 4:3 box as wide as the screen, e.g. 1080 px wide gives (int)(1080 *
        // 0.75) = 810 px tall; landscape takes the full screen height.
        int i = isPort ? (int) (widthPixels * 0.75f) : heightPixels;
        // The cast requires the container's parent to be a RelativeLayout; the params are set back
        // so the new height is applied and laid out again.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.playWindowContainer.getLayoutParams();
        layoutParams.height = i;
        this.playWindowContainer.setLayoutParams(layoutParams);
        MethodTrace.exit(18235);
    }

    @Override
    public void onRingtoneStart() {
        MethodTrace.enter(18255);
        // Shows a fetch-failure toast only while the activity is alive; no view changes.
        if (getActivity() != null && !getActivity().isFinishing()) {
            showToastInfo(getActivity().getString(R.string.text_get_failed));
        }
        MethodTrace.exit(18255);
    }

    @Override
    public void setCloudEnabled(boolean enabled) {
        MethodTrace.enter(18240);
        // The flag becomes the selected state of every mute button; muteBtnExtra is null-checked
        // here, the other two are not.
        this.muteBtn.setSelected(enabled);
        this.muteBtnHor.setSelected(enabled);
        ImageView imageView = this.muteBtnExtra;
        if (imageView != null) {
            imageView.setSelected(enabled);
        }
        MethodTrace.exit(18240);
    }

    @Override
    public void isRingtonePlaying() {
        MethodTrace.enter(18245);
        // Only the landscape lock button's image changes, to the open-door drawable;
        // onRingtoneReset sets the portrait lock button's image.
        ImageView imageView = this.lockBtnHor;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.horizontal_livepreview_body_opendoor_n);
        }
        MethodTrace.exit(18245);
    }

    public static DoorCallingFragment newInstance(Bundle bundle) {
        MethodTrace.enter(18226);
        DoorCallingFragment doorCallingFragment = new DoorCallingFragment<>();
        // With a null bundle the fragment has no arguments, so onGlobalLayoutReady dispatches
        // nothing and the answer button only closes the call record.
        if (bundle != null) {
            doorCallingFragment.setArguments(bundle);
        }
        MethodTrace.exit(18226);
        return doorCallingFragment;
    }

    @Override
    public void resetCloud() {
        MethodTrace.enter(18239);
        // Built and given the presenter once; later calls show the same instance again, with an
        // empty tag.
        if (this.doorLockDialog == null) {
            this.doorLockDialog = new DoorLockDialogFragment();
            this.doorLockDialog.setPresenter((BasePreviewPresenter) this.mPresenter);
        }
        this.doorLockDialog.show(getFragmentManager(), "");
        MethodTrace.exit(18239);
    }

    private void dismissPopups() {
        MethodTrace.enter(18257);
        Dialog dialog = this.ringtoneDialog;
        // Either picker may be null or already hidden; checking both keeps repeated calls from
        // failing.
        if (dialog != null && dialog.isShowing()) {
            this.ringtoneDialog.dismiss();
        }
        PopupWindow popupWindow = this.ringtonePopWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.ringtonePopWindow.dismiss();
        }
        MethodTrace.exit(18257);
    }

    @Override
    public void showTitle(String title) {
        MethodTrace.enter(18241);
        // super runs first; TextUtils.isEmpty treats null and "" alike, and both fall back to the
        // default door-calling title.
        super.showTitle(title);
        if (TextUtils.isEmpty(title)) {
            this.titleText.setText(R.string.door_calling_title);
        } else {
            this.titleText.setText(title);
        }
        MethodTrace.exit(18241);
    }

    @Override
    public void setCloudControls(boolean isHorizontal, boolean isFullScreen) {
        MethodTrace.enter(18243);
        // Does nothing until the inherited playWindow exists. Visibility values are View
        // constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE; INVISIBLE keeps the hidden view's space in
        // the layout.
        if (this.playWindow != null) {
            int i = 0;
            int i2 = 4;
            this.hiddenWindowTitleText.setVisibility(isHorizontal ? 0 : 8);
            TextView textView = this.hiddenWindowTitleText;
            // The landscape header copies the visible title, or the default title when that text
            // is empty.
            textView.setText(StringUtils.notNullNorEmpty(this.titleText.getText().toString()) ? this.titleText.getText().toString() : getString(R.string.door_calling_title));
            this.titleLayout.setVisibility(isHorizontal ? 4 : 0);
            this.playWindow.setVisibility(isHorizontal ? 4 : 0);
            View view = this.snapAndMuteLayout;
            // i2 starts as INVISIBLE and becomes VISIBLE only in portrait, so the snapshot and
            // mute row hides in landscape.
            if (!isHorizontal) {
                i2 = 0;
            }
            view.setVisibility(i2);
            ImageView imageView = this.lockBtn;
            // The lock button is GONE only when landscape and full screen coincide; in every other
            // case it stays visible.
            if (isHorizontal && isFullScreen) {
                i = 8;
            }
            imageView.setVisibility(i);
            // Drawables swap per orientation; in landscape the talk button shows the hang-up icon,
            // which matches its click branch that ends the call.
            this.lockBtn.setImageResource(isHorizontal ? R.drawable.horizontal_livepreview_body_lock_n_extra : R.drawable.vto_livepreview_body_vto_n);
            this.talkBtn.setImageResource(isHorizontal ? R.drawable.vto_livepreview_body_hangup_n : R.drawable.door_talk_btn_bg);
            this.muteBtnExtra.setVisibility(isHorizontal ? 0 : 8);
            this.rootView.setBackgroundColor(getResources().getColor(isHorizontal ? R.color.color_common_door_calling_bg : R.color.color_common_all_page_bg));
        }
        MethodTrace.exit(18243);
    }

    private void setControlsEnabled(boolean enabled) {
        MethodTrace.enter(18248);
        this.muteBtn.setEnabled(enabled);
        this.muteBtnHor.setEnabled(enabled);
        // Disabled mute buttons get 0.5 alpha and lose their selected state, so they never look
        // active while unusable; muteBtnExtra is left unchanged.
        float f = 1.0f;
        if (!enabled) {
            f = 0.5f;
        }
        this.muteBtn.setAlpha(f);
        this.muteBtnHor.setAlpha(f);
        if (!enabled) {
            this.muteBtn.setSelected(false);
            this.muteBtnHor.setSelected(false);
        }
        MethodTrace.exit(18248);
    }

    @Override
    public void setRingtoneEnabled(boolean isVisible) {
        MethodTrace.enter(18261);
        ImageView imageView = this.lockBtnHor;
        // Toggles the landscape lock button between VISIBLE and GONE; setRingtoneLooping does the
        // same for the portrait lock button.
        if (imageView != null) {
            imageView.setVisibility(isVisible ? 0 : 8);
        }
        MethodTrace.exit(18261);
    }

    @Override
    public void setRingtoneLooping(boolean isVisible) {
        MethodTrace.enter(18260);
        ImageView imageView = this.lockBtn;
        if (imageView != null) {
            imageView.setVisibility(isVisible ? 0 : 8);
        }
        MethodTrace.exit(18260);
    }

    private void initTitleBar(View rootView) {
        MethodTrace.enter(18230);
        this.titleLayout = rootView.findViewById(R.id.title);
        this.titleText = (TextView) rootView.findViewById(R.id.door_calling_title);
        this.titleLeftImage = rootView.findViewById(R.id.title_left_image);
        this.titleLeftImage.setOnClickListener(this);
        // In provider landscape mode the bar becomes opaque black (-16777216 is 0xFF000000) and
        // the title takes the button-text colour.
        if (ProviderFactory.getInstance().isLandscapeMode()) {
            this.titleLayout.setBackgroundColor(-16777216);
            this.titleText.setTextColor(getResources().getColor(R.color.color_common_button_text));
        }
        MethodTrace.exit(18230);
    }

    @Override
    public void refreshRingtoneList() {
        MethodTrace.enter(18251);
        // Finishes the host activity and so ends the call screen; getActivity() is used directly,
        // so this must only run while the fragment is attached.
        getActivity().finish();
        MethodTrace.exit(18251);
    }

    @Override
    public void setCloudSpeed(final int group) {
        MethodTrace.enter(18238);
        // setCancelable(false) keeps back presses from closing the confirmation; only the confirm
        // button forwards the captured group to the presenter's selectGroup, while cancel just
        // dismisses.
        new CommonAlertDialog.Builder(getActivity()).setMessage(R.string.door_open_makesure).setCancelable(false).setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog commonAlertDialog, int i) {
                MethodTrace.enter(9853);
                DoorCallingFragment.this.mPresenter.selectGroup(group);
                MethodTrace.exit(9853);
            }
        }).setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog commonAlertDialog, int i) {
                MethodTrace.enter(11374);
                commonAlertDialog.dismiss();
                MethodTrace.exit(11374);
            }
        }).show();
        MethodTrace.exit(18238);
    }

    private void setQuickResponseVisible(boolean isVisible) {
        MethodTrace.enter(18229);
        // The portrait and landscape quick-reply controls always share one visibility.
        if (isVisible) {
            this.quickResponseLayout.setVisibility(View.VISIBLE);
            this.quickResponseBtnHor.setVisibility(View.VISIBLE);
        } else {
            this.quickResponseLayout.setVisibility(View.GONE);
            this.quickResponseBtnHor.setVisibility(View.GONE);
        }
        MethodTrace.exit(18229);
    }

    private void switchAnsweredLayout(boolean isPort) {
        MethodTrace.enter(18247);
        // Portrait shows the vertical panel and has the presenter refresh its right-hand buttons;
        // landscape shows the horizontal panel and refreshes the left-hand buttons instead.
        if (isPort) {
            this.answeredContainer.setVisibility(View.VISIBLE);
            ((DoorCallPresenter2) this.mPresenter).updateRightButtons();
            this.answeredContainerHor.setVisibility(View.GONE);
        } else {
            this.answeredContainer.setVisibility(View.GONE);
            this.answeredContainerHor.setVisibility(View.VISIBLE);
            ((DoorCallPresenter2) this.mPresenter).updateLeftButtons();
        }
        MethodTrace.exit(18247);
    }

    @Override
    public void setRingtoneVolume(int volume) {
        MethodTrace.enter(18262);
        // Closes the picker first, then maps two codes to toasts: 17000 shows talking_tip and
        // 17001 shows quick_response_already_send; any other value shows no toast.
        dismissPopups();
        if (volume == 17000) {
            showToastInfo(R.string.talking_tip);
        } else if (volume == 17001) {
            showToastInfo(R.string.quick_response_already_send);
        }
        // Runs for every code, so after any such result quick reply stays disabled.
        disableQuickResponse();
        MethodTrace.exit(18262);
    }

    private void setTitleVisible(boolean isVisible) {
        MethodTrace.enter(18237);
        if (isVisible) {
            this.titleLayout.setVisibility(0);
        } else {
            this.titleLayout.setVisibility(8);
        }
        MethodTrace.exit(18237);
    }

    @Override
    public void onRingtoneSaved() {
        MethodTrace.enter(18256);
        // Success path: picker closed, success toast, and quick reply disabled in both layouts so
        // this screen offers no second reply.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dismissPopups();
            showToastInfo(getActivity().getString(R.string.mobile_common_bec_operate_success));
            disableQuickResponse();
        }
        MethodTrace.exit(18256);
    }

    @Override
    public void applyRingtoneConfig(RingstoneConfig config) {
        MethodTrace.enter(18252);
        // A null config, a null list or an empty list ends quietly with no picker;
        // MethodTrace.exit runs on both branches.
        if (config == null || config.getList() == null || config.getList().size() <= 0) {
            MethodTrace.exit(18252);
        } else {
            showRingtoneSelector(config);
            MethodTrace.exit(18252);
        }
    }

    // Landscape mode anchors a pop-up window to the title bar; otherwise a dialog is shown.
    private void showRingtoneSelector(RingstoneConfig ringstoneConfig) {
        MethodTrace.enter(18253);
        if (!ProviderFactory.getInstance().isLandscapeMode()) {
            // A new dialog is built on every call; setCancelable(false) stops back presses from
            // closing it, and dismissPopups closes it later.
            this.ringtoneDialog = new RingtoneDialog(this.mContext, ringstoneConfig);
            this.ringtoneDialog.setCancelable(false);
            this.ringtoneDialog.setSelectListener(new RingtoneDialog.SelectListener() {
                @Override
                public void onSelect(int i) {
                    MethodTrace.enter(20948);
                    // Both picker variants hand the chosen index to the same sendQuickResponse.
                    DoorCallingFragment.this.sendQuickResponse(i);
                    MethodTrace.exit(20948);
                }
            });
            this.ringtoneDialog.show();
            setDialogAttribute(this.ringtoneDialog);
        } else {
            this.ringtonePopWindow = new RingtonePopWindow(this.mContext, -2, -2, ringstoneConfig);
            this.ringtonePopWindow.setSelectListener(new RingtonePopWindow.SelectListener() {
                @Override
                public void onSelect(int i) {
                    MethodTrace.enter(10593);
                    DoorCallingFragment.this.sendQuickResponse(i);
                    MethodTrace.exit(10593);
                }
            });
            this.ringtonePopWindow.showAtAnchor(this.mActivity, this.titleLayout);
        }
        MethodTrace.exit(18253);
    }

    private void sendQuickResponse(int index) {
        MethodTrace.enter(18254);
        // Ignored once the activity is gone or finishing; otherwise a wait dialog is shown before
        // the presenter sends the reply with the chosen index.
        if (getActivity() != null && !getActivity().isFinishing()) {
            showProgressDialog(getActivity().getString(R.string.common_msg_wait), false);
            ((DoorCallPresenter2) this.mPresenter).replyInvite(index);
        }
        MethodTrace.exit(18254);
    }

    @Override
    public void onRingtoneReset() {
        MethodTrace.enter(18244);
        // Sets the portrait lock button to the closed-door drawable; the null check covers calls
        // before initView.
        ImageView imageView = this.lockBtn;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.access_livepreview_body_closedoor_n);
        }
        MethodTrace.exit(18244);
    }

    @Override
    public void showCloudDevice(DeviceEntity deviceEntity, boolean z) {
        MethodTrace.enter(18242);
        // Only the boolean is used, to show or hide both quick-reply controls; the device entity
        // is ignored.
        setQuickResponseVisible(z);
        MethodTrace.exit(18242);
    }

    @Override
    public void setTalkState(boolean enabled, boolean controlsEnabled, PlayHelper.TalkMode mode) {
        MethodTrace.enter(18246);
        // controlsEnabled marks the call as answered: both incoming-call panels are hidden, the
        // answered panel for the current screen mode is shown and the back arrow appears; a false
        // value undoes none of this.
        if (controlsEnabled) {
            this.callContainer.setVisibility(View.GONE);
            this.callContainerHor.setVisibility(View.GONE);
            switchAnsweredLayout(((DoorCallPresenter2) this.mPresenter).getScreenMode() == PlayHelper.ScreenMode.port);
            this.titleLeftImage.setVisibility(View.VISIBLE);
        }
        // enabled only drives the mute buttons, while the talk buttons' selected state follows
        // controlsEnabled.
        setControlsEnabled(enabled);
        this.talkBtn.setSelected(controlsEnabled);
        this.talkBtnHor.setSelected(controlsEnabled);
        MethodTrace.exit(18246);
    }

    /**
     * This callback and the ones after it up to onWindowsDismissed have no effect on this screen.
     */
    @Override
    public void setCloudRecording(boolean z) {
    }

    @Override
    public void setCloudVolume(int i) {
    }

    @Override
    public void onCloudStart() {
    }

    @Override
    public void onCloudStop() {
    }

    @Override
    public void onPlayStateChanged() {
    }

    @Override
    public void setCloudMuted(boolean z) {
    }

    @Override
    public void setCloudPlayIndex(int i) {
    }

    @Override
    public void setCloudPlaying(boolean z) {
    }

    @Override
    public void setCloudProgress(int i) {
    }

    @Override
    public void setCloudWindowCount(int i) {
    }

    @Override
    public void setWindowName(int i, String str) {
    }

    @Override
    public void setWindowIndexes(List<Integer> list, String str) {
    }

    @Override
    public void showCloudMessage(String str, boolean z) {
    }

    @Override
    public void setPlayMode(int i) {
    }

    @Override
    public void onWindowsDismissed() {
    }

    @Override
    public void onWindowClickType(int i, WindowOperationDispatcher.WinClickType winClickType) {
        MethodTrace.enter(18249);
        super.onWindowClickType(i, winClickType);
        // After the base handling, a refresh click on window i makes the presenter play that
        // window again.
        if (WindowOperationDispatcher.WinClickType.refresh == winClickType) {
            ((DoorCallPresenter2) this.mPresenter).play(i);
        }
        MethodTrace.exit(18249);
    }

    @Override
    public long getCurrentOnPlayTime() {
        // Returns the inherited playTime field as is.
        return this.playTime;
    }

    public boolean isFragmentVisible() {
        MethodTrace.enter(18263);
        // Fragment.isVisible is true only when the fragment is added, not hidden and its view is
        // attached and visible.
        boolean isVisible = isVisible();
        MethodTrace.exit(18263);
        return isVisible;
    }

    @Override
    protected void onGlobalLayoutReady() {
        MethodTrace.enter(18234);
        // Runs after layout completes; with no arguments nothing is dispatched to the presenter.
        if (getArguments() != null) {
            ((DoorCallPresenter2) this.mPresenter).dispatchBundleData(getArguments());
        }
        MethodTrace.exit(18234);
    }

    @Override
    protected void startPreview() {
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(18233);
        // Creates the presenter with this fragment as its CallView; the cast to T is unchecked,
        // and call sites cast mPresenter back to DoorCallPresenter2.
        this.mPresenter = (T) new DoorCallPresenter2<>(this);
        MethodTrace.exit(18233);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(18228);
        // super.initView runs first; every id looked up below must exist in
        // play_door_calling_fragment, since most results are dereferenced at once without null
        // checks.
        super.initView(view);
        this.rootView = view.findViewById(R.id.root_view);
        this.snapAndMuteLayout = view.findViewById(R.id.ll_snap_and_mute);
        initTitleBar(view);
        this.hiddenWindowTitleText = (TextView) view.findViewById(R.id.tv_hide_playwindow_calling_title);
        this.callAnswerBtn = (ImageView) view.findViewById(R.id.call_answer_btn);
        this.callHangupBtn = (ImageView) view.findViewById(R.id.call_hungup_btn);
        this.callAnswerBtn.setOnClickListener(this);
        this.callHangupBtn.setOnClickListener(this);
        this.callContainer = view.findViewById(R.id.call_container);
        this.quickResponseLayout = view.findViewById(R.id.rrl_quick_response);
        this.quickResponseBtnHor = view.findViewById(R.id.call_quick_response_btn_hor);
        // The icon and label get no click listener; disableQuickResponse dims them together with
        // their layout.
        this.quickResponseIcon = (ImageView) view.findViewById(R.id.iv_door_quick_response);
        this.quickResponseText = (TextView) view.findViewById(R.id.tv_quick_response);
        this.answeredContainer = view.findViewById(R.id.answered_container);
        this.snapBtn = (ImageView) view.findViewById(R.id.snap_btn);
        this.muteBtn = (ImageView) view.findViewById(R.id.mute_btn);
        this.muteBtnExtra = (ImageView) view.findViewById(R.id.mute_btn_extra);
        this.lockBtn = (ImageView) view.findViewById(R.id.lock_btn);
        this.talkBtn = (ImageView) view.findViewById(R.id.talk_btn);
        this.muteBtnExtra.setOnClickListener(this);
        this.snapBtn.setOnClickListener(this);
        this.talkBtn.setOnClickListener(this);
        this.muteBtn.setOnClickListener(this);
        this.lockBtn.setOnClickListener(this);
        this.quickResponseLayout.setOnClickListener(this);
        this.quickResponseBtnHor.setOnClickListener(this);
        this.playWindowContainer = (RelativeLayout) view.findViewById(R.id.play_window_container);
        this.callAnswerBtnHor = (ImageView) view.findViewById(R.id.call_answer_btn_hor);
        this.callHangupBtnHor = (ImageView) view.findViewById(R.id.call_hungup_btn_hor);
        this.callAnswerBtnHor.setOnClickListener(this);
        this.callHangupBtnHor.setOnClickListener(this);
        this.callContainerHor = view.findViewById(R.id.call_container_hor);
        this.answeredContainerHor = view.findViewById(R.id.answered_container_hor);
        this.snapBtnHor = (ImageView) view.findViewById(R.id.snap_btn_hor);
        this.muteBtnHor = (ImageView) view.findViewById(R.id.mute_btn_hor);
        this.lockBtnHor = (ImageView) view.findViewById(R.id.lock_btn_hor);
        this.talkBtnHor = (ImageView) view.findViewById(R.id.talk_btn_hor);
        this.snapBtnHor.setOnClickListener(this);
        this.talkBtnHor.setOnClickListener(this);
        this.muteBtnHor.setOnClickListener(this);
        this.lockBtnHor.setOnClickListener(this);
        // Called last, once every field above has been assigned.
        refreshConfiguration();
        MethodTrace.exit(18228);
    }

    @Override
    protected void initPlayViews(View view) {
        MethodTrace.enter(18231);
        ((DoorCallPresenter2) this.mPresenter).bindWindow(1, 1, this.playWindow);
        ((DoorCallPresenter2) this.mPresenter).setFreezeMode(true);
        MethodTrace.exit(18231);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.enter(18264);
        super.onConfigurationChanged(newConfig);
        // 2 and 1 are Configuration.ORIENTATION_LANDSCAPE and ORIENTATION_PORTRAIT; any other
        // value keeps the previous screen mode, which the three updates below still read.
        if (newConfig.orientation == 2) {
            ((DoorCallPresenter2) this.mPresenter).setScreenMode(PlayHelper.ScreenMode.land);
        } else if (newConfig.orientation == 1) {
            ((DoorCallPresenter2) this.mPresenter).setScreenMode(PlayHelper.ScreenMode.port);
        }
        setPlayWindowHeight(((DoorCallPresenter2) this.mPresenter).getScreenMode() == PlayHelper.ScreenMode.port);
        setCallLayoutVisible(((DoorCallPresenter2) this.mPresenter).getScreenMode() == PlayHelper.ScreenMode.port);
        // In land screen mode the title stays only when the provider runs in landscape mode; land
        // with landscape mode off hides it.
        setTitleVisible(((DoorCallPresenter2) this.mPresenter).getScreenMode() == PlayHelper.ScreenMode.port || ProviderFactory.getInstance().isLandscapeMode());
        MethodTrace.exit(18264);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(18227);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.play_door_calling_fragment, container, false);
        MethodTrace.exit(18227);
        return inflate;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(18265);
        // super runs first, then the presenter is released and talking stopped; the pop-up picker
        // is dismissed through dismissSafely only while the activity is not finishing.
        super.onDestroy();
        LogUtil.i("V1.97", "DoorCallingFragment - onDestroy");
        stopAndRelease();
        if (this.mActivity != null && !this.mActivity.isFinishing()) {
            RingtonePopWindow ringtonePopWindow = this.ringtonePopWindow;
            if (ringtonePopWindow != null) {
                ringtonePopWindow.dismissSafely(this.mActivity);
            }
        }
        MethodTrace.exit(18265);
    }

    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        MethodTrace.enter(18225);
        super.onMessageEvent(baseEvent);
        if (baseEvent instanceof DMSSCommonEvent) {
            String code = baseEvent.getCode();
            // Only a hang-up message carried by a DMSSCommonEvent is handled, and the code
            // comparison ignores case.
            if (DMSSCommonEvent.CALLING_HUNGUP_MSG_RECEIVED.equalsIgnoreCase(code)) {
                Bundle bundle = ((DMSSCommonEvent) baseEvent).getBundle();
                String string = bundle.getString("deviceId");
                // isCloud defaults to false when absent, while deviceId and alarmType come back
                // null when missing; all three go to onIgnoreInvite.
                boolean z = bundle.getBoolean("isCloud", false);
                String string2 = bundle.getString("alarmType");
                ((DoorCallPresenter2) this.mPresenter).onIgnoreInvite(string, z, string2);
            }
        }
        MethodTrace.exit(18225);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(18232);
        super.onResume();
        // Locks orientation from the provider flag: 1 is SCREEN_ORIENTATION_PORTRAIT and 0
        // SCREEN_ORIENTATION_LANDSCAPE; only portrait mode also calls disableOrientation.
        if (!ProviderFactory.getInstance().isLandscapeMode()) {
            getActivity().setRequestedOrientation(1);
        } else {
            getActivity().setRequestedOrientation(0);
        }
        if (!ProviderFactory.getInstance().isLandscapeMode()) {
            disableOrientation();
        }
        MethodTrace.exit(18232);
    }

    private void stopAndRelease() {
        MethodTrace.enter(18266);
        ((DoorCallPresenter2) this.mPresenter).uninit();
        ((DoorCallPresenter2) this.mPresenter).stopTalking();
        ((DoorCallPresenter2) this.mPresenter).stopTalk();
        MethodTrace.exit(18266);
    }
}
