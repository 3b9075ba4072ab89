/*
 * Reads and writes a device channel's encode settings, and works out what the main and extra
 * streams can be set to. loadCapabilities is the main path. It reads the device's video standard,
 * then packs the caller's CFG_ENCODE_INFO into JSON and asks the device for its encode
 * capabilities. It then fills the EncodeCapabilities in a fixed order: codecs, resolutions, frame
 * rates, bit rates, each step writing only element 0 of the main and extra format arrays. The
 * caller's CFG_ENCODE_INFO is shared state along this path, and its I-frame intervals and frame
 * rates are rewritten in place. getEncodeConfig, setEncodeConfig and setChannelTitle go through
 * CommonConfigServer instead and return 0 or an error code.
 */
package com.mm.buss.cctv.encode;

import com.company.NetSDK.AV_CFG_ChannelName;
import com.company.NetSDK.CFG_ENCODE_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_ENCODE_CFG_CAPS;
import com.company.NetSDK.NET_OUT_ENCODE_CFG_CAPS;
import com.company.NetSDK.SDKDEV_SYSTEM_ATTR_CFG;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.VideoStandar;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

public class EncodeCapsLoader {
    /**
     * Shared loader handed out by getInstance and created on first use.
     */
    private static EncodeCapsLoader instance = null;

    /**
     * For each stream, takes the device's bit-rate bounds when either bound is non-zero, and
     * otherwise computes them from that stream's current frame rate, size and compression. It must
     * run after applyFrameRates, because the computed range uses the frame rate after clamping.
     */
    private void applyBitRates(NET_OUT_ENCODE_CFG_CAPS res, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities capability) {
        MethodTrace.enter(44453);
        int[] bitrates;
        if (res.stuMainFormatCaps[0].nMinBitRateOptions != 0 || res.stuMainFormatCaps[0].nMaxBitRateOptions != 0) {
            capability.mainFormat[0].BitRateMin = res.stuMainFormatCaps[0].nMinBitRateOptions;
            capability.mainFormat[0].BitRateMax = res.stuMainFormatCaps[0].nMaxBitRateOptions;
        } else {
            // Filled by computeStreamBitrates as {min, max}. The second argument is twice the
            // frame rate, 50 for a 25 fps stream, which is the same formula used for the I-frame
            // interval in this class.
            bitrates = new int[]{0, 0};
            EncodeUtils.computeStreamBitrates((int) encodeInfo.stuMainStream[0].stuVideoFormat.nFrameRate, ((int) encodeInfo.stuMainStream[0].stuVideoFormat.nFrameRate) * 2, encodeInfo.stuMainStream[0].stuVideoFormat.nWidth, encodeInfo.stuMainStream[0].stuVideoFormat.nHeight, encodeInfo.stuMainStream[0].stuVideoFormat.emCompression, bitrates);
            capability.mainFormat[0].BitRateMin = bitrates[0];
            capability.mainFormat[0].BitRateMax = bitrates[1];
        }
        // The extra stream is decided on its own, so the main stream may use device bounds while
        // the extra stream's bounds are computed, or the other way round.
        if (res.stuExtraFormatCaps[0].nMinBitRateOptions != 0 || res.stuExtraFormatCaps[0].nMaxBitRateOptions != 0) {
            capability.extraFormat[0].BitRateMin = res.stuExtraFormatCaps[0].nMinBitRateOptions;
            capability.extraFormat[0].BitRateMax = res.stuExtraFormatCaps[0].nMaxBitRateOptions;
        } else {
            bitrates = new int[]{0, 0};
            EncodeUtils.computeStreamBitrates((int) encodeInfo.stuExtraStream[0].stuVideoFormat.nFrameRate, ((int) encodeInfo.stuExtraStream[0].stuVideoFormat.nFrameRate) * 2, encodeInfo.stuExtraStream[0].stuVideoFormat.nWidth, encodeInfo.stuExtraStream[0].stuVideoFormat.nHeight, encodeInfo.stuExtraStream[0].stuVideoFormat.emCompression, bitrates);
            capability.extraFormat[0].BitRateMin = bitrates[0];
            capability.extraFormat[0].BitRateMax = bitrates[1];
        }
        MethodTrace.exit(44453);
    }

