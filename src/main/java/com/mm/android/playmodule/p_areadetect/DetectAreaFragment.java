/*
 * Runs a screen where the user marks motion-detection areas over a live video window, using one of
 * two editors chosen by mPresenter.isSnapshotEnabled(): areaView, with edit, delete and drag tools
 * inside two scroll views, or newAreaView, with clear, invert, eraser and save tools. newInstance
 * packs the mode and source data into the arguments, and onGlobalLayoutReady passes them to a
 * MotionDetectPresenter. The DetectRegionView methods setDetectEnabled, setDetectMask and
 * setMotionEnabled then show, fill and enable the chosen editor. Leaving always goes through
 * saveAndExit, which finishes the host activity and sets a result only for the areaView editor.
 */
package com.mm.android.playmodule.p_areadetect;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.ViewIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import playerviews.DetectRegionContract;
import playerviews.DetectRegionView;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.DetectRegion;
import com.mm.android.mobilecommon.entity.Point;
import com.mm.android.mobilecommon.entity.RegionInfo;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.BasePlayFragment;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.MotionDetectPresenter;
import com.mm.android.playmodule.views.CustomHScrollView;
import com.mm.android.playmodule.views.CustomScrollView;
import com.mm.android.playmodule.views.MotionAreaView;
import com.mm.android.playmodule.views.NewMotionAreaView;

import java.util.List;

/**
 * The presenter is always a MotionDetectPresenter, created in initPresenter and cast to T,
 * whatever T a caller names.
 */
public class DetectAreaFragment<T extends DetectRegionContract> extends BasePlayFragment<T> implements DetectRegionView, View.OnClickListener, NewMotionAreaView.AreaChangedListener {
    private CustomScrollView vScrollView;
    private CustomHScrollView hScrollView;
    private FrameLayout windowParent;
    private MotionAreaView areaView;
    private View menuView;
    private ImageView editButton;
    private ImageView deleteButton;
    private ImageView dragButton;

    private NewMotionAreaView newAreaView;
    private View newMenuView;
    private ImageView clearButton;
    private ImageView reverseButton;
    private ImageView eraserButton;
    private ImageButton saveButton;
    private ImageButton backButton;
    /**
     * Longer and shorter display side, set once in initView; every stacked layer is sized maxSide
     * by minSide so the grid lies exactly over the video.
     */
    private int maxSide;
    private int minSide;

    /**
     * The first onStart leaves playback alone; each later onStart queues play(0) to restart it.
     */
    private boolean skipFirstStart = true;

    /**
     * Always returns true, so onBackPressed never reaches the base handler. With the snapshot
     * editor it either asks first (recording enabled) or finishes at once with no result. With
     * areaView it packs the grid into an intent as RESULT_OK (-1) before finishing.
     */
    private boolean saveAndExit() {
        MethodTrace.enter(4679);
        if (mPresenter.isSnapshotEnabled()) {
            if (mPresenter.isRecordingEnabled()) {
                showUnsavedConfirm();
            } else {
                clearDetectRegions();
            }
        } else {
            byte[][] byteRegions = areaView.getAreas();
            Intent intent = mPresenter.buildIntent(byteRegions);
            getActivity().setResult(-1, intent);
            clearDetectRegions();
        }
        MethodTrace.exit(4679);
        return true;
    }

    /**
     * The mode flags are checked in order: isFromNewAreaDetect wins over info, and info wins over
     * regionInfo. For example, flag false with a non-null info stores TYPE_MOTION_DETECT and
     * "motionDetect". When info is null, regionInfo is stored even if it is null too. "channel_id"
     * is stored in every case.
     */
    public static DetectAreaFragment newInstance(CFG_MOTION_INFO info, int channelId, RegionInfo regionInfo, boolean isFromNewAreaDetect) {
        MethodTrace.enter(4637);
        Bundle b = new Bundle();
        b.putInt("channel_id", channelId);
        if (isFromNewAreaDetect) {
            b.putSerializable("integer_param", PlayConstants.TYPE_NEW_AREA_DETECT);
        } else if (info != null) {
            b.putSerializable("motionDetect", info);
            b.putSerializable("integer_param", PlayConstants.TYPE_MOTION_DETECT);
        } else {
            b.putSerializable("regionInfo", regionInfo);
            b.putSerializable("integer_param", PlayConstants.TYPE_REGION_INFO);
        }

        DetectAreaFragment fragment = new DetectAreaFragment();
        fragment.setArguments(b);
        MethodTrace.exit(4637);
        return fragment;
    }

