/*
 * Timeline view that adds a time adjustment range set from two offsets.
 */
package playerviews;

public interface CloudPlaybackView extends TimelineView {
    void setTimeAdjustRange(long timeOffset, long dstTimeOffset);
}
