/*
 * Hosts a motion-detection area editor over a single frozen playback window: it sizes the area
 * layout and the player to landscape, then shows the areas the device reports and lets the user
 * add, delete, clear or reset them. Device areas arrive through setDetectRegion as up to three
 * coordinate strings. These are joined into one JSON array, scaled from a 0–8191 range into layout
 * pixels, and kept in vScrollView so restoreAreas can redraw them. Edits in the area layout enable
 * the save button. The back, save and reset actions go through confirmation dialogs or the
 * presenter, and closing always ends in clearDetectRegions finishing the activity.
 */
package com.mm.android.playmodule.p_areadetect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.BasePlayFragment;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.MotionDetectPresenter2;
import com.mm.android.playmodule.views.ChooseAreaFrameLayout;
import com.mm.android.playmodule.views.NewMotionAreaView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 移动侦测的区域配置Fragment
 */
public class AIMotionAreaSettingFragment<T extends DetectRegionContract>
        extends BasePlayFragment<T>
        implements DetectRegionView, View.OnClickListener, NewMotionAreaView.AreaChangedListener, ChooseAreaFrameLayout.OnAreaSelectedListener, ChooseAreaFrameLayout.OnMotionAreaChangedListener {

    /**
     * Areas last parsed from the device, one point list per area; replaced on each setDetectRegion
     * call and redrawn by restoreAreas.
     */
    List<List<Point>> vScrollView;
    protected View windowParent, areaView, menuView, editButton;
    private ImageView deleteButton, dragButton;
    private ChooseAreaFrameLayout clearButton;
    /**
     * Larger and smaller screen dimensions, so the layouts are sized landscape whatever the
     * current orientation.
     */
    private int maxSide, minSide;
    /**
     * True until the first onStart, which lets that first start skip the play(0) that later starts
     * post.
     */
    private boolean newMenuView = true;
    private RelativeLayout eraserButton;
    /**
     * Index of the area last chosen in the area layout, or -1 when none is chosen; deleteArea
     * reads it and resets it.
     */
    private int backButton = -1;
    /**
     * Gate for onClick, set through setTripwireEnabled; while false every click is ignored.
     */
    protected boolean reverseButton = true;

    /**
     * Hides the eraserButton container; showControlsTemporarily posts it 5000 ms after each call.
     */
    private Runnable saveButton;
    /**
     * Pixel offset equal to 25 dp, added to both coordinates of every parsed point.
     */
    private int newAreaView;

    /**
     * @param device 设备对象
     * @param motionDetect 移动侦测信息
     * @param channelId 通道号
     * @param regionInfo AI移动侦测信息
     * @param isNewMotionArea 是否从新版的入口跳转过来
     * @return fragment
     */
    public static AIMotionAreaSettingFragment newInstance(Device device, CFG_MOTION_INFO motionDetect, int channelId, RegionInfo regionInfo, boolean isNewMotionArea) {
        // Precedence is isNewMotionArea first, then a non-null motionDetect, else regionInfo
        // (which may be null); "integer_param" records which of the three types was chosen.
        MethodTrace.enter(20805);
        Bundle bundle = new Bundle();
        bundle.putInt("channel_id", channelId);
        bundle.putSerializable(AppConstant.DEVICE,device);
        if(isNewMotionArea){
            bundle.putSerializable("integer_param", PlayConstants.MOTION_AREA_TYPE_NEW);

        } else if(motionDetect != null){
            bundle.putSerializable("motionDetect", motionDetect);
            bundle.putSerializable("integer_param", PlayConstants.MOTION_AREA_TYPE_CFG);
        } else {
            bundle.putSerializable("regionInfo", regionInfo);
            bundle.putSerializable("integer_param", PlayConstants.MOTION_AREA_TYPE_REGION);
        }

        AIMotionAreaSettingFragment newMotionAreaSetFragment = new AIMotionAreaSettingFragment<>();
        newMotionAreaSetFragment.setArguments(bundle);
        MethodTrace.exit(20805);
        return newMotionAreaSetFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(20806);
        View view = inflater.inflate(LayoutIds.person_area_view, container, false);
        MethodTrace.exit(20806);
        return view;
    }

    @Override
    public void onResume() {
        MethodTrace.enter(20807);
        super.onResume();
        disableOrientation();
        MethodTrace.exit(20807);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(20808);
        super.initData();
        // Converts 25 dp to pixels once, so parsePoint adds the same offset to every point.
        newAreaView = DisplayUtil.dip2px(getActivity(), 25.0F);
        // Reads the device back out of the arguments written by newInstance.
        Device device = mPresenter.parseDevice(getArguments());
        mPresenter.setDevice(device);
        MethodTrace.exit(20808);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(20814);
        mPresenter = (T) new MotionDetectPresenter2(this);
        MethodTrace.exit(20814);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(20809);
        super.initView(view);
        eraserButton = view.findViewById(ViewIds.btn_rl);
        clearButton = view.findViewById(ViewIds.view_fl);
        clearButton.setSelectedListener(this);
        clearButton.setMotionAreaChangedListener(this);
        windowParent = view.findViewById(ViewIds.motion_area_setting_reset_config_btn);
        windowParent.setOnClickListener(this);
        areaView = view.findViewById(ViewIds.motion_area_setting_clear_config_btn);
        areaView.setOnClickListener(this);
        menuView = view.findViewById(ViewIds.motion_area_setting_add_config_btn);
        menuView.setOnClickListener(this);
        editButton = view.findViewById(ViewIds.motion_area_setting_delete_config_btn);
        editButton.setOnClickListener(this);
        deleteButton = view.findViewById(ViewIds.motion_area_setting_save_btn);
        dragButton = view.findViewById(ViewIds.motion_area_setting_back_btn);
        deleteButton.setOnClickListener(this);
        dragButton.setOnClickListener(this);
        WindowManager manager = getActivity().getWindowManager();
        Display display = manager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        RelativeLayout.LayoutParams params;
        // 根据屏幕方向设置高宽
        maxSide = screenWidth > screenHeight ? screenWidth : screenHeight;
        minSide = screenWidth >= screenHeight ? screenHeight : screenWidth;

        params = new RelativeLayout.LayoutParams(maxSide, minSide);
        clearButton.setLayoutParams(params);
        // The player gets the same size as the area layout, so drawn areas line up with the video.
        playWindow.setLayoutParams(new RelativeLayout.LayoutParams(maxSide, minSide));
        // Sets up the hide runnable before showControlsTemporarily, which both removes and posts
        // it.
        refreshConfiguration();
        saveButton = new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(15482);
                eraserButton.setVisibility(View.GONE);
                MethodTrace.exit(15482);
            }
        };
        showControlsTemporarily();
        // Save starts disabled; only an add, delete, clear, reset or area-change callback enables
        // it.
        setSaveEnabled(false);
        MethodTrace.exit(20809);
    }
    @Override
    protected void initPlayViews(View view) {
        MethodTrace.enter(20812);
        // Binds a single 1x1 window and freezes it, so the areas are drawn over a still frame.
        mPresenter.bindWindow(1, 1, playWindow);
        mPresenter.setFreezeMode(true);
        MethodTrace.exit(20812);
    }

    @Override
    protected void onGlobalLayoutReady() {
        MethodTrace.enter(20815);
        // Passes the fragment arguments to the presenter only once global layout is ready.
        mPresenter.dispatchBundleData(getArguments());
        MethodTrace.exit(20815);
    }

    @Override
    protected void onStopPlayback() {
        MethodTrace.enter(20813);
        mPresenter.stopPlay();
        MethodTrace.exit(20813);
    }

    @Override
    public void onStart() {
        MethodTrace.enter(20816);
        // The first start does nothing extra; any later start, such as returning from the
        // background, posts play(0) to the handler.
        if (newMenuView) {
            newMenuView = false;
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(15915);
                    mPresenter.play(0);
                    MethodTrace.exit(15915);
                }
            });
        }
        // super.onStart runs after the branch, so the posted play(0) executes after the base start
        // has finished.
        super.onStart();
        MethodTrace.exit(20816);
    }

    @Override
    public void setWindowSplit(int mode, int windowId) {
        MethodTrace.enter(20817);
        super.setWindowSplit(mode,windowId);
        // 1000 redraws the saved areas; 1001, 1003, 1004 and 1005 pass true to setAreaVisible,
        // which hides the area layout, and 1004/1005 also switch the window mode and set the
        // window state.
        switch (windowId) {
            case 1000:
                restoreAreas();
                break;
            case 1001:
            case 1003:
                setAreaVisible(true);
                break;
            case 1004:
            case 1005:
                mPresenter.setWindowMode(mode);
                setAreaVisible(true);
                if (mPresenter.getWindowView(mode) != null) {
                    mPresenter.getWindowView(mode).setWindowState(true, windowId);
                }
                break;
            default:
                break;
        }
        MethodTrace.exit(20817);
    }

    @Override
    public void setDetectRegion(String regionInfo, DetectRegion detectRegion) {
        MethodTrace.enter(20833);
        LogUtil.d("32752 AIMotionAreaSettingFragment", " getAIMotionAreaAsync updateSectionByType");
        // regionToString always returns at least "[]", which parses to an empty list.
        String detectRegions = regionToString(detectRegion);
        if (TextUtils.isEmpty(detectRegions)) {
            detectRegions = "";
        }
        // A fresh list drops areas from any earlier call, so restoreAreas only redraws the latest
        // set.
        vScrollView = new ArrayList<>();
        List<List<Point>> vSurLessList = parseRegionList(detectRegions);
        if (vSurLessList != null && vSurLessList.size() != 0) {
            vScrollView.addAll(vSurLessList);
        }
        // Areas are drawn only while window 0 is playing; otherwise they stay in vScrollView until
        // restoreAreas is called.
        if (mPresenter.isWindowPlaying(0) && (true == mPresenter.isPlaying())) {
            for (int i = 0; i < vScrollView.size(); i++) {
                clearButton.addAreaView(vScrollView.get(i));
            }
            UIUtils.setVisibility(View.VISIBLE, eraserButton);
            UIUtils.setEnabledEX(true, windowParent, areaView);
        } else {
            UIUtils.setVisibility(View.GONE, eraserButton);
        }
        MethodTrace.exit(20833);
    }

    @Override
    public long getCurrentOnPlayTime() {
        long time = playTime;
        return time;
    }

    @Override
    public byte[][] getDetectRegions() {
        return null;
    }

    @Override
    public void setMotionEnabled(boolean isChecked) {
    }

    @Override
    public void setDetectMask(byte[][] mRegionArray, boolean isRedUp) {
    }

    @Override
    public void setDetectEnabled(boolean isChecked) {
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(20822);
        MethodTrace.onClick(v);
        if (!reverseButton) {
            MethodTrace.exit(20822);
            return;
        }
        int id = v.getId();
        // Back finishes at once when nothing changed; otherwise it asks first, and confirming also
        // finishes without saving.
        if (id == ViewIds.motion_area_setting_back_btn) {
            if (hasAreaChanged()) {
                showUnsavedConfirm();
            } else {
                clearDetectRegions();
            }
        } else if (id == ViewIds.motion_area_setting_save_btn) {
            mPresenter.onPlayFailed();
        } else if (id == ViewIds.motion_area_setting_clear_config_btn) {
            showClearConfirm();
        } else if (id == ViewIds.motion_area_setting_reset_config_btn) {
            onResetClicked();
        } else if (id == ViewIds.motion_area_setting_add_config_btn) {
            addArea();
        } else if (id == ViewIds.motion_area_setting_delete_config_btn) {
            deleteArea();
        } else if (id == ViewIds.motion_clear) {
            showClearMotionConfirm();
        } else if (id == ViewIds.motion_eraser) {
            // The eraser button only toggles its own selected state.
            v.setSelected(!v.isSelected());
        }
        MethodTrace.exit(20822);
    }

    private void onResetClicked() {
        MethodTrace.enter(20824);
        showResetConfirm();
        MethodTrace.exit(20824);
    }

    private void addArea() {
        MethodTrace.enter(20828);
        // At most three areas may be shown; a fourth add shows a tip instead.
        if (clearButton.getShowingViewSize() == 3) {
            toast(StringIds.motion_zone_add_max_tip);
            MethodTrace.exit(20828);
            return;
        }
        // Passing null points asks the area layout to create a new area of its own.
        clearButton.addAreaView(null);
        setSaveEnabled(true);
        MethodTrace.exit(20828);
    }

    private void deleteArea() {
        MethodTrace.enter(20823);
        // backButton is -1 until onAreaSelected reports a choice.
        if (backButton == -1) {
            toast(StringIds.motion_zone_delete_none_tip);
            MethodTrace.exit(20823);
            return;
        }
        clearButton.removeArea(backButton);
        // Resetting to -1 means a second delete tap shows the "none selected" tip instead of
        // removing another index.
        backButton = -1;
        setSaveEnabled(true);
        MethodTrace.exit(20823);
    }

    private boolean hasAreaChanged() {
        MethodTrace.enter(20827);
        boolean changed = clearButton.isChanged();
        MethodTrace.exit(20827);
        return changed;
    }

    private void showClearConfirm() {
        MethodTrace.enter(20826);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        // Non-cancelable, so only confirm or cancel closes it; confirm clears every area on the UI
        // thread and enables save.
        builder.setMessage(StringIds.ai_motion_area_clear_tip)
                .setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(14595);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MethodTrace.enter(9721);
                                clearButton.clearAreas();
                                setSaveEnabled(true);
                                MethodTrace.exit(9721);
                            }
                        });
                        MethodTrace.exit(14595);
                    }
                }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(15815);
                dialog.dismiss();
                MethodTrace.exit(15815);
            }
        })
                .show();
        MethodTrace.exit(20826);
    }

    private void showResetConfirm() {
        MethodTrace.enter(20825);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        // Confirm restores the area layout's default areas on the UI thread and enables save.
        builder.setMessage(StringIds.reset_motion_default)
                .setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(16305);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MethodTrace.enter(19085);
                                clearButton.resetToDefault();
                                setSaveEnabled(true);
                                MethodTrace.exit(19085);
                            }
                        });
                        MethodTrace.exit(16305);
                    }
                }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(16174);
                dialog.dismiss();
                MethodTrace.exit(16174);
            }
        })
                .show();
        MethodTrace.exit(20825);
    }

    /**
     * deleteButton holds the save button view, so this enables or disables saving.
     */
    private void setSaveEnabled(boolean enabled) {
        MethodTrace.enter(20821);
        UIUtils.setEnabledEX(enabled, deleteButton);
        MethodTrace.exit(20821);
    }

    // 坐标按8191归一化，换算为区域内的像素坐标（超出区域时取边界值）
    private List<Point> parsePoint(String scope) {
        MethodTrace.enter(20837);
        List<Point> lessPoint = new ArrayList<>();
        if (scope.endsWith("]")) {
            scope = scope.replace("]", "");
        }
        if (scope.startsWith("[")) {
            scope = scope.replace("[", "");
        }
        String[] parsePoint = scope.split(",");
        if (parsePoint.length == 2) {
            // Compares the scaled value with the area width, not the value with 8191, so the limit
            // holds for any layout size.
            float with = (Float.valueOf(parsePoint[0]) / 8191 * clearButton.getAreaWidth() > clearButton.getAreaWidth()) ? clearButton.getAreaWidth()+newAreaView : Float.valueOf(parsePoint[0]) / 8191 * clearButton.getAreaWidth()+newAreaView;
            float height = (Float.valueOf(parsePoint[1]) / 8191 * clearButton.getAreaHeight() > clearButton.getAreaHeight()) ? clearButton.getAreaHeight()+newAreaView : Float.valueOf(parsePoint[1]) / 8191 * clearButton.getAreaHeight()+newAreaView;
            // Both coordinates go through FileUtils.getDoubleDigitFloat before the point is built.
            with = FileUtils.getDoubleDigitFloat(with);
            height = FileUtils.getDoubleDigitFloat(height);
            LogUtil.d("32752 parseRegionInfo","x->" + with + " y->" + height);
            lessPoint.add(new Point(with, height));
        }
        MethodTrace.exit(20837);
        return lessPoint;
    }

    /**
     * Expects a JSON array of areas, each itself an array of "[x,y]" points. For example,
     * "[[[100,200],[300,400]]]" gives one area of two points. Areas that yield no points are
     * dropped. On a JSONException, the areas parsed so far are returned.
     */
    private List<List<Point>> parseRegionList(String regionTemp) {
        MethodTrace.enter(20835);
        List<List<Point>> listAIMotionAreaList = new ArrayList<>();
        // Removes the ", " separators that List.toString puts between area strings in
        // regionToString, as well as any newlines.
        regionTemp = regionTemp.replace("\n", "").replace(" ", "");
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(regionTemp);
            for (int i = 0; i < jsonArray.length(); i++) {
                // getString on a nested array returns its JSON text, which is then parsed again as
                // an array.
                String region = jsonArray.getString(i);
                JSONArray regionArray = new JSONArray(region);
                List<Point> listAIMotionArea = new ArrayList<>();
                for (int j = 0; j < regionArray.length(); j++) {
                    String result = regionArray.getString(j);
                    listAIMotionArea.addAll(parsePoint(result));
                }
                if (listAIMotionArea.size() != 0) {
                    listAIMotionAreaList.add(listAIMotionArea);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(20835);
        return listAIMotionAreaList;
    }

    private void showClearMotionConfirm() {
        MethodTrace.enter(20829);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        // Non-cancelable; cancel dismisses the dialog.
        builder.setMessage(StringIds.motion_area_clear_tip)
                .setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(7036);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        MethodTrace.exit(7036);
                    }
                }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(15479);
                dialog.dismiss();
                MethodTrace.exit(15479);
            }
        })
                .show();
        MethodTrace.exit(20829);
    }

    private void showControls() {
        MethodTrace.enter(20811);
        UIUtils.setVisibility(View.VISIBLE, windowParent, areaView, menuView, editButton);
        MethodTrace.exit(20811);
    }

    /**
     * Removing the pending hide first means each call restarts the 5-second timer instead of
     * stacking several hides.
     */
    private void showControlsTemporarily() {
        MethodTrace.enter(20810);
        eraserButton.removeCallbacks(saveButton);
        UIUtils.setVisibility(View.VISIBLE, eraserButton);
        // The four configuration buttons appear only while window 0 is playing; otherwise just the
        // container is shown and they stay hidden.
        if (mPresenter.isWindowPlaying(0) && true == mPresenter.isPlaying()) {
            showControls();
        } else {
            UIUtils.setVisibility(View.GONE, windowParent, areaView, menuView, editButton);
        }
        eraserButton.postDelayed(saveButton, 5000);
        MethodTrace.exit(20810);
    }

    private void restoreAreas() {
        MethodTrace.enter(20818);
        // Does nothing until setDetectRegion has run at least once.
        if (vScrollView != null) {
            clearButton.setVisibility(View.VISIBLE);
            // Clears the current areas before redrawing, so repeated calls do not add duplicate
            // areas.
            clearButton.clearAreas();
            for (int i = 0; i < vScrollView.size(); i++) {
                clearButton.addAreaView(vScrollView.get(i));
            }
            UIUtils.setVisibility(View.VISIBLE, eraserButton);
            UIUtils.setEnabledEX(true, windowParent, areaView);
        }
        MethodTrace.exit(20818);
    }

    /**
     * A true argument hides the area layout and false shows it.
     */
    public void setAreaVisible(boolean gone) {
        MethodTrace.enter(20820);
        UIUtils.setVisibility(gone ? View.GONE : View.VISIBLE, clearButton);
        MethodTrace.exit(20820);
    }

    private String regionToString(DetectRegion detectRegion) {
        MethodTrace.enter(20834);
        List<String> strings = new ArrayList<>();
        // Each of the three strings is kept unless it equals "[]" (ignoring case). With IVS1
        // "[[1,2]]", IVS2 "[]" and IVS3 "[[3,4]]", the result is "[[[1,2]], [[3,4]]]". A null
        // detectRegion gives "[]".
        if (!(detectRegion == null || "[]".equalsIgnoreCase(detectRegion.getIVS1()))) {
            strings.add(detectRegion.getIVS1());
        }
        if (!(detectRegion == null || "[]".equalsIgnoreCase(detectRegion.getIVS2()))) {
            strings.add(detectRegion.getIVS2());
        }
        if (!(detectRegion == null || "[]".equalsIgnoreCase(detectRegion.getIVS3()))) {
            strings.add(detectRegion.getIVS3());
        }
        String stringarr = strings.toString();
        MethodTrace.exit(20834);
        return stringarr;
    }

    @Override
    public void clearDetectRegions() {
        MethodTrace.enter(20831);
        // Finishing the host activity is the only way this class closes the editor.
        if (getActivity() != null) {
            getActivity().finish();
        }
        MethodTrace.exit(20831);
    }

    @Override
    public void onMotionAreaChanged() {
        MethodTrace.enter(20843);
        setSaveEnabled(true);
        MethodTrace.exit(20843);
    }

    @Override
    public void setTripwireEnabled(boolean enabled) {
        // Besides any other effect, this turns all button handling in onClick on or off.
        reverseButton = enabled;
    }

    @Override
    public boolean onBackPressed() {
        MethodTrace.enter(20839);
        // Returns true when the unsaved-changes dialog is shown, which consumes the back press;
        // otherwise it defers to the base class.
        boolean value = confirmExitIfChanged() || super.onBackPressed();
        MethodTrace.exit(20839);
        return value;
    }

    @Override
    public List<List<Point>> getMotionPoints() {
        MethodTrace.enter(20832);
        // Returns the area layout's current points, which include unsaved edits.
        List<List<Point>> value = clearButton.getConfigPointList();
        MethodTrace.exit(20832);
        return value;
    }


    /**
     * Returns true only when it has shown the unsaved-changes dialog.
     */
    private boolean confirmExitIfChanged() {
        MethodTrace.enter(20838);
        if (hasAreaChanged()) {
            showUnsavedConfirm();
            MethodTrace.exit(20838);
            return true;
        }
        MethodTrace.exit(20838);
        return false;
    }

    private void showUnsavedConfirm() {
        MethodTrace.enter(20830);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        // Confirm discards the edits and closes the editor through clearDetectRegions; cancel
        // keeps editing.
        builder.setMessage(StringIds.motion_area_not_saved_tip)
                .setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(12805);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MethodTrace.enter(20938);
                                clearDetectRegions();
                                MethodTrace.exit(20938);
                            }
                        });
                        MethodTrace.exit(12805);
                    }
                }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(11377);
                dialog.dismiss();
                MethodTrace.exit(11377);
            }
        })
                .show();
        MethodTrace.exit(20830);
    }

    @Override
    public void onWindowClickType(int mode, WindowOperationDispatcher.WinClickType clickType) {
        MethodTrace.enter(20819);
        super.onWindowClickType(mode,clickType);
        // Only the refresh click type restarts playback of window 0.
        if (clickType == WindowOperationDispatcher.WinClickType.refresh) {
            mPresenter.play(0);
        }
        MethodTrace.exit(20819);
    }

    @Override
    public void onWindowSelected(int windowId) {
        MethodTrace.enter(20841);
        // Selecting the window shows the controls again and restarts the 5-second hide timer.
        showControlsTemporarily();
        super.onWindowSelected(windowId);
        MethodTrace.exit(20841);
    }

    @Override
    public void setWindowName(int windowIndex, String name) {
    }

    @Override
    public void onWindowsDismissed() {
    }

    @Override
    public void onAreaSelected(int position) {
        MethodTrace.enter(20842);
        // Remembers the chosen area for deleteArea and shows the controls again.
        backButton = position;
        showControlsTemporarily();
        MethodTrace.exit(20842);
    }

    @Override
    public void onAreasChanged(byte[][] regions) {
        MethodTrace.enter(20840);
        setSaveEnabled(true);
        MethodTrace.exit(20840);
    }
}
