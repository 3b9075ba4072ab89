/*
 * Edits three per-device stream settings: the preview stream (main or sub), the playback stream
 * (main or sub) and the video play size. dispatchIntentData supplies the device and channelNum.
 * clearOptions loads the stored values into index fields and shows them. setOptionIndex,
 * selectOption and removeOption change those indices, and showOptionMenu saves them. Devices with
 * id at or above 1000000 are read and written through ChannelDao and DeviceDao, keyed by serial
 * and account user name. Smaller ids go through DeviceManager and ChannelManager, keyed by id. A
 * channelNum of -1 applies changes to the device and all its channels. Each save path posts
 * DEVICE_PREVIEW_STREAM_MODITY with a Bundle of the values. dispatchIntentData and clearOptions
 * must run first because every later method dereferences device.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSettingView;
import com.mm.android.devicemodule.devicemanager_base.contract.OptionsPresenter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfigReq;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class StreamSettingPresenter<T extends DeviceSettingView> extends BasePresenter<T> implements OptionsPresenter {
    /**
     * Comes from the intent. For ids below 1000000, clearOptions replaces it with the copy held by
     * DeviceManager.
     */
    private Device device;
    /**
     * Index 0 is the main label and index 1 the extra label. This order matches the 0/1 values
     * held in previewStreamType and playbackStreamType.
     */
    private ArrayList<String> streamOptions;
    /**
     * The list order matches the 0/1 index kept in videoSize.
     */
    private ArrayList<String> videoSizeOptions;
    /**
     * Both are 0 for main and 1 for sub, whatever numbers the underlying store uses.
     */
    private int previewStreamType, playbackStreamType;
    private int videoSize;
    /**
     * Set together with videoSize in clearOptions. The save paths compare the device's stored size
     * with it to fill "bool_param".
     */
    private int initialVideoSize;
    /**
     * The value -1 selects device-wide handling. Any other value targets that one channel.
     */
    private int channelNum;

    public StreamSettingPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(81288);
        this.streamOptions = new ArrayList();
        this.videoSizeOptions = new ArrayList();
        this.streamOptions.add(context.getString(StringIds.dev_stream_main));
        this.streamOptions.add(context.getString(StringIds.dev_stream_extra));
        this.videoSizeOptions.add(context.getString(StringIds.video_adapter_screen_size));
        this.videoSizeOptions.add(context.getString(StringIds.voide_size_orgin));
        MethodTrace.exit(81288);
    }

    /**
     * Does nothing when the intent is null, so device and channelNum keep their earlier values.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(81289);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.device = (Device) intent.getSerializableExtra("device");
            // Defaults to -1 when the extra is absent, which means the whole device.
            this.channelNum = intent.getIntExtra("channelNum", -1);
        }
        MethodTrace.exit(81289);
    }

    @Override
    public void clearOptions() {
        MethodTrace.enter(81291);
        // Fills the three indices from the stored record and shows them. Both branches follow the
        // same steps but differ in store and encoding. The DAO store encodes preview main as 2,
        // while ChannelManager/DeviceManager encode it as 0.
        if (this.device.getId() >= 1000000) {
            int streamInt = 2;
            int streamType;
            int playThrough = 0;
            int previewStream = 3;
            // Taken when there are at most one channel or no channel is chosen. Exactly one
            // channel, or device type 17, reads channel 0's record. Any other case, such as a
            // count of 0 with another type, reads the device-level values.
            if (this.device.getCloudDevice().getChannelCount() <= 1 || this.channelNum == -1) {
                if (this.device.getCloudDevice().getChannelCount() == 1 || this.device.getCloudDevice().getDeviceType() == 17) {
                    // If no channel record is found, the size falls back to 0 and playback to 2,
                    // and preview keeps its default of 3. All three map to the sub / first-size
                    // indices below.
                    ChannelEntity channel = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(this.device.getCloudDevice().getSN(), 0);
                    if (channel != null) {
                        previewStream = channel.getPreviewStream();
                        streamType = channel.getPlaybackStream();
                        streamInt = channel.getVideoPlayStreamSize();
                    } else {
                        streamInt = 0;
                        streamType = 2;
                    }
                } else {
                    previewStream = this.device.getCloudDevice().getPreviewType();
                    streamType = this.device.getCloudDevice().getPlaybackType();
                    streamInt = this.device.getCloudDevice().getVideoPlayStreamSize();
                }
            } else {
                ChannelDao dbHelper = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3));
                String SN = this.device.getCloudDevice().getSN();
                int i = 0;
                // Channel numbers of 0 or less (other than -1, handled above) are looked up as
                // channel 0.
                if (this.channelNum > 0) {
                    i = this.channelNum;
                }
                ChannelEntity channel = dbHelper.getChannelBySNAndNum(SN, i);
                if (channel != null) {
                    previewStream = channel.getPreviewStream();
                    streamType = channel.getPlaybackStream();
                    streamInt = channel.getVideoPlayStreamSize();
                } else {
                    streamInt = 0;
                    streamType = 2;
                }
            }
            // Only a stored 2 counts as main here. For example, the default 3 gives index 1 and
            // "sub".
            this.previewStreamType = previewStream == 2 ? 0 : 1;
            ((DeviceSettingView) this.mView.get()).showDeviceAddress(previewStream == 2 ? "main" : "sub");
            // A stored playback value of 1 gives index 0 (main). Any other value, including the
            // fallback 2, gives index 1 (sub).
            if (streamType != 1) {
                playThrough = 1;
            }
            this.playbackStreamType = playThrough;
            DeviceSettingView deviceSettingView = (DeviceSettingView) this.mView.get();
            deviceSettingView.showDeviceName(playThrough != 0 ? "sub" : "main");
            ((DeviceSettingView) this.mView.get()).showSettingIndex(streamInt);
            this.videoSize = streamInt;
            this.initialVideoSize = streamInt;
        } else {
            // Reloads the device by id so that the values read below and the later updateDevice
            // calls use the manager's object.
            this.device = DeviceManager.instance().getDeviceByID(this.device.getId());
            int streamInt = 2;
            int streamType;
            int playThrough = 0;
            // Unlike the DAO branch, this store encodes preview main as 0, so the default 1 reads
            // as sub when no channel record exists.
            int previewStream = 1;
            if (this.device.getChannelCount() <= 1 || this.channelNum == -1) {
                // Device type 4 plays the same role here that type 17 plays in the DAO branch: it
                // reads channel 0 instead of device-level values.
                if (this.device.getChannelCount() == 1 || this.device.getType() == 4) {
                    Channel channel = ChannelManager.instance().getChannelByDIDAndNum(this.device.getId(), 0);
                    if (channel != null) {
                        previewStream = channel.getPreviewStream();
                        streamType = channel.getPlaybackStream();
                        streamInt = channel.getVideoPlayStreamSize();
                    } else {
                        streamInt = 0;
                        streamType = 2;
                    }
                } else {
                    previewStream = this.device.getPreviewType();
                    streamType = this.device.getPlaybackType();
                    streamInt = this.device.getVideoPlayStreamSize();
                }
            } else {
                int i = 0;
                if (this.channelNum > 0) {
                    i = this.channelNum;
                }
                Channel channel = ChannelManager.instance().getChannelByDIDAndNum(this.device.getId(), i);
                if (channel != null) {
                    previewStream = channel.getPreviewStream();
                    streamType = channel.getPlaybackStream();
                    streamInt = channel.getVideoPlayStreamSize();
                } else {
                    streamInt = 0;
                    streamType = 2;
                }
            }
            ((DeviceSettingView) this.mView.get()).showDeviceAddress(previewStream == 0 ? "main" : "sub");
            this.previewStreamType = previewStream == 0 ? 0 : 1;
            DeviceSettingView deviceSettingView2 = (DeviceSettingView) this.mView.get();
            if (streamType != 1) {
                playThrough = 1;
            }
            deviceSettingView2.showDeviceName(playThrough != 0 ? "sub" : "main");
            // Same mapping as playThrough: a stored 1 gives 0, anything else gives 1.
            this.playbackStreamType = streamType != 1 ? 1 : 0;
            ((DeviceSettingView) this.mView.get()).showSettingIndex(streamInt);
            this.videoSize = streamInt;
            this.initialVideoSize = streamInt;
        }
        MethodTrace.exit(81291);
    }

    @Override
    public void selectOption(int position) {
        MethodTrace.enter(81295);
        // Acts only when the choice changes. Re-selecting the current playback index does not
        // enable the save control.
        if (position != this.playbackStreamType) {
            this.playbackStreamType = position;
            ((DeviceSettingView) this.mView.get()).setSettingEnabled(true);
            ((DeviceSettingView) this.mView.get()).showDeviceName(position == 0 ? "main" : "sub");
        }
        MethodTrace.exit(81295);
    }

    @Override
    public void removeOption(int position) {
        MethodTrace.enter(81297);
        // Sets the video size index, not the playback or preview index. Like the other setters, it
        // does nothing when the position is unchanged.
        if (position != this.videoSize) {
            this.videoSize = position;
            ((DeviceSettingView) this.mView.get()).setSettingEnabled(true);
            ((DeviceSettingView) this.mView.get()).showSettingIndex(position);
        }
        MethodTrace.exit(81297);
    }

    /**
     * Writes previewStreamType back in each store's own encoding and posts the change. Index 0/1
     * becomes 2/3 in the DAO store and 0/1 in ChannelManager/DeviceManager.
     */
    public void savePreviewStreamType() {
        MethodTrace.enter(81298);
        Bundle args = new Bundle();
        int i;
        if (this.device.getId() >= 1000000) {
            if (this.channelNum != -1) {
                ChannelDao dbHelper = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3));
                // The channel is looked up by the value of device.getIp() together with
                // channelNum.
                ChannelEntity channel = dbHelper.getChannelBySNAndNum(this.device.getIp(), this.channelNum);
                if (channel != null) {
                    dbHelper.updateChannelStreamType(channel.getId(), this.previewStreamType == 0 ? 2 : 3);
                }
            } else {
                DeviceDao deviceDBHelper = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3));
                DeviceEntity localDevice = deviceDBHelper.getDeviceBySN(this.device.getIp());
                localDevice.setPreviewType(this.previewStreamType == 0 ? 2 : 3);
                deviceDBHelper.updateDevice(localDevice);
                args.putInt("devPreviewType", localDevice.getPreviewType());
                // In device-wide mode, every channel stored under that key gets the same preview
                // value as the device record.
                ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3)).updateChannelsStreamType(this.device.getIp(), this.previewStreamType == 0 ? 2 : 3);
            }
            // This overwrites the "devPreviewType" put a few lines above. The Bundle therefore
            // carries 2 for main and 3 for sub on both branches.
            args.putInt("devPreviewType", this.previewStreamType != 0 ? 3 : 2);
        } else {
            // i starts at 1 (sub) and drops to 0 only when index 0 (main) is selected.
            i = 1;
            if (this.channelNum != -1) {
                Channel channel2 = ChannelManager.instance().getChannelByDIDAndNum(this.device.getId(), this.channelNum);
                if (channel2 != null) {
                    ChannelManager instance = ChannelManager.instance();
                    int id = channel2.getId();
                    if (this.previewStreamType == 0) {
                        i = 0;
                    }
                    instance.updateChannelStreamType(id, i);
                }
            } else {
                this.device.setPreviewType(this.previewStreamType == 0 ? 0 : 1);
                DeviceManager.instance().updateDevice(this.device);
                // Stored 0/1 plus 2 gives 2/3. The put at the end of this branch then replaces it
                // with the same mapping.
                args.putInt("devPreviewType", this.device.getPreviewType() + 2);
                ChannelManager instance2 = ChannelManager.instance();
                int id2 = this.device.getId();
                if (this.previewStreamType == 0) {
                    i = 0;
                }
                instance2.updateChannelsStreamType(id2, i);
            }
            args.putInt("devPreviewType", this.previewStreamType != 0 ? 3 : 2);
        }
        // Playback type and video size come from the device object, not from the edited index
        // fields.
        args.putInt("devPlaybackType", this.device.getPlaybackType());
        args.putInt("playVideoSize", this.device.getVideoPlayStreamSize());
        args.putString("deviceId", String.valueOf(this.device.getId()));
        args.putString("channelNum", String.valueOf(this.channelNum));
        CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_PREVIEW_STREAM_MODITY, args);
        MethodTrace.exit(81298);
    }

    /**
     * Saves preview first, then playback. Each save reads the current index fields and posts its
     * own event.
     */
    private void updateStreamConfig() {
        MethodTrace.enter(81304);
        savePreviewStreamType();
        savePlaybackStreamType();
        MethodTrace.exit(81304);
    }

    /**
     * Skips the call when the view reference is missing or has been cleared.
     */
    private void refreshView() {
        MethodTrace.enter(81303);
        if (!(this.mView == null || this.mView.get() == null)) {
            ((DeviceSettingView) this.mView.get()).showSettingsLoading();
        }
        MethodTrace.exit(81303);
    }

    /**
     * Stores only videoSize, and always through ChannelManager/DeviceManager. It is used for
     * devices below 1000000, and for other ids outside app modes 100 and 101.
     */
    private void saveLocalStreamSettings() {
        MethodTrace.enter(81306);
        Bundle args = new Bundle();
        if (this.channelNum != -1) {
            Channel channel = ChannelManager.instance().getChannelByDIDAndNum(this.device.getId(), this.channelNum);
            if (channel != null) {
                ChannelManager.instance().updateChannelVideoSize(channel.getId(), this.videoSize);
            }
        } else {
            // The device-level value is squeezed to 0 or 1, so any nonzero index is stored as 1.
            // The channels receive videoSize unchanged.
            this.device.setVideoPlayStreamSize(this.videoSize == 0 ? 0 : 1);
            DeviceManager.instance().updateDevice(this.device);
            ChannelManager.instance().updateChannelsVideoSize(this.device.getId(), this.videoSize);
        }
        // Encodes index 0/1 as 2/3 for preview and 1/2 for playback. For example, sub preview with
        // main playback sends 3 and 1.
        args.putInt("devPreviewType", this.previewStreamType + 2);
        args.putInt("devPlaybackType", this.playbackStreamType + 1);
        args.putInt("playVideoSize", this.videoSize);
        args.putString("deviceId", String.valueOf(this.device.getId()));
        args.putString("channelNum", String.valueOf(this.channelNum));
        // On the per-channel path the device object is not changed here, so this compares the
        // device's own stored size with the value loaded in clearOptions.
        args.putBoolean("bool_param", this.device.getVideoPlayStreamSize() == this.initialVideoSize);
        CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_PREVIEW_STREAM_MODITY, args);
        MethodTrace.exit(81306);
    }

    /**
     * Sends videoSize to the cloud on a pool thread and saves locally only after a success reply.
     * No request is made when the view reference is missing.
     */
    private void syncStreamConfigToCloud(final Context context) {
        MethodTrace.enter(81307);
        if (!(this.mView == null || this.mView.get() == null)) {
            ((DeviceSettingView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
            Handler handler = new LCBusinessHandler(context) {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(78710);
                    ((DeviceSettingView) StreamSettingPresenter.this.mView.get()).hideProgressDialog();
                    // Code 1 is sent by doTask on a "success" reply. It writes the DAO size, then
                    // preview and playback, then calls showSettingsLoading. Any other code only
                    // calls showSaveSuccess after the dialog is hidden.
                    if (msg.what == 1) {
                        StreamSettingPresenter.this.saveDeviceStreamSettings();
                        StreamSettingPresenter.this.updateStreamConfig();
                        ((DeviceSettingView) StreamSettingPresenter.this.mView.get()).showSettingsLoading();
                    } else {
                        ((DeviceSettingView) StreamSettingPresenter.this.mView.get()).showSaveSuccess();
                    }
                    MethodTrace.exit(78710);
                }
            };
            RxThread rxThread = new RxThread();
            BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(94307);
                    // Nothing is built or sent to the handler unless both device and its cloud
                    // device are present.
                    if (!(StreamSettingPresenter.this.device == null || StreamSettingPresenter.this.device.getCloudDevice() == null)) {
                        DeviceStreamConfigReq req = new DeviceStreamConfigReq();
                        // Device and channel identifiers are set only for ids at or above 1000000.
                        // channelNum -1 sends every channel number instead of one.
                        if (StreamSettingPresenter.this.device.getId() >= 1000000) {
                            StreamSettingPresenter.this.fillDeviceId(req);
                            if (StreamSettingPresenter.this.channelNum != -1) {
                                StreamSettingPresenter.this.fillChannelId(req);
                            } else {
                                StreamSettingPresenter.this.fillChannelArray(req);
                            }
                        }
                        // The enable field carries the size index as a decimal string, for example
                        // "1".
                        req.setEnable(String.valueOf(StreamSettingPresenter.this.videoSize));
                        String ret = ProviderFactory.getSaasProvider().modifyDeviceStreamConfig(req, 15000);
                        // Only a non-empty reply equal to "success", in any letter case, counts as
                        // success. Null, empty or any other text sends code 2.
                        if (!StringUtils.notNullNorEmpty(ret) || !"success".equalsIgnoreCase(ret)) {
                            handler.obtainMessage(2).sendToTarget();
                        } else {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                    MethodTrace.exit(94307);
                }
            };
            rxThread.createThreadWithThreadPool(task);
        }
        MethodTrace.exit(81307);
    }

    /**
     * Joins the device's channel numbers with commas. For example, channels 0, 1 and 3 give
     * "0,1,3", and a single channel 2 gives "2". A null or empty list leaves the channel array
     * unset.
     */
    private void fillChannelArray(DeviceStreamConfigReq settingReq) {
        MethodTrace.enter(81308);
        List<ChannelEntity> channels = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3)).getChannelListBySN(this.device.getCloudDevice().getSN());
        if (channels != null && channels.size() > 0) {
            StringBuilder sb = new StringBuilder();
            if (channels.size() > 1) {
                int i = 0;
                while (i < channels.size()) {
                    if (i == channels.size() - 1) {
                        sb.append(channels.get(i).getNum());
                    } else {
                        sb.append(channels.get(i).getNum());
                        sb.append(",");
                    }
                    i++;
                }
            } else {
                sb.append(channels.get(0).getNum());
            }
            settingReq.setChannelArray(sb.toString());
        }
        MethodTrace.exit(81308);
    }

    private void fillChannelId(DeviceStreamConfigReq settingReq) {
        MethodTrace.enter(81309);
        // The lookup uses device.getIp() as the key. When no record is found, the request keeps no
        // channel id.
        ChannelEntity channel = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(this.device.getIp(), this.channelNum);
        if (channel != null) {
            settingReq.setChannelId(String.valueOf(channel.getNum()));
        }
        MethodTrace.exit(81309);
    }

    private void fillDeviceId(DeviceStreamConfigReq settingReq) {
        MethodTrace.enter(81310);
        // Repeats the device and cloud-device null check so the method does not rely on its
        // caller.
        if (!(this.device == null || this.device.getCloudDevice() == null)) {
            settingReq.setDeviceId(this.device.getCloudDevice().getSN());
        }
        MethodTrace.exit(81310);
    }

    /**
     * Writes videoSize to the DAO store only for ids at or above 1000000. For smaller ids no store
     * is written, but the event is still posted.
     */
    private void saveDeviceStreamSettings() {
        MethodTrace.enter(81312);
        Bundle args = new Bundle();
        if (this.device.getId() >= 1000000) {
            if (this.channelNum != -1) {
                ChannelDao dbHelper = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3));
                ChannelEntity channel = dbHelper.getChannelBySNAndNum(this.device.getIp(), this.channelNum);
                if (channel != null) {
                    dbHelper.updateChannelVideoSize(channel.getId(), this.videoSize);
                }
            } else {
                DeviceDao deviceDBHelper = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3));
                DeviceEntity localDevice = deviceDBHelper.getDeviceBySN(this.device.getIp());
                // The device record takes the raw index here, whereas saveLocalStreamSettings
                // reduces it to 0 or 1.
                localDevice.setVideoPlayStreamSize(this.videoSize);
                deviceDBHelper.updateDevice(localDevice);
                ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3)).updateChannelsVideoSize(this.device.getIp(), this.videoSize);
            }
            // "devPreviewType" is added only in this branch. For smaller ids the Bundle has no
            // preview entry.
            args.putInt("devPreviewType", this.previewStreamType + 2);
        }
        args.putInt("devPlaybackType", this.playbackStreamType + 1);
        args.putInt("playVideoSize", this.videoSize);
        args.putString("deviceId", String.valueOf(this.device.getId()));
        args.putString("channelNum", String.valueOf(this.channelNum));
        // Compares the in-memory device's size, which this method does not change, with the value
        // captured by clearOptions.
        args.putBoolean("bool_param", this.device.getVideoPlayStreamSize() == this.initialVideoSize);
        CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_PREVIEW_STREAM_MODITY, args);
        MethodTrace.exit(81312);
    }

    /**
     * On all four paths, playback index 0 (main) is stored as 1 and any other index as 2.
     */
    public void savePlaybackStreamType() {
        MethodTrace.enter(81300);
        if (this.device.getId() >= 1000000) {
            if (this.channelNum != -1) {
                ChannelDao dbHelper = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3));
                ChannelEntity channel = dbHelper.getChannelBySNAndNum(this.device.getIp(), this.channelNum);
                if (channel != null) {
                    ChannelDao instance = dbHelper;
                    int id = channel.getId();
                    int i = 1;
                    if (this.playbackStreamType != 0) {
                        i = 2;
                    }
                    instance.updateChannelPlaybackStreamType(id, i);
                }
            } else {
                DeviceDao deviceDBHelper = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3));
                DeviceEntity localDevice = deviceDBHelper.getDeviceBySN(this.device.getIp());
                localDevice.setPlaybackType(this.playbackStreamType == 0 ? 1 : 2);
                deviceDBHelper.updateDevice(localDevice);
                // The channels are updated by the cloud device's serial, while the device record
                // above is looked up by device.getIp().
                ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getLogicAccountCustomProvider().getUsername(3)).updateChannelsPlaybackStreamType(this.device.getCloudDevice().getSN(), this.playbackStreamType != 0 ? 2 : 1);
            }
        } else if (this.channelNum != -1) {
            Channel channel2 = ChannelManager.instance().getChannelByDIDAndNum(this.device.getId(), this.channelNum);
            if (channel2 != null) {
                ChannelManager instance2 = ChannelManager.instance();
                int id2 = channel2.getId();
                int i2 = 1;
                if (this.playbackStreamType != 0) {
                    i2 = 2;
                }
                instance2.updateChannelPlaybackStreamType(id2, i2);
            }
        } else {
            this.device.setPlaybackType(this.playbackStreamType == 0 ? 1 : 2);
            DeviceManager.instance().updateDevice(this.device);
            ChannelManager.instance().updateChannelsPlaybackStreamType(this.device.getId(), this.playbackStreamType != 0 ? 2 : 1);
        }
        MethodTrace.exit(81300);
    }

    @Override
    public ArrayList<String> getOptionNames() {
        // Returns the field itself, so callers share the list built in the constructor.
        return this.videoSizeOptions;
    }

    @Override
    public ArrayList<String> getOptionValues() {
        return this.streamOptions;
    }

    @Override
    public void setOptionIndex(int position) {
        MethodTrace.enter(81293);
        if (position != this.previewStreamType) {
            this.previewStreamType = position;
            ((DeviceSettingView) this.mView.get()).setSettingEnabled(true);
            ((DeviceSettingView) this.mView.get()).showDeviceAddress(position == 0 ? "main" : "sub");
        }
        MethodTrace.exit(81293);
    }

    @Override
    public int getOptionIndex() {
        return this.previewStreamType;
    }

    @Override
    public int getOptionCount() {
        // Returns the current video size index, for example 1 after removeOption(1).
        return this.videoSize;
    }

    @Override
    public int getSelectedOption() {
        return this.playbackStreamType;
    }

    @Override
    public void loadOptions() {
        MethodTrace.enter(81302);
        // Hides the loading state only for ids at or above 1000000 in app mode 100. In every other
        // case nothing happens.
        if (this.device.getId() >= 1000000 && ProviderFactory.getAppProvider().getAppMode() == 100) {
            ((DeviceSettingView) this.mView.get()).hideSettingsLoading();
        }
        MethodTrace.exit(81302);
    }

    @Override
    public void showOptionMenu(Context context) {
        MethodTrace.enter(81301);
        // Three save paths. Cloud ids in mode 101 sync to the cloud first. Ids below 1000000, or
        // cloud ids in any mode other than 100 and 101, use the local managers. For example, id 5
        // always goes local, while id 1000001 in mode 100 reaches the last branch.
        if (this.device.getId() >= 1000000 && ProviderFactory.getAppProvider().getAppMode() == 101) {
            syncStreamConfigToCloud(context);
        } else if (this.device.getId() < 1000000 || ProviderFactory.getAppProvider().getAppMode() != 100) {
            saveLocalStreamSettings();
            // Runs after the size save, so the preview and playback events follow the size event.
            updateStreamConfig();
            refreshView();
        } else {
            // Cloud ids in mode 100 save straight to the DAO store without contacting the cloud.
            saveDeviceStreamSettings();
            updateStreamConfig();
            refreshView();
        }
        MethodTrace.exit(81301);
    }
}
