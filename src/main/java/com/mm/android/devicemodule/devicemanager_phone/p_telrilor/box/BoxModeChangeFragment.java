/*
 * Shows a no-title dialog where the user picks an arming mode for the alarm box, with three
 * pulsing mode buttons plus settings and cancel. initViews reads the device and its scene state
 * from the fragment arguments, shows the current scene, and turns the matching mode button into a
 * disarm button by giving it a tag. A mode tap starts updateAlarmChannels, which rebuilds the
 * alarm-in channel list of the first three scenes on a worker thread, then dismisses the dialog
 * and reports the choice through ModeSelectListener. The settings button passes the same device
 * and state on to BoxModeSettingActivity.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import diagnostics.MethodTrace;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.company.NetSDK.CFG_COMMGLOBAL_INFO;
import com.company.NetSDK.CFG_SCENE_INFO;
import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.utils.LogHelper;

/**
 * Function: 报警主机切换模式的对话框.<br>
 */
public class BoxModeChangeFragment extends DialogFragment implements View.OnClickListener {

    // 报警主机
    private TelriLorDevice telriLor;
    // 报警主机状态
    private CFG_COMMGLOBAL_INFO boxStateInfo;
    // 是否正在更新布防通道
    private volatile boolean updating = false;
    private ImageView bodyImage;
    /**
     * Optional; every callback is null-checked, so with no listener a mode tap only updates
     * channels and dismisses.
     */
    private ModeSelectListener modeListener;

    /**
     * 模式选择的回调
     */
    public interface ModeSelectListener {
        /**
         * 模式选择完成
         *
         * @param which 选中的模式，0 表示撤防
         */
        public void onModeSelected(int which);
    }

