package app.message.view;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface AlarmDetailView extends IBaseView {

    void showPair(String name, String value);

    void showContent(String content);

    void clearContent();

    void showImage(String image);

    void showDefaultImage();

    void hideDetail();

    void showTime(String time);

    void showTitle(String title);

    void showSubtitle(String subtitle);
}
