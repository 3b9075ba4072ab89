package playerviews;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

/**
 * Extends PreviewView with cloud setters. CallView builds on it, so a method added here reaches
 * CallView too.
 */
public interface PreviewView2 extends PreviewView {

    void onCloudStart();

    void setCloudEnabled(boolean isStart);

    void onCloudStop();

    /**
     * Set Cloud mute state
     *
     * @param isMute
     */
    void setCloudMuted(boolean isMute);

    void showCloudMessage(String streamType, boolean isSound);

    void setCloudControls(boolean isOpen, boolean isEnabled);

    /**
     * Set window count
     *
     * @param count
     */
    void setCloudWindowCount(int count);

    /**
     * Set Recording state
     *
     * @param isRecording
     */
    void setCloudRecording(boolean isRecording);

    /**
     * Set Cloud Progress
     *
     * @param seekTime
     */
    void setCloudProgress(int seekTime);

    void resetCloud();

    /**
     * @param entity device to show
     * @param ssl    is ssl or not
     */
    void showCloudDevice(DeviceEntity entity, boolean ssl);

    /**
     * Set Cloud Volume
     *
     * @param volume
     */
    void setCloudVolume(int volume);

    /**
     * Set Cloud Playback Speed
     *
     * @param speed
     */
    void setCloudSpeed(int speed);

    void setCloudPlayIndex(int currentPlayIndex);

    void setCloudPlaying(boolean isTalking);

    // ---- the names the door presenter calls ----

    /** The door device is in another call: the talk (answer) button is unavailable. */
    default void showDeviceBusy() {
        setTalkState(false, false, com.mm.android.playmodule.helper.PlayHelper.TalkMode.device);
    }

    /** The door device is free: the talk (answer) button is available, nobody talks yet. */
    default void startAnswer(int windowIndex) {
        setTalkState(false, true, com.mm.android.playmodule.helper.PlayHelper.TalkMode.device);
    }

    /** The favourite-group picker of the page. */
    default void showGroupSelector(int windowIndex) {
        setPlayIndex(windowIndex);
    }
}
