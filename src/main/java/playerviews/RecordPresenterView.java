/*
 * DeviceStatusCallback under another name; it adds no members.
 */
package playerviews;

public interface RecordPresenterView extends DeviceStatusCallback {
}
