/*
 * Runs a popup that lists a device's alarm outputs, either as on/off switches or as auto, manual
 * and off trigger modes, and talks to the device through TelriLorManager. Replies come back as
 * listener callbacks: onAlarmControlGot and onTriggerModeGot store the device's array, save each
 * channel to AlarmChannelManager and inflate one row per stored channel. A tap edits a working
 * copy of the array and sends the whole copy. onAlarmOutSet and onTriggerModeSet then commit the
 * copy into the confirmed array on success, or restore it on failure. A Got reply must arrive
 * before any tap, because until then the arrays it fills are null.
 */
package com.mm.android.phone.remoteconfig;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.deposit.ErrorMessageHelper;

import telrilor.tasks.TelriLorManager;

import com.company.NetSDK.ALARM_CONTROL;
import com.company.NetSDK.TRIGGER_MODE_CONTROL;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.telrilor.AlarmHornInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelrilorAlarmOutInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.AlarmChannel;
import com.mm.android.mobilecommon.mm.db.AlarmChannelManager;
import com.mm.android.mobilecommon.utils.CloneUtils;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警输出控制弹出框
 */
public class AlarmPopWindow implements TelriLorManager.TelriLorListener {

    /**
     * The popup registers itself as the TelriLorManager listener on construction, so the on...
     * replies below arrive here and update these fields.
     */
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Alarm output states as last confirmed by the device. onAlarmControlGot fills this array, and
     * it changes afterwards only through a successful set.
     */
    private ALARM_CONTROL[] alarmControls;
    /**
     * Trigger modes as last confirmed. onTriggerModeGot fills this array, and onTriggerModeSet
     * overwrites it after both a success and a failure.
     */
    private TRIGGER_MODE_CONTROL[] triggerControls;
    /**
     * Working copy sent by toggleAlarmOutput. It has the same length as alarmControls and is reset
     * from it before each edit and after a failed set.
     */
    private ALARM_CONTROL[] alarmControlsCopy;
    /**
     * Working copy sent by setTriggerMode, rebuilt from triggerControls before each edit.
     */
    private TRIGGER_MODE_CONTROL[] triggerControlsCopy;
    /**
     * Switch icon of the row toggled last, so onAlarmOutSet knows which icon to flip when the
     * device accepts.
     */
    private ImageView switchView;
    /**
     * Key under which AlarmChannelManager stores this device's channels and returns them.
     */
    private int deviceId;
    private LinearLayout container;
    /**
     * Notified once per onAlarmControlGot or onTriggerModeGot reply, whatever its result. The one
     * exception is the trigger reply that falls back to requesting alarm controls.
     */
    private ResponseCallback callback;
    private Device device;
    /**
     * Row and index of the last trigger edit. onTriggerModeSet uses them to repaint that row when
     * the device rejects the edit.
     */
    private View triggerRow;
    private int triggerIndex;

    public interface ResponseCallback {
        void onResponseReceived();
    }

    public AlarmPopWindow(Context context) {
        MethodTrace.enter(2991);
        this.context = context;
        TelriLorManager.getInstance().setListener(this);
        MethodTrace.exit(2991);
    }

    /**
     * Rebuilds the trigger copy from the confirmed modes so that only this channel differs, then
     * sends the full array. Example: with confirmed modes [0, 1], tapping auto on row 1 sends [0,
     * 2] and sets triggerIndex to 1.
     */
    private void setTriggerMode(int index, int mode) {
        MethodTrace.enter(2996);
        for (int i = 0; i < triggerControlsCopy.length; i++) {
            triggerControlsCopy[i] = CloneUtils
                    .clone(triggerControls[i]);
        }
        triggerControlsCopy[index].mode = (short) mode;
        triggerIndex = index;
        TelriLorManager.getInstance().setTriggerModes(device,
                triggerControlsCopy);
        MethodTrace.exit(2996);
    }

