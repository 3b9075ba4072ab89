/*
 * Shows picture-mode playback: one main image window and three small windows, a portrait and a
 * landscape bottom control bar, a title bar and a snapshot thumbnail. A PlaybackPicturePresenter
 * is created with this fragment as its view. It reads the launch Bundle, drives playback and calls
 * back through the PicturePlaybackView methods to push bitmaps, time ranges, progress, status text
 * and enabled state. Taps on the windows change the presenter's selected window (0 main, 1..3
 * small), and the presenter's enlarged flag decides whether the main window spans a 2x2 cell area
 * with the small ones hidden. initView builds every view once, updateLayout recomputes cell sizes
 * on each orientation change, and the lifecycle hooks stop the stream, stop playback and release
 * the presenter.
 */
package com.mm.android.playphone.playback.image;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.R;
import app.provider2.ProviderFactory;
import playerviews.PicturePlaybackView;

import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.AnimatorUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.mobilecommon.widget.CornerRectImageView;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.PlaybackPicturePresenter;
import com.mm.android.playmodule.views.GestureImageView;
import com.mm.android.playmodule.views.popwindow.PopWindowFactory;
import com.mm.android.playphone.playback.image.controlviews.PicPBBottomControlView;
import com.mm.android.playphone.playback.image.controlviews.land.PicPBBottomControlViewHor;

import java.util.ArrayList;

