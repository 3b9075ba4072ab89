package com.mm.android.messagemodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.alarm.AlarmMessageText;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.ui.widget.RoundedBitmapDisplayer2;
import com.mm.android.messagemodulephone.p_detail.GateMessageDetailActivity;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageType;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.db.AlarmPartManager;
import com.mm.db.PushMsgHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds two kinds of rows: cloud alarm messages (UniAlarmMessageInfo) and locally stored push
 * records (PushMsgHolder).
 */
public class HistoryMessageAdapter extends BaseSingleTypeAdapter {

    private Context context;
    private DisplayImageOptions imageOptions;
    private String deviceId;
    /**
     * View tag keys that remember the URL and decode key last requested for each icon view.
     */
    private final int imageUrlTagKey = ViewIds.message_module_image_url;
    private final int passwordTagKey = ViewIds.message_module_password;

    public HistoryMessageAdapter(Context context, int itemLayoutResId, boolean isImageLoaderPaused) {
        super(itemLayoutResId);
        MethodTrace.enter(18644);
        this.context = context;
        imageOptions = buildImageOptions();
        MethodTrace.exit(18644);
    }

    /**
     * While loading and on failure the lock drawable is shown, and an empty URI shows the fail
     * drawable. Memory and disk caching let rebinds reuse decoded thumbnails.
     */
    private DisplayImageOptions buildImageOptions() {
        MethodTrace.enter(18645);
        Bitmap lockedBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.cloudstorage_body_lock_bg);
        RoundedBitmapDisplayer2.RoundedDrawable lockedDrawable = new RoundedBitmapDisplayer2.RoundedDrawable(lockedBitmap,
                UIUtils.dip2px(context, 8f), 15);
        Bitmap failBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.cloudstorage_body_fail_bg);
        RoundedBitmapDisplayer2.RoundedDrawable failDrawable = new RoundedBitmapDisplayer2.RoundedDrawable(failBitmap,
                UIUtils.dip2px(context, 8f), 15);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(lockedDrawable)
                .showImageForEmptyUri(failDrawable)
                .showImageOnFail(lockedDrawable)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer2(UIUtils.dip2px(context, 8f), 15))
                .build();
        MethodTrace.exit(18645);
        return options;
    }

    /**
     * Falls back to the raw id when the provider has no name or an empty name. The result becomes
     * the thumbnail decode key, not only display text.
     */
    private String resolveDeviceName(String alarmDeviceId) {
        MethodTrace.enter(18649);

        String deviceNameFromProvider = ProviderFactory.getApiDeviceProvider().getDeviceName(alarmDeviceId);

        String deviceName = !TextUtils.isEmpty(deviceNameFromProvider) ? deviceNameFromProvider : alarmDeviceId;
        MethodTrace.exit(18649);
        return deviceName;
    }

    /**
     * Each field is appended only when it is non-null and non-empty, with no separator except a
     * space before the value. For example, value "80" adds " 80", and an empty holder gives "".
     */
    private String buildMessageText(PushMsgHolder msgHolder) {
        MethodTrace.enter(18652);
        String text = "";
        if (msgHolder.mPartName != null && !msgHolder.mPartName.equals("")) {
            text += StringUtility.getPartByType(context, msgHolder.mPartName);
        }
        if (msgHolder.objectType != null && !msgHolder.objectType.equals("")) {
            text += StringUtility.getObjectStringByType(context, msgHolder.objectType);
        }
        if (msgHolder.value != null && !msgHolder.value.equals("")) {
            text += (" " + msgHolder.value);
        }
        if (msgHolder.mAlarmType != null && !msgHolder.mAlarmType.equals("")) {
            text += StringUtility.getAlarmTypeStringByType(context, msgHolder.mAlarmType);
        }
        MethodTrace.exit(18652);
        return text;
    }

    /**
     * Reports a change when no URL has been tagged yet or the tag differs. url must be non-null,
     * since equals is called on it.
     */
    private boolean isImageUrlTagChanged(ImageView imageView, String url) {
        MethodTrace.enter(18651);
        boolean changed;
        if (imageView.getTag(imageUrlTagKey) == null || !url.equals(imageView.getTag(imageUrlTagKey))) {
            changed = true;
        } else {
            changed = false;
        }
        MethodTrace.exit(18651);
        return changed;
    }

    /**
     * Same rule as the URL tag, for the decode key. key must be non-null.
     */
    private boolean isPasswordTagChanged(ImageView imageView, String key) {
        MethodTrace.enter(18650);
        boolean changed;
        if (imageView.getTag(passwordTagKey) == null || !key.equals(imageView.getTag(passwordTagKey))) {
            changed = true;
        } else {
            changed = false;
        }
        MethodTrace.exit(18650);
        return changed;
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder vh, Object item, int position) {
        MethodTrace.enter(18653);
        // The cast holds only for holders made by buildViewHolder.
        bindItem((MessageViewHolder) vh, item, position);
        MethodTrace.exit(18653);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(18654);
        MessageViewHolder vh = createViewHolder(view);
        MethodTrace.exit(18654);
        return vh;
    }

    public void bindItem(final MessageViewHolder vh, Object item, int position) {
        MethodTrace.enter(18647);
        // The branch is chosen from item, but the data is read again through getData(position), so
        // both must refer to the same entry.
        if (item instanceof UniAlarmMessageInfo) {
            final UniAlarmMessageInfo alarmMsgInfo = (UniAlarmMessageInfo) getData(position);

            vh.arrowImageView.setVisibility(View.INVISIBLE);
            vh.iconView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            vh.timeText.setText(TimeUtils.long2String(alarmMsgInfo.getTime(), "HH:mm:ss"));
            String alarmType = alarmMsgInfo.getAlarmMessageType();
            // In message mode 1, known alarm types are mapped to fixed keys that
            // getAlarmStringByType resolves later, and unknown types pass through unchanged. Other
            // modes take a finished description from AlarmMessageText.
            boolean described = ProviderFactory.getAppProvider().getMessageMode() != 1;
            if (described) {
                alarmType = AlarmMessageText.getAlarmDescription(context, alarmMsgInfo);
            } else if (UniAlarmMessageType.videoMotion.name().equalsIgnoreCase(alarmType) || UniAlarmMessageType.mobileDetect.name().equalsIgnoreCase(alarmType)) {
                alarmType = "VideoMotion";
            } else if (UniAlarmMessageType.human.name().equalsIgnoreCase(alarmType)) {
                alarmType = "HumanDetection";
            } else if (UniAlarmMessageType.callBellEvent.name().equalsIgnoreCase(alarmType) || UniAlarmMessageType.callEvent.name().equalsIgnoreCase(alarmType) || UniAlarmMessageType.callNoAnswered.name().equalsIgnoreCase(alarmType)) {
                alarmType = "DoorbellCall";
            } else if (UniAlarmMessageType.electricity.name().equalsIgnoreCase(alarmType)) {
                alarmType = "LowBattery";
            } else if (UniAlarmMessageType.magnetomerAlarm.name().equalsIgnoreCase(alarmMsgInfo.getAlarmMessageType())) {
                alarmType = "IntrusionAlarm";
            }else if (UniAlarmMessageType.videoBlind.name().equalsIgnoreCase(alarmMsgInfo.getAlarmMessageType())) {
                alarmType = "VideoBlind";
            }else if (UniAlarmMessageType.alarmPIR.name().equalsIgnoreCase(alarmMsgInfo.getAlarmMessageType())) {
                alarmType ="AlarmPIR";
            }
            DeviceDao dao = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));

            DeviceEntity deviceEntity = dao.getDeviceBySN(alarmMsgInfo.getDeviceId());
            // Device type 11 gets the composite notification text and a detail link. Visibility is
            // set in both branches because row views are reused.
            if (deviceEntity != null && deviceEntity.getDeviceType() == 11) {
                AppNotificationBean bean = new AppNotificationBean();
                bean.setMsgDeviceName(deviceEntity.getDeviceName());
                bean.setMsgType(alarmMsgInfo.getAlarmMessageType());
                bean.setMsgNickName(alarmMsgInfo.getNickName());
                bean.setMsgSensorName(alarmMsgInfo.getSensorName());
                bean.setMsgAreaName(alarmMsgInfo.getAreaName());
                bean.setMsgDesc(alarmMsgInfo.getDesc());
                String text = StringUtility.arcMsgStr(context, bean, false);
                vh.messageText.setText(text);
                vh.detailText.setVisibility(View.VISIBLE);
                vh.detailText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(14847);
                        MethodTrace.recordView(v);
                        Intent i = new Intent();
                        i.setClass(context, GateMessageDetailActivity.class);
                        i.putExtra("cloudMessage", alarmMsgInfo);
                        context.startActivity(i);
                        MethodTrace.exit(14847);
                    }
                });

            } else {
                // a description is display text already; only a type key is turned into text
                vh.messageText.setText(described ? alarmType : StringUtility.getAlarmStringByType(context, alarmType, alarmMsgInfo.getDesc()));
                vh.detailText.setVisibility(View.GONE);
            }

            String url = alarmMsgInfo.getThumbUrl();
            LogHelper.d("blue", "url = " + url, (StackTraceElement) null);
            if (!TextUtils.isEmpty(url)) {
                // The tags record the last URL and decode key requested for this view. The image
                // is requested in both branches, so a recycled view is always rebound to this
                // row's thumbnail.
                if (isImageUrlTagChanged(vh.iconView, url) || isPasswordTagChanged(vh.iconView, deviceId)) {
                    vh.iconView.setTag(imageUrlTagKey, url);
                    vh.iconView.setTag(passwordTagKey, deviceId);
                    // The decode extra is built from the adapter-wide deviceId, set by
                    // updateDeviceId, and from this message's own device id. updateDeviceId must
                    // run after the data changes for the key to match.
                    Object extra = ProviderFactory.getDecodeProvider().getThumbExtra(deviceId, alarmMsgInfo.getDeviceId());
                    ImageLoader.getInstance().displayImage(url, vh.iconView, new DisplayImageOptions.Builder().cloneFrom(imageOptions).extraForDownloader(extra).build());
                } else {
                    Object extra = ProviderFactory.getDecodeProvider().getThumbExtra(deviceId, alarmMsgInfo.getDeviceId());
                    ImageLoader.getInstance().displayImage(url, vh.iconView, new DisplayImageOptions.Builder().cloneFrom(imageOptions).extraForDownloader(extra).build());
                }
            } else {
                // An empty URI shows the empty-URI drawable in place of any earlier thumbnail on
                // this reused view.
                ImageLoader.getInstance().displayImage("", vh.iconView, imageOptions);
            }

            // The unread mark is hidden only for messages marked Readed.
            if (alarmMsgInfo.getReadType() == UniMessageInfo.ReadType.Readed) {
                vh.markImageView.setVisibility(View.GONE);
            } else {
                vh.markImageView.setVisibility(View.VISIBLE);
            }
        } else {
            PushMsgHolder alarmMsgHolder = (PushMsgHolder) getData(position);

            vh.arrowImageView.setVisibility(View.GONE);
            vh.iconView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // If the date cannot be parsed, time stays 0 and the epoch is formatted in the
            // device's time zone.
            long time = 0L;
            try {
                String date = alarmMsgHolder.getmStrDateTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                time = format.parse(date).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            vh.timeText.setText(TimeUtils.long2String(time, "HH:mm:ss"));
            String type = StringUtility.getAlarmStringByType(context, alarmMsgHolder.mStrAlarmType);
            if ("FaceComparision".equals(alarmMsgHolder.mStrAlarmType)) {
                // Mode "1" means a stranger. The literal text "null" in candidates or name means
                // no match or no name. Otherwise the text is "library-name", for example "LibA"
                // and "Guest" give "LibA-Guest" inside push_check.
                if ("1".equals(alarmMsgHolder.getmMode())) {
                    type = context.getString(StringIds.push_stranger);
                } else if ("null".equals(alarmMsgHolder.getmCandidates())) {
                    type = context.getString(StringIds.push_face);
                } else {
                    String name;
                    String faceLibrary = alarmMsgHolder.mDataBaseName + "-";
                    if (alarmMsgHolder.mName.equals("null")) {
                        name = context.getString(StringIds.common_no_name);
                    } else {
                        name = alarmMsgHolder.mName;
                    }
                    type = String.format(context.getString(StringIds.push_check), faceLibrary + name);
                }
            } else if (alarmMsgHolder.mStrAlarmType.equals("FaceComparision&FaceDetection")) {
                type = context.getString(StringIds.push_face);
            } else if (alarmMsgHolder.mPartName != null) {
                type = context.getString(StringIds.push_type_part_switch);
            }

            // This is the default text. Each branch below replaces it completely and only the
            // first match applies, so the order of the checks decides the text.
            String messageText = type + buildMessageText(alarmMsgHolder);
            if (alarmMsgHolder.mStrAlarmType.contains("BatteryLowPower") ||  alarmMsgHolder.mStrAlarmType.equals("StorageNotExist") ||  alarmMsgHolder.mStrAlarmType.equals("StorageLowSpace") ||  alarmMsgHolder.mStrAlarmType.equals("StorageFailure")) {
                // Battery and storage alarms drop the part and alarm-type pieces. Only the object
                // name and value are appended to the alarm string.
                messageText = StringUtility.getAlarmStringByType(context, alarmMsgHolder.mStrAlarmType) + ((alarmMsgHolder.objectType != null && !alarmMsgHolder.objectType.equals("")) ? StringUtility.getObjectStringByType(context, alarmMsgHolder.objectType) : "") + ((alarmMsgHolder.value != null && !alarmMsgHolder.value.equals("")) ? (" " + alarmMsgHolder.value) : "");
            } else if (type.equalsIgnoreCase("SCADADevAlarm")) {
                messageText = StringUtility.getSolarAlarmByType(context, alarmMsgHolder.mSolarDesc) + (" " + alarmMsgHolder.mSolarName) + "-" + alarmMsgHolder.mSolarDeviceId;
            } else if (type.contains("ProfileAlarmTransmit")) {
                messageText = ProviderFactory.getAppProvider().getSenseMethodText(alarmMsgHolder.getmSenseMethod());
            } else if (alarmMsgHolder.getmBelongType() == 2) {
                if (alarmMsgHolder.mMeans != null) {
                    messageText = StringUtility.getAlarmStringByType(context, alarmMsgHolder.mStrAlarmType) + "    " + "Area" + alarmMsgHolder.mAreaNo + "    " + "Zone" + alarmMsgHolder.mZoneNo;
                } else {
                    String typeVar = "AlarmLocal".equals(alarmMsgHolder.mStrAlarmType) ? context.getResources().getString(StringIds.push_type_telrilor_invade) : StringUtility.getAlarmStringByType(context, alarmMsgHolder.mStrAlarmType);
                    int chnnum = alarmMsgHolder.getmRealChannelNum();
                    String sn = DeviceManager.instance().getDeviceSN(alarmMsgHolder.getmStrUID());
                    AlarmPart part = AlarmPartManager.getInstance().getAlarmPartByChannel(sn, chnnum);

                    if (part == null || part.getName() == null) {
                        messageText = typeVar + "-" + context.getResources().getString(StringIds.remote_chn_num) + (chnnum + 1);
                    } else {
                        messageText = typeVar + "-" + part.getName();
                    }

                }
            } else if (alarmMsgHolder.getmBelongType() == 3) {
                if (alarmMsgHolder.mMeans != null) {
                    messageText = StringUtility.getAlarmStringByType(context, alarmMsgHolder.mStrAlarmType) + "    " + "Area" + alarmMsgHolder.mAreaNo + "    " + "Zone" + alarmMsgHolder.mZoneNo;
                }
            } else if (alarmMsgHolder.mStrAlarmType.contains("AlarmLocal") && alarmMsgHolder.mPartName == null) {
                // Channel numbers are stored 0-based and shown 1-based, so 2 becomes 3.
                int alarmNum = alarmMsgHolder.getmRealChannelNum() + 1;
                messageText = StringUtility.getAlarmStringByType(context, alarmMsgHolder.mStrAlarmType) + "-" + context.getString(StringIds.remote_alarm_in) + alarmNum;
            } else if (alarmMsgHolder.mStrAlarmType.contains("TelriLorAlarm")) {
                int telriLorNum = alarmMsgHolder.getmRealChannelNum() + 1;
                messageText = StringUtility.getAlarmStringByType(context, alarmMsgHolder.mStrAlarmType) + "-" + context.getString(StringIds.push_type_alarm_box) + telriLorNum;
            }
            vh.messageText.setText(messageText);
            if (alarmMsgHolder.ismMsgRead()) {
                vh.markImageView.setVisibility(View.GONE);
            } else {
                vh.markImageView.setVisibility(View.VISIBLE);
            }
            // Find the device and channel whose locally saved snapshot is shown as the thumbnail
            String snapPicIP = "";
            // The defaults are empty IP and port and channel 0. The port is filled only for
            // IP-type devices, and isCanSnap turns true only once a source is found.
            String snapPicPort = "";
            int snapPicCH = 0;
            boolean isIpDev = false;
            boolean isCanSnap = false;
            if (alarmMsgHolder.getmBelongType() == 0) {
                // A channel number of "-10000" means the alarm is not tied to one channel. The
                // snapshot channel then comes from the device's link-alarm JSON, shaped as
                // {alarmType: {realChannelNum: [channel, ...]}}, and only the first entry is used.
                // For example, {"AlarmLocal":{"2":[5,6]}} with real channel 2 gives channel 5.
                if (alarmMsgHolder.getmStrChnNum().equals("-10000")) {
                    Device device = DeviceManager.instance().getDeviceByUID(alarmMsgHolder.getmStrUID());
                    if (device != null) {
                        if (CommonHelper.isIPType(device)) {
                            snapPicPort = device.getPort();
                            isIpDev = true;
                        }
                        String json = DeviceManager.instance().getLinkAlarmChannel(device.getId());
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                JSONObject content = new JSONObject(json);
                                if (content.has(alarmMsgHolder.getmStrAlarmType())) {
                                    JSONObject array = content.getJSONObject(alarmMsgHolder.getmStrAlarmType());
                                    if (array.has(String.valueOf(alarmMsgHolder.getmRealChannelNum()))) {
                                        snapPicIP = device.getIp();
                                        isCanSnap = true;
                                        // isCanSnap and snapPicIP are already set when this line
                                        // runs. If the entry is not an array, the JSONException
                                        // leaves snapPicCH at 0 and the thumbnail is still looked
                                        // up.
                                        int channel = array.getJSONArray(String.valueOf(alarmMsgHolder.getmRealChannelNum())).getInt(0);
                                        LogHelper.d("blue", "array channelNum = " + channel, (StackTraceElement) null);
                                        snapPicCH = channel;
                                    }

                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                } else {
                    // The channel number must be numeric here, because a NumberFormatException
                    // from Integer.valueOf is not caught.
                    Channel channel = ChannelManager.instance().getChannelByDIDAndNum(alarmMsgHolder.getmDeviceId(), Integer.valueOf(alarmMsgHolder.getmStrChnNum()));
                    if (channel != null) {
                        Device device = DeviceManager.instance().getDeviceByChannelID(channel.getId());
                        if (device != null) {
                            if (CommonHelper.isIPType(device)) {
                                snapPicPort = device.getPort();
                                isIpDev = true;
                            }

                            snapPicIP = device.getIp();
                            snapPicCH = channel.getNum();
                            isCanSnap = true;
                        }

                    }
                }
            } else if (alarmMsgHolder.getmBelongType() == 1) {
                // Belong types 1 and 4 always take channel 0 of the device.
                Channel channel = ChannelManager.instance().getChannelByDIDAndNum(alarmMsgHolder.getmDeviceId(), 0);
                if (channel != null) {
                    Device device = DeviceManager.instance().getDeviceByChannelID(channel.getId());
                    if (device != null) {
                        if (CommonHelper.isIPType(device)) {
                            snapPicPort = device.getPort();
                            isIpDev = true;
                        }
                        snapPicIP = device.getIp();
                        snapPicCH = channel.getNum();
                        isCanSnap = true;
                    }
                }
            } else if (alarmMsgHolder.getmBelongType() == 2) {
                // With no mMeans, the snapshot follows the alarm part's associated channel.
                // isCanSnap is set even if the device or channel is not found, leaving an empty IP
                // or channel 0, and the port stays empty because the IP-type check is not made
                // here.
                if (alarmMsgHolder.mMeans == null) {
                    int chnnum = alarmMsgHolder.getmRealChannelNum();
                    String sn = DeviceManager.instance().getDeviceSN(alarmMsgHolder.getmStrUID());
                    AlarmPart part = AlarmPartManager.getInstance().getAlarmPartByChannel(sn, chnnum);
                    if (null != part) {
                        Device device = DeviceManager.instance().getDeviceByChannelID(part.getAssDeviceChannelId());
                        if (device != null) {
                            snapPicIP = device.getIp();
                        }

                        Channel channel = ChannelManager.instance().getChannelByID(part.getAssDeviceChannelId());
                        if (channel != null) {
                            snapPicCH = channel.getNum();
                        }

                        isCanSnap = true;
                    }
                }

            } else if (alarmMsgHolder.getmBelongType() == 4) {
                Channel channel = ChannelManager.instance().getChannelByDIDAndNum(alarmMsgHolder.getmDeviceId(), 0);
                if (channel != null) {
                    Device device = DeviceManager.instance().getDeviceByChannelID(channel.getId());
                    if (device != null) {
                        if (CommonHelper.isIPType(device)) {
                            snapPicPort = device.getPort();
                            isIpDev = true;
                        }
                        snapPicIP = device.getIp();
                        snapPicCH = channel.getNum();
                        isCanSnap = true;
                    }
                }
            }

            // With no snapshot source, the empty-URI drawable is shown.
            if (!isCanSnap) {
                ImageLoader.getInstance().displayImage("", vh.iconView, imageOptions);
            } else {
                String path = ProviderFactory.getDmssPlayCompatibleProvider().getLocalThumbPath(snapPicIP, snapPicCH, false, isIpDev, snapPicPort);
                if (new File(path).exists()) {
                    path = "file://" + path;
                } else {
                    path = "";
                }
                LogHelper.d("blue", "path = " + path, (StackTraceElement) null);
                ImageLoader.getInstance().displayImage(path, vh.iconView, imageOptions);
            }
        }
        MethodTrace.exit(18647);
    }

    public MessageViewHolder createViewHolder(View view) {
        MethodTrace.enter(18646);
        MessageViewHolder vh = new MessageViewHolder(view);
        MethodTrace.exit(18646);
        return vh;
    }

    /**
     * Takes the first row as the device for the whole list, and casts it, so every row must be a
     * UniAlarmMessageInfo. An empty or null list clears deviceId.
     */
    public void updateDeviceId() {
        MethodTrace.enter(18648);
        if (getDatas() != null && getDataSize() > 0) {
            UniAlarmMessageInfo data = (UniAlarmMessageInfo) getData(0);
            deviceId = resolveDeviceName(data.getDeviceId());
        } else {
            deviceId = null;
        }
        MethodTrace.exit(18648);
    }

    /**
     * Looks up the row's views once, so binding does not search the layout again.
     */
    class MessageViewHolder extends BaseViewHolder {

        private TextView messageText;
        private TextView timeText;
        private ImageView iconView;
        private ImageView markImageView;
        private ImageView arrowImageView;
        private TextView detailText;

        MessageViewHolder(View view) {
            super(view);
            MethodTrace.enter(4749);
            messageText = (TextView) view.findViewById(ViewIds.message_tv);
            timeText = (TextView) view.findViewById(ViewIds.time_tv);
            iconView = (ImageView) view.findViewById(ViewIds.icon_view);
            markImageView = (ImageView) view.findViewById(ViewIds.mark_img);
            arrowImageView = (ImageView) view.findViewById(ViewIds.arrow_img);
            detailText = (TextView) view.findViewById(ViewIds.msg_detail);
            MethodTrace.exit(4749);
        }
    }

}
