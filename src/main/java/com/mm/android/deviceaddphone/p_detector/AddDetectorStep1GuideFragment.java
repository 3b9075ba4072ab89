/*
 * Guide screen for adding a detector. It asks the presenter whether a gateway is ready and sends
 * the user to area selection, gateway selection, gateway Wi-Fi setup or the unpair step. The
 * presenter is created, the views are bound and the bundle arguments are passed once, when the
 * view is first created. After that the presenter drives the screen through the NavView callbacks:
 * setNavVisible switches between the has-gateway and no-gateway layouts, showDialog fills in the
 * status tips, and showNext opens a three-way dialog. The views are cached in rootView, so
 * returning to this fragment reuses the same state.
 */
package com.mm.android.deviceaddphone.p_detector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.CheckPresenter;
import app.devicepresenter.NavView;
import add.device.presenter.DetectorAddPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.event.ActionEvent;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.dialog.alert.AlertDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import org.greenrobot.eventbus.EventBus;

public class AddDetectorStep1GuideFragment<T extends CheckPresenter> extends BaseMvpFragment<T> implements View.OnClickListener, NavView {
    private View rootView;
    private ImageView checkStateImg;
    private TextView tip1Text;
    private TextView tip2Text;
    private View hasGateView;
    private View noGateView;

    public static Fragment newInstance() {
        MethodTrace.enter(31374);
        Fragment fragment = new AddDetectorStep1GuideFragment();
        MethodTrace.exit(31374);
        return fragment;
    }

    /**
     * Moves on to the area-selection step; besides the presenter, the ignore button in the
     * showNext dialog calls it.
     */
    @Override
    public void showBack() {
        MethodTrace.enter(31383);
        DeviceAddNavigator.showAddDetectorNewStep1SelectArea(this);
        MethodTrace.exit(31383);
    }

    /**
     * Goes to the unpair step; the presenter decides when, for example after a status check.
     */
    @Override
    public void showRetry() {
        MethodTrace.enter(31382);
        DeviceAddNavigator.showAddDetectorStep3UnPair(this);
        MethodTrace.exit(31382);
    }

    /**
     * Goes to gateway Wi-Fi setup; the confirm button in the showNext dialog calls it.
     */
    public void onAddGate() {
        MethodTrace.enter(31384);
        DeviceAddNavigator.showGateWayWifiList(this);
        MethodTrace.exit(31384);
    }

