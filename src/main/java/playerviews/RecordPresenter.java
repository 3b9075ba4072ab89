/*
 * FilePlaybackView under another name; it adds no members.
 */
package playerviews;

public interface RecordPresenter extends FilePlaybackView {
}
