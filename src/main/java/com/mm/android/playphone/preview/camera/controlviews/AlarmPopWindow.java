/*
 * Shows a dropdown popup that lists a device's alarm outputs and lets the user change them through
 * TelriLorManager, which answers asynchronously through the listener methods here. loadDevice must
 * run before showPopup. showPopup inflates the popup and requests trigger modes. onTriggerModeGot
 * then builds rows with auto, manual and off choices, or, on one specific result code, falls back
 * to requesting plain on/off alarm controls, which onAlarmControlGot handles. Each user change
 * edits a working copy array, shows a progress dialog and sends the copy. The matching set
 * callback then commits the copy into the confirmed array on success, or rebuilds the copy from
 * the confirmed array on failure.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.company.NetSDK.ALARM_CONTROL;
import com.company.NetSDK.TRIGGER_MODE_CONTROL;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.telrilor.AlarmHornInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelrilorAlarmOutInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.AlarmChannel;
import com.mm.android.mobilecommon.mm.db.AlarmChannelManager;
import com.mm.android.mobilecommon.utils.CloneUtils;

import telrilor.tasks.TelriLorManager;
import app.provider2.ProviderFactory;
import app.res.strings2.ColorRes;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registers itself as TelriLorManager's listener in the constructor and again in registerListener.
 * unregisterListener passes null to clear it.
 */
public class AlarmPopWindow implements TelriLorManager.TelriLorListener {

    /**
     * onRefresh runs when a get result is handled, before its result code is checked. onDismiss
     * runs at most once per callback, when the popup closes.
     */
    public interface RefreshCallback {
        void  onRefresh();

        void onDismiss();
    }

    private Context context;
    /**
     * Last values confirmed by the device for the on/off path, replaced on each successful set.
     */
    private ALARM_CONTROL[] alarmControls;
    /**
     * Working copy sent with each on/off request, kept the same length as alarmControls, with
     * elements cloned so edits never touch the confirmed array.
     */
    private ALARM_CONTROL[] alarmControlsCopy;
    private View popupView;
    private PopupWindow popupWindow;
    private Device device;
    private LinearLayout alarmContainer;
    private ProgressDialog progressDialog;
    private int deviceId;
    /**
     * Switch image of the row last tapped. onAlarmOutSet flips it only after the device accepts
     * the change.
     */
    private ImageView currentSwitch;

    private RefreshCallback dismissCallback;
    private boolean darkTheme;
    /**
     * Confirmed trigger modes and their working copy, kept in step the same way as the alarm
     * control pair.
     */
    private TRIGGER_MODE_CONTROL[] triggerControls;
    private TRIGGER_MODE_CONTROL[] triggerControlsCopy;

	public AlarmPopWindow(Context context) {
        MethodTrace.enter(26714);
		this.context = context;
        TelriLorManager.getInstance().setListener(this);
        MethodTrace.exit(26714);
	}

    /**
     * Rebuilds the whole copy from the confirmed modes so that only the chosen entry differs; for
     * example, confirmed modes {0,2} with mode 1 chosen for index 0 are sent as {1,2}. Needs
     * triggerControls from a successful onTriggerModeGot, and alarmIndex is the row position.
     */
    private void setAlarmMode(int alarmIndex,int mode) {
        MethodTrace.enter(26721);
        for (int i = 0; i < triggerControlsCopy.length; i++) {
            triggerControlsCopy[i] = CloneUtils.clone(triggerControls[i]);
        }
        triggerControlsCopy[alarmIndex].mode = (short) mode;
        // The dialog cannot be cancelled, which blocks another tap until onTriggerModeSet
        // dismisses it.
        showProgressDialog(context.getString(StringIds.common_msg_wait), false);
        TelriLorManager.getInstance().setTriggerModes(device, triggerControlsCopy);
        MethodTrace.exit(26721);
    }

