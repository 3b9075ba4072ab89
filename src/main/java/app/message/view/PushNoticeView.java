/*
 * View contract with three ways to display one UniPushCenterMessageInfo: as a notice, a summary or
 * a banner.
 */
package app.message.view;

import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface PushNoticeView extends IBaseView {

    void showPushNotice(UniPushCenterMessageInfo info);

    void showPushSummary(UniPushCenterMessageInfo info);

    void showPushBanner(UniPushCenterMessageInfo info);

}