    /**
     * Returns true only when both JSON packing and the capability query succeed, with res filled
     * by INetSDK.GetDevCaps. encodeInfo is changed before packing, so the device evaluates the
     * config with the new I-frame intervals.
     */
    private boolean queryDeviceCaps(NET_OUT_ENCODE_CFG_CAPS res, Long llogin, int channel, CFG_ENCODE_INFO encodeInfo) {
        MethodTrace.enter(44449);
        // The I-frame interval becomes twice the frame rate, truncated to int, so a frame rate of
        // 25 gives 50. setEncodeConfig applies the same rule.
        encodeInfo.stuMainStream[0].stuVideoFormat.nIFrameInterval = (int) (encodeInfo.stuMainStream[0].stuVideoFormat.nFrameRate * 2.0f);
        encodeInfo.stuExtraStream[0].stuVideoFormat.nIFrameInterval = (int) (encodeInfo.stuExtraStream[0].stuVideoFormat.nFrameRate * 2.0f);
        // PacketData writes the JSON text into a fixed 10240-char buffer. When it returns false,
        // no device query is made and the method returns false.
        char[] jsonOut = new char[10240];
        if (INetSDK.PacketData("Encode", encodeInfo, jsonOut, 10240)) {
            byte[] jsonOutByte = new byte[10240];
            // Each char is narrowed to its low 8 bits, and the whole 10240-element buffer is
            // copied, including any unused tail.
            for (int i = 0; i < 10240; i++) {
                jsonOutByte[i] = (byte) jsonOut[i];
            }
            NET_IN_ENCODE_CFG_CAPS encodeCaps = new NET_IN_ENCODE_CFG_CAPS();
            encodeCaps.nChannelId = channel;
            encodeCaps.nStreamType = 0;
            encodeCaps.pchEncodeJson = jsonOutByte;
            // The GetDevCaps result is returned as is; on false, loadCapabilities takes its return
            // value from INetSDK.GetLastError.
            boolean queryResult = INetSDK.GetDevCaps(llogin, 2, encodeCaps, res, 5000);
            MethodTrace.exit(44449);
            return queryResult;
        }
        MethodTrace.exit(44449);
        return false;
    }

    /**
     * Sets each stream's FPSMax and clamps that stream's frame rate in encodeInfo to it. A
     * non-zero nFPSMax from the device wins. Otherwise the per-resolution entry for the stream's
     * current width and height is used, or 25 when the size is not in DHResolutionTable or its
     * entry is 0.
     */
    private void applyFrameRates(NET_OUT_ENCODE_CFG_CAPS res, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities capability) {
        MethodTrace.enter(44452);
        if (res.stuMainFormatCaps[0].nFPSMax != 0) {
            capability.mainFormat[0].FPSMax = res.stuMainFormatCaps[0].nFPSMax;
        } else {
            int index = DHResolutionTable.indexOfResolution(encodeInfo.stuMainStream[0].stuVideoFormat.nWidth, encodeInfo.stuMainStream[0].stuVideoFormat.nHeight);
            // Example: with nFPSMax 0 and a size DHResolutionTable does not know, the index is -1,
            // so FPSMax is 25. The index < 0 test also keeps the array lookup in range.
            if (index < 0 || res.stuMainFormatCaps[0].nResolutionFPSMax[index] == 0) {
                capability.mainFormat[0].FPSMax = 25;
            } else {
                capability.mainFormat[0].FPSMax = res.stuMainFormatCaps[0].nResolutionFPSMax[index];
            }
        }
        // The frame rate can only be lowered: 30 against an FPSMax of 25 becomes 25, while 15
        // stays 15. applyBitRates later uses this clamped value.
        if (encodeInfo.stuMainStream[0].stuVideoFormat.nFrameRate > capability.mainFormat[0].FPSMax) {
            encodeInfo.stuMainStream[0].stuVideoFormat.nFrameRate = capability.mainFormat[0].FPSMax;
        }
        // The extra stream follows the same rules, independent of how the main stream was decided.
        if (res.stuExtraFormatCaps[0].nFPSMax != 0) {
            capability.extraFormat[0].FPSMax = res.stuExtraFormatCaps[0].nFPSMax;
        } else {
            int index = DHResolutionTable.indexOfResolution(encodeInfo.stuExtraStream[0].stuVideoFormat.nWidth, encodeInfo.stuExtraStream[0].stuVideoFormat.nHeight);
            if (index < 0 || res.stuExtraFormatCaps[0].nResolutionFPSMax[index] == 0) {
                capability.extraFormat[0].FPSMax = 25;
            } else {
                capability.extraFormat[0].FPSMax = res.stuExtraFormatCaps[0].nResolutionFPSMax[index];
            }
        }
        if (encodeInfo.stuExtraStream[0].stuVideoFormat.nFrameRate > capability.extraFormat[0].FPSMax) {
            encodeInfo.stuExtraStream[0].stuVideoFormat.nFrameRate = capability.extraFormat[0].FPSMax;
        }
        MethodTrace.exit(44452);
    }