    /**
     * The two views are kept mutually exclusive: exactly one of has-gateway or no-gateway is
     * visible.
     */
    @Override
    public void setNavVisible(boolean navVisible) {
        MethodTrace.enter(31380);
        if (navVisible) {
            hasGateView.setVisibility(View.VISIBLE);
            noGateView.setVisibility(View.GONE);
        } else {
            hasGateView.setVisibility(View.GONE);
            noGateView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(31380);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(31378);
        // The fragment arguments are forwarded as they are; reading them is left to the presenter.
        mPresenter.dispatchBundleData(getArguments());
        MethodTrace.exit(31378);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(31377);
        // Unchecked cast through erasure; the object is always a DetectorAddPresenter, whatever T
        // is.
        mPresenter = (T) new DetectorAddPresenter(this, getActivity());
        MethodTrace.exit(31377);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(31376);
        ((TextView) view.findViewById(ResourceIds.title_center)).setText(StringResources.add_detector);
        ImageView backBtn = (ImageView) view.findViewById(ResourceIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backBtn.setOnClickListener(this);

        ImageView rightImg = (ImageView) view.findViewById(ResourceIds.title_right_image);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        rightImg.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        checkStateImg = (ImageView) view.findViewById(ResourceIds.check_state_img);
        tip1Text = (TextView) view.findViewById(ResourceIds.step1_tip1);
        tip2Text = (TextView) view.findViewById(ResourceIds.step1_tip2);
        View nextView = view.findViewById(ResourceIds.add_detector_step1_next);
        nextView.setOnClickListener(this);

        View addGateView = view.findViewById(ResourceIds.add_detector_step1_add_gate);
        addGateView.setOnClickListener(this);

        hasGateView = view.findViewById(ResourceIds.has_gate_view);
        noGateView = view.findViewById(ResourceIds.no_gate_view);
        MethodTrace.exit(31376);
    }

    /**
     * The main tip is replaced but the sub text is appended to what tip2Text already holds, so
     * repeated calls accumulate text. The int is used directly as the image resource for the
     * status icon.
     */
    @Override
    public void showDialog(String mainText, String subText, int i) {
        MethodTrace.enter(31381);
        tip1Text.setText(mainText);
        String originSub = tip2Text.getText().toString();
        tip2Text.setText(originSub + subText);
        checkStateImg.setImageResource(i);
        MethodTrace.exit(31381);
    }

    /**
     * The dialog cannot be cancelled with back or an outside tap, so the user must choose one of
     * its three buttons: add a gateway, ignore and go to area selection, or cancel and close the
     * activity.
     */
    @Override
    public void showNext() {
        MethodTrace.enter(31385);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setContentView(LayoutRes.add_pircam_network_dialog).setCancelable(false).create();
        dialog.setText(ResourceIds.titleTv, mContext.getResources().getString(StringResources.common_alert_hint));
        dialog.setText(ResourceIds.msgTv, mContext.getResources().getString(StringResources.pircam_dialog_msg));
        dialog.setText(ResourceIds.confirmTv, mContext.getResources().getString(StringResources.mobile_common_bec_common_ok));
        dialog.setText(ResourceIds.ignoreTv, mContext.getResources().getString(StringResources.device_module_common_ignore));
        dialog.setText(ResourceIds.cancelTv, mContext.getResources().getString(StringResources.common_cancel));
        int id = ResourceIds.confirmTv;
        dialog.setOnClickListener(id, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(21984);
                MethodTrace.recordView(v);
                dialog.dismiss();
                onAddGate();
                MethodTrace.exit(21984);
            }
        });
        dialog.setOnClickListener(ResourceIds.ignoreTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(28342);
                MethodTrace.recordView(v);
                dialog.dismiss();
                showBack();
                MethodTrace.exit(28342);
            }
        });
        dialog.setOnClickListener(ResourceIds.cancelTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(28526);
                MethodTrace.recordView(v);
                dialog.dismiss();
                // The activity may already be detached when the button is pressed; in that case
                // only the dialog is dismissed.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                MethodTrace.exit(28526);
            }
        });
        dialog.show();
        MethodTrace.exit(31385);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(31379);
        MethodTrace.recordView(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // Unlike the later steps, back here closes through closeEditFragment instead of
            // popping one step.
            DeviceAddNavigator.closeEditFragment(getFragmentManager());
        } else if (id == ResourceIds.title_right_image) {
            if (getActivity() != null) {
                new PopWindowFactory().show(getActivity(), PopWindowFactory.PopWindowType.OPTION4);
            }
        } else if (id == ResourceIds.add_detector_step1_next) {
            // Three outcomes: when isAvailable is true but isOk is false, the status is rechecked;
            // when both are true, nothing happens here; when isAvailable is false, gateway
            // selection opens.
            if (mPresenter.isAvailable()) {
                if (!mPresenter.isOk()) {
                    mPresenter.checkStatus();
                }
            } else {
                DeviceAddNavigator.showAddDetectorStep2GateSelect(this);
            }
        } else if (id == ResourceIds.add_detector_step1_add_gate) {
            // Adding a gateway restarts the flow through a broadcast restartAction event instead
            // of navigating directly.
            EventBus.getDefault().post(new ActionEvent(ActionEvent.restartAction));
        }
        MethodTrace.exit(31379);
    }

    /**
     * Inflates and sets up only on the first call. Later calls detach the cached root from its
     * previous parent and return it, so a view never has two parents.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(31375);
        isDestoryView = false;
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(LayoutRes.add_detector_step1_guide, container, false);
            // Presenter first, then views, then data: initData uses mPresenter, and presenter
            // callbacks need the bound views.
            initPresenter();
            initView(rootView);
            initData();
        }
        View gfiView = rootView;
        MethodTrace.exit(31375);
        return gfiView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }
}
