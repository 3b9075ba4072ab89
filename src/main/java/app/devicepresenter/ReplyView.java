/*
 * View contract that shows a reply, its text string and an int level.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ReplyView extends IBaseView {
    void showReply();
    void showLevel(int level);
    void showReplyText(String text);
}