    /**
     * Each stream's codec list is built from its own caps entry and encode-mode mask.
     * loadCapabilities has already returned -1 when the main mask is 0, so this runs only with a
     * non-zero main mask; the extra mask is not checked.
     */
    private void applyCompressionTypes(NET_OUT_ENCODE_CFG_CAPS res, EncodeCapabilities capability) {
        MethodTrace.enter(44450);
        capability.mainFormat[0].VideoCompressionTypes = EncodeUtils.getSupportedCodecs(res.stuMainFormatCaps[0].dwEncodeModeMask, res.stuMainFormatCaps[0]);
        capability.extraFormat[0].VideoCompressionTypes = EncodeUtils.getSupportedCodecs(res.stuExtraFormatCaps[0].dwEncodeModeMask, res.stuExtraFormatCaps[0]);
        MethodTrace.exit(44450);
    }

    /**
     * With bFilterCaps true, each stream's resolution list comes from the device caps for that
     * stream's current compression; otherwise it is decoded from the mainResolution and
     * extraResolution bitmasks. Either way, both lists end up sorted by ResolutionComparator with
     * the largest pixel count first, so index 0 holds the biggest resolution.
     */
    private void applyResolutions(boolean bFilterCaps, int mainResolution, int extraResolution, VideoStandar videoStandard, CFG_ENCODE_INFO encodeInfo, NET_OUT_ENCODE_CFG_CAPS res, EncodeCapabilities capability) {
        MethodTrace.enter(44451);
        ResolutionComparator comparator = new ResolutionComparator();
        if (bFilterCaps) {
            capability.mainFormat[0].VideoResolutionTypes = EncodeUtils.getSupportedResolutions(encodeInfo.stuMainStream[0].stuVideoFormat.emCompression, res.stuMainFormatCaps[0]);
            Collections.sort(capability.mainFormat[0].VideoResolutionTypes, comparator);
            capability.extraFormat[0].VideoResolutionTypes = EncodeUtils.getSupportedResolutions(encodeInfo.stuExtraStream[0].stuVideoFormat.emCompression, res.stuExtraFormatCaps[0]);
            Collections.sort(capability.extraFormat[0].VideoResolutionTypes, comparator);
        } else {
            capability.mainFormat[0].VideoResolutionTypes = EncodeUtils.getResolutionNamesByMask(mainResolution);
            Collections.sort(capability.mainFormat[0].VideoResolutionTypes, comparator);
            capability.extraFormat[0].VideoResolutionTypes = EncodeUtils.getResolutionNamesByMask(extraResolution);
            Collections.sort(capability.extraFormat[0].VideoResolutionTypes, comparator);
        }
        MethodTrace.exit(44451);
    }

    /**
     * Creates the shared loader on the first call; every later call returns that same object.
     */
    public static EncodeCapsLoader getInstance() {
        MethodTrace.enter(44444);
        if (instance == null) {
            instance = new EncodeCapsLoader();
        }
        EncodeCapsLoader encodeCapsLoader = instance;
        MethodTrace.exit(44444);
        return encodeCapsLoader;
    }

    /**
     * Returns 0 when capability is fully filled and -1 for a null argument or a main encode-mode
     * mask of 0. Returns -2147483625 when either resolution list is empty, and otherwise
     * INetSDK.GetLastError from the failed device call. On success, encodeInfo may have changed
     * frame rates and I-frame intervals, and videoStandard holds the device's standard.
     */
    public int loadCapabilities(long llogin, int channel, VideoStandar videoStandard, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities capability) {
        MethodTrace.enter(44448);
        if (videoStandard == null || encodeInfo == null || capability == null) {
            MethodTrace.exit(44448);
            return -1;
        }
        SDKDEV_SYSTEM_ATTR_CFG[] devSysConf = new SDKDEV_SYSTEM_ATTR_CFG[]{new SDKDEV_SYSTEM_ATTR_CFG()};
        // Within this method, the system attribute config is read only for its video standard. If
        // this read fails, nothing else is queried.
        if (INetSDK.GetDevConfig(llogin, 1, 0, devSysConf, null, 5000)) {
            videoStandard.setVideoStandar(devSysConf[0].byVideoStandard);
            NET_OUT_ENCODE_CFG_CAPS res = new NET_OUT_ENCODE_CFG_CAPS();
            if (queryDeviceCaps(res, llogin, channel, encodeInfo)) {
                // A main encode-mode mask of 0 counts as no usable capabilities and is rejected
                // before any field of capability is written.
                if (res.stuMainFormatCaps[0].dwEncodeModeMask == 0) {
                    MethodTrace.exit(44448);
                    return -1;
                }
                applyCompressionTypes(res, capability);
                // Resolutions are always filtered by device caps here, so the two zero mask
                // arguments have no effect.
                applyResolutions(true, 0, 0, videoStandard, encodeInfo, res, capability);
                // Returning here leaves the codec and resolution lists filled but the frame-rate
                // and bit-rate fields untouched.
                if (capability.extraFormat[0].VideoResolutionTypes.size() == 0 || capability.mainFormat[0].VideoResolutionTypes.size() == 0) {
                    MethodTrace.exit(44448);
                    return -2147483625;
                }
                // Frame rates must come before bit rates, since applyBitRates computes its
                // fallback ranges from the clamped frame rate.
                applyFrameRates(res, encodeInfo, capability);
                applyBitRates(res, encodeInfo, capability);
                MethodTrace.exit(44448);
                return 0;
            }
            int errorNo = INetSDK.GetLastError();
            MethodTrace.exit(44448);
            return errorNo;
        }
        int errorNo = INetSDK.GetLastError();
        MethodTrace.exit(44448);
        return errorNo;
    }

