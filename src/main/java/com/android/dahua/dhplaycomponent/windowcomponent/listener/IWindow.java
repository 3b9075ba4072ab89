/*
 * Contract for one cell of the play window: show or hide its open, refresh and replay buttons and
 * wait progress, start and stop video, set its index, coordinates, type and still image, and
 * expose its child views. Custom overlay views are handled twice over, once without a key and once
 * through a customId string.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;

/** A cell of the play window as its page and owner use it: position, buttons, progress, custom views, video. */
public interface IWindow {

    void hideRefreshBtn();

    void hideWaitProgress();

    /**
     * Supplies in one call the resource supplier, message sink, window policy and a default
     * surface flag.
     */
    void initCellWindow(IResource mResource, IMessage msg, IWindowPolicy policy, int defalutSurfaceFlag);

    void setPosition(int p);

    void showRefreshBtn();

    void showWaitProgress();

    void addCustomView(CustomBaseView view, String customId, int... ids);

    CustomBaseView getCustomView();

    SurfaceView getDispalyView();

    ImageView getOpenView();

    ImageView getRefreshView();

    ImageView getReplayView();

    RelativeLayout getToolBar();

    int getViewType();

    void hideCutomView();

    void hideOpenBtn();

    void hideReplayBtn();

    void playVideo();

    void releaseCutomView();

    void setCoordinateData(WinCoordinateInfo data);

    void setCustomView(CustomBaseView view, int... ids);

    void setViewType(int type);

    void setWindowImage(Bitmap bitmap);

    void showCustomView();

    void showOpenBtn();

    void showReplayBtn();

    void stopVideo();

    /**
     * Keyed forms of the custom view calls; the forms above take no customId.
     */
    CustomBaseView getCustomView(String customId);

    void setToolBar(RelativeLayout layout);

    void hideCutomView(String customId);

    void releaseCutomView(String customId);

    void showCustomView(String customId);
}