public class PlaybackPicureFragment<T extends PlaybackPicturePresenter> extends BaseMvpFragment<T> implements PicturePlaybackView,
        View.OnClickListener,
        CommonTitle.OnTitleClickListener,
        GestureImageView.OnGestureClickListener {
    /**
     * Layout ids of the frames around the three small windows; index i stands for selection window
     * i + 1 and pairs with the same index in gestureIds.
     */
    private static final int[] gestureParentIds = {
            R.id.gesture1_parent,
            R.id.gesture2_parent,
            R.id.gesture3_parent,
    };

    /**
     * Image views inside those frames, in the same order as gestureParentIds.
     */
    private static final int[] gestureIds = {
            R.id.gesture1,
            R.id.gesture2,
            R.id.gesture3,
    };

    /**
     * Read from the "fromIndex" argument in initView; when true the title bar is shown with a
     * right-hand icon, and the back action finishes the activity instead of popping the back
     * stack.
     */
    private boolean isFromIndex;
    /**
     * Set from the display size in initView and later from onConfigurationChanged; it picks which
     * bottom bar is shown and whether taps reveal the landscape bar.
     */
    boolean isPortrait;
    private PopWindowFactory popWindowFactory;
    private CommonTitle title;
    private LinearLayout sourceParent;
    private ImageView sourceImage;
    private GestureImageView sourceImgView;
    private LinearLayout[] gestureParents;
    private GestureImageView[] gestures;
    private TextView smartText;
    private CornerRectImageView snapPicture;
    PicPBBottomControlView bottomControl;
    PicPBBottomControlViewHor landBottomControl;
    /**
     * Size of one grid cell in pixels, set by updateLayout; every window frame uses one cell, and
     * the enlarged main window uses twice each side.
     */
    private int itemWidth;
    private int itemHeight;

    /**
     * The arrays are sized 3 to match the id tables; initSourceViews fills them with views.
     */
    public PlaybackPicureFragment() {
        MethodTrace.enter(13967);
        gestureParents = new LinearLayout[3];
        gestures = new GestureImageView[3];
        MethodTrace.exit(13967);
    }

    /**
     * The Bundle becomes the fragment's arguments, which initView and initData read later.
     */
    public static PlaybackPicureFragment newInstance(Bundle settings) {
        MethodTrace.enter(13968);
        PlaybackPicureFragment<PlaybackPicturePresenter> fragment = new PlaybackPicureFragment<>();
        if (settings != null) {
            fragment.setArguments(settings);
        }
        MethodTrace.exit(13968);
        return fragment;
    }


    /**
     * The main window stacks two views in sourceParent: the gesture view for a real picture (true)
     * and the plain ImageView for placeholder icons such as replay or refresh (false); exactly one
     * of them is visible after this call.
     */
    private void switchSourceView(boolean isThumbnail) {
        MethodTrace.enter(13984);
        if (isThumbnail) {
            sourceImgView.setVisibility(View.VISIBLE);
            sourceImage.setVisibility(View.GONE);
        } else {
            sourceImgView.setVisibility(View.GONE);
            sourceImage.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(13984);
    }

    private void initSourceViews(View root) {
        MethodTrace.enter(13983);
        sourceParent = (LinearLayout) root.findViewById(R.id.source_parent);
        sourceParent.setBackgroundResource(R.drawable.livepreview_body_videobg_n);
        sourceImage = (ImageView) root.findViewById(R.id.source);
        sourceImage.setOnClickListener(this);
        // For the two push device types the main image starts empty instead of showing the
        // layout's default content.
        if (mPresenter.getDeviceType().equals(PlayHelper.PlayDeviceType.telrilor_push)
                || mPresenter.getDeviceType().equals(PlayHelper.PlayDeviceType.common_push)) {
            sourceImage.setImageBitmap(null);
        }

        sourceImgView = (GestureImageView) root.findViewById(R.id.source_img);
        sourceImgView.setOnGestureClickListener(this);

        RelativeLayout smartBackground = (RelativeLayout) root.findViewById(R.id.smartpic_text_back);
        smartText = (TextView) smartBackground.findViewById(R.id.smartpic_text);
        // Each small window gets click handling on its frame and gesture taps on its image, then
        // its frame is sized; setSnapshotCount(-1) afterwards sizes the main window. The sizes
        // come from itemWidth and itemHeight, which updateLayout sets and reapplies at the end of
        // initView.
        for (int i = 0; i < 3; i++) {
            gestureParents[i] = (LinearLayout) root.findViewById(gestureParentIds[i]);
            gestureParents[i].setOnClickListener(this);
            gestures[i] = (GestureImageView) root.findViewById(gestureIds[i]);
            gestures[i].setOnGestureClickListener(this);
            setSnapshotCount(i);
        }
        setSnapshotCount(-1);
        MethodTrace.exit(13983);
    }

    private void initSnapPicture(View root) {
        MethodTrace.enter(13981);
        snapPicture = root.findViewById(R.id.snap_picture);
        // The thumbnail stays invisible until showSnapshotPath animates a saved snapshot into it.
        snapPicture.setVisibility(View.INVISIBLE);
        snapPicture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                MethodTrace.enter(27786);
                // On the first touch the save animation is stopped, the thumbnail made fully
                // opaque and the local file browser opened; returning true consumes every touch
                // event, so the rest of the gesture does nothing.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    AnimatorUtil.stopSaveFileAnimator();
                    snapPicture.setAlpha(1.0f);
                    ProviderFactory.getCompatibleProvider().openLocalFiles(getActivity(), false);
                }
                MethodTrace.exit(27786);
                return true;
            }
        });
        MethodTrace.exit(13981);
    }

    /**
     * Selection numbering: 0 is the main window, 1..3 the small windows. Only views from gestures
     * or sourceImgView (isSingle), or from gestureParents or sourceParent, match; any other source
     * changes no selection, though in landscape the control bar is still shown.
     */
    private void onGestureSelected(View source,boolean isSingle) {
        MethodTrace.enter(13996);
        // Example: selection 0 and a tap on gesture2 with isSingle true: gesture2's frame is
        // highlighted, sourceParent is set back to normal and the selection becomes 2. A tap on
        // the window that is already selected changes nothing.
        for (int i = 0; i < 3; i++) {
            View v = isSingle ? gestures[i] : gestureParents[i];
            if (source == v) {
                if (mPresenter.getSelectedWindow() != i + 1) {
                    gestureParents[i].setBackgroundResource(R.drawable.livepreview_body_videobg_h);
                    // When the main window was the old selection there is no small frame to reset,
                    // so sourceParent is reset instead, and only for taps that come from an image
                    // view.
                    if (mPresenter.getSelectedWindow() != 0) {
                        gestureParents[mPresenter.getSelectedWindow() - 1].setBackgroundResource(R.drawable.livepreview_body_videobg_n);
                    } else {
                        if (isSingle) {
                            sourceParent.setBackgroundResource(R.drawable.livepreview_body_videobg_n);
                        }
                    }
                    mPresenter.setSelectedWindow(i + 1);
                }
            }
        }
        // The old small frame index is selection - 1; the non-zero check keeps that index within
        // 0..2.
        if (source == (isSingle ? sourceImgView : sourceParent) && mPresenter.getSelectedWindow() != 0) {
            sourceParent.setBackgroundResource(R.drawable.livepreview_body_videobg_h);
            gestureParents[mPresenter.getSelectedWindow() - 1].setBackgroundResource(R.drawable.livepreview_body_videobg_n);
            mPresenter.setSelectedWindow(0);
        }
        // In landscape every tap reveals the auto-hiding control bar.
        if (!isPortrait) {
            landBottomControl.showControlBar();
        }
        MethodTrace.exit(13996);
    }

    private void initTitleBar(View root) {
        MethodTrace.enter(13972);
        title = (CommonTitle) root.findViewById(R.id.title);
        // The right icon is set only when isFromIndex; otherwise 0 is passed and the whole title
        // bar is hidden.
        title.initView(R.drawable.title_btn_back, isFromIndex ? R.drawable.title_dev_list_btn : 0, R.string.fun_pic_playback);
        title.setVisibleRight(View.VISIBLE);
        title.setOnTitleClickListener(this);
        title.setVisibility(isFromIndex ? View.VISIBLE : View.GONE);
        MethodTrace.exit(13972);
    }

    private void updateLayout() {
        MethodTrace.enter(13982);
        // Cell sizes are taken from the current display metrics, so this must run again whenever
        // the display orientation changes.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        if (getResources() != null) {
            if (isPortrait) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Portrait example: a 1080 px wide screen gives cells of 540 x 405 (4:3), so two
                // cells side by side fill the width.
                itemWidth = screenWidth / 2;
                itemHeight = (int) (itemWidth * 0.75f);
                landBottomControl.setVisibility(View.GONE);
                bottomControl.setVisibility(View.VISIBLE);
                title.setVisibility(isFromIndex ? View.VISIBLE : View.GONE);
            } else {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Landscape example: a 2340 x 1080 screen gives cells of 1170 x 540, a 2x2 grid
                // that fills the screen, shown fullscreen with the title hidden.
                itemHeight = screenHeight / 2;
                itemWidth = screenWidth / 2;
                landBottomControl.setVisibility(View.VISIBLE);
                bottomControl.setVisibility(View.GONE);
                landBottomControl.startAutoHide();
                title.setVisibility(View.GONE);
            }
        }

        //更新item布局大小
        for (int i = -1; i < 3; i++) {
            // Index -1 resizes the main window and 0..2 the small windows, applying the new cell
            // size to each.
            setSnapshotCount(i);
        }
        MethodTrace.exit(13982);
    }

    private void initControlViews(View root) {
        MethodTrace.enter(13980);
        // Both bars share the presenter, the pop-window factory and the root view as anchor;
        // popWindowFactory is created in initView before this runs.
        View masterView = root.findViewById(R.id.root);
        bottomControl = (PicPBBottomControlView) root.findViewById(R.id.bottom_control_view);
        bottomControl.setPresenter(mPresenter);
        bottomControl.initPopWindow(getActivity(), popWindowFactory, masterView);
        landBottomControl = (PicPBBottomControlViewHor) root.findViewById(R.id.land_bottom_control_view);
        landBottomControl.setPresenter(mPresenter);
        landBottomControl.initPopWindow(getActivity(), popWindowFactory, masterView);
        MethodTrace.exit(13980);
    }

    @Override
    public void showSnapshotPath(String path) {
        MethodTrace.enter(14001);
        // Nothing happens when the thumbnail is not set up, the fragment is detached or the path
        // is empty.
        if (snapPicture == null || getActivity() == null || TextUtils.isEmpty(path)) {
            MethodTrace.exit(14001);
            return;
        }
        // The animation starts from the main window's current position and size and ends in the
        // snapPicture thumbnail.
        AnimatorUtil.saveFileAnimator(getActivity(), path, snapPicture, sourceParent.getX(), sourceParent.getY(), sourceParent.getWidth(), sourceParent.getHeight());
        MethodTrace.exit(14001);
    }

    @Override
    public void showSnapshot(Bitmap bitmap) {
        // Unlike the callbacks that post to the UI thread, this one touches views directly, so it
        // must be called on the UI thread; the same holds for setSnapshotTime, setSnapshotMode and
        // setSnapshotRanges.
        MethodTrace.enter(13997);
        sourceImage.setImageBitmap(bitmap);
        sourceImgView.setBitmap(bitmap);
        MethodTrace.exit(13997);
    }

    @Override
    public void setSnapshotTime(NET_TIME time) {
        MethodTrace.enter(13989);
        // A null time leaves both progress bars unchanged.
        if (time != null) {
            bottomControl.updateProgress(time);
            landBottomControl.updateProgress(time);
        }
        MethodTrace.exit(13989);
    }

    @Override
    public void setSnapshotEnabled(final boolean enabled) {
        MethodTrace.enter(13999);
        // Posted to the UI thread, so it may be called from a worker thread; it clears every
        // window back to its empty state.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(28837);
                // Status text is cleared only when enabling; when disabling, a message already set
                // by setSnapshotText stays visible.
                if (enabled) {
                    smartText.setText("");
                }
                bottomControl.reset(enabled, false);
                landBottomControl.reset(enabled, false);
                sourceImage.setImageBitmap(null);
                sourceImgView.setBitmap(null);
                switchSourceView(false);
                // Icon choice: playFinish shows replay and refresh shows refresh, matching the two
                // states onClick handles on the main image; otherwise non-push devices get the
                // add-device icon and push devices keep a blank window.
                if (mPresenter.getWinState() == PlaybackPicturePresenter.WinState.playFinish) {
                    sourceImage.setImageResource(R.drawable.livepreview_body_replay_n);
                } else if (mPresenter.getWinState() == PlaybackPicturePresenter.WinState.refresh) {
                    sourceImage.setImageResource(R.drawable.livepreview_body_refresh_n);
                } else if (mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.telrilor_push
                        && mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.common_push) {
                    sourceImage.setImageResource(R.drawable.livepreview_window_adddevice_n);
                }

                if (enabled) {
                    if (mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.telrilor_push
                            && mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.common_push) {
                        sourceImage.setImageResource(R.drawable.livepreview_window_adddevice_n);
                    }
                }
                sourceImage.setBackgroundResource(R.drawable.livepreview_body_videobg_n);
                // Every small image is cleared and each frame border is redrawn from the
                // presenter's current selection, so selection i + 1 highlights index i.
                for (int i = 0; i < 3; i++) {
                    gestures[i].setBitmap(null);
                    // 刷新边框
                    if (i == (mPresenter.getSelectedWindow() - 1)) {
                        gestureParents[i].setBackgroundResource(R.drawable.livepreview_body_videobg_h);
                    } else {
                        gestureParents[i].setBackgroundResource(R.drawable.livepreview_body_videobg_n);
                    }

                }
                // CENTER without view-bound adjustment keeps the placeholder icon at its own size
                // in the middle of the window.
                sourceImage.setScaleType(ImageView.ScaleType.CENTER);
                sourceImage.setAdjustViewBounds(false);
                MethodTrace.exit(28837);
            }
        });
        MethodTrace.exit(13999);
    }

    @Override
    public void setSnapshotCount(int num) {
        MethodTrace.enter(13985);
        // num -1 means the main window and 0..2 a small window. The main window reloads the
        // presenter's current bitmap so that the resized views show it again.
        if (num == -1) {
            Bitmap bm = mPresenter.getCurrentBitmap();
            RelativeLayout.LayoutParams parentLayoutParams =
                    (RelativeLayout.LayoutParams) sourceParent.getLayoutParams();
            LinearLayout.LayoutParams itemLayoutParams =
                    (LinearLayout.LayoutParams) sourceImage.getLayoutParams();
            if (mPresenter.isEnlarged()) {//放大
                // Enlarged example: with cells of 540 x 405 the main frame becomes 1080 x 810 and
                // its image 1076 x 806; the 4 px smaller image leaves room for the frame's
                // background to show as a border.
                parentLayoutParams.width = itemWidth * 2;
                parentLayoutParams.height = itemHeight * 2;
                sourceParent.setLayoutParams(parentLayoutParams);

                itemLayoutParams.width = parentLayoutParams.width - 4;
                itemLayoutParams.height = parentLayoutParams.height - 4;
                if (bm != null) {
                    // Clearing both views first means a recycled bitmap leaves them empty instead
                    // of still holding it.
                    sourceImage.setImageBitmap(null);
                    sourceImgView.setBitmap(null);
                    if (!bm.isRecycled()) {
                        sourceImage.setImageBitmap(bm);
                        sourceImgView.setBitmap(bm);
                    }
                }
                // In enlarged mode all small windows are hidden so the main window can take their
                // space.
                for (int i = 0; i < 3; i++) {
                    gestureParents[i].setVisibility(View.GONE);
                    gestures[i].setVisibility(View.GONE);
                }
            } else { //恢复
                parentLayoutParams.width = itemWidth;
                parentLayoutParams.height = itemHeight;
                sourceParent.setLayoutParams(parentLayoutParams);

                itemLayoutParams.width = parentLayoutParams.width - 4;
                itemLayoutParams.height = parentLayoutParams.height - 4;
                if (bm != null) {
                    sourceImage.setImageBitmap(null);
                    sourceImgView.setBitmap(null);
                    if (!bm.isRecycled()) {
                        sourceImage.setImageBitmap(bm);
                        sourceImgView.setBitmap(bm);
                        // Only at normal size is the gesture view switched in; when enlarged, the
                        // current visibility of the two main views is kept.
                        switchSourceView(true);
                    }
                }
                for (int i = 0; i < 3; i++) {
                    gestureParents[i].setVisibility(View.VISIBLE);
                    gestures[i].setVisibility(View.VISIBLE);
                    // At normal size each small window mirrors the main bitmap when it is live.
                    if ((bm != null) && (!bm.isRecycled())) {
                        gestures[i].setBitmap(bm);
                        if (getResources() != null) {
                            gestures[i].setBackgroundColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));
                        }
                    }
                }
            }
            sourceImage.setLayoutParams(itemLayoutParams);
            sourceImage.setScaleType(ImageView.ScaleType.CENTER);
            // View bounds are adjusted only while a live bitmap is shown; a null or recycled one
            // turns adjustment off.
            if (bm != null) {
                if (!bm.isRecycled()) {
                    sourceImage.setAdjustViewBounds(true);
                } else {
                    sourceImage.setAdjustViewBounds(false);
                }
            } else {
                sourceImage.setAdjustViewBounds(false);
            }
            sourceImage.invalidate();
        } else { //小窗口 num,0,1,2
            // Small window: the frame takes one cell and its image the cell minus 4 px. It is made
            // visible only when not enlarged, so resizing while enlarged keeps it hidden.
            RelativeLayout.LayoutParams parentLayoutParams =
                    (RelativeLayout.LayoutParams) gestureParents[num].getLayoutParams();
            LinearLayout.LayoutParams itemLayoutParams =
                    (LinearLayout.LayoutParams) gestures[num].getLayoutParams();

            parentLayoutParams.width = itemWidth;
            parentLayoutParams.height = itemHeight;
            gestureParents[num].setLayoutParams(parentLayoutParams);

            itemLayoutParams.width = parentLayoutParams.width - 4;
            itemLayoutParams.height = parentLayoutParams.height - 4;
            gestures[num].setLayoutParams(itemLayoutParams);
            if (!mPresenter.isEnlarged()) {
                gestureParents[num].setVisibility(View.VISIBLE);
                gestures[num].setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(13985);
    }

    public void showChannelDialog() {
        MethodTrace.enter(13998);
        // Opens the channel picker with an empty preselection; it is reached from a click on the
        // main image and from the title's right-hand button.
        ArrayList<Integer> chns = new ArrayList<>();
        ProviderFactory.getMainProvider().openChannelSelect(this, chns, "singleopen_pic", true);
        MethodTrace.exit(13998);
    }

    @Override
    public void showSnapshotWithFlag(final Bitmap bm, final boolean isPushed) {
        MethodTrace.enter(13986);
        // A detached fragment has no activity to post to, so the frame is dropped.
        if (getActivity() == null) {
            MethodTrace.exit(13986);
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(18305);
                sourceParent.invalidate();
                // A bitmap recycled before the posted task runs is not shown, and the main view
                // keeps its previous content.
                if (!bm.isRecycled()) {
                    sourceImage.setImageBitmap(bm);
                    sourceImgView.setBitmap(bm);
                    switchSourceView(true);
                }

                sourceImage.setBackgroundResource(R.drawable.livepreview_body_videobg_n);
                sourceImage.setAdjustViewBounds(true);
                // Pushed pictures update only the main window; otherwise all three small windows
                // show the same frame.
                if (!isPushed) {
                    for (int i = 0; i < 3; i++) {
                        if (!bm.isRecycled()) {
                            gestures[i].setBitmap(bm);
                            gestures[i].setBackgroundResource(R.drawable.livepreview_body_videobg_n);
                        }
                    }
                }
                MethodTrace.exit(18305);
            }
        });
        MethodTrace.exit(13986);
    }

    @Override
    public void setSnapshotMode(boolean isMove, int index) {
        MethodTrace.enter(14000);
        // index selects a small window, 0..2, in the same order as gestures.
        if (isMove) {
            gestures[index].enableMove();
        } else {
            gestures[index].disableMove();
        }
        MethodTrace.exit(14000);
    }

    @Override
    public void setSnapshotVisible(final boolean visible) {
        MethodTrace.enter(13990);
        // Posted to the UI thread; both bottom bars get the same play-icon state, since only one
        // of them is visible at a time.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(28380);
                bottomControl.updatePlayIcon(visible);
                landBottomControl.updatePlayIcon(visible);
                MethodTrace.exit(28380);
            }
        });
        MethodTrace.exit(13990);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(13992);
        Bundle settings = getArguments();
        // A missing or empty argument Bundle leaves the presenter with its defaults.
        if ((settings != null) && !settings.isEmpty()) {
            mPresenter.dispatchBundleData(settings);
            // The device type is known only after dispatchBundleData, so the push check follows
            // it; push sessions also lose the close button on both bars.
            if (mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.telrilor_push
                    || mPresenter.getDeviceType() == PlayHelper.PlayDeviceType.common_push) {
                sourceImage.setImageBitmap(null);
                bottomControl.disableCloseButton();
                landBottomControl.disableCloseButton();
            }
            //判断是否来自主页面
            if (settings.getBoolean("from_home_page")) {
                // from_home_page swaps the back icon for a home icon.
                title.setIconLeft(R.drawable.common_nav_home_selector);
            }
        }
        MethodTrace.exit(13992);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(13991);
        // The presenter receives this fragment as its view, which is how the PicturePlaybackView
        // callbacks reach it; initSourceViews and later steps call mPresenter, so it must exist
        // before initView runs.
        mPresenter = (T) new PlaybackPicturePresenter(this);
        MethodTrace.exit(13991);
    }

    @Override
    protected void initView(View root) {
        MethodTrace.enter(13971);
        // isFromIndex must be read before initTitleBar, which uses it.
        isFromIndex = getArguments().getBoolean("fromIndex", false);
        popWindowFactory = new PopWindowFactory();

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Orientation is taken from the display size, not from the configuration; a square display
        // counts as portrait.
        isPortrait = metrics.widthPixels <= metrics.heightPixels;

        // Order matters: the title and source views must exist before updateLayout touches them,
        // and initControlViews needs popWindowFactory and must run before updateLayout, which
        // shows or hides both bars.
        initTitleBar(root);
        initSourceViews(root);
        initControlViews(root);
        initSnapPicture(root);
        updateLayout();
        MethodTrace.exit(13971);
    }

    @Override
    public void setSnapshotText(final int type, final int errorCode, final String extra) {
        MethodTrace.enter(13988);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(23046);
                // type 0 shows the extra text, types 1..7 map errors to toasts or status text and
                // mostly stop playback; any other type is ignored. errorCode is used only by type
                // 3.
                switch (type) {
                    case 0:
                        smartText.setText(extra);
                        break;
                    case 1: //No record file for playback
                        showToastInfo(R.string.pb_no_record, 0);
                        mPresenter.stopPlayback(false);
                        break;
                    case 2:
                        showToastInfo(R.string.local_file_clould_download_failed, 0);
                        smartText.setText(R.string.local_file_clould_download_failed);
                        mPresenter.stopPlayback(true);
                        break;
                    case 3:
                        String errorMsg = ProviderFactory.getMainProvider().getErrorMessage(getActivity(), errorCode, "");
                        showToastInfo(errorMsg, 0);
                        mPresenter.stopPlayback(true);
                        break;
                    case 4: //通道不存在
                        mPresenter.stopPlayback(false);
                        smartText.setText(R.string.push_chn_not_exist);
                        break;
                    case 5: //设备下线
                        mPresenter.stopPlayback(true);
                        smartText.setText(R.string.dev_state_disconnected);
                        break;
                    case 6:
                        // Type 6 stops nothing; it resets every window to the disabled empty
                        // state.
                        setSnapshotEnabled(false);
                        break;
                    case 7:
                        mPresenter.stopPlayback(false);
                        smartText.setText(R.string.common_msg_no_permission);
                        break;
                }
                MethodTrace.exit(23046);
            }
        });
        MethodTrace.exit(13988);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(13993);
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 120 with a non-empty extras Bundle is used; the
        // extras go through dispatchBundleData just like the launch arguments.
        if (requestCode == 120
                && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if ((extras != null) && (!extras.isEmpty())) {
                mPresenter.dispatchBundleData(extras);
            }
        }
        MethodTrace.exit(13993);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(13995);
        MethodTrace.trackClick(v);
        // Clicks that come within 200 ms of the previous one are ignored.
        if (UIUtils.isFastDoubleClick(200)) {
            MethodTrace.exit(13995);
            return;
        }
        int id = v.getId();
        // First group: the main image and the three frames. The main image replays or refreshes
        // depending on the window state, or else opens the channel picker for non-push devices
        // whose channel is not fixed; the frames are not ImageViews and fall through to selection
        // with isSingle false.
        if (id == R.id.source || id == R.id.gesture1_parent || id == R.id.gesture2_parent || id == R.id.gesture3_parent) {
            if (id == R.id.source && mPresenter.getWinState() == PlaybackPicturePresenter.WinState.playFinish) { //回放结束、重新回放
                mPresenter.replay();
                if (!isPortrait) {
                    landBottomControl.showControlBar();
                }
            } else if (id == R.id.source && mPresenter.getWinState() == PlaybackPicturePresenter.WinState.refresh) {
                mPresenter.refresh();
            } else if (v instanceof ImageView) {
                if (mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.telrilor_push
                        && mPresenter.getDeviceType() != PlayHelper.PlayDeviceType.common_push) {
                    if (!mPresenter.isChannelFixed()) {
                        showChannelDialog();
                    }
                }
            } else {
                onGestureSelected(v,false);
            }
        } else if (id == R.id.gesture1 || id == R.id.gesture2
                || id == R.id.gesture3 || id == R.id.source_img) {//选中框id

            // Second group: the image views, which select a window with isSingle true.
            onGestureSelected(v,true);
            // 底部板选中状态改变
        }
        MethodTrace.exit(13995);
    }

    @Override
    public void onCommonTitleClick(int id) {
        MethodTrace.enter(13973);
        // Id 0 is handled as back and id 2 as the right-hand button; other ids do nothing.
        switch (id) {
            case 0:
                // Opened from the index, the whole activity closes; otherwise only this fragment's
                // back-stack entry is popped.
                if (isFromIndex) {
                    getActivity().finish();
                } else {
                    getFragmentManager().popBackStack();
                }
                break;
            case 2:
                showChannelDialog();
                break;
        }
        MethodTrace.exit(13973);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.enter(13994);
        super.onConfigurationChanged(newConfig);
        int ori = newConfig.orientation;
        // Other orientation values keep the previous isPortrait, but the layout is still
        // recomputed.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            isPortrait = false;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true;
            // Leaving landscape stops the landscape bar's auto-hide timer; updateLayout then hides
            // that bar.
            landBottomControl.cancelAutoHide();
        }
        updateLayout();
        MethodTrace.exit(13994);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(13969);
        super.onCreate(savedInstanceState);
        MethodTrace.exit(13969);
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(13970);
        // attachToRoot is false, so the returned root is not yet added to the container.
        View root = inflater.inflate(R.layout.play_playback_pic_fragment, container, false);
        MethodTrace.exit(13970);
        return root;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(13978);
        // The presenter is released here, after onDestroyView has already stopped playback.
        mPresenter.release();
        super.onDestroy();
        MethodTrace.exit(13978);
    }

    @Override
    public void onDestroyView() {
        MethodTrace.enter(13977);
        // Playback is stopped while the views still exist, before the base class tears them down.
        mPresenter.stopPlayback(false);
        super.onDestroyView();
        MethodTrace.exit(13977);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(13974);
        // Both main views are redrawn on resume.
        sourceImage.invalidate();
        sourceImgView.invalidate();
        super.onResume();
        MethodTrace.exit(13974);
    }

    @Override
    public void onStop() {
        MethodTrace.enter(13976);
        // The stream is stopped on every stop unless the window was never opened.
        boolean shouldStopStream = (mPresenter.getWinState() != PlaybackPicturePresenter.WinState.notOpen);
        if (shouldStopStream) {
            mPresenter.stopStream();
        }
        super.onStop();
        MethodTrace.exit(13976);
    }

    @Override
    public void setSnapshotRanges(NET_TIME startTime, NET_TIME endTime, ArrayList<Pair<NET_TIME, NET_TIME>> ranges) {
        MethodTrace.enter(13987);
        // Both bars receive the same range, so either orientation shows it.
        bottomControl.setTimeRange(startTime,endTime,ranges);
        landBottomControl.setTimeRange(startTime,endTime,ranges);
        MethodTrace.exit(13987);
    }

}
