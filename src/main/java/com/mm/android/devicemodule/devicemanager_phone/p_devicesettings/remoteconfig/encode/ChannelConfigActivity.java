/*
 * Shows and edits the video encoding settings of one device channel, for either its main or its
 * extra stream, and saves them to the device. Startup reads the device, the encoding info and the
 * capabilities from the shared EncodeConfigManager singleton, and then draws the extra stream.
 * Picks from option lists return through onActivityResult and are passed on to the manager.
 * Compression, resolution and frame-rate changes wait for the manager to call back
 * onEncodeInfoChanged, which redraws the screen. Saving calls setEncodeInfo, and onStreamStopped
 * reports the result and also stores the channel name locally.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.encode;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.strings.ArrayResIds;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_ENCODE_INFO;
import com.company.NetSDK.CFG_VIDEOENC_OPT;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.ChannelChooseActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.CommonSpinnerActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.params.EncodeCapOption;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.buss.cctv.encode.DHResolutionTable;
import com.mm.buss.cctv.encode.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Receives the manager's callbacks only after onResume has registered it as the listener. The
 * progress dialogs opened by the option handlers are closed in those callbacks.
 */
public class ChannelConfigActivity extends BaseMvpActivity implements android.view.View.OnClickListener, EncodeConfigManager.EncodeListener {
    private View channelLabel;
    private TextView channelText;
    private ClearPasswordEditText channelNameEdit;
    private LinearLayout mainTab;
    private LinearLayout subTab;
    private View encodeModeLabel;
    private TextView encodeModeText;
    private ImageView videoEnableBtn;
    private ImageView audioEnableBtn;
    private View resolutionLabel;
    private TextView resolutionText;
    private View framerateLabel;
    private TextView framerateText;
    private View bitrateControlLabel;
    private TextView bitrateControlText;
    private View qualityLabel;
    private TextView qualityText;
    private View bitrateLabel;
    private ClearPasswordEditText bitrateEdit;
    private View videoEnableLabel;
    /**
     * Looked up from the "deviceId" extra. Ids of 1000000 or more keep their channels in
     * ChannelDao, keyed by the device's getIp() value; lower ids use ChannelManager.
     */
    private Device device;
    /**
     * Editable channel names, indexed by channel number. switchStream writes the current edit back
     * into this list before the view changes.
     */
    private List<String> channelNameList;
    /**
     * Stays -1 when the "channelNum" extra is absent. Any other value hides the channel chooser
     * row in showStreamConfig.
     */
    private int channelNum;
    /**
     * The full configuration under edit. Null means loading failed, and every edit handler then
     * returns early.
     */
    private CFG_ENCODE_INFO encodeInfo;
    private EncodeCapabilities encodeCapabilities;
    private int channelIndex = 0;
    /**
     * Tells which stream is on screen. It starts false because initViews first draws the extra
     * stream.
     */
    private boolean isMainStream = false;

    /**
     * Display labels such as the channel-number string followed by " 01", one for each entry in
     * channelNameList.
     */
    private List<String> channelNames = new ArrayList();
    private List<String> resolutionList = new ArrayList();
    private List<Integer> frameRateList = new ArrayList();
    private List<String> encodeModeList = new ArrayList();
    private List<String> bitRateControlList = new ArrayList();
    private List<String> qualityList = new ArrayList();

    /**
     * These indices are the current positions in the matching lists. showOptionSpinner passes them
     * to the picker as the preselected item.
     */
    private int encodeModeIndex;
    private int resolutionIndex;
    private int frameRateIndex;
    private int bitRateControlIndex;
    private int qualityIndex;

    /**
     * Set when a save request is sent and cleared in onStreamStopped. It blocks repeated taps on
     * the save button while a save is in progress.
     */
    private boolean isSaving = false;

    /**
     * Only records the trace entry and exit.
     */
    public ChannelConfigActivity() {
        MethodTrace.enter(94712);
        MethodTrace.exit(94712);
    }

    /**
     * Opens the channel chooser with request code 100. It passes every channel label and marks the
     * current channelIndex as the selected channel; onActivityResult handles the reply.
     */
    private void launchChannelChooser() {
        MethodTrace.enter(94729);
        String[] names = new String[channelNames.size()];
        channelNames.toArray(names);
        Intent intent = new Intent();
        intent.putExtra("type", 100);
        intent.putExtra("channelNames", names);
        intent.putExtra("usefulChannel", new int[]{channelIndex});
        intent.setClass(this, ChannelChooseActivity.class);
        this.goToActivityForResult(intent, 100);
        MethodTrace.exit(94729);
    }

