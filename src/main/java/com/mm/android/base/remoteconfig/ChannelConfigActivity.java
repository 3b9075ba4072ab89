/*
 * Shows and edits the video encoding settings of one device channel, for either its main or its
 * extra stream, and passes each change to the EncodeConfigManager singleton. Device, channel names
 * and the starting channel come from the launching intent. The cached encode info and capabilities
 * come from the manager, and showChannelConfig draws them into the form. Option rows open
 * CommonSpinnerActivity and the channel row opens ChannelChooseActivity; onActivityResult turns
 * their answers into manager calls. Channel, encode mode, resolution and frame rate changes show a
 * progress dialog and are answered in onEncodeConfigResult, which stores the new data and redraws;
 * a save is answered in onEncodeStateChanged.
 */
package com.mm.android.base.remoteconfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.deposit.AppUtils;
import app.deposit.ErrorMessageHelper;

import com.company.NetSDK.CFG_ENCODE_INFO;
import com.company.NetSDK.CFG_VIDEOENC_OPT;
import com.company.NetSDK.CFG_VIDEO_FORMAT;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.ChannelChooseActivity;
import com.mm.android.base.views.CommonSpinnerActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.params.EncodeCapOption;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.buss.cctv.encode.DHResolutionTable;
import com.mm.buss.cctv.encode.EncodeUtils;

import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Handles clicks for every row and also receives the manager's callbacks. mainStream, channelIndex
 * and the *Index fields hold what is selected now. A null encodeInfo means no configuration is
 * loaded, and most actions then return early.
 */
