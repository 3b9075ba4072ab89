/*
 * File playback contract that adds setting an audio name.
 */
package playerviews;

public interface CloudPlaybackContract extends FilePlaybackView {
    void setAudioName(String name);
}
