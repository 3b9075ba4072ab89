/*
 * Presenter contract for the push centre list: loading and refreshing, binding a swipe adapter,
 * and exposing pushes as a String-keyed HashMap along with the related Devices. It also covers
 * selecting, deleting and sorting entries, and removing or moving an entry to the top by position.
 */
package app.message.view;

import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.HashMap;
import java.util.List;

public interface PushCenterPresenter extends IBasePresenter {

    void loadPushCenter();

    void bindAdapter(CommonSwipeAdapter adapter);

    HashMap<String, UniPushCenterMessageInfo> getPushMessageMap();

    void refreshPushCenterData();

    List<Device> getPushDevices();

    void selectPush(Object data);

    void cancelPushSelect();

    void deletePushSelected();

    void setPushSortMode(int index);

    void removePushAt(int position);

    void movePushToTop(int position);

}
