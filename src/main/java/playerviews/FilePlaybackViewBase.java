package playerviews;

/**
 * Adds list controls to TimelineView, so the timeline and PlayView methods come with it.
 */
public interface FilePlaybackViewBase extends TimelineView {

    /**
     * @param visible list visibility
     */
    void setListVisible(boolean visible);

    void setListEnabled(boolean enabled);

    /**
     * clear list
     */
    void clearList();

    void setListRefreshing(boolean refreshing);
}