    private void toggleAlarmState(ImageView view, int alarmIndex) {
        MethodTrace.enter(26720);
        currentSwitch = view;
        // The state is read from the working copy, which equals the confirmed value whenever no
        // request is pending.
        short state = alarmControlsCopy[alarmIndex].state;
        for (int i = 0; i < alarmControlsCopy.length; i++) {
            alarmControlsCopy[i] = CloneUtils.clone(alarmControls[i]);
        }
        // Only states 0 and 1 are flipped, so state 1 is sent as 0 and state 0 as 1. Any other
        // state is sent unchanged.
        switch (state) {
            case 0:
                alarmControlsCopy[alarmIndex].state = 1;
                break;
            case 1:
                alarmControlsCopy[alarmIndex].state = 0;
                break;
        }
        showProgressDialog(context.getString(StringIds.common_msg_wait) ,false);
        TelriLorManager.getInstance().setAlarmControls(device, alarmControlsCopy);
        MethodTrace.exit(26720);
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, and its confirm button also closes
     * the popup.
     */
    private void showAlertDialog(String message, boolean isCancel) {
        MethodTrace.enter(26722);
        new CommonAlertDialog.Builder(context)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {

            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
            	MethodTrace.enter(4257);
                dismissPopup();
                MethodTrace.exit(4257);
            }

        })
        .show();
        MethodTrace.exit(26722);
    }

    @Override
    public void onAlarmControlGot(int result, ALARM_CONTROL[] controls) {
        MethodTrace.enter(26725);
        // Called for success and failure alike, so the owner refreshes whatever the outcome.
        if (dismissCallback != null) {
            dismissCallback.onRefresh();
        }
		if (result == 0) {
            // An empty result closes the popup and shows a toast instead of building rows.
            if (controls.length <= 0) {
                popupWindow.dismiss();
                Toast.makeText(context, StringIds.remote_no_alarm_out, Toast.LENGTH_SHORT).show();
                MethodTrace.exit(26725);
                return;
            }
            List<AlarmChannel> alarmChannels = new ArrayList<AlarmChannel>();
            alarmControls = controls;
            alarmControlsCopy = new ALARM_CONTROL[alarmControls.length];
            for (int i = 0; i < alarmControls.length; i++) {
                alarmControlsCopy[i] = CloneUtils.clone(alarmControls[i]);
                // Each control becomes an AlarmChannel whose number is the control's index and
                // whose state is its on/off state.
                AlarmChannel channel = new AlarmChannel();
                channel.setNum(alarmControls[i].index);
                channel.setState(alarmControls[i].state);
                alarmChannels.add(channel);
            }
            // The channels are stored for this device and then read back, so rows come from the
            // stored list. Row position i is later used as the index into the control arrays.
            AlarmChannelManager.instance().updateAlarmChannlsByDev(deviceId, alarmChannels, context.getString(StringIds.remote_alarm_out));
            List<AlarmChannel> mlist = AlarmChannelManager.instance().getAlarmChannelsByDev(deviceId);
            if (mlist != null) {
                for (int i = 0; i < mlist.size(); i++) {
                	// Captured as a final copy because the click listeners outlive the loop
                	// variable.
                	final int index = i;
                    RelativeLayout layout = (RelativeLayout) View.inflate(context, LayoutIds.alarmout_item, null);
                    TextView tv_name = (TextView) layout.findViewById(ViewIds.device_alarm_name);
                    tv_name.setText(context.getResources().getString(StringIds.alarm_out));
                    TextView tv_num = (TextView) layout.findViewById(ViewIds.device_alarm_num);
                    if(darkTheme){
                        tv_name.setTextColor(context.getResources().getColor(ColorRes.color_common_all_tabbar_text_n));
                        tv_num.setTextColor(context.getResources().getColor(ColorRes.color_common_all_tabbar_text_n));
                    }else{
                        tv_name.setTextColor(context.getResources().getColor(ColorRes.color_common_button_text));
                        tv_num.setTextColor(context.getResources().getColor(ColorRes.color_common_button_text));
                    }
                    tv_num.setText(":" + (mlist.get(i).getNum()));
                    ImageView imageView = (ImageView) layout.findViewById(ViewIds.device_push_icon);
                    imageView.setVisibility(View.VISIBLE);
                    // The tag records which drawable is shown, because onAlarmOutSet decides the
                    // new image from the tag rather than from the device reply.
                    if (mlist.get(i).getState() == 1) {
                        imageView.setTag(DrawableIds.common_body_switchon_n);
                        imageView.setImageResource(DrawableIds.common_body_switchon_n);
                    } else {
                        imageView.setTag(DrawableIds.common_body_switchoff_n);
                        imageView.setImageResource(DrawableIds.common_body_switchoff_n);
                    }
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	MethodTrace.enter(24477);
                        	MethodTrace.traceView(v);
                            toggleAlarmState((ImageView) v, index);
                            MethodTrace.exit(24477);
                        }
                    });
                    // Tapping anywhere on the row toggles the same switch as tapping the icon.
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	MethodTrace.enter(19059);
                            MethodTrace.traceView(v);
                            ImageView imageView = (ImageView) layout.findViewById(ViewIds.device_push_icon);
                            toggleAlarmState(imageView, index);
                            MethodTrace.exit(19059);
                        }
                    });
                    // alarmContainer is only set by showPopup; without it the built rows are
                    // discarded.
                    if (alarmContainer != null) {
                        alarmContainer.addView(layout);
                    }
                }
            }
        } else if (result == -2147483623) {
            showAlertDialog(ProviderFactory.getDmssMainProvider().getErrorMessage(context, result, ""), true);
        } else {
            showAlertDialog(ProviderFactory.getDmssMainProvider().getErrorMessage(context, 60004, ""), true);
        }
        MethodTrace.exit(26725);
	}

	@Override
	public void onAlarmOutListed(int code, ArrayList<TelrilorAlarmOutInfo> infoList) {

	}

    @Override
    public void onTriggerModeGot(int result, TRIGGER_MODE_CONTROL[] controls) {
        MethodTrace.enter(26727);
        // trigger modes unavailable: fall back to plain alarm output control
        if (result == -2147483569) {
            // onRefresh is not called on this path, because onAlarmControlGot will call it when
            // the fallback answer arrives.
            TelriLorManager.getInstance().requestAlarmControls(device);
            MethodTrace.exit(26727);
            return;
        }
        if (dismissCallback != null) {
            dismissCallback.onRefresh();
        }
        if (result == 0) {
            // As on the alarm path, an empty list closes the popup with a toast.
            if (controls.length <= 0) {
                popupWindow.dismiss();
                Toast.makeText(context, StringIds.remote_no_alarm_out, Toast.LENGTH_SHORT).show();
                MethodTrace.exit(26727);
                return;
            }
            List<AlarmChannel> alarmChannels = new ArrayList<AlarmChannel>();
            triggerControls = controls;
            triggerControlsCopy = new TRIGGER_MODE_CONTROL[triggerControls.length];
            for (int i = 0; i < triggerControls.length; i++) {
                triggerControlsCopy[i] = CloneUtils.clone(triggerControls[i]);
                AlarmChannel channel = new AlarmChannel();
                channel.setNum(triggerControls[i].index);
                // The trigger mode is stored as the channel state, so a stored state of 2, 1 or 0
                // means auto, manual or off in the rows below.
                channel.setState(triggerControls[i].mode);
                alarmChannels.add(channel);
            }
            AlarmChannelManager.instance().updateAlarmChannlsByDev(deviceId, alarmChannels, context.getString(StringIds.remote_alarm_out));
            List<AlarmChannel> mlist = AlarmChannelManager.instance().getAlarmChannelsByDev(deviceId);
            if (mlist != null) {
                for (int i = 0; i < mlist.size(); i++) {
                	final int index = i;
                    View item = View.inflate(context, LayoutIds.alarmout_item, null);
                    TextView alarmName = (TextView) item.findViewById(ViewIds.device_alarm_name);
                    alarmName.setText(context.getResources().getString(StringIds.alarm_out));
                    if(darkTheme){
                        alarmName.setTextColor(context.getResources().getColor(ColorRes.color_common_all_tabbar_text_n));
                    }else{
                        alarmName.setTextColor(context.getResources().getColor(ColorRes.color_common_button_text));
                    }
                    TextView alarmNum = (TextView) item.findViewById(ViewIds.device_alarm_num);
                    alarmNum.setText(":" + (mlist.get(i).getNum()));
                    if(darkTheme){
                        alarmNum.setTextColor(context.getResources().getColor(ColorRes.color_common_all_tabbar_text_n));
                    }else{
                        alarmNum.setTextColor(context.getResources().getColor(ColorRes.color_common_button_text));
                    }
                    final TextView autoView = (TextView) item.findViewById(ViewIds.device_alarm_trigger_auto);
                    final TextView manualView = (TextView) item.findViewById(ViewIds.device_alarm_trigger_manual);
                    final TextView offView = (TextView) item.findViewById(ViewIds.device_alarm_trigger_off);
                    autoView.setVisibility(View.VISIBLE);
                    manualView.setVisibility(View.VISIBLE);
                    offView.setVisibility(View.VISIBLE);
                    // A stored state outside 0 to 2 leaves all three choices unselected.
                    if (mlist.get(i).getState() == 2) {
                        autoView.setSelected(true);
                        manualView.setSelected(false);
                        offView.setSelected(false);
                    } else if (mlist.get(i).getState() == 1) {
                        autoView.setSelected(false);
                        manualView.setSelected(true);
                        offView.setSelected(false);
                    } else if (mlist.get(i).getState() == 0) {
                        autoView.setSelected(false);
                        manualView.setSelected(false);
                        offView.setSelected(true);
                    }
                    autoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	MethodTrace.enter(26911);
                            MethodTrace.traceView(v);
                            // Selection changes right away, before the device answers.
                            // onTriggerModeSet resets these views only if the device rejects the mode.
                            autoView.setSelected(true);
                            manualView.setSelected(false);
                            offView.setSelected(false);
                            setAlarmMode(index, 2);
                            MethodTrace.exit(26911);
                        }
                    });
                    // Same pattern as auto, selecting manual and sending mode 1.
                    manualView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	MethodTrace.enter(27850);
                            MethodTrace.traceView(v);
                            autoView.setSelected(false);
                            manualView.setSelected(true);
                            offView.setSelected(false);
                            setAlarmMode(index, 1);
                            MethodTrace.exit(27850);
                        }
                    });
                    // Same pattern, selecting off and sending mode 0.
                    offView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	MethodTrace.enter(6119);
                            MethodTrace.traceView(v);
                            autoView.setSelected(false);
                            manualView.setSelected(false);
                            offView.setSelected(true);
                            setAlarmMode(index, 0);
                            MethodTrace.exit(6119);
                        }
                    });
                    // Rows are added in stored-list order; restoreTriggerSelection relies on child
                    // i matching trigger control i.
                    if (alarmContainer != null) {
                        alarmContainer.addView(item);
                    }
                }
            }
        } else if (result == -2147483623) {
            showAlertDialog(ProviderFactory.getDmssMainProvider().getErrorMessage(context, result, ""), true);
        } else {
            showAlertDialog(ProviderFactory.getDmssMainProvider().getErrorMessage(context, 60004, ""), true);
        }
        MethodTrace.exit(26727);
    }

    @Override
    public void onAlarmHornListed(int result, ArrayList<AlarmHornInfo> infoList) {

    }

    @Override
    public void onAlarmOutSet(int result, ALARM_CONTROL[] controls) {
        MethodTrace.enter(26726);
        // The progress dialog is dismissed before the popup check, so it never stays up after the
        // popup has closed.
        dismissProgressDialog();
        // If the popup is gone, the reply is ignored and both arrays stay as they were.
        if (popupWindow == null || popupWindow.isShowing() == false) {
            MethodTrace.exit(26726);
            return;
        }
        // On failure the switch image stays as it was, since it is only flipped on success, and
        // the copy is reset from the confirmed values. The toast uses the fixed code 60005.
        if (result != 0) {
            Toast.makeText(context, ProviderFactory.getDmssMainProvider().getErrorMessage(context, 60005, ""), Toast.LENGTH_SHORT).show();
            for (int i = 0; i < alarmControls.length; i++) {
                alarmControlsCopy[i] = CloneUtils.clone(alarmControls[i]);
            }
            MethodTrace.exit(26726);
            return;
        }
        // The image flips by its tag. For example, a tag of switchoff becomes switchon, and a tag
        // matching neither drawable is left alone.
        int drawableId = (int) currentSwitch.getTag();
        if (drawableId == DrawableIds.common_body_switchoff_n) {
            currentSwitch.setTag(DrawableIds.common_body_switchon_n);
            currentSwitch.setImageResource(DrawableIds.common_body_switchon_n);
        } else if (drawableId == DrawableIds.common_body_switchon_n) {
            currentSwitch.setTag(DrawableIds.common_body_switchoff_n);
            currentSwitch.setImageResource(DrawableIds.common_body_switchoff_n);
        }
        // Commits the sent copy as the new confirmed state, so the next toggle starts from it.
        for (int i = 0; i < alarmControlsCopy.length; i++) {
            alarmControls[i] = CloneUtils.clone(alarmControlsCopy[i]);
        }
        MethodTrace.exit(26726);
    }

    @Override
    public void onTriggerModeSet(int result, TRIGGER_MODE_CONTROL[] controls) {
        MethodTrace.enter(26728);
        // Same ordering as onAlarmOutSet: the dialog goes first, then a closed popup discards the
        // reply.
        dismissProgressDialog();
        if (popupWindow == null || popupWindow.isShowing() == false) {
            MethodTrace.exit(26728);
            return;
        }
        if (result != 0) {
            Toast.makeText(context, ProviderFactory.getDmssMainProvider().getErrorMessage(context, 60005, ""), Toast.LENGTH_SHORT).show();
            // On failure the working copy goes back to the last confirmed values (controls is the
            // rejected request), and the buttons show them again.
            for (int i = 0; i < triggerControls.length; i++) {
                triggerControlsCopy[i] = CloneUtils.clone(triggerControls[i]);
            }
            restoreTriggerSelection();
            MethodTrace.exit(26728);
            return;
        }

        // On success the buttons already show the new mode from the click handler, so only the
        // confirmed array needs updating.
        for (int i = 0; i < triggerControlsCopy.length; i++) {
            triggerControls[i] = CloneUtils.clone(triggerControlsCopy[i]);
        }
        MethodTrace.exit(26728);
    }

    /**
     * Reselects each row's button from the confirmed modes and stops at the shorter of the row
     * count and the array length. For example, three rows and two modes update only the first two
     * rows. A mode outside 0 to 2 deselects all three buttons.
     */
    private void restoreTriggerSelection() {
        if (alarmContainer == null) {
            return;
        }
        for (int i = 0; i < alarmContainer.getChildCount() && i < triggerControls.length; i++) {
            View item = alarmContainer.getChildAt(i);
            short mode = triggerControls[i].mode;
            item.findViewById(ViewIds.device_alarm_trigger_auto).setSelected(mode == 2);
            item.findViewById(ViewIds.device_alarm_trigger_manual).setSelected(mode == 1);
            item.findViewById(ViewIds.device_alarm_trigger_off).setSelected(mode == 0);
        }
    }

    /**
     * Closing the popup fires the dismiss listener set in showPopup, which notifies and then
     * clears dismissCallback.
     */
    public void dismissPopup() {
        MethodTrace.enter(26717);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        MethodTrace.exit(26717);
    }

    /**
     * The field is cleared so the next showProgressDialog builds a new dialog. A dialog that is
     * not showing is kept for reuse.
     */
    public void dismissProgressDialog() {
        MethodTrace.enter(26724);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        MethodTrace.exit(26724);
    }

    public void registerListener() {
        MethodTrace.enter(26719);
        TelriLorManager.getInstance().setListener(this);
        MethodTrace.exit(26719);
    }

    /**
     * Must be called before showPopup, which returns false when device is still null.
     */
    public void loadDevice(int deviceId) {
        MethodTrace.enter(26715);
        this.deviceId = deviceId;
        // ids from 1000000 up refer to cloud devices
        if (this.deviceId >= 1000000) {
            // The offset is removed to get the cloud id, so 1000005 looks up entity 5 in the
            // account's device table. The entity's real password is copied onto the converted
            // Device.
            DeviceEntity deviceEntity = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(this.deviceId - 1000000);
            // If no entity is found, device keeps whatever value it had before.
            if (deviceEntity != null) {
                String password = deviceEntity.getRealPwd();
                device = deviceEntity.toDevice();
                device.setPassWord(password);
            }
        } else {
            device = DeviceManager.instance().getDeviceByID(this.deviceId);
        }
        MethodTrace.exit(26715);
    }

    public void setDismissCallback(RefreshCallback dismissCallback)  {
        this.dismissCallback = dismissCallback;
    }

    public void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    /**
     * Returns true only when a trigger mode request was sent. When device is null the popup is
     * still shown, but it stays empty and false is returned.
     */
    public boolean showPopup(View parent, int width, int height, int x, int y) {
        MethodTrace.enter(26716);
        if (context == null) {
            MethodTrace.exit(26716);
            return false;
        }
        LayoutInflater menuInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = menuInflater.inflate(LayoutIds.play_preview_alarmout, null);
        alarmContainer = (LinearLayout)popupView.findViewById(ViewIds.alarm_layout);
        ScrollView alarmContain = (ScrollView)popupView.findViewById(ViewIds.alarm_out_contain);
        TextView title = (TextView)popupView.findViewById(ViewIds.alarm_out_title);
        if(darkTheme){
            alarmContain.setBackgroundColor(context.getResources().getColor(ColorRes.color_common_all_page_bg));
            title.setTextColor(context.getResources().getColor(ColorRes.color_common_all_tabbar_text_n));
            title.setBackgroundColor(context.getResources().getColor(ColorRes.color_common_search_bar_default_bg));
        }else{
            alarmContain.setBackgroundColor(context.getResources().getColor(ColorRes.color_common_all_page_bg));
            title.setTextColor(context.getResources().getColor(ColorRes.color_common_all_tabbar_text_n));
            title.setBackgroundColor(context.getResources().getColor(ColorRes.color_common_all_page_bg));
        }
        // A new PopupWindow and container are made on every call, so rows from earlier calls are
        // not reused.
        popupWindow = new PopupWindow(popupView, width, height);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A focusable popup takes key and touch focus from the window under it while shown.
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.showAsDropDown(parent, x, y);
        // Clearing dismissCallback after its onDismiss means later get results no longer call the
        // owner until a new callback is set.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            	MethodTrace.enter(24170);
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                    dismissCallback = null;
                }
                MethodTrace.exit(24170);
            }
        });
        if (device == null) {
            MethodTrace.exit(26716);
            return false;
        }
        // The reply arrives in onTriggerModeGot, which may fall back to requesting alarm controls.
        TelriLorManager.getInstance().requestTriggerModes(device);
        MethodTrace.exit(26716);
        return true;
    }

    /**
     * Reuses one dialog. If it is already showing, the call returns without changing the message
     * or cancelability.
     */
    public void showProgressDialog(String msg, boolean canCancel) {
        MethodTrace.enter(26723);
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(canCancel);
        } else {
            if (progressDialog.isShowing()) {
                MethodTrace.exit(26723);
                return;
            }
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(canCancel);
        }
        progressDialog.show();
        // Zero dim leaves the screen behind the dialog undarkened; requireNonNull throws if the
        // shown dialog has no window.
        Objects.requireNonNull(progressDialog.getWindow()).setDimAmount(0);
        // The content view is replaced after show with a shared progress layout.
        progressDialog.setContentView(LayoutIds.common_progressdialog_layout);
        MethodTrace.exit(26723);
    }

    public void unregisterListener() {
        MethodTrace.enter(26718);
        // After this call, device replies no longer reach this popup until registerListener runs
        // again.
        TelriLorManager.getInstance().setListener(null);
        MethodTrace.exit(26718);
    }

}
