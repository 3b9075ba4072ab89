/*
 * File playback view base that adds an extra window index setter.
 */
package playerviews;

public interface ExtFilePlaybackView extends FilePlaybackViewBase {
    void setExtWindowIndex(int speed);
}
