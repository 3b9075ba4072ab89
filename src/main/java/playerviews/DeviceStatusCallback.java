package playerviews;

import com.mm.android.mobilecommon.dmss.event.VKEvent;
import com.mm.android.mobilecommon.mm.db.Group;

import java.util.List;

/**
 * Extends PlaybackRecordView, so implementers also supply all its window methods.
 * RecordPresenterView adds nothing to it.
 */
public interface DeviceStatusCallback extends PlaybackRecordView {
    /**
     * Its signature differs from PreviewView.setTalkState, which takes two booleans and a
     * TalkMode.
     */
    void setTalkState(int status, int type);
    void onTalkEvent(VKEvent vkEvent);
    void setTalkType(int talkType);
    void startGroupTalk(String path, int channelId, int talkType, int channelCount, boolean checkCallType);
    void selectGroup(int currentGroupPosition);
    void removeGroupMember(int member);
    List<Group> getGroups();
    void startDeviceTalk(String deviceName, String dmssName, int channelId, int deviceTypeSN, int callType, boolean checkCallType);
    void setTalkChannelIds(List<Integer> talkTalkChannelIds);
    List<Integer> getTalkChannelIds(String deviceType);
    void sendCustomData(String deviceName, int deviceType, String data);
    void stopTalk();
    void setTalkDeviceTitle(String deviceName, String tintText);

    void setPlayMode(int playMode);
    void setTalkStatus(int talkMode, int targetId);
    /**
     * Channel ids that can be talked to on the cloud device with this serial number.
     */
    List<Integer> getTalkTargets(String deviceSN);
    /**
     * The talk mode now running; endTalk takes the same value.
     */
    int getCurrentTalk();
    void endTalk(int talkMode);
    void setTalkTargets(List<Integer> channelIds);
    void onWindowSelected(int windowIndex);
    void stopPreview();
    void resumePreview();
    void setTalkName(String talkName, String deviceId);
    void sendTalkData(String deviceId, int channelIndex, String tags);

    // ---- the names the preview presenters implement ----

    /**
     * Plays the given channel ids on the windows from position 0.
     */
    void playChannels(List<Integer> channelIds);

    /**
     * Channel ids (cloud range) of the cloud device with this serial number.
     */
    List<Integer> getCloudChannelIds(String deviceSN);

    /**
     * Switches the stream type (main/sub) of the selected window.
     */
    void setTalkMode(int streamType);
}