public class ChannelConfigActivity extends BaseActivity implements View.OnClickListener,
        EncodeConfigManager.EncodeConfigListener {
    /**
     * Request codes that tell onActivityResult which child activity answered.
     */
    private static final int REQ_CHOOSE_CHANNEL = 0x0064;
    private static final int REQ_ITEM_SPINNER = 0x0076;

    // event ids passed to and returned from CommonSpinnerActivity
    private static final int EVENT_ENCODE_MODE = 108;
    private static final int EVENT_RESOLUTION = 110;
    private static final int EVENT_FRAMERATE = 112;
    private static final int EVENT_BITRATE_CONTROL = 114;
    private static final int EVENT_QUALITY = 116;

    /**
     * Looked up by the "deviceId" extra in initData; stays null when no device has that id.
     */
    private Device device;
    /**
     * Zero-based position in channelNames and channelDisplayNames. It is set from the
     * "chooseChannel" extra and later from the channel chooser.
     */
    private int channelIndex = 0;
    /**
     * Written only by showChannelConfig and passed to every manager setter, so edits apply to the
     * stream on screen.
     */
    private boolean mainStream = false;
    /**
     * Set just before saveEncodeInfoAsync and cleared in onEncodeStateChanged, so a second tap on
     * save is ignored while a save is running.
     */
    private boolean saving = false;

    private ImageView videoEnableButton, audioEnableButton;
    private TextView tabMain, tabSub;
    private ClearPasswordEditText channelNameText, bitrateText;
    private TextView channelText, encodeModeText, resolutionText, bitrateControlText, qualityText, framerateText;
    private View channelLabel, encodeModeLabel, resolutionLabel, bitrateLabel, qualityLabel, bitrateControlLabel,
            videoEnableLabel, framerateLabel;

    /**
     * Replaced on every onEncodeConfigResult; resetConfigViews sets it back to null when loading
     * fails.
     */
    private CFG_ENCODE_INFO encodeInfo;
    private EncodeCapabilities encodeCapabilities;
    /**
     * Labels shown for channels, kept parallel to channelNames by loadChannelNames.
     */
    private List<String> channelDisplayNames = new ArrayList<>();
    /**
     * Names from ChannelManager; switchStream writes the edited name back here so it survives a
     * redraw.
     */
    private List<String> channelNames;
    /**
     * The resolution and encode mode lists are replaced by the capability lists in
     * showChannelConfig, and framerateList is rebuilt there as 1..FPSMax.
     */
    private List<String> resolutionList = new ArrayList<>();
    private List<Integer> framerateList = new ArrayList<>();
    private List<String> encodeModeList = new ArrayList<>();
    private List<String> bitrateControlList = new ArrayList<>();
    private List<String> qualityList = new ArrayList<>();

    /**
     * Positions of the current values in the option lists; showOptionSpinner sends them as the
     * preselected item.
     */
    private int encodeModeIndex;
    private int resolutionIndex;
    private int framerateIndex;
    private int bitrateControlIndex;
    private int qualityIndex;

    public ChannelConfigActivity() {
        MethodTrace.enter(562);
        MethodTrace.exit(562);
    }

    /**
     * Used by both the back key and the left title button. It releases the manager before
     * finishing and always returns RESULT_CANCELED, even after a successful save.
     */
    private void exitActivity() {
        MethodTrace.enter(567);
        EncodeConfigManager.getInstance().release();
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
        MethodTrace.exit(567);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(566);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CHOOSE_CHANNEL) {
            if (resultCode == RESULT_OK) {
                // The new channel's config arrives later in onEncodeConfigResult, which hides this
                // dialog.
                showProgressDialog(R.string.common_msg_get_cfg, false);
                // The chooser returns a zero-based channel index under "channelNum"; it defaults
                // to 0 when absent.
                channelIndex = data.getIntExtra("channelNum", 0);
                // Reloaded so the labels show names saved in ChannelManager, for example after a
                // save renamed a channel.
                loadChannelNames();

                channelText.setText(channelDisplayNames.get(channelIndex));
                channelNameText.setText(channelNames.get(channelIndex));

                EncodeConfigManager.getInstance().getEncodeConfigAsync(device, channelIndex);
            }
        } else if (requestCode == REQ_ITEM_SPINNER) {
            if (resultCode == RESULT_OK) {
                // The spinner echoes back the eventId it was given, which says which list
                // selectedIndex refers to. Only the first selected id is used, and an unknown
                // eventId falls through the switch with no effect.
                int eventId = data.getIntExtra("eventId", 0);
                int selectedIndex = data.getIntegerArrayListExtra("item_selected_ids").get(0);
                switch (eventId) {
                    case EVENT_ENCODE_MODE:
                        setEncodeMode(selectedIndex);
                        break;
                    case EVENT_RESOLUTION:
                        setResolution(selectedIndex);
                        break;
                    case EVENT_FRAMERATE:
                        setFramerate(selectedIndex);
                        break;
                    case EVENT_BITRATE_CONTROL:
                        setBitrateControl(selectedIndex);
                        break;
                    case EVENT_QUALITY:
                        setImageQuality(selectedIndex);
                        break;
                }
            }
        }
        MethodTrace.exit(566);
    }

    // 设置分辨率
    private void setResolution(int index) {
        MethodTrace.enter(584);
        showProgressDialog(R.string.common_msg_get_cfg, false);
        String resolutionName = resolutionList.get(index);
        EncodeConfigManager.getInstance().setResolution(device, channelIndex, mainStream, resolutionName);
        MethodTrace.exit(584);
    }

    /**
     * framerateList holds 1..FPSMax in order, so index i gives i + 1 fps; for example index 24
     * sends 25.
     */
    private void setFramerate(int index) {
        MethodTrace.enter(586);
        showProgressDialog(R.string.common_msg_get_cfg, false);
        int framerate = framerateList.get(index);
        EncodeConfigManager.getInstance().setFrameRate(device, channelIndex, mainStream, framerate);
        MethodTrace.exit(586);
    }

    // 设置画面质量
    private void setImageQuality(int index) {
        MethodTrace.enter(588);
        qualityIndex = index;
        EncodeConfigManager.getInstance().setImageQuality(mainStream, index);
        qualityText.setText(qualityList.get(index));
        MethodTrace.exit(588);
    }

    // 设置码流控制
    private void setBitrateControl(int index) {
        MethodTrace.enter(587);
        bitrateControlIndex = index;
        EncodeConfigManager.getInstance().setBitRateControl(mainStream, index);
        bitrateControlText.setText(bitrateControlList.get(index));
        if (index == 0) {
            setQualityVisible(false);
        } else {
            setQualityVisible(true);
        }
        MethodTrace.exit(587);
    }

    // 设置压缩模式
    private void setEncodeMode(int index) {
        MethodTrace.enter(582);
        showProgressDialog(R.string.common_msg_get_cfg, false);
        String compression = encodeModeList.get(index);
        EncodeConfigManager.getInstance().setCompression(device, channelIndex, mainStream, compression);
        MethodTrace.exit(582);
    }

    // 显示主码流/辅码流通道参数
    private void showChannelConfig(boolean isMainStream, int channel) {
        MethodTrace.enter(578);
        if (encodeInfo == null) {
            resetConfigViews();
            MethodTrace.exit(578);
            return;
        }

        // 显示通道名称
        channelText.setText(channelDisplayNames.get(channelIndex));
        channelNameText.setText(channelNames.get(channelIndex));

        // 主码流/辅码流参数
        CFG_VIDEOENC_OPT encConfig = null;
        EncodeCapOption encCaps = null;
        if (isMainStream) { // 主码流
            videoEnableLabel.setVisibility(View.GONE);

            encConfig = encodeInfo.stuMainStream[0];
            encCaps = encodeCapabilities.mainFormat[0];

            tabMain.setSelected(true);
            tabSub.setSelected(false);
            mainStream = true;
        } else { // 辅码流
            // The video switch row is shown only for the extra stream.
            videoEnableLabel.setVisibility(View.VISIBLE);

            encConfig = encodeInfo.stuExtraStream[0];
            encCaps = encodeCapabilities.extraFormat[0];

            tabMain.setSelected(false);
            tabSub.setSelected(true);
            mainStream = false;
        }

        // 编码模式
        encodeModeList = encCaps.VideoCompressionTypes;
        String encodeMode = "";
        if (encodeModeList.contains(EncodeUtils.codecNames[encConfig.stuVideoFormat.emCompression])) {
            int index = encodeModeList.indexOf(EncodeUtils.codecNames[encConfig.stuVideoFormat.emCompression]);
            encodeModeIndex = index;
            encodeMode = encodeModeList.get(index);
        }
        // For H.264, or when no codec matched, the H.264 profile name is tried. h264ProfileNames
        // is indexed by emProfile - 1, so profile value 1 maps to entry 0, and a match replaces
        // the shown mode.
        if (encodeMode.equals("") || encodeMode.equals("H.264")) {
            CFG_VIDEO_FORMAT videoFormat = encConfig.stuVideoFormat;
            if (videoFormat.abProfile
                    && encodeModeList.contains(EncodeUtils.h264ProfileNames[videoFormat.emProfile - 1])) {
                int index = encodeModeList.indexOf(EncodeUtils.h264ProfileNames[encConfig.stuVideoFormat.emProfile - 1]);
                encodeModeIndex = index;
                encodeMode = encodeModeList.get(index);
            }
        }
        encodeModeText.setText(encodeMode);

        // 视频、音频开关
        boolean videoEnable = encConfig.bVideoEnable;
        boolean audioEnable = encConfig.bAudioEnable;
        videoEnableButton.setSelected(videoEnable);
        if (!videoEnable) {
            audioEnableButton.setSelected(false);
            audioEnableButton.setEnabled(false);
        } else {
            audioEnableButton.setSelected(audioEnable);
            audioEnableButton.setEnabled(true);
        }

        // 分辨率
        resolutionList = encCaps.VideoResolutionTypes;
        String resolutionIconText = DHResolutionTable.nameOfResolution(encConfig.stuVideoFormat.nWidth, encConfig.stuVideoFormat.nHeight);
        resolutionIndex = 0;
        for (int i = 0; i < resolutionList.size(); i++) {
            if (resolutionList.get(i).equals(resolutionIconText)) {
                resolutionIndex = i;
                break;
            }
        }
        resolutionText.setText(resolutionList.get(resolutionIndex));

        // 帧率
        framerateList.clear();
        int maxFramerate = encCaps.FPSMax;
        for (int i = 1; i <= maxFramerate; i++) {
            framerateList.add(Integer.valueOf(i));
        }
        int framerate = encConfig.stuVideoFormat.nFrameRate;
        if (framerate > maxFramerate) {
            framerate = maxFramerate;
        }
        framerateIndex = framerate - 1;
        framerateText.setText(String.valueOf(framerate));

        // 码流控制
        bitrateControlIndex = encConfig.stuVideoFormat.emBitRateControl;
        if (encodeMode.equals("MJPEG")) {
            setQualityVisible(false);
            bitrateControlList = Arrays.asList(getResources().getStringArray(R.array.remote_chn_bit_rate_type)[0]);
            bitrateControlIndex = 0;
        } else {
            setQualityVisible(true);
            bitrateControlList = Arrays.asList(getResources().getStringArray(R.array.remote_chn_bit_rate_type));
        }
        if (bitrateControlIndex == 0) {
            setQualityVisible(false);
        }
        bitrateControlText.setText(bitrateControlList.get(bitrateControlIndex));

        // 画面质量
        qualityIndex = (encConfig.stuVideoFormat.emImageQuality - 1);
        qualityIndex = qualityIndex > qualityList.size() - 1 ? (qualityList.size() - 1) : qualityIndex;
        qualityIndex = qualityIndex >= 0 ? qualityIndex : 0;
        qualityText.setText(qualityList.get(qualityIndex));

        // 比特率
        int bitrate = encConfig.stuVideoFormat.nBitRate;
        int bitrateMin = encCaps.BitRateMin;
        int bitrateMax = encCaps.BitRateMax;
        bitrate = bitrate < bitrateMin ? bitrateMin : bitrate;
        bitrate = bitrate <= bitrateMax ? bitrate : bitrateMax;
        bitrateText.setText(String.valueOf(bitrate));
        MethodTrace.exit(578);
    }

    /**
     * Builds the option titles and a single preselected index for the tapped row, then opens the
     * spinner under REQ_ITEM_SPINNER. The eventId is sent so the result can be routed back.
     */
    private void showOptionSpinner(int viewId) {
        MethodTrace.enter(602);
        if (encodeInfo == null) {
            MethodTrace.exit(602);
            return;
        }

        List<String> optionNames = new ArrayList<>();
        List<Integer> selectedIndex = new ArrayList<>();
        int eventId = 0;
        switch (viewId) {
            case R.id.encode_mode_lable:
                selectedIndex.add(encodeModeIndex);
                optionNames.addAll(encodeModeList);
                eventId = EVENT_ENCODE_MODE;
                break;
            case R.id.resolution_lable:
                selectedIndex.add(resolutionIndex);
                optionNames.addAll(resolutionList);
                eventId = EVENT_RESOLUTION;
                break;
            case R.id.framerate_lable:
                // Frame rates are shown as strings, in the same order as framerateList, so a
                // returned index maps straight back to a rate.
                selectedIndex.add(framerateIndex);
                List<String> framerateName = new ArrayList<>();
                for (Integer framerate : framerateList) {
                    framerateName.add(String.valueOf(framerate));
                }
                optionNames.addAll(framerateName);
                eventId = EVENT_FRAMERATE;
                break;
            case R.id.bitrate_control_lable:
                selectedIndex.add(bitrateControlIndex);
                optionNames.addAll(bitrateControlList);
                eventId = EVENT_BITRATE_CONTROL;
                break;
            case R.id.quality_lable:
                selectedIndex.add(qualityIndex);
                optionNames.addAll(qualityList);
                eventId = EVENT_QUALITY;
                break;
            default:
                break;
        }

        Intent intent = new Intent();
        // These casts hold because both lists are created as ArrayList above.
        intent.putStringArrayListExtra("item_titles", (ArrayList<String>) optionNames);
        intent.putIntegerArrayListExtra("item_selected_ids", (ArrayList<Integer>) selectedIndex);
        intent.putExtra("eventId", eventId);
        intent.setClass(this, CommonSpinnerActivity.class);
        startActivityForResult(intent, REQ_ITEM_SPINNER);
        MethodTrace.exit(602);
    }

    /**
     * Clears encodeInfo so guarded actions stop, then empties the fields and shows a load-failed
     * toast. The channel name is restored from channelNames rather than cleared.
     */
    private void resetConfigViews() {
        MethodTrace.enter(573);
        encodeInfo = null;
        channelNameText.setText(channelNames.get(channelIndex));

        encodeModeList.clear();
        encodeModeText.setText("");

        videoEnableButton.setSelected(false);
        audioEnableButton.setSelected(false);

        resolutionList.clear();
        resolutionText.setText("");
        framerateList.clear();
        framerateText.setText("");

        bitrateText.setText("");
        Toast.makeText(this, getString(R.string.common_msg_get_cfg_failed), Toast.LENGTH_LONG).show();
        MethodTrace.exit(573);
    }

    /**
     * Stores the typed channel name and checks the bit rate of the stream being left before
     * drawing the other one. An invalid bit rate keeps the current stream, and a valid one is
     * passed to the manager.
     */
    private void switchStream() {
        MethodTrace.enter(592);
        if (encodeInfo == null) {
            MethodTrace.exit(592);
            return;
        }

        // showChannelConfig sets the name box from channelNames, so the typed text must be saved
        // first or it would be lost.
        channelNames.set(channelIndex, channelNameText.getText().toString().trim());
        if (!validateBitRate(mainStream)) {
            MethodTrace.exit(592);
            return;
        }

        showChannelConfig(!mainStream, channelIndex);
        MethodTrace.exit(592);
    }

    /**
     * Rebuilds the display labels from ChannelManager's names. Locale.US keeps the digits ASCII;
     * for example i = 0 gives the remote_chn_num text followed by " 01".
     */
    private void loadChannelNames() {
        MethodTrace.enter(570);
        channelNames = ChannelManager.instance().getNormalChannelNamesByDid(device.getId());
        channelDisplayNames.clear();
        for (int i = 0; i < channelNames.size(); i++) {
            String str = String.format(Locale.US, " %02d", i + 1);
            channelDisplayNames.add(i, getString(R.string.remote_chn_num) + str);
        }
        MethodTrace.exit(570);
    }

    /**
     * Passes the labels and the current index as the single checked entry; the choice returns as
     * "channelNum" in onActivityResult.
     */
    private void openChannelChooser() {
        MethodTrace.enter(590);
        String[] chlNames = new String[channelDisplayNames.size()];
        channelDisplayNames.toArray(chlNames);
        int[] checked = {channelIndex};

        Intent intent = new Intent();
        intent.putExtra("type", REQ_CHOOSE_CHANNEL);
        intent.putExtra("channelNames", chlNames);
        intent.putExtra("usefulChannel", checked);
        intent.setClass(this, ChannelChooseActivity.class);
        this.startActivityForResult(intent, REQ_CHOOSE_CHANNEL);
        this.overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.exit(590);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(604);
        MethodTrace.trackClick(v);
        switch (v.getId()) {
            case R.id.channel_lable: // 当前通道
                openChannelChooser();
                break;
            case R.id.encode_mode_lable: // 编码模式
            case R.id.resolution_lable: // 分辨率
            case R.id.framerate_lable: // 帧率
            case R.id.bitrate_control_lable: // 码流控制
            case R.id.quality_lable: // 画质
                showOptionSpinner(v.getId());
                break;

            case R.id.tab_main: // 主码流
                // Each tab only switches when the other stream is shown, so tapping the active tab
                // does nothing.
                if (!mainStream) {
                    switchStream();
                }
                break;
            case R.id.tab_sub: // 辅码流
                if (mainStream) {
                    switchStream();
                }
                break;

            case R.id.video_enable_btn: // 视频
                toggleVideo();
                break;

            case R.id.audio_enable_btn: // 音频
                toggleAudio();
                break;

            case R.id.title_left_image: // left
                exitActivity();
                break;
            case R.id.title_right_image: // right
                if (saving) { // 正在保存，不能操作
                    MethodTrace.exit(604);
                    return;
                }
                if (encodeInfo == null) {
                    MethodTrace.exit(604);
                    return;
                }
                // Bit rate is checked first, and a valid one is passed to the manager. A bad bit
                // rate short-circuits, so the channel name is then not checked.
                if (!validateBitRate(mainStream) || !validateChannelName()) {
                    MethodTrace.exit(604);
                    return;
                }
                saving = true;
                showProgressDialog(R.string.common_msg_save_cfg, false);
                // The trimmed name is passed next to encodeInfo, which holds the other edits; the
                // answer comes in onEncodeStateChanged.
                EncodeConfigManager.getInstance().saveEncodeInfoAsync(device, channelIndex,
                        channelNameText.getText().toString().trim(), encodeInfo);

                break;
            default:
                break;
        }
        MethodTrace.exit(604);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(563);
        // initData must run before initViews, which reads device and the channel lists.
        AppUtils.createSnapshotDirs(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_config);

        initData();
        initViews();
        MethodTrace.exit(563);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(564);
        // The back key is consumed and goes through exitActivity, so the manager is released just
        // as with the title button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
            MethodTrace.exit(564);
            return true;
        }
        boolean handled = super.onKeyDown(keyCode, event);
        MethodTrace.exit(564);
        return handled;
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(565);
        super.onResume();
        // The listener is registered on each resume, so the manager's callbacks reach this
        // instance.
        EncodeConfigManager.getInstance().setListener(this);
        MethodTrace.exit(565);
    }

    /**
     * Reads the launch extras and takes cached encode info and capabilities from the manager.
     * Names from the intent are first written to ChannelManager and then read back, so both name
     * lists come from the same store. It returns early when the device or the name list is
     * missing.
     */
    private void initData() {
        MethodTrace.enter(568);
        int deviceId = getIntent().getIntExtra("deviceId", -1);
        device = DeviceManager.instance().getDeviceByID(deviceId);
        if (device == null) {
            MethodTrace.exit(568);
            return;
        }

        encodeInfo = EncodeConfigManager.getInstance().getEncodeInfo();
        encodeCapabilities = EncodeConfigManager.getInstance().getCapabilities();

        channelNames = getIntent().getStringArrayListExtra("channelNames");
        if (channelNames == null) {
            MethodTrace.exit(568);
            return;
        }

        // An empty name list leaves ChannelManager's stored names unchanged.
        if (channelNames.size() > 0) {
            ChannelManager.instance().updateChannelNames(device.getId(), channelNames.toArray(new String[channelNames.size()]));
        }
        loadChannelNames();

        // The full list is the default until showChannelConfig narrows it for MJPEG.
        bitrateControlList = Arrays.asList(getResources().getStringArray(R.array.remote_chn_bit_rate_type));
        qualityList = Arrays.asList(getResources().getStringArray(R.array.remote_img_quality));

        channelIndex = getIntent().getIntExtra("chooseChannel", 0);
        MethodTrace.exit(568);
    }

    private void initViews() {
        MethodTrace.enter(572);
        TextView titleCenter = (TextView) findViewById(R.id.title_center);
        titleCenter.setText(device.getDeviceName());

        // left button
        ImageView imageViewLeft = (ImageView) findViewById(R.id.title_left_image);
        imageViewLeft.setBackgroundResource(R.drawable.title_btn_back);
        imageViewLeft.setOnClickListener(this);

        // right image
        ImageView imageViewRight = (ImageView) findViewById(R.id.title_right_image);
        imageViewRight.setBackgroundResource(R.drawable.title_save_btn);
        imageViewRight.setVisibility(View.VISIBLE);
        imageViewRight.setOnClickListener(this);

        channelLabel = findViewById(R.id.channel_lable);
        channelText = (TextView) findViewById(R.id.channel_text);
        channelNameText = (ClearPasswordEditText) findViewById(R.id.channel_name_text);
        channelNameText.setNeedEye(false);
        channelNameText.clearFocus();

        tabMain = (TextView) findViewById(R.id.tab_main);
        tabSub = (TextView) findViewById(R.id.tab_sub);

        encodeModeLabel = findViewById(R.id.encode_mode_lable);
        encodeModeText = (TextView) findViewById(R.id.encode_mode_text);
        videoEnableButton = (ImageView) findViewById(R.id.video_enable_btn);
        audioEnableButton = (ImageView) findViewById(R.id.audio_enable_btn);

        resolutionLabel = findViewById(R.id.resolution_lable);
        resolutionText = (TextView) findViewById(R.id.resolution_text);

        framerateLabel = findViewById(R.id.framerate_lable);
        framerateText = (TextView) findViewById(R.id.framerate_text);

        bitrateControlLabel = findViewById(R.id.bitrate_control_lable);
        bitrateControlText = (TextView) findViewById(R.id.bitrate_control_text);

        qualityLabel = findViewById(R.id.quality_lable);
        qualityText = (TextView) findViewById(R.id.quality_text);

        bitrateLabel = findViewById(R.id.bitrate_lable);
        bitrateText = (ClearPasswordEditText) findViewById(R.id.bitrate_text);
        bitrateText.setNeedEye(false);

        videoEnableLabel = findViewById(R.id.video_enable_lable);

        channelLabel.setOnClickListener(this);

        tabMain.setOnClickListener(this);
        tabSub.setOnClickListener(this);

        encodeModeLabel.setOnClickListener(this);

        videoEnableButton.setOnClickListener(this);
        audioEnableButton.setOnClickListener(this);

        resolutionLabel.setOnClickListener(this);
        framerateLabel.setOnClickListener(this);
        bitrateControlLabel.setOnClickListener(this);
        qualityLabel.setOnClickListener(this);

        // The first draw shows the extra stream for the current channelIndex.
        showChannelConfig(false, 0);
        MethodTrace.exit(572);
    }

    private void setQualityVisible(boolean b) {
        MethodTrace.enter(580);
        // GONE rather than INVISIBLE, so the layout closes the gap left by the quality row.
        if (!b) {
            qualityLabel.setVisibility(View.GONE);
        } else {
            qualityLabel.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(580);
    }

    // 验证视频码率
    private boolean validateBitRate(Boolean isMainStream) {
        MethodTrace.enter(594);
        if (bitrateText.getText().toString() == null
                || bitrateText.getText().toString().trim().length() <= 0) {
            showToast(getString(R.string.remote_chn_bit_rate_not_null), Toast.LENGTH_SHORT);
            bitrateText.requestFocus();
            MethodTrace.exit(594);
            return false;
        }

        if (encodeCapabilities == null || encodeInfo == null) {
            MethodTrace.exit(594);
            return false;
        }

        EncodeCapOption encCaps;
        if (isMainStream) {
            encCaps = encodeCapabilities.mainFormat[0];
        } else {
            encCaps = encodeCapabilities.extraFormat[0];
        }

        // While the bit rate row is hidden, the text is accepted without parsing.
        if (bitrateLabel.getVisibility() == View.GONE) {
            MethodTrace.exit(594);
            return true;
        }

        try {
            // Text such as "abc" makes Integer.valueOf throw NumberFormatException, which is
            // caught below and shown as error 20001.
            int bitrate = Integer.valueOf(bitrateText.getText().toString().trim());
            int bitrateMin = encCaps.BitRateMin;
            int bitrateMax = encCaps.BitRateMax;

            String bitrateRangeMsg = "";
            bitrateRangeMsg += getString(R.string.remote_chn_bit_rate_range);
            bitrateRangeMsg += " ";
            bitrateRangeMsg += bitrateMin;
            bitrateRangeMsg += "~";
            bitrateRangeMsg += bitrateMax;

            // Both limits are inclusive; for example, with a range of 32~8192, both 32 and 8192
            // pass.
            if (bitrate > bitrateMax || bitrate < bitrateMin) {
                showToast(bitrateRangeMsg, Toast.LENGTH_SHORT);
                bitrateText.requestFocus();
                MethodTrace.exit(594);
                return false;
            } else {
                EncodeConfigManager.getInstance().setBitRate(mainStream, bitrate);
            }
        } catch (Exception e) {
            showToast(ErrorMessageHelper.getErrorMessage(20001, this), Toast.LENGTH_SHORT);
            bitrateText.requestFocus();
            MethodTrace.exit(594);
            return false;
        }

        MethodTrace.exit(594);
        return true;
    }

    /**
     * Rejects empty trimmed text, text that AppUtils.isNameValid refuses, and trimmed text over 64
     * bytes in UTF-8. For example, 22 CJK characters of 3 bytes each make 66 bytes and are
     * rejected, while 64 ASCII letters pass.
     */
    private boolean validateChannelName() {
        MethodTrace.enter(596);
        if (channelNameText.getText().toString() == null
                || channelNameText.getText().toString().trim().length() <= 0) {
            showToast(R.string.remote_chn_chn_name_null, Toast.LENGTH_SHORT);
            channelNameText.requestFocus();
            MethodTrace.exit(596);
            return false;
        }
        try {
            if (!AppUtils.isNameValid(channelNameText.getText().toString())) {
                showToast(R.string.common_name_invalid, Toast.LENGTH_SHORT);
                channelNameText.requestFocus();
                MethodTrace.exit(596);
                return false;
            }

            int channelNameLen = channelNameText.getText().toString().trim()
                    .getBytes("utf-8").length;
            if (channelNameLen > 64) {
                showToast(R.string.remote_chn_chn_name_too_long, Toast.LENGTH_SHORT);
                channelNameText.requestFocus();
                MethodTrace.exit(596);
                return false;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        MethodTrace.exit(596);
        return true;
    }

    @Override
    public void onEncodeConfigWithDays(int err, CFG_ENCODE_INFO encodeInfo,
                                       EncodeCapabilities encodeCapabilities, VideoStandar video, ArrayList<String> listDay) {
    }

    /**
     * Answers loads and device round-trip setters. When the activity is finishing it only hides
     * the dialog. A zero result redraws the stream already shown; any other result clears the form
     * and adds a fetch-failed toast.
     */
    @Override
    public void onEncodeConfigResult(int result, CFG_ENCODE_INFO encodeInfo,
                                     EncodeCapabilities encodeCapabilities, VideoStandar video) {
        MethodTrace.enter(605);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(605);
            return;
        }

        this.encodeInfo = encodeInfo;
        this.encodeCapabilities = encodeCapabilities;

        if (result == 0) {
            showChannelConfig(mainStream, channelIndex);
        } else {
            resetConfigViews();
            showToast(ErrorMessageHelper.getErrorMessage(20003, this), Toast.LENGTH_SHORT);
        }

        hindProgressDialog();
        MethodTrace.exit(605);
    }

    @Override
    public void onEncodeStatusChanged(int msg) {

    }

    /**
     * Turning video off also clears and disables audio. Turning it on again enables the audio
     * button but leaves it off.
     */
    private void toggleVideo() {
        MethodTrace.enter(597);
        if (encodeInfo == null) {
            MethodTrace.exit(597);
            return;
        }
        boolean videoenable = !videoEnableButton.isSelected();
        videoEnableButton.setSelected(videoenable);
        if (!videoenable) {
            audioEnableButton.setSelected(false);
            audioEnableButton.setEnabled(false);
        } else {
            audioEnableButton.setEnabled(true);
        }
        EncodeConfigManager.getInstance().setVideoEnable(mainStream, videoenable);
        MethodTrace.exit(597);
    }

    /**
     * A disabled view does not deliver clicks, so this runs only while video is on.
     */
    private void toggleAudio() {
        MethodTrace.enter(598);
        if (encodeInfo == null) {
            MethodTrace.exit(598);
            return;
        }
        boolean audioenable = !audioEnableButton.isSelected();
        audioEnableButton.setSelected(audioenable);
        EncodeConfigManager.getInstance().setAudioEnable(mainStream, audioenable);
        MethodTrace.exit(598);
    }

    @Override
    public void onEncodeStateChanged(int err) {
        MethodTrace.enter(606);
        hindProgressDialog();
        if (isFinishing()) {
            MethodTrace.exit(606);
            return;
        }

        if (err == 0) {
            ChannelManager.instance().updateChannelName(channelNameText.getText().toString().trim(), device.getId(), channelIndex);
            loadChannelNames();
            showToast(R.string.common_msg_save_cfg_success, 20000);
        } else if (err == -2147483623) { // no permission
            showToast(getString(R.string.common_msg_no_permission)
                    + ","
                    + ErrorMessageHelper.getErrorMessage(20003, this),
                    Toast.LENGTH_SHORT);
        } else {
            showToast(ErrorMessageHelper.getErrorMessage(20004, this),
                    Toast.LENGTH_SHORT);
        }
        saving = false;
        MethodTrace.exit(606);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }
}
