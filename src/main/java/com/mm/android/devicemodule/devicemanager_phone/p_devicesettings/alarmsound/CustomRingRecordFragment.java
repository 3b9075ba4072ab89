/*
 * Records a custom alarm sound while the user holds a round button, then lets the user audition or
 * upload it through the presenter. Touch events on the button post messages to a Handler. Message
 * 1298 checks the microphone permission and then starts native capture, 10001 advances the
 * button's ring every 500 ms, and 1297 stops capture. While capture runs, each buffer is appended
 * to audioChunks, and getRecordedBytes joins them into the array that the audition and upload
 * buttons send. The running AnimationDrawable serves as the "recording" flag for the touch, start
 * and stop paths. The RingtoneSelectView callback setRingtone opens CustomRingRenameFragment with
 * the returned file name and config.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.alarmsound;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.lorreno.common.AudioCapture;
import com.lorreno.common.AudioCaptureListener;
import com.mm.android.devicemodule.devicemanager_base.contract.DataPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RingtoneSelectView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.RingtoneUploadPresenter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.CommonTitle;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

public class CustomRingRecordFragment<T extends DataPresenter> extends BaseMvpFragment<T> implements RingtoneSelectView, CommonTitle.OnTitleClickListener, View.OnClickListener, AudioManager.OnAudioFocusChangeListener {

    private ImageView ringImage;
    private ImageView auditionButton;
    private ImageView uploadButton;
    private RingtoneRecordButton recordButton;

    private AnimationDrawable animation;
    private TextView descriptionText;
    private TextView descriptionTipText;

    /**
     * Seconds recorded so far, in 0.5 steps. It is divided by 10 to give the button's 0..1 ring,
     * so one recording lasts at most 10 seconds.
     */
    private float progress;

    /**
     * Buffers from the capture listener, in arrival order. This is null until the first recording
     * and is replaced by a new list at each start, which discards the previous take.
     */
    private List<byte[]> audioChunks;


    static {
        // Loads the native library behind AudioCapture once, when the class is initialised, before
        // any capture call can run.
        System.loadLibrary("AudioCapture");
    }

    /**
     * Uses the looper of the thread that constructs the fragment, so all record control and
     * progress updates run one at a time in message order.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // record button pressed
                case 1298:
                    // Without RECORD_AUDIO this branch only asks for the permission and records
                    // nothing, so the user must press again after granting it.
                    if (!HiPermission.checkPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                        HiPermission.create(getContext())
                                .checkSinglePermission(Manifest.permission.RECORD_AUDIO, new PermissionCallback() {
                                    @Override
                                    public void onClose() {

                                    }

                                    @Override
                                    public void onFinish() {

                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {

                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {

                                    }
                                });
                    } else {
                        // Clears the previous finished colour, the ring and the enabled buttons
                        // before the new take starts.
                        resetUi();
                        startRecording();
                    }
                    break;
                // recording finished
                case 1297:
                    // Cleared here so the next recording's ring starts empty.
                    progress = 0;
                    stopRecording();
                    break;
                // progress tick every 500 ms
                case 10001:
                    // Example: after 20 ticks progress is 10, so temp is 1.0, the button switches
                    // to its finished state, and a stop is posted at once instead of another tick.
                    progress += 0.5;
                    float temp = progress / 10f;
                    recordButton.setProgress(temp);
                    if (progress >= 10) {
                        // Pending ticks and stops are removed first so that only one stop message
                        // is queued.
                        handler.removeMessages(10001);
                        handler.removeMessages(1297);
                        handler.sendEmptyMessage(1297);
                    } else {
                        // This is the Handler's own method, so the next tick is scheduled on this
                        // same handler.
                        sendEmptyMessageDelayed(10001, 500);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The arguments may carry RelateType, which picks the title here. They are later reused as the
     * rename fragment's arguments.
     */
    public static CustomRingRecordFragment newInstance(Bundle args) {
        CustomRingRecordFragment fragment = new CustomRingRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_alarm_sound_record, container, false);
        return view;
    }

    /**
     * A RelateType of "reply", in any case, selects the custom-response title. Any other value or
     * a missing key keeps the record title.
     */
    private String getTitleText() {
        String defaultText = getString(StringIds.device_manager_ring_record_custom);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("RelateType")) {
            defaultText = "reply".equalsIgnoreCase(bundle.getString("RelateType")) ? getString(StringIds.device_detail_custom_response) : defaultText;
        }
        return defaultText;
    }

    @Override
    public void showProgressDialog(int message) {
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtil.d("rlawson", "onAudioFocusChange is enter");
    }

    /**
     * Disabled buttons are also dimmed to half opacity so their state is visible.
     */
    private void setButtonsEnabled(boolean enable) {
        uploadButton.setEnabled(enable);
        auditionButton.setEnabled(enable);
        if (enable) {
            uploadButton.setAlpha(1.0f);
            auditionButton.setAlpha(1.0f);
        } else {
            uploadButton.setAlpha(0.5f);
            auditionButton.setAlpha(0.5f);
        }
    }

    /**
     * Puts url and config into this fragment's own arguments bundle and passes it on, so the
     * rename screen sees the same RelateType. getArguments must be non-null here. This fragment is
     * hidden rather than replaced, so it stays on the back stack under the rename screen.
     */
    private void openRenameFragment(String fileName, RingstoneConfig config) {
        resetUi();
        CustomRingRenameFragment renameFragment = new CustomRingRenameFragment();
        Bundle bundle = getArguments();
        bundle.putString("url", fileName);
        bundle.putSerializable("config", config);
        renameFragment.setArguments(bundle);
        getFragmentManager().beginTransaction().hide(this).add(ViewIds.comment, renameFragment).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Returns the screen to idle: description from the presenter state, audition and upload
     * disabled, tip shown, touch listener attached, and ring cleared. Runs from initView, before
     * each take, and after a take that yielded no bytes.
     */
    private void resetUi() {
        ringImage.setTranslationX(0);
        descriptionText.setText(mPresenter.getState());
        setButtonsEnabled(false);
        descriptionTipText.setVisibility(View.VISIBLE);
        recordButton.setOnTouchListener(touchListener);
        recordButton.reset();
    }

    private void setupTitleBar(View view) {
        ((TextView) view.findViewById(ViewIds.title_center)).setText(getTitleText());
        ImageView imageView = (ImageView) view.findViewById(ViewIds.title_left_image);
        imageView.setOnClickListener(this);
        imageView.setBackgroundResource(DrawableRes2.title_btn_back);
    }

    @Override
    protected void initView(View view) {
        setupTitleBar(view);

        uploadButton = view.findViewById(ViewIds.upload_btn);
        auditionButton = view.findViewById(ViewIds.audition_btn);
        recordButton = (RingtoneRecordButton) view.findViewById(ViewIds.record_btn);
        descriptionText = (TextView) view.findViewById(ViewIds.description_record_ring);
        descriptionTipText = (TextView) view.findViewById(ViewIds.description_record_ring_tip);

        uploadButton.setOnClickListener(this);
        auditionButton.setOnClickListener(this);

        // Besides the visual effect, this drawable's running state tells the touch, start and stop
        // code whether a recording is in progress.
        animation = (AnimationDrawable) getResources().getDrawable(DrawableRes2.animation_alarm_recording);

        ringImage = (ImageView) view.findViewById(ViewIds.ring_img);
        ringImage.setBackground(animation);

        resetUi();
    }

    /**
     * A press while the animation runs is ignored, so capture is not restarted mid-take. A release
     * or cancel drops pending ticks and stops at once. Every event is consumed.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (animation != null && animation.isRunning()) {
                    return true;
                }
                handler.removeMessages(1298);
                handler.sendEmptyMessage(1298);

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                handler.removeMessages(10001);
                handler.removeMessages(1297);
                handler.sendEmptyMessage(1297);
                return true;
            }
            return true;
        }
    };

    /**
     * The animation and the first tick start only if the animation is not already running. The
     * chunk list and capture listener are set up on every call.
     */
    public void startRecording() {
        if (animation != null && !animation.isRunning()) {
            animation.start();
            handler.sendEmptyMessageDelayed(10001, 500);
        }

        audioChunks = new ArrayList<>();
        AudioCapture.create(8000, 16, 0x1A);
        AudioCapture.setListener(new AudioCaptureListener() {
            @Override
            public void onAudioCapture(byte[] data, int i) {
                audioChunks.add(data);
            }
        });
        AudioCapture.start();
    }


    /**
     * Acts only while the animation runs, so repeated stop messages do nothing. A non-empty take
     * shows "record again" and the finished colour. An empty take returns to idle. Capture is
     * stopped after the bytes are read.
     */
    public void stopRecording() {
        if (animation != null && animation.isRunning()) {
            animation.stop();
            byte[] bytes = getRecordedBytes();
            if (bytes != null && bytes.length > 0) {
                showRecordAgain();
                recordButton.setFinishedState();
            } else {
                resetUi();
            }
            AudioCapture.stop();
        }
    }

    private void showRecordAgain() {
        descriptionText.setText(getResources().getString(StringIds.device_manager_ring_record_again));
        setButtonsEnabled(true);
    }

    @Override
    protected void initData() {
        mPresenter.dispatchIntentData(getActivity().getIntent());//设置数据请求所需的参数
        descriptionText.setText(mPresenter.getState());
    }

    /**
     * Back pops the back stack when it holds more than one entry and otherwise finishes the
     * activity. Upload passes the joined bytes to sendData and audition passes them to
     * receiveData. Both do nothing when there is no recording or it is empty.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            if (getFragmentManager().getBackStackEntryCount() > 1) {
                getFragmentManager().popBackStack();
            } else {
                getActivity().finish();
            }
        } else if (id == ViewIds.upload_btn) {
            byte[] data = getRecordedBytes();
            LogUtil.d("rlawson", "onClick upload_btn:" + data);
            if (data == null || data.length <= 0) {
                return;
            }
            ((DataPresenter) mPresenter).sendData(data);
        } else if (id == ViewIds.audition_btn) {
            byte[] data2 = getRecordedBytes();
            if (data2 == null || data2.length <= 0) {
                return;
            }
            LogUtil.d("rlawson", "onClick audition_btn:" + data2 + "--" + data2.length);
            ((DataPresenter) mPresenter).receiveData(data2);
        }
    }


    @Override
    protected void initPresenter() {
        // The unchecked cast requires T to accept a RingtoneUploadPresenter.
        mPresenter = (T) new RingtoneUploadPresenter(this);
    }

    /**
     * Position 0 uses the same back behaviour as the back image in onClick.
     */
    @Override
    public void onCommonTitleClick(int position) {
        switch (position) {
            case 0:
                if (getFragmentManager().getBackStackEntryCount() > 1) {
                    getFragmentManager().popBackStack();
                } else {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void showRingtoneList() {
        // The dialog cannot be cancelled, so confirming, which finishes the activity, is the only
        // way out.
        new CommonAlertDialogWithTitle.Builder(getActivity())
                .setTile(StringIds.emap_save_success)
                .setCancelable(false)
                .setMessage(StringIds.device_module_save_alarm_sound_tip)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialogWithTitle.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialogWithTitle dialog, int which) {
                        getActivity().finish();
                    }
                })
                .show();
    }

    @Override
    public void setRingtone(String fileName, RingstoneConfig config) {
        openRenameFragment(fileName, config);
    }

    @Override
    public void onDestroy() {
        // Stops capture and removes every pending message, so no tick or stop reaches the views
        // after the fragment is destroyed.
        AudioCapture.stop();
        handler.removeCallbacksAndMessages(null);
        progress = 0;
        super.onDestroy();
        mPresenter.startRecord();
    }


    /**
     * Works in two passes: it sums the chunk lengths, then copies each chunk at its running
     * offset. Example: chunks of 320 and 160 bytes give a 480-byte array with the second chunk at
     * offset 320. It returns null before any recording and an empty array if capture delivered
     * nothing.
     */
    public byte[] getRecordedBytes() {
        if (audioChunks == null) return null;
        int totalLength = 0;
        for (byte[] chunk : audioChunks) {
            totalLength += chunk.length;
        }

        byte[] all = new byte[totalLength];
        int offset = 0;
        for (byte[] chunk : audioChunks) {
            System.arraycopy(chunk, 0, all, offset, chunk.length);
            offset += chunk.length;
        }

        return all;
    }
}
