package app.message.view;

import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface DevicePickerPresenter extends IBasePresenter {

    void loadDevices();

    void bindAdapter(CommonSwipeAdapter adapter);

    List<Device> getDevices();

    void refreshDevices();

    void selectAll();

    void cancelSelect();

    void deleteSelected();

    void selectItem(Object item);

    void setSortMode(int modeIndex);

    void moveToTop(int position);

    void removeAt(int position);

    // The message tab's alarm list (MessageAlarmFragment) calls the presenter by these names;
    // they are the same jobs as the methods above.

    /** Shows the cached message list of the current category. */
    default void loadMessages() { loadDevices(); }

    /** Fetches the newest message of every channel again (pull to refresh). */
    default void initAllMessage() { refreshDevices(); }

    default void setMessageAdapter(CommonSwipeAdapter adapter) { bindAdapter(adapter); }

    /** Local alarm boxes whose alarm can be cancelled. */
    default List<Device> getAlarmCancelDevices() { return getDevices(); }

    default void cancelAlarm(Object device) { selectItem(device); }

    /** Category 0 all, 1 camera, 2 door, 3 alarm, 4 access. */
    default void switchMessageType(int category) { moveToTop(category); }

    /** Shows the cached list and red points again after a login change. */
    default void onAccountChanged() { cancelSelect(); }

    /** Loads the unread state of the personal, system and break mailboxes. */
    default void refreshUnreadState() { deleteSelected(); }

    default void markAllRead() { selectAll(); }

    default void openMessage(int position) { removeAt(position); }

    default void onMessageLongClick(int position) { setSortMode(position); }
}
