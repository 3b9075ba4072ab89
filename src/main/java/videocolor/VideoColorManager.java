/*
 * Holds one channel's video color configuration and passes it to the VideoColorManager singleton
 * of package c.h.b.b.videocolor. load stores the device and channel and hands the config object to
 * requestVideoColor, creating the object on first use. save and resetToDefault pass that same
 * object, device and channel to setVideoColor, so load has to run first.
 */
package videocolor;

import com.company.NetSDK.AV_CFG_ChannelVideoColor;
import com.company.NetSDK.AV_CFG_VideoColor;
import com.mm.android.mobilecommon.entity.db.Device;
import diagnostics.MethodTrace;

public class VideoColorManager {
    public AV_CFG_ChannelVideoColor colorConfig;
    private Device device;
    private int channel;

    public void load(Device device, int channel) {
        MethodTrace.begin(24095);
        this.device = device;
        this.channel = channel;
        // The object is created once and reused, so every later load passes the same instance.
        if (colorConfig == null) {
            colorConfig = new AV_CFG_ChannelVideoColor();
        }
        c.h.b.b.videocolor.VideoColorManager.getInstance().requestVideoColor(device, channel, colorConfig);
        MethodTrace.end(24095);
    }

    public AV_CFG_ChannelVideoColor getColorConfig() {
        return colorConfig;
    }

    public void resetToDefault() {
        MethodTrace.begin(24096);
        // The loop is skipped when colorConfig or stuColor is null, or when stuColor holds fewer
        // than nColorNum entries. For example, nColorNum 2 with three entries resets only
        // stuColor[0] and stuColor[1].
        if (colorConfig != null
                && colorConfig.stuColor != null
                && colorConfig.stuColor.length >= colorConfig.nColorNum) {
            for (int i = 0; i < colorConfig.nColorNum; i++) {
                AV_CFG_VideoColor color = colorConfig.stuColor[i];
                color.nBrightness = 50;
                color.nContrast = 50;
                color.nHue = 50;
                color.nSaturation = 50;
            }
        }
        // Runs whether or not the loop ran, sending the config as it stands.
        save();
        MethodTrace.end(24096);
    }

    public void save() {
        MethodTrace.begin(24097);
        c.h.b.b.videocolor.VideoColorManager.getInstance().setVideoColor(device, channel, colorConfig);
        MethodTrace.end(24097);
    }
}
