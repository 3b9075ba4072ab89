/*
 * Builds a UniChannelInfo for display from a cloud ChannelEntity. It looks up the owning
 * DeviceEntity by serial number in the account's local device store, and the device's fields, when
 * found, override or extend the channel's own. Share state, online state, uuid, cover path, name,
 * ability string, encryption flag and cloud storage state are derived in that order. The ability
 * string must be final before the encryption flag is read from it.
 */
package app.deposit;

import android.text.TextUtils;

import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.RestApiUtil;
import com.mm.android.mobilecommon.entity.UniChannelInfo;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class ChannelInfoFactory {
    /**
     * Returns null for a null entity. When the device lookup misses, the channel counts as
     * unshared and online, gets an empty name, and keeps only its own ability string.
     */
    public static UniChannelInfo toChannelInfo(ChannelEntity channelEntity) {
        MethodTrace.enter(652);
        if (channelEntity == null) {
            MethodTrace.exit(652);
            return null;
        }
        UniChannelInfo info = new UniChannelInfo();
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(channelEntity.getDeviceSN());
        // Share state is 1 when the device is marked shared and 4 otherwise. It is also the middle
        // part of the uuid, so sharing changes the channel's uuid.
        int shareState = 4;
        if (deviceEntity != null && deviceEntity.getIsShared() == 1) {
            shareState = 1;
        }
        info.setShare(shareState == 1);
        info.setShareState(shareState);
        // Unknown or platform-0 devices are assumed online. Others start from the device-level
        // state, which the branches below may replace with a per-channel one.
        String onlineState = (deviceEntity == null || deviceEntity.getDevPlatform() == 0) ? "online" : deviceEntity.getIsOnline();
        if (deviceEntity != null) {
            // Hub channels only distinguish status 0 (offline) from everything else (online).
            if (deviceEntity.getDeviceType() == AppConstant.HUB_TYPE) {
                onlineState = "online";
                if (channelEntity.getOnlineStatus() == 0) {
                    onlineState = "offline";
                }
            } else if (deviceEntity.getDevPlatform() >= 2 && deviceEntity.getChannelCount() > 1) {
                // multi-channel devices report a state per channel
                if (channelEntity.getOnlineStatus() == 0) {
                    onlineState = "offline";
                } else if (channelEntity.getOnlineStatus() == 1) {
                    onlineState = "online";
                } else if (channelEntity.getOnlineStatus() == 4) {
                    onlineState = "sleep";
                }
            }
        }
        // Example: serial "ABC", unshared, channel 2 gives "ABC$4$2".
        info.setUuid(channelEntity.getDeviceSN() + "$" + shareState + "$" + channelEntity.getNum());
        info.setState(onlineState);
        String cover = ImageDownloader.Scheme.FILE.wrap(SDCardUtil.getThumbPath() + channelEntity.getDeviceSN() + "_" + channelEntity.getNum() + ".jpg");
        // Only channel 0 of a single-channel device in cover mode 1 uses the thumbnail keyed by
        // serial alone. Every other case uses serial_channel.
        if (deviceEntity != null && deviceEntity.getDevCoverMode() == 1 && channelEntity.getNum() == 0 && deviceEntity.getChannelCount() == 1) {
            cover = ImageDownloader.Scheme.FILE.wrap(SDCardUtil.getThumbPath() + deviceEntity.getSN() + ".jpg");
        }
        info.setBackgroudImgURL(cover);
        info.setDeviceSnCode(channelEntity.getDeviceSN());
        info.setIndex(channelEntity.getNum());
        // Unknown or single-channel devices show the bare device name, and multi-channel ones
        // append "-" and the channel name.
        if (deviceEntity == null || deviceEntity.getChannelCount() <= 1) {
            info.setName(deviceEntity != null ? deviceEntity.getDeviceName() : "");
        } else {
            info.setName(deviceEntity.getDeviceName() + "-" + channelEntity.getName());
        }
        info.setDeviceUuid(channelEntity.getDeviceSN());
        String ability = channelEntity.getAbility();
        // When the device is known, its abilities are appended right after the channel's, then
        // UnsupportLiveShare is added, with a leading comma only if the string is non-empty.
        if (deviceEntity != null) {
            ability = ability + deviceEntity.getAbility();
            if (!TextUtils.isEmpty(ability)) {
                ability = ability + ",UnsupportLiveShare";
            } else {
                ability = ability + "UnsupportLiveShare";
            }
        }
        info.setAbility(ability);
        if (ability.contains("HSEncrypt")) {
            info.setEncrypt(1);
        } else {
            info.setEncrypt(0);
        }
        // Cloud state 1 maps to NoneOpen, 2 to Useing and 3 to Fail. Any other value leaves
        // UniChannelInfo's default.
        int cloudState = channelEntity.getCloudState();
        if (cloudState != 1) {
            if (cloudState == 2) {
                info.setCloudStorageState(UniChannelInfo.CloudStorageState.Useing);
            } else if (cloudState == 3) {
                info.setCloudStorageState(UniChannelInfo.CloudStorageState.Fail);
            }
        } else {
            info.setCloudStorageState(UniChannelInfo.CloudStorageState.NoneOpen);
        }
        // Every channel gets the same fixed share-function list, whatever its device.
        info.setExtandAttributeValue(UniDeviceInfo.Share.ShareFunctions.name(), RestApiUtil.StringToFunction("videoMonitor,configure,alarmMsg,videoRecord,realtime,localVideoRecord,seniorConfigure"));
        MethodTrace.exit(652);
        return info;
    }
}
