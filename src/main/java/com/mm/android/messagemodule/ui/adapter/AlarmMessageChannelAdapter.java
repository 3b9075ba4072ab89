/*
 * Binds each latest alarm entry for a channel or sub-device into a swipeable list row, filling in
 * the time, the name, an alarm-type text, an unread-count badge and a cover image. The constructor
 * builds the shared image options first. It also reads the app provider's display mode once, and
 * that mode decides how every row's type text is produced. The base adapter calls convert for each
 * row, and convert forwards to bindChannelView. getSwipeLayoutEnable checks the device cache or
 * the channel cache to decide whether a row's swipe menu is available.
 */
package com.mm.android.messagemodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;
import app.message.alarm.AlarmMessageText;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.UniChannelInfo;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageType;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.widget.BadgeView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AlarmMessageChannelAdapter extends CommonSwipeAdapter {

    /**
     * Set once in the constructor and true only when the app provider's display mode is 1. In
     * bindChannelView, true selects the fixed mapping from raw type to type key, and false selects
     * AlarmMessageText descriptions.
     */
    private boolean useFriendlyTypeNames;

    public AlarmMessageChannelAdapter(int layoutId, List dataList, Context context, CommonSwipeAdapter.OnMenuItemClickListener listener) {
        super(layoutId, dataList, context, listener);
        MethodTrace.enter(18573);
        // Built once here and reused for every row, so all cover loads share the same placeholder
        // and caching settings.
        displayOptions = createDisplayOptions();
        useFriendlyTypeNames = ProviderFactory.getAppProvider().getDisplayMode() == 1;
        MethodTrace.exit(18573);
    }


    /**
     * Image options for cover thumbnails loaded by ImageLoader; the constructor assigns it before
     * any row can be bound.
     */
    private DisplayImageOptions displayOptions;

    /**
     * Uses one default cover drawable for the loading, empty-URI and failed states, and turns on
     * memory caching, disk caching and EXIF orientation handling.
     */
    private DisplayImageOptions createDisplayOptions() {
        MethodTrace.enter(18574);
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        int res = DrawableRes2.message_module_common_defaultcover_small;
        builder.showImageOnLoading(res)
                .showImageForEmptyUri(res)
                .showImageOnFail(res)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true);
        MethodTrace.exit(18574);
        return builder.build();
    }

    /**
     * Swipe is enabled by default. For an Ap child, the device is looked up by serial in the
     * logical device cache. Otherwise the channel is looked up by device id and child id in the
     * channel cache. When a record is found, the result is whether its share state equals 4.
     */
    @Override
    public boolean getSwipeLayoutEnable(int position) {
        MethodTrace.enter(18575);
        UniChannelLatestMessageInfo channelMessageInfo = (UniChannelLatestMessageInfo) getItem(position);
        if (channelMessageInfo != null) {
            try {
                if (channelMessageInfo.getChildType() == UniChannelLatestMessageInfo.ChildType.Ap.ordinal()) {
                    UniDeviceInfo uniDeviceInfo = (UniDeviceInfo) ProviderFactory.getLogicDeviceCacheProvider().getDeviceInfoBySnCode(channelMessageInfo.getDeviceId());
                    if (uniDeviceInfo != null) {
                        boolean enable = uniDeviceInfo.getShareState() == 4;
                        MethodTrace.exit(18575);
                        return enable;
                    }
                } else {
                    UniChannelInfo channelInfo = (UniChannelInfo) ProviderFactory.getChannelCacheProvider().getChannelInfo(channelMessageInfo.getDeviceId(), channelMessageInfo.getChildId());
                    if (channelInfo != null) {
                        boolean enable = channelInfo.getShareState() == 4;
                        MethodTrace.exit(18575);
                        return enable;
                    }
                }
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            } catch (BusinessException e) {
                // Logs the device id and child id that failed the lookup before the stack trace,
                // so the failing entry can be traced in the log.
                LogUtil.d("Northwind_AlarmMessageChannelAdapter", "deviceId:" + channelMessageInfo.getDeviceId()
                        + "  getChannelId:" + channelMessageInfo.getChildId());
                e.printStackTrace();
            }
        }
        // Reached for a null item, a record missing from the cache, or a caught
        // NumberFormatException or BusinessException; in all of these cases swipe stays enabled.
        MethodTrace.exit(18575);
        return true;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return ViewIds.swipe;
    }

    /**
     * Takes the row entity from getItem(position) rather than from its second parameter. It then
     * fills the time, name, description, badge and cover in that order.
     */
    public void bindChannelView(ViewHolder viewHolder, UniChannelLatestMessageInfo channelLatestMessage2, int position, ViewGroup parent) {
        MethodTrace.enter(18576);
        UniChannelLatestMessageInfo channelLatestMessage = (UniChannelLatestMessageInfo) getItem(position);
        String messageType = channelLatestMessage.getAlarmMessageType();
        ImageView iconBadge = (ImageView) viewHolder.findViewById(ViewIds.icon_badge_view);
        TextView channelName = (TextView) viewHolder.findViewById(ViewIds.channel_name_tv);
        TextView messageDescription = (TextView) viewHolder.findViewById(ViewIds.message_tv);
        TextView timeTv = (TextView) viewHolder.findViewById(ViewIds.time_tv);
        timeTv.setText(TimeUtils.displayTime(mContext, channelLatestMessage.getTime(), "HH:mm:ss", "yy/MM/dd HH:mm:ss", "yy/MM/dd HH:mm:ss"));

        channelName.setText(channelLatestMessage.getName());
        // Starts from the raw alarm type. In friendly-name mode, a type that matches none of the
        // branches below reaches getAlarmTypeText unchanged.
        String originalDesc = channelLatestMessage.getAlarmMessageType();

        // When the display mode is not 1, AlarmMessageText builds the description from the whole
        // message. Otherwise the raw type is compared case-insensitively with enum names: for
        // example "MOBILEDETECT" and "videoMotion" both become "VideoMotion", and the three call
        // types become "DoorbellCall".
        if (!useFriendlyTypeNames) {
            originalDesc = AlarmMessageText.getChannelMessageDescription(mContext, channelLatestMessage);
        } else {
            if (UniAlarmMessageType.videoMotion.name().equalsIgnoreCase(originalDesc)
                    || UniAlarmMessageType.mobileDetect.name().equalsIgnoreCase(originalDesc)) {
                originalDesc = "VideoMotion";
            } else if (UniAlarmMessageType.human.name().equalsIgnoreCase(originalDesc)) {
                originalDesc = "HumanDetection";
            } else if (UniAlarmMessageType.callBellEvent.name().equalsIgnoreCase(originalDesc)
                    || UniAlarmMessageType.callEvent.name().equalsIgnoreCase(originalDesc)
                    || UniAlarmMessageType.callNoAnswered.name().equalsIgnoreCase(originalDesc)) {
                originalDesc = "DoorbellCall";
            } else if (UniAlarmMessageType.electricity.name().equalsIgnoreCase(originalDesc)) {
                originalDesc = "LowBattery";
            } else if (UniAlarmMessageType.magnetomerAlarm.name().equalsIgnoreCase(channelLatestMessage.getAlarmMessageType())) {
                originalDesc = "IntrusionAlarm";
            } else if (UniAlarmMessageType.videoBlind.name().equalsIgnoreCase(channelLatestMessage.getAlarmMessageType())) {
                originalDesc = "VideoBlind";
            } else if (UniAlarmMessageType.alarmPIR.name().equalsIgnoreCase(channelLatestMessage.getAlarmMessageType())) {
                originalDesc = "AlarmPIR";
            }
        }

        // Both branches end here, because the app provider turns whichever string was chosen into
        // the text shown in the row.
        messageDescription.setText(ProviderFactory.getAppProvider().getAlarmTypeText(originalDesc));

        BadgeView badge = null;
        // The BadgeView is created only the first time an icon view is bound and is then kept in
        // its tag. Recycled rows reuse it instead of adding another badge, and later binds only
        // change its text and visibility.
        if (iconBadge.getTag() == null) {
            badge = new BadgeView(mContext, iconBadge);
            iconBadge.setTag(badge);
            badge.setBadgeMargin(-20, -10);
            badge.show();
        } else {
            badge = (BadgeView) iconBadge.getTag();
        }
        // The label is capped, so a count of 150 shows "99+" and a count of 7 shows "7"; a count
        // of zero or less hides the badge.
        badge.setText(channelLatestMessage.getUnReadCount() > 99 ? "99+" : String.valueOf(channelLatestMessage.getUnReadCount()));
        if (channelLatestMessage.getUnReadCount() > 0) {
            badge.show();
        } else {
            badge.hide();
        }

        // Channel children get either a device-type cover or a remote thumbnail. Every other child
        // type gets a local cover chosen from the alarm type and the AP type.
        if (UniChannelLatestMessageInfo.ChildType.Channel.ordinal() == channelLatestMessage.getChildType()) {
            UniDeviceInfo deviceInfo = null;
            // A BusinessException here leaves deviceInfo null, which sends the row to the remote
            // thumbnail branch.
            try {
                deviceInfo = (UniDeviceInfo) ProviderFactory.getLogicDeviceCacheProvider().getDeviceInfoBySnCode(channelLatestMessage.getDeviceId());
            } catch (BusinessException e) {
                e.printStackTrace();
            }

            if (deviceInfo != null && deviceInfo.getType() == UniDeviceInfo.DeviceType.SAM1000) {
                iconBadge.setImageResource(DrawableRes2.message_module_message_cover_alarmsystem);
            } else if (deviceInfo != null && deviceInfo.getType() == UniDeviceInfo.DeviceType.AD2) {
                iconBadge.setImageResource(DrawableRes2.message_cover_ad2);
            } else {
                // Prefers the device key from the device provider and falls back to the device id
                // when the key is empty; the decode listener receives both the chosen name and the
                // device id.
                String deviceName = ProviderFactory.getApiDeviceProvider().getDeviceKey(channelLatestMessage.getDeviceId());
                if (TextUtils.isEmpty(deviceName)) {
                    deviceName = channelLatestMessage.getDeviceId();
                }
                ImageLoader.getInstance().displayImage(channelLatestMessage.getThumbUrl(), iconBadge,
                        displayOptions,
                        ProviderFactory.getDecodeProvider().getImageDecodeListener(deviceName, channelLatestMessage.getDeviceId()));
            }
        } else {
            iconBadge.setImageResource(AlarmMessageText.getCoverResId(messageType, channelLatestMessage.getApType()));
        }
        MethodTrace.exit(18576);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position, ViewGroup parent) {
        MethodTrace.enter(18577);
        bindChannelView(holder, (UniChannelLatestMessageInfo) data, position, parent);
        MethodTrace.exit(18577);
    }

}
