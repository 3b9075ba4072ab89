package app.message.view;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface AlarmDetailView extends IBaseView {

    // The break-message detail screen (BreakMsgDetailActivity) implements the names below; the
    // presenter's names delegate to them.

    /** The device line (break_order_fix with the device name). */
    void showDeviceFix(String text);

    /** The fault type. */
    void showDealStatus(String text);

    /** When the fault began. */
    void showDealTime(String text);

    /** When it was fixed. */
    void showFixTime(String text);

    /** How long handling took. */
    void showDealTimeCost(String text);

    /** Handling state ("1" handled, "3" awaiting confirmation) and the rating, if any. */
    void showDealStarts(String dealTypeText, String itemCount);

    default void showPair(String name, String value) { showDealStarts(name, value); }

    default void showContent(String content) { showDealTime(content); }

    void clearContent();

    default void showImage(String image) { showFixTime(image); }

    void showDefaultImage();

    void hideDetail();

    default void onClose() { hideDetail(); }

    default void showTime(String time) { showDealTimeCost(time); }

    default void showTitle(String title) { showDeviceFix(title); }

    default void showSubtitle(String subtitle) { showDealStatus(subtitle); }
}
