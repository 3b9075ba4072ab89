/*
 * Provides a two-button strip that switches a fisheye camera's view correction, and every request
 * reports a ceiling mount to the presenter. Each button is a toggle: tapping an unselected one
 * selects it and requests its correction mode, while tapping the selected one clears both and
 * turns correction off. At most one button is ever selected. updateLayoutParams re-anchors the
 * strip, its buttons and its guide tips for the presenter's screen mode, right-aligned in portrait
 * and left-aligned in landscape. In portrait it also shows a first-use guide tip, tracked by a
 * stored preference flag, and hides it after a delay through the handler.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.DimenIds;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;

import com.android.dahua.dhplaycomponent.common.CorrectMode;
import com.android.dahua.dhplaycomponent.common.InstallType;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;

public class PlayFishEyeChildControlView extends BaseView implements View.OnTouchListener, View.OnClickListener {

    protected BasePreviewPresenter presenter;
    protected RelativeLayout.LayoutParams layoutParams;
    protected View plusButton, minusButton;
    protected int fullscreenBackgroundRes, vrBackgroundRes;
    private View cloudPlusView, cloudMinusView;
    private View guideTip1View, guideTipView;
    /**
     * Kept for the dip-to-pixel conversions and the preference lookups in updateLayoutParams.
     */
    private Context context;
    /**
     * Created in init and bound to the looper of the constructing thread; it is used to post and
     * cancel hideGuideRunnable.
     */
    protected Handler handler;


    public PlayFishEyeChildControlView(@NonNull Context context) {
        super(context);
        MethodTrace.begin(8377);
        init(context);
        MethodTrace.end(8377);
    }

    private void init(Context context) {
        MethodTrace.begin(8380);
        handler = new Handler();
        this.context = context;
        // Only the phone menu layout is inflated here, with no pad variant.
        LayoutInflater.from(context).inflate(LayoutIds.play_preview_ptz_control_menu, this);
        setTag(false);
        findViews();
        bringToFront();
        MethodTrace.end(8380);
    }

    /**
     * Requires setPresenter first, since the screen mode comes from the presenter. The button and
     * tip params are edited in place and then set back, which makes the platform lay the views out
     * again.
     */
    public ViewGroup.LayoutParams updateLayoutParams(int screen) {
        MethodTrace.begin(8382);
        int padding = getResources().getDimensionPixelOffset(DimenIds.control_view_padding);
        // Both horizontal anchors are removed first because portrait adds ALIGN_PARENT_RIGHT and
        // landscape adds ALIGN_PARENT_LEFT. Keeping both would pin both edges of the strip to the
        // parent.
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        if (presenter.getScreenMode() == PlayHelper.ScreenMode.port) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, padding, padding + 24);

            // These casts assume each child sits in a RelativeLayout, and the cloud_minus casts
            // below assume a LinearLayout; a different parent type in the layout throws
            // ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) plusButton.getLayoutParams();
            // The one-argument addRule sets the rule to TRUE, pinning the button to the right edge
            // of its container.
            params.leftMargin = UIUtils.dip2px(context, 10.0F);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            plusButton.setLayoutParams(params);

            // In portrait each tip sits left of its button. RIGHT_OF is removed so the landscape
            // placement does not linger.
            RelativeLayout.LayoutParams guideTip1Params = (RelativeLayout.LayoutParams) guideTip1View.getLayoutParams();
            guideTip1Params.removeRule(RelativeLayout.RIGHT_OF);
            guideTip1Params.addRule(RelativeLayout.LEFT_OF, ViewIds.child_plus);
            guideTip1View.setLayoutParams(guideTip1Params);
            guideTip1View.setVisibility(View.INVISIBLE);
            // The guide shows only while the stored first-guidance flag is true, and the flag is
            // cleared right away, so later portrait passes skip it. Any pending hide is cancelled
            // before the new one is posted, so an older timer cannot cut the fresh display short.
            if (DssConfigPreferencesUtils.getInstance(context).getFirstFishEyeGuidance()) {
                guideTipView.setVisibility(View.VISIBLE);
                handler.removeCallbacks(hideGuideRunnable);
                handler.postDelayed(hideGuideRunnable, PlayConstants.GUIDE_TIP_DELAY);
                DssConfigPreferencesUtils.getInstance(context).setFirstFishEyeGuidance(false);
            } else {
                guideTipView.setVisibility(View.INVISIBLE);
            }

            RelativeLayout.LayoutParams minusParams = (RelativeLayout.LayoutParams) minusButton.getLayoutParams();
            minusParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            minusParams.leftMargin = UIUtils.dip2px(context, 10.0F);
            minusButton.setLayoutParams(minusParams);

            RelativeLayout.LayoutParams guideTipParams = (RelativeLayout.LayoutParams) guideTipView.getLayoutParams();
            guideTipParams.removeRule(RelativeLayout.RIGHT_OF);
            guideTipParams.addRule(RelativeLayout.LEFT_OF, ViewIds.child_minus);
            guideTipView.setLayoutParams(guideTipParams);

            LinearLayout.LayoutParams cloudParams = (LinearLayout.LayoutParams) cloudMinusView.getLayoutParams();
            cloudParams.topMargin = UIUtils.dip2px(context, 10.0F);
            cloudMinusView.setLayoutParams(cloudParams);

        } else {
            // Landscape removes the right-edge pin and RIGHT_OF from both buttons and keeps the
            // same 10 dp left margin.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) plusButton.getLayoutParams();
            params.removeRule(RelativeLayout.RIGHT_OF);
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.leftMargin = UIUtils.dip2px(context, 10.0F);
            plusButton.setLayoutParams(params);


            // In landscape both tips go right of the minus button and are hidden, so the first-use
            // guide appears only in portrait.
            RelativeLayout.LayoutParams guideTip1Params = (RelativeLayout.LayoutParams) guideTip1View.getLayoutParams();
            guideTip1Params.removeRule(RelativeLayout.LEFT_OF);
            guideTip1Params.addRule(RelativeLayout.RIGHT_OF, ViewIds.child_minus);
            guideTip1View.setLayoutParams(guideTip1Params);
            guideTip1View.setVisibility(View.INVISIBLE);

            RelativeLayout.LayoutParams minusParams = (RelativeLayout.LayoutParams) minusButton.getLayoutParams();
            minusParams.removeRule(RelativeLayout.RIGHT_OF);
            minusParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            minusParams.leftMargin = UIUtils.dip2px(context, 10.0F);
            minusButton.setLayoutParams(minusParams);

            RelativeLayout.LayoutParams guideTipParams = (RelativeLayout.LayoutParams) guideTipView.getLayoutParams();
            guideTipParams.removeRule(RelativeLayout.LEFT_OF);
            guideTipParams.addRule(RelativeLayout.RIGHT_OF, ViewIds.child_minus);
            guideTipView.setLayoutParams(guideTipParams);
            guideTipView.setVisibility(View.INVISIBLE);

            LinearLayout.LayoutParams cloudParams = (LinearLayout.LayoutParams) cloudMinusView.getLayoutParams();
            cloudParams.topMargin = UIUtils.dip2px(context, 10.0F);
            cloudMinusView.setLayoutParams(cloudParams);

            // The strip is then anchored bottom-left, lifted by the bottom bar height, with the
            // control padding as its right margin.
            int bottomBarHeight = getResources().getDimensionPixelSize(DimenIds.bottom_bar_height);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, padding, bottomBarHeight);
        }

        MethodTrace.end(8382);
        return layoutParams;
    }

    /**
     * Hides only the guide tip. updateLayoutParams posts it on the handler after
     * PlayConstants.GUIDE_TIP_DELAY.
     */
    private Runnable hideGuideRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.begin(22265);
            guideTipView.setVisibility(View.INVISIBLE);
            MethodTrace.end(22265);
        }
    };

    public PlayFishEyeChildControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(8378);
        init(context);
        MethodTrace.end(8378);
    }

    public PlayFishEyeChildControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.begin(8379);
        init(context);
        MethodTrace.end(8379);
    }

    public void setPresenter(BasePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public void findViews() {
        MethodTrace.begin(8381);
        cloudPlusView = findViewById(ViewIds.cloud_plus);
        cloudMinusView = findViewById(ViewIds.cloud_minus);
        plusButton = findViewById(ViewIds.child_plus);
        plusButton.setOnTouchListener(this);
        plusButton.setOnClickListener(this);
        minusButton = findViewById(ViewIds.child_minus);
        minusButton.setOnTouchListener(this);
        minusButton.setOnClickListener(this);
        // This object is created once, and updateLayoutParams adds and removes rules on it each
        // time it runs.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        guideTip1View = findViewById(ViewIds.guide_tip1);
        guideTipView = findViewById(ViewIds.guide_tip);
        MethodTrace.end(8381);
    }

    /**
     * Returning false leaves the touch unconsumed, so the tap still reaches onClick.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }

    /**
     * Leaves neither button selected, which is the state that goes with correction off.
     */
    public void clearSelection() {
        MethodTrace.begin(8385);
        minusButton.setSelected(false);
        plusButton.setSelected(false);
        MethodTrace.end(8385);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(8384);
        MethodTrace.traceClick(v);
        super.onClick(v);
        // Any id other than child_minus takes the plus branch. Example: with nothing selected, a
        // minus tap selects minus and requests phone correction, and a second minus tap clears
        // both and requests off. A plus tap while minus is selected moves the selection to plus
        // and requests the original-plus-three-EPTZ-region mode.
        if (v.getId() == ViewIds.child_minus) {
            if (minusButton.isSelected()) {
                clearSelection();
                presenter.onWindowPtzAction(InstallType.getValue(InstallType.FISHEYEMOUNT_MODE_CEIL), CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_OFF));
            } else {
                minusButton.setSelected(true);
                plusButton.setSelected(false);
                presenter.onWindowPtzAction(InstallType.getValue(InstallType.FISHEYEMOUNT_MODE_CEIL), CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_PHONE));
            }
        } else {
            if (plusButton.isSelected()) {
                clearSelection();
                presenter.onWindowPtzAction(InstallType.getValue(InstallType.FISHEYEMOUNT_MODE_CEIL), CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_OFF));
            } else {
                minusButton.setSelected(false);
                plusButton.setSelected(true);
                presenter.onWindowPtzAction(InstallType.getValue(InstallType.FISHEYEMOUNT_MODE_CEIL), CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_THREE_EPTZ_REGION));
            }
        }
        MethodTrace.end(8384);
    }

    /**
     * Both buttons always get the same pair of images whatever type is passed: the full-screen
     * selector on plus and the VR selector on minus.
     */
    public void setControlType(int controlType) {
        MethodTrace.begin(8383);
        fullscreenBackgroundRes = DrawableIds.selector_livepreview_softkey_fisheye_screen;
        vrBackgroundRes = DrawableIds.selector_livepreview_softkey_fisheye_vr;
        plusButton.setBackgroundResource(fullscreenBackgroundRes);
        minusButton.setBackgroundResource(vrBackgroundRes);
        MethodTrace.end(8383);
    }
}
