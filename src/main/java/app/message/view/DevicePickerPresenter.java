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

}