    /**
     * Fills outData in place with the channel's Encode config. Returns 0 on success, or the error
     * code left in the output parameter.
     */
    public int getEncodeConfig(long lLoginHandle, int nChannelID, CFG_ENCODE_INFO outData) {
        MethodTrace.enter(44445);
        IN_GetNewDevConfig inSearchParam = new IN_GetNewDevConfig();
        inSearchParam.nChannelID = nChannelID;
        inSearchParam.nStrCommand = "Encode";
        OUT_GetNewDevConfig outSearchParam = new OUT_GetNewDevConfig();
        outSearchParam.outData = outData;
        if (CommonConfigServer.instance().getNewDevConfig(lLoginHandle, inSearchParam, outSearchParam)) {
            MethodTrace.exit(44445);
            return 0;
        }
        int errorCode = outSearchParam.nErrorCode;
        MethodTrace.exit(44445);
        return errorCode;
    }

    /**
     * The UTF-8 title is cut to 64 bytes; shorter titles are zero-padded to 64. Returns 0, the
     * output parameter's error code, or -1 if UTF-8 is unavailable.
     */
    public int setChannelTitle(long lLoginHandle, int nChannelID, String title) {
        int errorCode;
        MethodTrace.enter(44447);
        IN_SetNewDevConfig inSearchParam = new IN_SetNewDevConfig();
        inSearchParam.nChannelID = nChannelID;
        inSearchParam.nCommand = "ChannelTitle";
        AV_CFG_ChannelName data = new AV_CFG_ChannelName();
        try {
            // A null title throws NullPointerException here, and the UnsupportedEncodingException
            // handler does not catch it.
            byte[] btemp = title.getBytes("utf-8");
            byte[] bytetitle = new byte[64];
            // Example: a 70-byte UTF-8 title copies bytes 0 to 63, while a 10-byte title copies 10
            // bytes and leaves the other 54 as zero.
            System.arraycopy(btemp, 0, bytetitle, 0, Math.min(btemp.length, bytetitle.length));
            data.szName = bytetitle;
            inSearchParam.nCommandObject = data;
            OUT_SetNewDevConfig outSearchParam = new OUT_SetNewDevConfig();
            if (CommonConfigServer.instance().setNewDevConfig(lLoginHandle, inSearchParam, outSearchParam)) {
                errorCode = 0;
            } else {
                errorCode = outSearchParam.nErrorCode;
                MethodTrace.exit(44447);
                return errorCode;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            errorCode = -1;
        }
        MethodTrace.exit(44447);
        return errorCode;
    }

    /**
     * Sends encodeInfo as the channel's Encode config. Returns -1 for null, 0 on success, or
     * INetSDK.GetLastError on failure.
     */
    public int setEncodeConfig(long lLoginHandle, int nChannelID, CFG_ENCODE_INFO encodeInfo) {
        MethodTrace.enter(44446);
        if (encodeInfo == null) {
            MethodTrace.exit(44446);
            return -1;
        }
        // Both I-frame intervals are written into the caller's object before sending, so the
        // change stays even when the set fails.
        encodeInfo.stuMainStream[0].stuVideoFormat.nIFrameInterval = (int) (encodeInfo.stuMainStream[0].stuVideoFormat.nFrameRate * 2.0f);
        encodeInfo.stuExtraStream[0].stuVideoFormat.nIFrameInterval = (int) (encodeInfo.stuExtraStream[0].stuVideoFormat.nFrameRate * 2.0f);
        IN_SetNewDevConfig inSearchParam = new IN_SetNewDevConfig();
        inSearchParam.nChannelID = nChannelID;
        inSearchParam.nCommand = "Encode";
        inSearchParam.nCommandObject = encodeInfo;
        OUT_SetNewDevConfig outSearchParam = new OUT_SetNewDevConfig();
        if (CommonConfigServer.instance().setNewDevConfig(lLoginHandle, inSearchParam, outSearchParam)) {
            MethodTrace.exit(44446);
            return 0;
        }
        int errorCode = INetSDK.GetLastError();
        MethodTrace.exit(44446);
        return errorCode;
    }
}
