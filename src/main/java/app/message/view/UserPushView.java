/*
 * View contract that shows UniUserPushMessageInfo entries and a count, or clears them.
 */
package app.message.view;

import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface UserPushView extends IBaseView {

    void showUserPushes(List<UniUserPushMessageInfo> list);

    void showUserPushCount(int readCount);

    void clearUserPushes();

}
