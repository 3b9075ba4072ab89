/*
 * Reads channel counts and channel names from a connected device through the network SDK, falling
 * back to another query when the first one fails. getChannelCount chooses among three count
 * sources depending on the handle's channel number. The list-based getChannelNames first tries a
 * bulk name query and otherwise fetches each channel's title config one at a time. The
 * Device-based overload runs that same work inside a QueryChannelNamesTask. Each direct INetSDK
 * query passes a 5000 ms timeout.
 */
package com.mm.android.mobilecommon.channelname;

import diagnostics.MethodTrace;

import com.company.NetSDK.AV_CFG_ChannelName;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEV_CHN_COUNT_INFO;
import com.company.NetSDK.SDKDEV_SYSTEM_ATTR_CFG;
import com.company.NetSDK.SDK_PRODUCTION_DEFNITION;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.IN_GetDevConfig;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.OUT_GetDevConfig;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.utils.StringUtility;

import java.util.List;

public class ChannelNameServer {
    private static ChannelNameServer mInstance;

    public static ChannelNameServer instance() {
        MethodTrace.enter(61799);
        if (mInstance == null) {
            mInstance = new ChannelNameServer();
        }
        ChannelNameServer channelNameServer = mInstance;
        MethodTrace.exit(61799);
        return channelNameServer;
    }

    public int getChannelCount(LoginHandle loginHandle) {
        MethodTrace.enter(61802);
        // When the low byte of channelNumber is 255 (for example 0x1FF & 255 = 255), the count
        // comes from the production definition as local video inputs plus remote input channels,
        // for example 4 + 8 = 12. A failed query yields 0.
        if ((loginHandle.channelNumber & 255) == 255) {
            SDK_PRODUCTION_DEFNITION productionDefinition = new SDK_PRODUCTION_DEFNITION();
            if (INetSDK.QueryProductionDefinition(loginHandle.handle, productionDefinition, 5000)) {
                int nVideoInChannel = productionDefinition.nVideoInChannel + productionDefinition.nMaxRemoteInputChannels;
                MethodTrace.exit(61802);
                return nVideoInChannel;
            }
            MethodTrace.exit(61802);
            return 0;
        }
        IN_GetDevConfig inConfig = new IN_GetDevConfig();
        inConfig.nCommand = 1;
        inConfig.nChannelID = 0;
        OUT_GetDevConfig outConfig = new OUT_GetDevConfig();
        Object[] outData = new Object[1];
        outData[0] = new SDKDEV_SYSTEM_ATTR_CFG();
        outConfig.outData = outData;
        // Otherwise the system attribute config is read with command 1 for channel 0. If that
        // fails, a device state query into NET_DEV_CHN_COUNT_INFO supplies the video input maximum
        // total, and 0 is returned when both fail.
        if (!ConfigManager.instance().getDevConfig(loginHandle.handle, inConfig, outConfig)) {
            NET_DEV_CHN_COUNT_INFO chnCountInfo = new NET_DEV_CHN_COUNT_INFO();
            if (!INetSDK.QueryDevState(loginHandle.handle, 82,
                    chnCountInfo, 5000)) {
                MethodTrace.exit(61802);
                return 0;
            }
            int maxTotal = chnCountInfo.stuVideoIn.nMaxTotal;
            MethodTrace.exit(61802);
            return maxTotal;
        }
        // The capture count is a byte, so masking with 255 reads it as unsigned: a stored -56
        // becomes 200.
        int captureNum = ((SDKDEV_SYSTEM_ATTR_CFG) outConfig.outData[0]).byVideoCaptureNum & 255;
        MethodTrace.exit(61802);
        return captureNum;
    }

    public void getChannelNames(Device loginDevice, int channelCount, QueryChannelNamesTask.OnQueryChannelNamesListener listener) {
        MethodTrace.enter(61800);
        // Returns immediately; the names arrive later through the listener.
        new QueryChannelNamesTask(loginDevice, channelCount, listener).execute(new String[0]);
        MethodTrace.exit(61800);
    }

    public int getChannelNames(LoginHandle loginHandle, int channel, List<String> list) {
        int start;
        int end;
        MethodTrace.enter(61801);
        int channelNumber = loginHandle.channelNumber;
        // Without a positive channel count nothing is queried, the list is left untouched and -1
        // is returned.
        if (channelNumber <= 0) {
            MethodTrace.exit(61801);
            return -1;
        }
        // A channel of -1 selects the range [0, channelNumber). Any other value selects only
        // [channel, channel + 1), so it must be below channelNumber or the copy below reads past
        // the buffer.
        if (channel == -1) {
            start = 0;
        } else {
            start = channel;
        }
        if (channel == -1) {
            end = channelNumber;
        } else {
            end = channel + 1;
        }
        // The bulk query fills 32 bytes per channel: with 4 channels the buffer is 128 bytes, and
        // channel 2's name is copied from offsets 64 to 95. Names are appended to the caller's
        // list, which is not cleared first.
        byte[] nameBuffer = new byte[(channelNumber * 32)];
        if (INetSDK.QueryChannelName(loginHandle.handle, nameBuffer, channelNumber * 32, 5000)) {
            while (start < end) {
                byte[] nameBytes = new byte[32];
                System.arraycopy(nameBuffer, start * 32, nameBytes, 0, 32);
                list.add(StringUtility.byteArray2String(nameBytes));
                start++;
            }
        } else {
            // The fallback reads the ChannelTitle config for each channel. A failed read adds null
            // so that every entry still lines up with its channel, and the method still returns 0.
            while (start < end) {
                IN_GetNewDevConfig inNewConfig = new IN_GetNewDevConfig();
                inNewConfig.nStrCommand = "ChannelTitle";
                inNewConfig.nChannelID = start;
                OUT_GetNewDevConfig outNewConfig = new OUT_GetNewDevConfig();
                outNewConfig.outData = new AV_CFG_ChannelName();
                if (ConfigManager.instance().getNewDevConfig(loginHandle.handle, inNewConfig, outNewConfig)) {
                    list.add(StringUtility.byteArray2String(((AV_CFG_ChannelName) outNewConfig.outData).szName));
                } else {
                    list.add(null);
                }
                start++;
            }
        }
        MethodTrace.exit(61801);
        return 0;
    }
}