    /**
     * Kept in a field so the delayed pulse runnable can look up the three mode buttons.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(79804);
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
        MethodTrace.exit(79804);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(79805);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        rootView = inflater.inflate(LayoutRes.device_moudle_alarm_choose_mode, null);
        initViews(rootView);
        // Runs the pulse 100 ms after the view is built; it starts from the 0.6 scale that
        // initViews gives the buttons, so they do not jump.
        rootView.postDelayed(new Runnable() {

            @Override
            public void run() {
                MethodTrace.enter(59295);
                pulseViews(rootView.findViewById(ViewIds.box_state_1), rootView.findViewById(ViewIds.box_state_2), rootView
                        .findViewById(ViewIds.box_state_3));
                MethodTrace.exit(59295);
            }
        }, 100);
        MethodTrace.exit(79805);
        return rootView;
    }

    /**
     * Reads "telriLorInfo" and "telriLorStateInfo" from the arguments, the same keys passed on in
     * startSettingActivity. With no state info, or a disabled one, the dialog shows disarm as the
     * current state and no button gets a tag.
     */
    private void initViews(View v) {
        MethodTrace.enter(79806);
        telriLor = (TelriLorDevice) getArguments().getSerializable("telriLorInfo");
        boxStateInfo = (CFG_COMMGLOBAL_INFO) getArguments().getSerializable("telriLorStateInfo");

        PreferenceManager.getDefaultSharedPreferences(getActivity());
        View stateHome = v.findViewById(ViewIds.box_state_1);
        View stateOutdoor = v.findViewById(ViewIds.box_state_2);
        View stateCustom = v.findViewById(ViewIds.box_state_3);

        // The buttons start shrunk to 0.6 so that pulseViews can grow them from that size.
        stateHome.setScaleX(0.6f);
        stateOutdoor.setScaleX(0.6f);
        stateCustom.setScaleX(0.6f);
        stateHome.setScaleY(0.6f);
        stateOutdoor.setScaleY(0.6f);
        stateCustom.setScaleY(0.6f);

        stateCustom.setOnClickListener(this);
        stateHome.setOnClickListener(this);
        stateOutdoor.setOnClickListener(this);
        v.findViewById(ViewIds.setting).setOnClickListener(this);
        v.findViewById(ViewIds.cancle).setOnClickListener(this);

        bodyImage = ((ImageView) v.findViewById(ViewIds.img_3));
        bodyImage.setImageDrawable(getActivity().getResources().getDrawable(DrawableRes2.telrilor_body_model_custom_n));

        ImageView currentStateImg = (ImageView) v.findViewById(ViewIds.current_state_img);
        TextView currentStateText = (TextView) v.findViewById(ViewIds.current_state_text);

        // matchState is 0 when no state was passed, but that case takes the disarm branch below
        // and never reaches the switch.
        final int matchState = boxStateInfo == null ? 0 : boxStateInfo.emCurrentScene;
        if (boxStateInfo == null || !boxStateInfo.bEnable) {
            currentStateImg.setImageResource(DrawableRes2.telrilor_body_model_disarm_h);
            currentStateText.setText(StringIds.telrilor_state_disarm);
        } else {
            // The button for the current scene is relabeled as disarm and tagged; onClick reports
            // 0 for a tagged button. For example, scene 8 tags box_state_3, so tapping it reports
            // 0 while box_state_1 still reports 1.
            switch (matchState) {
                case 1:
                    currentStateImg.setImageResource(DrawableRes2.telrilor_body_model_goout_h);
                    currentStateText.setText(StringIds.telrilor_state_outdoor);
                    ((ImageView) v.findViewById(ViewIds.img_2))
                            .setImageResource(DrawableRes2.telrilor_body_model_disarm_n);
                    ((TextView) v.findViewById(ViewIds.text_2)).setText(StringIds.telrilor_state_disarm);
                    stateOutdoor.setTag(1);
                    break;
                case 2:
                    currentStateImg.setImageResource(DrawableRes2.telrilor_body_model_home_n);
                    currentStateText.setText(StringIds.telrilor_state_indoor);
                    ((ImageView) v.findViewById(ViewIds.img_1))
                            .setImageResource(DrawableRes2.telrilor_body_model_disarm_n);
                    ((TextView) v.findViewById(ViewIds.text_1)).setText(StringIds.telrilor_state_disarm);
                    stateHome.setTag(1);
                    break;
                case 8:
                    currentStateImg
                            .setImageResource(DrawableRes2.telrilor_body_model_custom_n);
                    currentStateText.setText(StringIds.telrilor_state_mystyle);
                    ((ImageView) v.findViewById(ViewIds.img_3))
                            .setImageResource(DrawableRes2.telrilor_body_model_disarm_n);
                    ((TextView) v.findViewById(ViewIds.text_3)).setText(StringIds.telrilor_state_disarm);
                    stateCustom.setTag(1);
                    break;
                // Any other scene value, such as 0, is shown exactly like scene 2, as indoor with
                // box_state_1 tagged.
                default:
                    currentStateImg.setImageResource(DrawableRes2.telrilor_body_model_home_n);
                    currentStateText.setText(StringIds.telrilor_state_indoor);
                    ((ImageView) v.findViewById(ViewIds.img_1))
                            .setImageResource(DrawableRes2.telrilor_body_model_disarm_n);
                    ((TextView) v.findViewById(ViewIds.text_1)).setText(StringIds.telrilor_state_disarm);
                    stateHome.setTag(1);
                    break;
            }
        }
        MethodTrace.exit(79806);
    }