    /**
     * Called when no configuration is available. It keeps the channel name, empties the option
     * lists and fields, and shows a toast that loading the configuration failed.
     */
    private void resetConfigFields() {
        MethodTrace.enter(94721);
        encodeInfo = null;
        channelNameEdit.setText(channelNameList.get(channelIndex));
        encodeModeList.clear();
        encodeModeText.setText("");
        videoEnableBtn.setSelected(false);
        audioEnableBtn.setSelected(false);
        resolutionList.clear();
        resolutionText.setText("");
        frameRateList.clear();
        framerateText.setText("");
        bitrateEdit.setText("");
        Toast.makeText(ChannelConfigActivity.this, this.getString(StringIds.common_msg_get_cfg_failed), Toast.LENGTH_LONG).show();
        MethodTrace.exit(94721);
    }

    /**
     * Rebuilds both name lists from local storage. The ChannelDao branch refills channelNameList
     * in place; the other branch replaces it with the list ChannelManager returns.
     */
    private void loadChannelNames() {
        MethodTrace.enter(94719);
        if (device.getId() >= 1000000) {
            ChannelDao channelDao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            List<ChannelEntity> channelEntities = channelDao.getChannelListBySN(device.getIp());
            channelNameList.clear();
            for (int i = 0; i < channelEntities.size(); ++i) {
                channelNameList.add(channelEntities.get(i).getName());
            }
        } else {
            channelNameList = ChannelManager.instance().getNormalChannelNamesByDid(device.getId());
        }
        channelNames.clear();
        for (int i = 0; i < channelNameList.size(); i++) {
            // Locale.US keeps the digits ASCII. Index 0 gives " 01" and index 11 gives " 12".
            String chn = String.format(Locale.US, " %02d", i + 1);
            channelNames.add(i, getString(StringIds.remote_chn_num) + chn);
        }
        MethodTrace.exit(94719);
    }

    /**
     * Binds the title bar and every settings row to this activity's click handler, then draws the
     * extra stream. It must run after readIntentExtras because it reads device, encodeInfo and the
     * name lists.
     */
    private void initViews() {
        MethodTrace.enter(94720);
        ((TextView) findViewById(ViewIds.title_center)).setText(device.getDeviceName());
        ImageView back = (ImageView) findViewById(ViewIds.title_left_image);
        back.setBackgroundResource(DrawableRes2.title_btn_back);
        back.setOnClickListener(this);
        TextView save = (TextView) findViewById(ViewIds.title_right_text);
        save.setVisibility(View.VISIBLE);
        save.setText(StringIds.common_save);
        save.setOnClickListener(this);
        channelLabel = findViewById(ViewIds.channel_lable);
        channelText = (TextView) findViewById(ViewIds.channel_text);
        channelNameEdit = (ClearPasswordEditText) findViewById(ViewIds.channel_name_text);
        channelNameEdit.setNeedEye(false);
        channelNameEdit.clearFocus();
        mainTab = (LinearLayout) findViewById(ViewIds.tab_main);
        subTab = (LinearLayout) findViewById(ViewIds.tab_sub);
        encodeModeLabel = findViewById(ViewIds.encode_mode_lable);
        encodeModeText = (TextView) findViewById(ViewIds.encode_mode_text);
        videoEnableBtn = (ImageView) findViewById(ViewIds.video_enable_btn);
        audioEnableBtn = (ImageView) findViewById(ViewIds.audio_enable_btn);
        resolutionLabel = findViewById(ViewIds.resolution_lable);
        resolutionText = (TextView) findViewById(ViewIds.resolution_text);
        framerateLabel = findViewById(ViewIds.framerate_lable);
        framerateText = (TextView) findViewById(ViewIds.framerate_text);
        bitrateControlLabel = findViewById(ViewIds.bitrate_control_lable);
        bitrateControlText = (TextView) findViewById(ViewIds.bitrate_control_text);
        qualityLabel = findViewById(ViewIds.quality_lable);
        qualityText = (TextView) findViewById(ViewIds.quality_text);
        bitrateLabel = findViewById(ViewIds.bitrate_lable);
        bitrateEdit = (ClearPasswordEditText) findViewById(ViewIds.bitrate_text);
        bitrateEdit.setNeedEye(false);
        videoEnableLabel = findViewById(ViewIds.video_enable_lable);
        channelLabel.setOnClickListener(this);
        mainTab.setOnClickListener(this);
        subTab.setOnClickListener(this);
        encodeModeLabel.setOnClickListener(this);
        videoEnableBtn.setOnClickListener(this);
        audioEnableBtn.setOnClickListener(this);
        resolutionLabel.setOnClickListener(this);
        framerateLabel.setOnClickListener(this);
        bitrateControlLabel.setOnClickListener(this);
        qualityLabel.setOnClickListener(this);
        // Draws the extra stream first. If encodeInfo is still null, this resets the fields and
        // shows the failure toast.
        showStreamConfig(false, 0);
        MethodTrace.exit(94720);
    }