    /**
     * Reads the state from the copy before resetting the copy from alarmControls, then flips that
     * channel between 0 and 1 and sends the whole array; a state other than 0 or 1 is sent
     * unchanged. Example: with confirmed [1, 0], a tap on row 1 sends [1, 1]. A second tap on that
     * row before the reply reads 1 and sends [1, 0].
     */
    private void toggleAlarmOutput(ImageView switchView, int index) {
        MethodTrace.enter(2995);
        this.switchView = switchView;
        short state = alarmControlsCopy[index].state;
        for (int i = 0; i < alarmControlsCopy.length; i++) {
            alarmControlsCopy[i] = CloneUtils
                    .clone(alarmControls[i]);
        }
        switch (state) {
            case 0:
                alarmControlsCopy[index].state = 1;
                break;
            case 1:
                alarmControlsCopy[index].state = 0;
                break;
            default:
                break;
        }
        TelriLorManager.getInstance().setAlarmControls(device,
                alarmControlsCopy);
        MethodTrace.exit(2995);
    }

    /**
     * The dialog cannot be cancelled, and its confirm button also dismisses the popup, so any
     * error shown here ends the popup session.
     */
    private void showErrorDialog(String msg, final boolean isError) {
        MethodTrace.enter(2997);
        new CommonAlertDialog.Builder(context).setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.common_confirm,
                        new CommonAlertDialog.OnClickListener() {

                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                MethodTrace.enter(2985);
                                dismissPopup();
                                MethodTrace.exit(2985);
                            }
                        }).show();
        MethodTrace.exit(2997);
    }

    @Override
    public void onAlarmOutSet(int result, final ALARM_CONTROL[] mAlarmControls) {
        MethodTrace.enter(2999);
        // Replies that arrive while the popup is absent or already hidden are ignored.
        if ((popupWindow == null) || !popupWindow.isShowing()) {
            MethodTrace.exit(2999);
            return;
        }

        // On failure the copy is reset from the confirmed states, so the next tap starts from what
        // the device last accepted. The switch icon keeps its old image.
        if (result != 0) {
            Toast.makeText(
                    context,
                    ErrorMessageHelper.getErrorMessage(
                            20004, context), 0)
                    .show();
            for (int i = 0; i < alarmControls.length; i++) {
                alarmControlsCopy[i] = CloneUtils
                        .clone(alarmControls[i]);
            }
            MethodTrace.exit(2999);
            return;
        }

        // The tag holds the drawable id currently shown, so the icon swaps to the other one; a tag
        // with any other value leaves the icon alone.
        switch ((Integer) switchView.getTag()) {
            case R.drawable.common_body_switchoff_n:
                switchView.setTag(R.drawable.common_body_switchon_n);
                switchView
                        .setImageResource(R.drawable.common_body_switchon_n);
                break;

            case R.drawable.common_body_switchon_n:
                switchView
                        .setTag(R.drawable.common_body_switchoff_n);
                switchView
                        .setImageResource(R.drawable.common_body_switchoff_n);
                break;

            default:
                break;
        }

        // Only now, after the device has accepted it, does the sent copy become the confirmed
        // state.
        for (int i = 0; i < alarmControlsCopy.length; i++) {
            alarmControls[i] = CloneUtils
                    .clone(alarmControlsCopy[i]);
        }
        MethodTrace.exit(2999);
    }

    @Override
    public void onAlarmControlGot(int result, final ALARM_CONTROL[] mAlarmControls) {
        MethodTrace.enter(2998);
        // The callback runs before the result is checked, so it also fires on failures.
        if (null != callback) {
            callback.onResponseReceived();
        }
        if (result == 0) {// 0成功
            // An empty array closes the popup and reports that there are no alarm outputs.
            if (mAlarmControls.length <= 0) {
                dismissPopup();
                Toast.makeText(context, R.string.remote_no_alarm_out, Toast.LENGTH_SHORT)
                        .show();
                MethodTrace.exit(2998);
                return;
            }
            // 本地存一份
            List<AlarmChannel> mAlarmChannels = new ArrayList<AlarmChannel>();
            // The reply array itself becomes the confirmed state, and an element-by-element clone
            // becomes the working copy. Each channel is saved with the control's index as its
            // number and the control's state as its state.
            alarmControls = mAlarmControls;
            alarmControlsCopy = new ALARM_CONTROL[mAlarmControls.length];
            for (int i = 0; i < alarmControls.length; i++) {
                alarmControlsCopy[i] = CloneUtils
                        .clone(alarmControls[i]);
                AlarmChannel mChannel = new AlarmChannel();
                mChannel.setNum(mAlarmControls[i].index);
                mChannel.setState(mAlarmControls[i].state);
                mAlarmChannels.add(mChannel);
            }
            AlarmChannelManager.instance().updateAlarmChannlsByDev(deviceId,
                    mAlarmChannels,
                    context.getString(R.string.remote_alarm_out));

            // Rows are built from the list read back from AlarmChannelManager, and row i edits
            // element i of the control arrays. That list is therefore expected to be in the same
            // order as the reply.
            List<AlarmChannel> alarmChannels = AlarmChannelManager.instance()
                    .getAlarmChannelsByDev(deviceId);
            if (alarmChannels != null) {
                for (int i = 0; i < alarmChannels.size(); i++) {
                    RelativeLayout view = (RelativeLayout) View.inflate(context, R.layout.alarm_item,
                            null);
                    TextView alarmLocal = (TextView) view
                            .findViewById(R.id.device_alarm_name);
                    alarmLocal.setText(context.getResources().getString(
                            R.string.alarm_out));
                    alarmLocal.setTextColor(context.getResources().getColor(
                            R.color.color_common_all_tabbar_text_n));

                    TextView alarm_num_local = (TextView) view
                            .findViewById(R.id.device_alarm_num);
                    alarm_num_local.setText("" + alarmChannels.get(i).getNum());

                    final ImageView button = (ImageView) view
                            .findViewById(R.id.device_push_icon);
                    button.setVisibility(View.VISIBLE);
                    // State 1 shows the on icon and any other state shows the off icon. The tag
                    // records which one is shown, for onAlarmOutSet.
                    if (alarmChannels.get(i).getState() == 1) {
                        button.setTag(R.drawable.common_body_switchon_n);
                        button.setImageResource(R.drawable.common_body_switchon_n);
                    } else {
                        button.setTag(R.drawable.common_body_switchoff_n);
                        button.setImageResource(R.drawable.common_body_switchoff_n);
                    }
                    // Captured per row so that each listener edits its own channel.
                    final int position = i;
                    // 报警输出开启/关闭按钮点击事件
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodTrace.enter(2986);
                            MethodTrace.traceClick(v);
                            toggleAlarmOutput((ImageView) v, position);
                            MethodTrace.exit(2986);
                        }
                    });
                    // 整条点击事件
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodTrace.enter(2987);
                            MethodTrace.traceClick(v);
                            // A tap anywhere on the row finds that row's switch icon and toggles
                            // it, just as tapping the icon does.
                            ImageView button = (ImageView) view
                                    .findViewById(R.id.device_push_icon);
                            toggleAlarmOutput(button, position);
                            MethodTrace.exit(2987);
                        }
                    });
                    // Rows are added only when a container is set.
                    if (container != null) {
                        container.addView(view);
                    }
                }
            }
        } else if (result == -2147483623) {
            // This result code gets its own message from ErrorMessageHelper; every other failure
            // uses the message for 20003.
            String errorMessage = ErrorMessageHelper.getErrorMessage(result, context);
            showErrorDialog(errorMessage, true);
        } else {
            showErrorDialog(ErrorMessageHelper.getErrorMessage(
                    20003, context), true);
        }
        MethodTrace.exit(2998);
    }

    @Override
    public void onAlarmHornListed(int paramInt, ArrayList<AlarmHornInfo> paramList) {

    }

    @Override
    public void onTriggerModeGot(int result, final TRIGGER_MODE_CONTROL[] mTriggerControls) {
        MethodTrace.enter(3000);
        // For this code the callback is not notified here. A new alarm-control request goes out
        // instead, and its reply notifies the callback in onAlarmControlGot.
        if (result == -2147483569) {// 改为请求报警输出控制
            TelriLorManager.getInstance().requestAlarmControls(device);
            MethodTrace.exit(3000);
            return;
        }
        if (null != callback) {
            callback.onResponseReceived();
        }
        if (result == 0) {// 0成功
            if (mTriggerControls.length <= 0) {
                dismissPopup();
                Toast.makeText(context, R.string.remote_no_alarm_out, Toast.LENGTH_SHORT)
                        .show();
                MethodTrace.exit(3000);
                return;
            }
            // 本地存一份
            List<AlarmChannel> mAlarmChannels = new ArrayList<AlarmChannel>();
            // As in onAlarmControlGot, the reply array becomes the confirmed state and a clone
            // becomes the working copy. Each channel is saved with its trigger mode as its state.
            triggerControls = mTriggerControls;
            triggerControlsCopy = new TRIGGER_MODE_CONTROL[mTriggerControls.length];
            for (int i = 0; i < triggerControls.length; i++) {
                triggerControlsCopy[i] = CloneUtils
                        .clone(triggerControls[i]);
                AlarmChannel mChannel = new AlarmChannel();
                mChannel.setNum(mTriggerControls[i].index);
                mChannel.setState(mTriggerControls[i].mode);
                mAlarmChannels.add(mChannel);
            }
            AlarmChannelManager.instance().updateAlarmChannlsByDev(deviceId,
                    mAlarmChannels,
                    context.getString(R.string.remote_alarm_out));

            List<AlarmChannel> alarmChannels = AlarmChannelManager.instance()
                    .getAlarmChannelsByDev(deviceId);
            if (alarmChannels != null) {
                for (int i = 0; i < alarmChannels.size(); i++) {
                    View view = View.inflate(context, R.layout.alarm_item,
                            null);
                    TextView alarmLocal = (TextView) view
                            .findViewById(R.id.device_alarm_name);
                    alarmLocal.setText(context.getResources().getString(
                            R.string.alarm_out));
                    alarmLocal.setTextColor(context.getResources().getColor(
                            R.color.color_common_all_tabbar_text_n));

                    TextView alarm_num_local = (TextView) view
                            .findViewById(R.id.device_alarm_num);
                    alarm_num_local.setText(""
                            + alarmChannels.get(i).getNum());

                    final TextView trigger_auto = (TextView) view
                            .findViewById(R.id.device_alarm_trigger_auto);
                    final TextView trigger_manual = (TextView) view
                            .findViewById(R.id.device_alarm_trigger_manual);
                    final TextView trigger_off = (TextView) view
                            .findViewById(R.id.device_alarm_trigger_off);
                    trigger_auto.setVisibility(View.VISIBLE);
                    trigger_manual.setVisibility(View.VISIBLE);
                    trigger_off.setVisibility(View.VISIBLE);
                    // Mode 2 selects auto, 1 selects manual and 0 selects off. Any other mode
                    // leaves all three as they were inflated.
                    if (alarmChannels.get(i).getState() == 2) {
                        trigger_auto.setSelected(true);
                        trigger_manual.setSelected(false);
                        trigger_off.setSelected(false);
                    } else if (alarmChannels.get(i).getState() == 1) {
                        trigger_auto.setSelected(false);
                        trigger_manual.setSelected(true);
                        trigger_off.setSelected(false);
                    } else if (alarmChannels.get(i).getState() == 0) {
                        trigger_auto.setSelected(false);
                        trigger_manual.setSelected(false);
                        trigger_off.setSelected(true);
                    }
                    final int position = i;
                    trigger_auto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodTrace.enter(2988);
                            MethodTrace.traceClick(v);
                            // The selection changes at once, before the device answers. If the set
                            // fails, onTriggerModeSet repaints the row from the reply.
                            trigger_auto.setSelected(true);
                            trigger_manual.setSelected(false);
                            trigger_off.setSelected(false);
                            triggerRow = view;
                            setTriggerMode(position, 2);
                            MethodTrace.exit(2988);
                        }
                    });
                    trigger_manual.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodTrace.enter(2989);
                            MethodTrace.traceClick(v);
                            trigger_auto.setSelected(false);
                            trigger_manual.setSelected(true);
                            trigger_off.setSelected(false);
                            triggerRow = view;
                            setTriggerMode(position, 1);
                            MethodTrace.exit(2989);
                        }
                    });
                    trigger_off.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodTrace.enter(2990);
                            MethodTrace.traceClick(v);
                            trigger_auto.setSelected(false);
                            trigger_manual.setSelected(false);
                            trigger_off.setSelected(true);
                            triggerRow = view;
                            setTriggerMode(position, 0);
                            MethodTrace.exit(2990);
                        }
                    });
                    if (container != null) {
                        container.addView(view);
                    }
                }
            }
        } else if (result == -2147483623) {
            String errorMessage = ErrorMessageHelper.getErrorMessage(result, context);
            showErrorDialog(errorMessage, true);
        } else {
            showErrorDialog(ErrorMessageHelper.getErrorMessage(
                    20003, context), true);
        }
        MethodTrace.exit(3000);
    }

    @Override
    public void onAlarmOutListed(int result,
            ArrayList<TelrilorAlarmOutInfo> mTelrilorAlarmOutInfos) {
    }

    @Override
    public void onTriggerModeSet(int result,
            final TRIGGER_MODE_CONTROL[] mTriggerControls) {
        MethodTrace.enter(3001);
        // Replies that arrive while the popup is absent or already hidden are ignored.
        if ((popupWindow == null) || !popupWindow.isShowing()) {
            MethodTrace.exit(3001);
            return;
        }

        // On failure both arrays are overwritten from the reply's array, which must be at least as
        // long as triggerControls. The last edited row is then repainted from the mode at
        // triggerIndex. Example: row 1 was moved to auto, the device rejects it and the reply
        // holds mode 1 there, so manual is selected again.
        if (result != 0) {
            Toast.makeText(
                    context,
                    ErrorMessageHelper.getErrorMessage(
                            20004, context), 0)
                    .show();
            for (int i = 0; i < triggerControls.length; i++) {
                triggerControls[i] = CloneUtils
                        .clone(mTriggerControls[i]);
                triggerControlsCopy[i] = CloneUtils
                        .clone(mTriggerControls[i]);
            }
            if (triggerRow != null) {
                showTriggerMode(triggerRow, triggerControls[triggerIndex].mode);
            }
            MethodTrace.exit(3001);
            return;
        }

        // On success the sent copy becomes the confirmed modes, and the reply's array is not read.
        for (int i = 0; i < triggerControlsCopy.length; i++) {
            triggerControls[i] = CloneUtils
                    .clone(triggerControlsCopy[i]);
        }
        MethodTrace.exit(3001);
    }

    /**
     * Selects the one view that matches mode (2 auto, 1 manual, 0 off) and clears the other two;
     * any other mode clears all three.
     */
    private void showTriggerMode(View row, int mode) {
        row.findViewById(R.id.device_alarm_trigger_auto).setSelected(mode == 2);
        row.findViewById(R.id.device_alarm_trigger_manual).setSelected(mode == 1);
        row.findViewById(R.id.device_alarm_trigger_off).setSelected(mode == 0);
    }

    public void dismissPopup() {
        MethodTrace.enter(2994);
        // Does nothing when there is no popup or it is already hidden.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        MethodTrace.exit(2994);
    }
}