    private void pulseViews(View... v) {
        MethodTrace.enter(79809);
        // Both holders are shared by every animator; each view grows from 0.6 to 1, drops to 0.8
        // and settles at 0.9 over 800 ms.
        PropertyValuesHolder h1 = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1f, 0.8f, 0.9f);
        PropertyValuesHolder h2 = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1f, 0.8f, 0.9f);
        for (View view : v) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, h1, h2).setDuration(800);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }
        MethodTrace.exit(79809);
    }

    private void updateAlarmChannels() {
        MethodTrace.enter(79810);
        // 设置布防通道
        if (!updating && boxStateInfo != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(79476);
                    updating = true;
                    // Assumes stuScense holds at least three scenes; only indices 0 to 2 are
                    // rebuilt.
                    for (int i = 0; i < 3; i++) { // 遍历三种布防状态
                        CFG_SCENE_INFO config = boxStateInfo.stuScense[i];
                        TelriLorHelper.TelriLorMode currentMode = TelriLorHelper.TelriLorMode.HOME;
                        // Scene name 1 maps to OUTSIDE and 8 to CUSTOM; every other value, 2
                        // included, is treated as HOME.
                        switch (config.emName) {
                            case 1:
                                currentMode = TelriLorHelper.TelriLorMode.OUTSIDE;
                                break;
                            case 8:
                                currentMode = TelriLorHelper.TelriLorMode.CUSTOM;
                                break;
                            default:
                                currentMode = TelriLorHelper.TelriLorMode.HOME;
                                break;
                        }
                        LogHelper.d("blue", "Current Mode=" + currentMode, null);
                        // j is both the next write index and the final count, so each scene's list
                        // is packed from index 0.
                        int j = 0;
                        // telriLor and its child list must be non-null here, or this loop throws
                        // on the worker thread.
                        for (AlarmPart part1 : telriLor.getChildDevices()) {// 遍历布防探测器
                            // 匹配开启的探测器添加到通道列表
                            int modeState = part1.getModeState();
                            LogHelper.d("blue", "partname=" + part1.getName() + "partModeState =" + modeState, null);
                            LogHelper.d("blue", "partname=" + part1.getName() + "partType =" + part1.getPartType(), null);
                            // Part types 10 and 11, logged as 24H parts, join every scene whatever
                            // their mode state.
                            if ((part1.getPartType() == 11) || (part1.getPartType() == 10)) {
                                LogHelper.d("blue", "partname=" + part1.getName() + "partType is 24H type", null);
                                config.pnAlarmInChannels[j] = part1.getChannelID();
                                j++;
                            } else if (TelriLorHelper.isAlarmPartEnableInMode(currentMode, modeState)) {
                                LogHelper.d("blue", "partname=" + part1.getName() + "isAlarmPartEnableInMode", null);
                                config.pnAlarmInChannels[j] = part1.getChannelID();
                                j++;
                            }
                        }
                        // Example: children of type 10 on channel 4, an enabled part on channel 7
                        // and a disabled part give pnAlarmInChannels[0]=4, [1]=7 and a count of 2.
                        // Entries past the count keep their old values, and pnAlarmInChannels must
                        // have room for every included part.
                        config.nAlarmInChannelsCount = j;
                        boxStateInfo.stuScense[i] = config;
                    }
                    updating = false;
                    MethodTrace.exit(79476);
                }
            }).start();
        }
        MethodTrace.exit(79810);
    }

    public void setModeListener(ModeSelectListener modeListener) {
        this.modeListener = modeListener;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(79807);
        MethodTrace.trackClick(v);
        // Each mode button starts the channel rebuild and then calls the listener straight away,
        // so the listener can run before the worker thread has finished.
        if (v.getId() == ViewIds.box_state_3) {
            updateAlarmChannels();
            dismiss();
            Object obj = v.getTag();
            if (obj != null) {
                if (modeListener != null) {
                    modeListener.onModeSelected(0);
                }
            } else {
                if (modeListener != null) {
                    modeListener.onModeSelected(3);
                }
            }
        } else if (v.getId() == ViewIds.box_state_1) {
            updateAlarmChannels();
            dismiss();
            Object obj = v.getTag();
            if (obj != null) {
                if (modeListener != null) {
                    modeListener.onModeSelected(0);
                }
            } else {
                if (modeListener != null) {
                    modeListener.onModeSelected(1);
                }
            }
        } else if (v.getId() == ViewIds.box_state_2) {
            updateAlarmChannels();
            dismiss();
            Object obj = v.getTag();
            if (obj != null) {
                if (modeListener != null) {
                    modeListener.onModeSelected(0);
                }
            } else {
                if (modeListener != null) {
                    modeListener.onModeSelected(2);
                }
            }
        } else if (v.getId() == ViewIds.setting) {
            dismiss();
            // The settings screen always opens in HOME mode, whatever the current scene is.
            startSettingActivity(TelriLorHelper.TelriLorMode.HOME);
        } else if (v.getId() == ViewIds.cancle) {
            dismiss();
        }
        MethodTrace.exit(79807);
    }

    private void startSettingActivity(TelriLorHelper.TelriLorMode mode) {
        MethodTrace.enter(79808);
        // Passes mode, state and device under the keys that BoxModeFragment and this dialog read
        // back from their arguments.
        Intent intent = new Intent(getActivity(), BoxModeSettingActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("telriLorStateInfo", boxStateInfo);
        intent.putExtra("telriLorInfo", telriLor);
        startActivity(intent);
        MethodTrace.exit(79808);
    }
}