    /**
     * Opens CommonSpinnerActivity with request code 118 for the row that was tapped. The eventId
     * sent with the list (108 to 116) comes back in the result, so onActivityResult knows which
     * option was chosen.
     */
    private void showOptionSpinner(int id) {
        MethodTrace.enter(94735);
        // Without a loaded configuration there are no lists to offer.
        if (encodeInfo == null) {
            MethodTrace.exit(94735);
            return;
        }
        List<String> titles = new ArrayList();
        List<Integer> selectedIDList = new ArrayList();
        int eventId = 0;
        if (id == ViewIds.encode_mode_lable) {
            selectedIDList.add(encodeModeIndex);
            titles.addAll(encodeModeList);
            eventId = 108;
        } else if (id == ViewIds.resolution_lable) {
            selectedIDList.add(resolutionIndex);
            titles.addAll(resolutionList);
            eventId = 110;
        } else if (id == ViewIds.framerate_lable) {
            selectedIDList.add(frameRateIndex);
            // The picker takes string titles, so frame rates 1..FPSMax become "1", "2", and so on;
            // the position chosen still indexes frameRateList.
            List<String> frameRates = new ArrayList();
            for (Integer framerate : frameRateList) {
                frameRates.add(String.valueOf(framerate));
            }
            titles.addAll(frameRates);
            eventId = 112;
        } else if (id == ViewIds.bitrate_control_lable) {
            selectedIDList.add(bitRateControlIndex);
            titles.addAll(bitRateControlList);
            eventId = 114;
        } else if (id == ViewIds.quality_lable) {
            selectedIDList.add(qualityIndex);
            titles.addAll(qualityList);
            eventId = 116;
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("item_titles", (ArrayList) titles);
        intent.putIntegerArrayListExtra("item_selected_ids", (ArrayList) selectedIDList);
        intent.putExtra("eventId", eventId);
        intent.setClass(this, CommonSpinnerActivity.class);
        startActivityForResult(intent, 118);
        MethodTrace.exit(94735);
    }

    /**
     * Reads the launch extras and gets the configuration that EncodeConfigManager has already
     * loaded. If the device or the channel name list is missing, it stops early and leaves the
     * later fields unset.
     */
    private void readIntentExtras() {
        MethodTrace.enter(94718);
        channelNum = getIntent().getIntExtra("channelNum", -1);
        int deviceID = getIntent().getIntExtra("deviceId", -1);
        device = DeviceManager.instance().getDeviceByID(deviceID);
        if (device == null) {
            MethodTrace.exit(94718);
            return;
        }
        encodeInfo = EncodeConfigManager.getInstance().getEncodeInfo();
        encodeCapabilities = EncodeConfigManager.getInstance().getCapabilities();
        channelNameList = getIntent().getStringArrayListExtra("channelNames");
        if (channelNameList == null) {
            MethodTrace.exit(94718);
            return;
        }

        // Writes the names sent with the intent into local storage first, so that loadChannelNames
        // reads back the same names.
        if (channelNameList.size() > 0) {
            if (device.getId() >= 1000000) {
                ChannelDao channelDao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                channelDao.updateChannelNames(device.getIp(), channelNameList.toArray(new String[channelNameList.size()]));
            } else {
                ChannelManager.instance().updateChannelNames(device.getId(), channelNameList.toArray(new String[channelNameList.size()]));
            }
        }
        loadChannelNames();
        String[] bitRateTypeList = this.getResources().getStringArray(ArrayResIds.remote_chn_bit_rate_type);
        // Arrays.asList gives fixed-size lists, so they are replaced, never added to.
        this.bitRateControlList = Arrays.asList(bitRateTypeList);
        String[] qualityTypeList = this.getResources().getStringArray(ArrayResIds.remote_img_quality);
        this.qualityList = Arrays.asList(qualityTypeList);
        channelIndex = getIntent().getIntExtra("chooseChannel", 0);
        MethodTrace.exit(94718);
    }

    /**
     * Fills every row from encodeInfo for the chosen stream, using the first element of each
     * stream array and each capability array. The channel label and name are taken at the field
     * channelIndex.
     */
    private void showStreamConfig(boolean main, int channelIndex) {
        MethodTrace.enter(94722);
        if (encodeInfo == null) {
            resetConfigFields();
            MethodTrace.exit(94722);
            return;
        }
        channelText.setText(channelNames.get(this.channelIndex));
        channelNameEdit.setText(channelNameList.get(this.channelIndex));
        // This local shadows the field and holds only the options of the chosen stream.
        CFG_VIDEOENC_OPT encodeInfo;
        EncodeCapOption encodeCapOption;
        if (main) {
            videoEnableLabel.setVisibility(View.GONE);
            encodeInfo = this.encodeInfo.stuMainStream[0];
            encodeCapOption = encodeCapabilities.mainFormat[0];
            mainTab.setSelected(true);
            subTab.setSelected(false);
            isMainStream = true;
        } else {
            videoEnableLabel.setVisibility(View.VISIBLE);
            encodeInfo = this.encodeInfo.stuExtraStream[0];
            encodeCapOption = encodeCapabilities.extraFormat[0];
            mainTab.setSelected(false);
            subTab.setSelected(true);
            isMainStream = false;
        }
        encodeModeList = encodeCapOption.VideoCompressionTypes;
        String encodeModeTplStr = "";
        // The codec name is looked up by the device's compression enum. If the capabilities do not
        // list that name, encodeModeIndex keeps its previous value and the text stays empty.
        if (encodeModeList.contains(EncodeUtils.codecNames[encodeInfo.stuVideoFormat.emCompression])) {
            encodeModeIndex = encodeModeList.indexOf(EncodeUtils.codecNames[encodeInfo.stuVideoFormat.emCompression]);
            encodeModeTplStr = encodeModeList.get(encodeModeIndex);
        }
        // A plain H.264 match, or no match at all, is narrowed to a profile entry when a profile
        // is reported. For example, emProfile 1 looks up h264ProfileNames[0].
        if (encodeModeTplStr.equals("") || encodeModeTplStr.equals("H.264")) {
            if (encodeInfo.stuVideoFormat.abProfile && encodeModeList.contains(EncodeUtils.h264ProfileNames[encodeInfo.stuVideoFormat.emProfile - 1])) {
                encodeModeIndex = encodeModeList.indexOf(EncodeUtils.h264ProfileNames[encodeInfo.stuVideoFormat.emProfile - 1]);
                encodeModeTplStr = encodeModeList.get(encodeModeIndex);
            }
        }
        encodeModeText.setText(encodeModeTplStr);
        videoEnableBtn.setSelected(encodeInfo.bVideoEnable);
        // Audio cannot be on while video is off, so the audio button is cleared and disabled.
        if (!encodeInfo.bVideoEnable) {
            audioEnableBtn.setSelected(false);
            audioEnableBtn.setEnabled(false);
        } else {
            audioEnableBtn.setSelected(encodeInfo.bAudioEnable);
            audioEnableBtn.setEnabled(true);
        }
        resolutionList = encodeCapOption.VideoResolutionTypes;
        // Converts the width and height to a table name. If the capabilities do not list that
        // name, the first resolution is shown.
        String resolutionTplStr = DHResolutionTable.nameOfResolution(encodeInfo.stuVideoFormat.nWidth, encodeInfo.stuVideoFormat.nHeight);
        int i = 0;
        resolutionIndex = 0;
        for (i = 0; i < resolutionList.size(); ++i) {
            if (resolutionList.get(i).equals(resolutionTplStr)) {
                resolutionIndex = i;
                break;
            }
        }
        resolutionText.setText(resolutionList.get(resolutionIndex));
        frameRateList.clear();
        int fpsMax = encodeCapOption.FPSMax;
        // Frame rates run from 1 to FPSMax. A stored 30 with FPSMax 25 shows 25 at index 24.
        for (i = 1; i <= fpsMax; ++i) {
            frameRateList.add(i);
        }
        int s = encodeInfo.stuVideoFormat.nFrameRate;
        if (s > fpsMax) {
            s = fpsMax;
        }
        frameRateIndex = s - 1;
        framerateText.setText(String.valueOf(s));
        // The device's bit-rate control enum is used directly as the index into the list from the
        // string array.
        bitRateControlIndex = encodeInfo.stuVideoFormat.emBitRateControl;
        String[] rateControlTypeList;
        // For MJPEG encoding, only the first bit-rate control is kept and image quality is hidden.
        if (encodeModeTplStr.equals("MJPEG")) {  // 若为mjpeg编码，只保留第一种码流控制并隐藏图像质量
            setQualityVisible(false);
            rateControlTypeList = this.getResources().getStringArray(ArrayResIds.remote_chn_bit_rate_type);
            bitRateControlList = Arrays.asList(rateControlTypeList[0]);
            bitRateControlIndex = 0;
        } else {
            setQualityVisible(true);
            rateControlTypeList = this.getResources().getStringArray(ArrayResIds.remote_chn_bit_rate_type);
            bitRateControlList = Arrays.asList(rateControlTypeList);
        }
        // Control type 0 has no quality setting, so the quality row is hidden whatever the codec.
        if (bitRateControlIndex == 0) {
            setQualityVisible(false);
        }
        bitrateControlText.setText(bitRateControlList.get(bitRateControlIndex));
        // The device's quality value is 1-based and clamped to the list. A value of 0 gives index
        // 0, and 9 with six entries gives index 5.
        i = encodeInfo.stuVideoFormat.emImageQuality - 1;
        qualityIndex = i;
        if (qualityIndex > qualityList.size() - 1) {
            qualityIndex = qualityList.size() - 1;
        }
        if (qualityIndex < 0) {
            qualityIndex = 0;
        }
        qualityText.setText(qualityList.get(qualityIndex));
        {
            // Only the displayed bit rate is clamped. With limits 32..8192, a stored 10000 shows
            // as 8192; encodeInfo itself is not changed.
            int bitrate = encodeInfo.stuVideoFormat.nBitRate;
            int bitrateMin = encodeCapOption.BitRateMin;
            int bitrateMax = encodeCapOption.BitRateMax;
            if (bitrate < bitrateMin) {
                bitrate = bitrateMin;
            }
            if (bitrate > bitrateMax) {
                bitrate = bitrateMax;
            }
            bitrateEdit.setText(String.valueOf(bitrate));
        }
        // A fixed channel passed in at launch means the user cannot choose another channel.
        if (channelNum != -1) {
            channelLabel.setVisibility(View.GONE);
        }
        MethodTrace.exit(94722);
    }

    /**
     * Only the quality row changes; bitrateLabel is left as it is.
     */
    private void setQualityVisible(boolean isVisible) {
        MethodTrace.enter(94723);
        if (!isVisible) {
            qualityLabel.setVisibility(View.GONE);
        } else {
            qualityLabel.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(94723);
    }

    /**
     * 主子码流切换
     */
    private void switchStream() {
        // Switches only when a configuration is loaded. The channel name is saved first so the
        // edit survives the redraw.
        MethodTrace.enter(94730);
        if (encodeInfo == null) {
            MethodTrace.exit(94730);
            return;
        }
        String chnName = channelNameEdit.getText().toString().trim();

        channelNameList.set(channelIndex, chnName);
        // An empty or out-of-range bit rate blocks the switch. A valid one is written to the
        // manager for the stream being left.
        if (!validateBitRate(isMainStream)) {
            MethodTrace.exit(94730);
            return;
        }

        isMainStream = !isMainStream;
        showStreamConfig(isMainStream, channelIndex);
        MethodTrace.exit(94730);
    }

    /**
     * 声音图标点击处理
     */
    private void toggleAudio() {
        // Flips the audio flag of the stream on screen. The button is disabled while video is off,
        // so this only runs with video enabled.
        MethodTrace.enter(94734);
        if (encodeInfo == null) {
            MethodTrace.exit(94734);
            return;
        }
        boolean enabled = !audioEnableBtn.isSelected();
        audioEnableBtn.setSelected(enabled);
        EncodeConfigManager.getInstance().setAudioEnable(isMainStream, enabled);
        MethodTrace.exit(94734);
    }

    /**
     * Applies the picked control type at once, without asking the device. Position 0 hides the
     * quality row, as in showStreamConfig.
     */
    private void onBitRateSelected(int position) {
        MethodTrace.enter(94727);
        bitRateControlIndex = position;
        EncodeConfigManager.getInstance().setBitRateControl(isMainStream, position);
        bitrateControlText.setText(bitRateControlList.get(position));
        if (position == 0) {
            setQualityVisible(false);
        } else {
            setQualityVisible(true);
        }
        MethodTrace.exit(94727);
    }

    /**
     * Compression changes the capabilities, so the manager re-queries the device; the result and
     * the closing of the dialog arrive in onEncodeInfoChanged.
     */
    private void onEncodeModeSelected(int position) {
        MethodTrace.enter(94724);
        showProgressDialog(StringIds.common_msg_get_cfg, false);
        String newEncodeMode = encodeModeList.get(position);
        EncodeConfigManager.getInstance().setCompression(device, channelIndex, isMainStream, newEncodeMode);
        MethodTrace.exit(94724);
    }

    /**
     * Like compression, a frame-rate change goes through the device, and the screen is redrawn
     * from the callback.
     */
    private void onFrameRateSelected(int position) {
        MethodTrace.enter(94726);
        showProgressDialog(StringIds.common_msg_get_cfg, false);
        int newFrameRate = frameRateList.get(position);
        EncodeConfigManager.getInstance().setFrameRate(device, channelIndex, isMainStream, newFrameRate);
        MethodTrace.exit(94726);
    }

    /**
     * Stores the picked position as given. The manager receives the 0-based index, while
     * showStreamConfig subtracts one from the device value.
     */
    private void onImageQualitySelected(int position) {
        MethodTrace.enter(94728);
        qualityIndex = position;
        EncodeConfigManager.getInstance().setImageQuality(isMainStream, position);
        qualityText.setText(qualityList.get(position));
        MethodTrace.exit(94728);
    }

    /**
     * Discards the manager's shared state so the next screen does not pick up unsaved edits, and
     * reports RESULT_CANCELED.
     */
    private void exitWithoutSaving() {
        MethodTrace.enter(94717);
        EncodeConfigManager.getInstance().clear();
        setResult(RESULT_CANCELED);
        finish();
        MethodTrace.exit(94717);
    }

    /**
     * A resolution change goes through the device like compression; the progress dialog stays open
     * until onEncodeInfoChanged.
     */
    private void onResolutionSelected(int position) {
        MethodTrace.enter(94725);
        showProgressDialog(StringIds.common_msg_get_cfg, false);
        String newResolution = resolutionList.get(position);
        EncodeConfigManager.getInstance().setResolution(device, channelIndex, isMainStream, newResolution);
        MethodTrace.exit(94725);
    }

    // 通道选择及选项选择返回处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(94716);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) { // 选择通道号
            showProgressDialog(StringIds.common_msg_get_cfg, false);
            // A new channel updates the labels at once. Its configuration loads asynchronously and
            // is drawn in onEncodeInfoChanged.
            channelIndex = data.getIntExtra("channelNum", 0);
            loadChannelNames();
            channelText.setText(channelNames.get(channelIndex));
            channelNameEdit.setText(channelNameList.get(channelIndex));
            EncodeConfigManager.getInstance().loadEncodeConfig(device, channelIndex);
        } else if (requestCode == 118 && resultCode == RESULT_OK) { // 选择选项
            int eventId = data.getIntExtra("eventId", 0);
            // The picker returns one selected position, the first element of the returned list.
            int position = data.getIntegerArrayListExtra("item_selected_ids").get(0);
            if (eventId == 108) { // 选择编码模式
                onEncodeModeSelected(position);
            } else if (eventId == 110) { // 选择分辨率
                onResolutionSelected(position);
            } else if (eventId == 112) { // 选择帧率
                onFrameRateSelected(position);
            } else if (eventId == 114) { // 选择码流控制
                onBitRateSelected(position);
            } else if (eventId == 116) { // 选择图像质量
                onImageQualitySelected(position);
            }
        }
        MethodTrace.exit(94716);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(94736);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.channel_lable) {        // 通道选择
            launchChannelChooser();
        } else if (id == ViewIds.tab_main) {        // 主码流
            // Tapping the tab of the stream already shown does nothing.
            if (!isMainStream) {
                switchStream();
            }
        } else if (id == ViewIds.tab_sub) {        // 子码流
            if (isMainStream) {
                switchStream();
            }
        } else if (id == ViewIds.video_enable_btn) {    // 是否使能视频设置
            toggleVideo();
        } else if (id == ViewIds.audio_enable_btn) {    // 是否使能音频设置
            toggleAudio();
        } else if (id == ViewIds.encode_mode_lable || id == ViewIds.resolution_lable || id == ViewIds.framerate_lable ||
                id == ViewIds.bitrate_control_lable || id == ViewIds.quality_lable) { // 选择选项
            showOptionSpinner(id);
        } else if ((id == ViewIds.title_left_image)) {
            exitWithoutSaving();
        } else if (id == ViewIds.title_right_image | id == ViewIds.title_right_text) {     // 保存按钮
            // The save request is dropped while a save is pending, while no configuration is
            // loaded, or when the bit rate or the name fails its check.
            if (isSaving) {
                MethodTrace.exit(94736);
                return;
            }
            if (encodeInfo == null) {
                MethodTrace.exit(94736);
                return;
            }
            if (!validateBitRate(isMainStream) || !validateChannelName()) {
                MethodTrace.exit(94736);
                return;
            }
            isSaving = true;
            showProgressDialog(StringIds.common_msg_save_cfg, false);
            // Sends the trimmed channel name together with the whole encodeInfo. The reply comes
            // in onStreamStopped, which clears isSaving.
            EncodeConfigManager.getInstance().setEncodeInfo(device, channelIndex, channelNameEdit.getText().toString().trim(), encodeInfo);
        }
        MethodTrace.exit(94736);
    }

    /**
     * Flips video for the stream on screen. Turning video off also clears and disables audio;
     * turning it on re-enables the audio button but leaves it unselected.
     */
    private void toggleVideo() {
        MethodTrace.enter(94733);
        if (encodeInfo == null) {
            MethodTrace.exit(94733);
            return;
        }
        
        boolean videoEnable = !videoEnableBtn.isSelected();
        videoEnableBtn.setSelected(videoEnable);
        if (!videoEnable) {
            audioEnableBtn.setSelected(false);
            audioEnableBtn.setEnabled(false);
        } else {
            audioEnableBtn.setEnabled(true);
        }
        // Only the video flag goes to the manager here.
        EncodeConfigManager.getInstance().setVideoEnable(isMainStream, videoEnable);
        MethodTrace.exit(94733);
    }

    /**
     * Checks the bit-rate text against the chosen stream's capability limits. When the value fits,
     * it also stores it through setBitRate for the stream currently shown.
     */
    private boolean validateBitRate(Boolean isMainStream) {
        MethodTrace.enter(94731);
        if (bitrateEdit.getText().toString() == null || bitrateEdit.getText().toString().trim().length() <= 0) {
            showToastInfo(getString(StringIds.remote_chn_bit_rate_not_null), 0);
            bitrateEdit.requestFocus();
            MethodTrace.exit(94731);
            return false;
        }
        // No limits can be checked without loaded data, so this counts as a failure and no toast
        // is shown.
        if (encodeCapabilities == null || encodeInfo == null) {
            MethodTrace.exit(94731);
            return false;
        }
        EncodeCapOption encodeCapOption;
        if (isMainStream) {
            encodeCapOption = encodeCapabilities.mainFormat[0];
        } else {
            encodeCapOption = encodeCapabilities.extraFormat[0];
        }
        //码率项被隐藏时不校验码率
        if (bitrateLabel.getVisibility() == View.GONE) {
            MethodTrace.exit(94731);
            return true;
        }
        // Non-numeric text such as "12a", or a value too large for an int, throws and shows error
        // 60002.
        try {
            int meCurVal = Integer.valueOf(bitrateEdit.getText().toString().trim());
            int bitRateMin = encodeCapOption.BitRateMin;
            int bitRateMax = encodeCapOption.BitRateMax;
            String tipShow = getString(StringIds.remote_chn_bit_rate_range) + " " + bitRateMin + "~" + bitRateMax;

            // Out of range shows the range. With limits 32..8192, an entry of 9000 shows "...
            // 32~8192" and keeps focus on the field.
            if (meCurVal > bitRateMax || meCurVal < bitRateMin) {
                showToastInfo(tipShow, 0);
                bitrateEdit.requestFocus();
                MethodTrace.exit(94731);
                return false;
            } else {
                EncodeConfigManager.getInstance().setBitRate(this.isMainStream, meCurVal);
            }
        } catch (Exception e) {
            showToastInfo(ProviderFactory.getMainProvider().getErrorMessage(this, 60002, ""), 0);
            bitrateEdit.requestFocus();
            MethodTrace.exit(94731);
            return false;
        }
        MethodTrace.exit(94731);
        return true;
    }

    /**
     * Rejects an empty name, a name that fails StringHelper.stringFilter, and a name longer than
     * 64 bytes in UTF-8.
     */
    private boolean validateChannelName() {
        MethodTrace.enter(94732);
        if (channelNameEdit.getText().toString() == null || channelNameEdit.getText().toString().trim().length() <= 0) {
            showToastInfo(StringIds.remote_chn_chn_name_null, 0);
            channelNameEdit.requestFocus();
            MethodTrace.exit(94732);
            return false;
        }
        //验证通道名称不能输入非法字符
        try {
            if (!StringHelper.stringFilter(channelNameEdit.getText().toString())) {//特定字符串过滤
                showToastInfo(StringIds.common_name_invalid, 0);
                channelNameEdit.requestFocus();
                MethodTrace.exit(94732);
                return false;
            }
            // The limit is in bytes, not characters. Sixty-four ASCII letters pass, but 22
            // three-byte characters (66 bytes) fail.
            if (channelNameEdit.getText().toString().trim().getBytes("utf-8").length > 64) {
                showToastInfo(StringIds.remote_chn_chn_name_too_long, 0);
                channelNameEdit.requestFocus();
                MethodTrace.exit(94732);
                return false;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(94732);
        return true;
    }

    @Override
    public void onEncodeInfoChanged(int code, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities encodeCapabilities, VideoStandar videoStandard) {
        MethodTrace.enter(94737);
        // A finishing activity only closes the dialog and does not touch its views.
        if (isFinishing()) {
            hideProgressDialog();
            MethodTrace.exit(94737);
            return;
        }

        this.encodeInfo = encodeInfo;
        this.encodeCapabilities = encodeCapabilities;
        // Code 0 redraws the stream on screen. Any other code empties the fields and shows error
        // 60004.
        if (code == 0) {
            showStreamConfig(isMainStream, channelIndex);
        } else {
            resetConfigFields();
            showToastInfo(ProviderFactory.getMainProvider().getErrorMessage(this, 60004, ""), 0);
        }
        hideProgressDialog();
        MethodTrace.exit(94737);
    }

    @Override
    public void onEncodeInfoListChanged(int code, CFG_ENCODE_INFO infos, EncodeCapabilities encodeCapabilities, VideoStandar videoStandard, ArrayList<String> args) {
    }

    @Override
    public void onStreamStarted(int code) {
    }

    @Override
    public void onStreamStopped(int code) {
        MethodTrace.enter(94738);
        hideProgressDialog();
        // The early return when finishing also leaves isSaving set.
        if (isFinishing()) {
            MethodTrace.exit(94738);
            return;
        }
        if (code == 0) {
            if (device.getId() >= 1000000) {
                ChannelDao channelDao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                ChannelEntity channel = channelDao.getChannelBySNAndNum(device.getIp(), channelIndex);
                // With ChannelDao, only an existing channel row is renamed; a missing row is
                // skipped.
                if (channel != null) {
                    channelDao.updateChannelName(channel.getId(), channelIndex, channelNameEdit.getText().toString().trim());
                }
            } else {
                ChannelManager.instance().updateChannelName(channelNameEdit.getText().toString().trim(), device.getId(), channelIndex);
            }
            loadChannelNames();
            showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
        } else if (code == 0x80000019) {
            String errorStr = ProviderFactory.getMainProvider().getErrorMessage(this, 60004, "");
            showToastInfo(this.getString(StringIds.common_msg_no_permission) + "," + errorStr, 0);
        } else {
            showToastInfo(ProviderFactory.getMainProvider().getErrorMessage(this, 60005, ""), 0);
        }
        isSaving = false;
        MethodTrace.exit(94738);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        MethodTrace.enter(94713);
        ProviderFactory.getMainProvider().onActivityPreCreate();
        super.onCreate(bundle);
        setContentView(LayoutRes.device_module_channel_config);
        readIntentExtras();
        initViews();
        MethodTrace.exit(94713);
    }

    /**
     * These base-class hooks are left empty; all setup runs from onCreate.
     */
    @Override
    protected void initLayout() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(94714);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithoutSaving();
            MethodTrace.exit(94714);
            return true;
        }
        boolean result = super.onKeyDown(keyCode, event);
        MethodTrace.exit(94714);
        return result;
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(94715);
        super.onResume();
        EncodeConfigManager.getInstance().setListener(this);
        MethodTrace.exit(94715);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
