package playerviews;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.playmodule.helper.PlayHelper;

/**
 * Extends PlayView. PreviewControlView, PreviewViewContract, PreviewView2 and PlaybackView build
 * on it. showTitle is redeclared with the same signature as in PlayView.
 */
public interface PreviewView extends PlayView {

    void setPlayIndex(int name);

    void setPlayMode(int pos);

    /**
     * @param level progress of playing
     * @param min   min progress
     */
    void setPlayProgress(int level, int min);

    void setPlayEnabled(boolean isStart);

    /**
     * Show Device
     *
     * @param device      device
     * @param channelId   channel number
     */
    void showDevice(Device device, int channelId);

    /**
     * @param talkMode talk mode
     */
    void setTalkState(boolean isTalking, boolean isEnable, PlayHelper.TalkMode talkMode);

    /**
     * show Title
     *
     * @param name title to show
     */
    @Override
    void showTitle(String name);

    /**
     * @param channelId channel number
     */
    void setChannelState(int channelId, boolean isAudio);

    void onPlayStateChanged();

    void setLoading(boolean isPlayState);
}
