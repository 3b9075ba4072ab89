package playerviews;

import com.mm.android.mobilecommon.entity.db.Device;

/**
 * Extends PreviewView, so an implementer must also supply every PreviewView and PlayView method.
 */
public interface PreviewControlView extends PreviewView {
    /**
     * Set recording state
     *
     * @param isRecording recording or not
     */
    void setRecording(boolean isRecording);

    /**
     * Set mute or not
     *
     * @param isMute is mute or not
     */
    void setMuted(boolean isMute);

    /**
     * Set window count
     *
     * @param windowCount window count
     */
    void setWindowCount(int windowCount);

    /**
     * Set FullScreen or not
     *
     * @param isFullScreen  is full screen or not
     */
    void setFullScreen(boolean isFullScreen);

    /**
     * Show channel of a device
     *
     * @param device       device of play on
     * @param channelId    channel number
     */
    void showDeviceChannel(Device device, int channelId,int adapterId);

    /**
     * Takes the stream type as a plain string.
     */
    void showStatus(String streamType);

    void setSpeed(int speed);

    void setPlaying(boolean playing);
}
