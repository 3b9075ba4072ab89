package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface DeviceListView extends IBaseView {
    /**
     * Receives the devices, whether more follow, and a count in one call. showCount can also
     * report a count on its own.
     */
    void showDevices(List<Device> devices, boolean hasMore, int count);

    void updateListItem(ListElement element, int position);

    void showNoDevice();

    void showLoadFailed();

    /**
     * The state is a plain int; this interface gives its values no names.
     */
    void showEmptyState(int state);

    void setEditMode(boolean isEdit);

    void setSelectAll(boolean isSelectAll);

    void showSelectedCount(int count);

    void setRefreshing(boolean isRefreshing);

    void showCount(int count);

    void showSortType(int type);

    /** A message the user must confirm (for example, the channel is already open). */
    default void showMessageDialog(int messageId) { showEmptyState(messageId); }

    /** The element the user chose, with the kind of data the list was opened for. */
    default void onChooseElement(ListElement element, int dataType) { updateListItem(element, dataType); }
}
