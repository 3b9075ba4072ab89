package playerviews;

import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;

/**
 * Extends PreviewView2, so ringtone handling sits on top of every cloud, preview and PlayView
 * method.
 */
public interface CallView extends PreviewView2 {

    /**
     * call to stop ring tone
     */
    void onRingtoneStop();

    /**
     * call to start ring tone
     */
    void onRingtoneStart();



    /**
     * set ring tone volume
     *
     * @param volume
     */
    void setRingtoneVolume(int volume);

    void setRingtoneEnabled(boolean state);

    void isRingtonePlaying();

    void onRingtoneSaved();

    void onRingtoneReset();

    /**
     * set cycle play
     *
     * @param enable
     */
    void setRingtoneLooping(boolean enable);

    /**
     * set ringtone info
     * @param ringstoneConfig
     */
    void applyRingtoneConfig(RingstoneConfig ringstoneConfig);

    /**
     * 刷新铃声数据源
     */
    void refreshRingtoneList();

}