    /**
     * The dialog cannot be cancelled by touching outside it. Confirm clears every cell in
     * newAreaView on the UI thread; Cancel only dismisses.
     */
    private void showClearConfirm() {
        MethodTrace.enter(4671);
        new CommonAlertDialog.Builder(getActivity())
                .setMessage(StringIds.motion_area_clear_tip)
                .setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(21216);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MethodTrace.enter(18606);
                                newAreaView.clearSelection();
                                MethodTrace.exit(18606);
                            }
                        });
                        MethodTrace.exit(21216);
                    }
                })
                .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(19021);
                        dialog.dismiss();
                        MethodTrace.exit(19021);
                    }
                })
                .show();
        MethodTrace.exit(4671);
    }

    /**
     * Confirm finishes the activity without calling setResult, so the snapshot editor's changes
     * are not returned. Cancel keeps the user on the screen.
     */
    private void showUnsavedConfirm() {
        MethodTrace.enter(4673);
        new CommonAlertDialog.Builder(getActivity())
                .setMessage(StringIds.motion_area_not_saved_tip)
                .setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(10236);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MethodTrace.enter(22811);
                                clearDetectRegions();
                                MethodTrace.exit(22811);
                            }
                        });
                        MethodTrace.exit(10236);
                    }
                })
                .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(8864);
                        dialog.dismiss();
                        MethodTrace.exit(8864);
                    }
                })
                .show();
        MethodTrace.exit(4673);
    }

    private void setSaveEnabled(boolean enabled) {
        MethodTrace.enter(4667);
        UIUtils.setEnabledEX(enabled, saveButton);
        MethodTrace.exit(4667);
    }

    /**
     * The base class handles the click first. A refresh click then restarts playback on window 0.
     */
    @Override
    public void onWindowClickType(int window, WindowOperationDispatcher.WinClickType type) {
        MethodTrace.enter(4653);
        super.onWindowClickType(window, type);
        if (type == WindowOperationDispatcher.WinClickType.refresh) {
            mPresenter.play(0);
        }
        MethodTrace.exit(4653);
    }

    /**
     * Reads from whichever editor the snapshot flag selects, the same test used by setDetectMask
     * and setControlsVisible.
     */
    @Override
    public byte[][] getDetectRegions() {
        MethodTrace.enter(4659);
        if (mPresenter.isSnapshotEnabled()) {
            byte[][] areas = newAreaView.getAreas();
            MethodTrace.exit(4659);
            return areas;
        } else {
            byte[][] areas = areaView.getAreas();
            MethodTrace.exit(4659);
            return areas;
        }

    }

    /**
     * Does not call super; it only asks the presenter to refresh the view.
     */
    @Override
    protected void onStopPlayback() {
        MethodTrace.enter(4645);
        mPresenter.refreshView();
        MethodTrace.exit(4645);
    }

    /**
     * This is the only place the Bundle from newInstance reaches the presenter.
     */
    @Override
    protected void onGlobalLayoutReady() {
        MethodTrace.enter(4648);
        mPresenter.dispatchBundleData(getArguments());
        MethodTrace.exit(4648);
    }

    // true hides the area view and its controls, false shows them
    public void setControlsVisible(boolean visible) {
        MethodTrace.enter(4661);
        // The mapping is inverted: true gives GONE. For example, setDetectMask with isDrawing true
        // calls this with false, which shows the editor and its tools. Only the snapshot editor
        // also toggles the save and tool buttons.
        int v = visible ? View.GONE : View.VISIBLE;
        if (mPresenter.isSnapshotEnabled()) {
            newAreaView.setVisibility(v);
            UIUtils.setVisibility(v, saveButton, clearButton, reverseButton, eraserButton);
        } else {
            areaView.setVisibility(v);
        }
        MethodTrace.exit(4661);
    }

    @Override
    public long getCurrentOnPlayTime() {
        return playTime;
    }

    /**
     * The presenter gets this fragment as its view.
     */
    @Override
    protected void initPresenter() {
        MethodTrace.enter(4646);
        this.mPresenter = (T) new MotionDetectPresenter(this);
        MethodTrace.exit(4646);
    }

    @Override
    protected void initView(View root) {
        MethodTrace.enter(4641);
        super.initView(root);
        vScrollView = root.findViewById(ViewIds.motion_vScroll);
        hScrollView = root.findViewById(ViewIds.motion_hScroll);
        windowParent = root.findViewById(ViewIds.motion_window_parent);
        areaView = root.findViewById(ViewIds.motion_areaView);
        areaView.setScrollViews(vScrollView, hScrollView);
        areaView.setPlayView(playWindow);
        menuView = root.findViewById(ViewIds.motion_menu);
        editButton = root.findViewById(ViewIds.motion_edit);
        editButton.setSelected(true);
        editButton.setOnClickListener(this);
        deleteButton = root.findViewById(ViewIds.motion_delete);
        deleteButton.setOnClickListener(this);
        dragButton = root.findViewById(ViewIds.motion_drag);
        dragButton.setOnClickListener(this);
        newAreaView = root.findViewById(ViewIds.new_motion_areaView);
        newAreaView.setDraggingAnimation(false);
        newAreaView.setMotionAreaChangedListener(this);
        newMenuView = root.findViewById(ViewIds.new_motion_menu);
        clearButton = root.findViewById(ViewIds.motion_clear);
        reverseButton = root.findViewById(ViewIds.motion_reverse);
        eraserButton = root.findViewById(ViewIds.motion_eraser);
        saveButton = root.findViewById(ViewIds.motion_area_setting_save_btn);
        backButton = root.findViewById(ViewIds.motion_area_setting_back_btn);
        clearButton.setOnClickListener(this);
        reverseButton.setOnClickListener(this);
        eraserButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Sorting the sides ignores the current orientation. For example, 1080x2340 gives maxSide
        // 2340 and minSide 1080; on a square display both take the same value.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        maxSide = width > height ? width : height;
        minSide = width >= height ? height : width;

        // Each LayoutParams class must match its view's parent layout type, so vScrollView takes
        // RelativeLayout params and the inner layers take FrameLayout params.
        vScrollView.setLayoutParams(new RelativeLayout.LayoutParams(maxSide, minSide));
        hScrollView.setLayoutParams(new FrameLayout.LayoutParams(maxSide, minSide));
        windowParent.setLayoutParams(new FrameLayout.LayoutParams(maxSide, minSide));
        playWindow.setLayoutParams(new FrameLayout.LayoutParams(maxSide, minSide));

        areaView.setLayoutParams(new FrameLayout.LayoutParams(maxSide, minSide));
        newAreaView.setLayoutParams(new FrameLayout.LayoutParams(maxSide, minSide));
        refreshConfiguration();
        MethodTrace.exit(4641);
    }

    @Override
    public void clearDetectRegions() {
        MethodTrace.enter(4675);
        if (getActivity() != null) {
            getActivity().finish();
        }
        MethodTrace.exit(4675);
    }

    /**
     * true switches to the new tool menu and hides the old editor, but it leaves newAreaView's own
     * visibility to setControlsVisible. false hides everything new and shows areaView with its
     * menu.
     */
    @Override
    public void setDetectEnabled(boolean enabled) {
        MethodTrace.enter(4665);
        if (enabled) {
            newMenuView.setVisibility(View.VISIBLE);
            menuView.setVisibility(View.GONE);

            areaView.setVisibility(View.GONE);
        } else {
            newMenuView.setVisibility(View.GONE);
            newAreaView.setVisibility(View.GONE);
            menuView.setVisibility(View.VISIBLE);

            areaView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(4665);
    }

    /**
     * Only the three snapshot tools change; the save button is left as it is.
     */
    @Override
    public void setMotionEnabled(boolean enabled) {
        MethodTrace.enter(4663);
        UIUtils.setEnabled(enabled, clearButton, reverseButton, eraserButton);
        MethodTrace.exit(4663);
    }

    @Override
    public boolean onBackPressed() {
        MethodTrace.enter(4681);
        boolean intercepted = saveAndExit();
        if (!intercepted) {
            intercepted = super.onBackPressed();
        }
        MethodTrace.exit(4681);
        return intercepted;
    }

    /**
     * In snapshot mode, Save calls onPlaySucceeded instead of exiting; otherwise Save and Back
     * both go through saveAndExit.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.enter(4669);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.motion_area_setting_back_btn) {
            saveAndExit();
        } else if (id == ViewIds.motion_area_setting_save_btn) {
            if (mPresenter.isSnapshotEnabled()) {
                mPresenter.onPlaySucceeded();
            } else saveAndExit();
        } else if (id == ViewIds.motion_clear) {
            showClearConfirm();
        } else if (id == ViewIds.motion_reverse) {
            newAreaView.invertSelection();
        } else if (id == ViewIds.motion_eraser) {
            // The eraser toggles: selected gives mode 1 and unselected gives mode 0. For example,
            // a first tap selects it and sets mode 1.
            v.setSelected(!v.isSelected());
            newAreaView.setMode(v.isSelected() ? 1 : 0);
        } else if (id == ViewIds.motion_delete) {
            // In the areaView tools, delete is mode 1, edit is mode 0 and drag is mode 2. Only
            // drag turns scrolling on for both scroll views, and each tool highlights its own
            // button alone.
            areaView.setMode(1);
            deleteButton.setSelected(true);
            editButton.setSelected(false);
            dragButton.setSelected(false);
            vScrollView.setScrollEnable(false);
            hScrollView.setScrollEnable(false);
        } else if (id == ViewIds.motion_edit) {
            areaView.setMode(0);
            deleteButton.setSelected(false);
            editButton.setSelected(true);
            dragButton.setSelected(false);
            vScrollView.setScrollEnable(false);
            hScrollView.setScrollEnable(false);
        } else if (id == ViewIds.motion_drag) {
            areaView.setMode(2);
            deleteButton.setSelected(false);
            editButton.setSelected(false);
            dragButton.setSelected(true);
            vScrollView.setScrollEnable(true);
            hScrollView.setScrollEnable(true);
        }
        MethodTrace.exit(4669);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(4638);
        // false leaves attaching the view to the fragment machinery.
        View view = inflater.inflate(LayoutIds.detect_area_view, container, false);
        MethodTrace.exit(4638);
        return view;
    }

    @Override
    public void onResume() {
        MethodTrace.enter(4639);
        super.onResume();
        // Base-class hook applied each time the fragment resumes.
        disableOrientation();
        MethodTrace.exit(4639);
    }

    @Override
    public void onStart() {
        MethodTrace.enter(4649);
        if (skipFirstStart) {
            skipFirstStart = false;
        } else {
            // Posted to handler instead of called inline.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(10915);
                    mPresenter.play(0);
                    MethodTrace.exit(10915);
                }
            });
        }
        super.onStart();
        MethodTrace.exit(4649);
    }

    @Override
    protected void initPlayViews(View root) {
        MethodTrace.enter(4643);
        // Binds playWindow as a single 1x1 window with freeze mode on.
        mPresenter.bindWindow(1, 1, playWindow);
        mPresenter.setFreezeMode(true);
        MethodTrace.exit(4643);
    }

    @Override
    public void onAreasChanged(byte[][] datas) {
        MethodTrace.enter(4682);
        setSaveEnabled(true);
        MethodTrace.exit(4682);
    }

    @Override
    public void setDetectMask(byte[][] mask, boolean isDrawing) {
        MethodTrace.enter(4658);
        if (mPresenter.isSnapshotEnabled()) {
            newAreaView.setGridSize(mask.length, mask[0].length);
            newAreaView.setAreas(mask);
            setControlsVisible(!isDrawing);
        } else {
            areaView.setGridSize(mPresenter.getWindowIndexes()[0], mPresenter.getWindowIndexes()[1]);
            areaView.setAreas(mask);
        }
        MethodTrace.exit(4658);
    }

    @Override
    public void setWindowSplit(int index, int split) {
        MethodTrace.enter(4651);
        super.setWindowSplit(index, split);
        switch (split) {
            case 1000:
                if (mPresenter.isSnapshotEnabled() && mPresenter.isFishEye())
                    setControlsVisible(false);
                break;
            case 1001:
            case 1003:
                if (mPresenter.isSnapshotEnabled()) setControlsVisible(true);
                break;
            case 1004:
            case 1005:
                mPresenter.setWindowMode(index);
                if (mPresenter.getWindowView(index) != null)
                    mPresenter.getWindowView(index).updateState(true, split);
                break;
            default:
        }
        MethodTrace.exit(4651);
    }

    @Override
    public void setWindowName(int index, String name) {
    }

    @Override
    public void onWindowsDismissed() {
    }

    @Override
    public List<List<Point>> getPoints() {
        return null;
    }

    @Override
    public void setDetectRegion(String name, DetectRegion region) {
    }

    @Override
    public void setTripwireEnabled(boolean enabled) {
    }

    /**
     * Delegates to getPoints, so callers get null.
     */
    @Override
    public List<List<Point>> getMotionPoints() {
        return getPoints();
    }
}
