/*
 * Runs the soft-AP screen that waits for a device to confirm it has joined the network, showing a
 * countdown ring and a looping loading animation. initView wires the views and clicks, and
 * initData attaches the presenter, starts its observe() and starts the countdown. The view
 * callbacks then decide the outcome. hideLoading saves the Wi-Fi credentials, shows a success tip
 * and moves on after 2000 ms. navigateToResult opens the error screen, and showResult stops the
 * countdown. Try-again restarts observation and the countdown in place, and onDestroyView unbinds
 * the process from the Wi-Fi network through WifiHelper.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.ShowPresenter;
import app.devicepresenter.ResultView;
import app.device.add.DeviceAddManager;
import add.device.presenter.AddDevicePresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.provider2.ProviderFactory;

import com.mm.android.deviceaddbase.helper.WifiHelper;
import com.mm.android.deviceaddbase.view.CircleCountDownView;
import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.deviceaddphone.helper.MultiModelPopWindowHelper;
import com.mm.android.deviceaddphone.helper.Arc5402PopWindowHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SPUtils;
import com.mm.android.mobilecommon.utils.UIUtils;

/**
 * T is the presenter type held in mPresenter, which initPresenter fills with an AddDevicePresenter
 * through an unchecked cast, so no type check happens at that assignment.
 */
public class SoftAPStep7ConfirmNetFragment<T extends ShowPresenter> extends SoftAPBaseFragment<T> implements ResultView, View.OnClickListener, CircleCountDownView.CountDownListener {
    /**
     * The countdown ring; this fragment registers itself as its listener in initView and again
     * before each restart.
     */
    private CircleCountDownView countdownView;
    private ImageView loadingImage;
    /**
     * Shown while waiting and hidden on success; the try-again click makes it visible again
     * together with hiding tryAgainView and reAddView.
     */
    private View countdownArea;
    private View errorArea;
    private TextView connectNetSuccessTip;
    private TextView confirmNetText;
    private TextView confirmTips;
    private TextView lightStateText;
    private View tryAgainView;
    private View reAddView;
    private TextView connectNetworkTip;

    /**
     * The instance is created with no arguments bundle, so everything the screen needs later is
     * read from DeviceAddManager.getDeviceInfo().
     */
    public static Fragment newInstance() {
        MethodTrace.enter(24047);
        SoftAPStep7ConfirmNetFragment fragment = new SoftAPStep7ConfirmNetFragment<>();
        MethodTrace.exit(24047);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(24050);
        // The presenter gets this fragment as its view; initData and onDestroy dereference
        // mPresenter, so it must be assigned before either runs.
        mPresenter = (T) new AddDevicePresenter<>(this);
        MethodTrace.exit(24050);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(24049);
        View barTitle = view.findViewById(ResourceIds.deivce_soft_ap_step7_confirm_net_title);
        ((TextView) barTitle.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
        ImageView ivTitle = (ImageView) barTitle.findViewById(ResourceIds.title_left_image);
        ivTitle.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        ivTitle.setOnClickListener(this);
        ImageView ivMore = (ImageView) barTitle.findViewById(ResourceIds.title_right_image);
        ivMore.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        ivMore.setVisibility(View.VISIBLE);
        ivMore.setOnClickListener(this);
        View tvCancelConfigure = view.findViewById(ResourceIds.tv_cancel_configure);
        tvCancelConfigure.setOnClickListener(this);

        ImageView alarmStarImage = (ImageView) view.findViewById(ResourceIds.telrilor_step7_hotspot);
        confirmNetText = (TextView) view.findViewById(ResourceIds.deivce_soft_ap_step7_confirm_net_confirm);
        confirmTips = (TextView) view.findViewById(ResourceIds.deivce_soft_ap_step7_confirm_net_confirm_tips);
        TextView lightStateTextTips = (TextView) view.findViewById(ResourceIds.confirm_tips3);
        TextView resetTips = (TextView) view.findViewById(ResourceIds.confirm_tips4);

        lightStateText = (TextView) view.findViewById(ResourceIds.light_state_text_tips);
        tryAgainView = view.findViewById(ResourceIds.deivce_soft_ap_step7_confirm_try_again);
        reAddView = view.findViewById(ResourceIds.deivce_soft_ap_step7_confirm_net_readd);
        tryAgainView.setOnClickListener(this);
        reAddView.setOnClickListener(this);
        // On tablet layouts the three text blocks get a fixed width of 700 dp, converted to pixels
        // for the current activity, instead of their layout widths; each must sit in a
        // LinearLayout or the cast fails.
        if (ProviderFactory.getLocalDataProvider().isTabletLayout()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lightStateText.getLayoutParams();
            layoutParams.width = UIUtils.dip2px(getActivity(), 700.0F);
            lightStateText.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) confirmNetText.getLayoutParams();
            layoutParams.width = UIUtils.dip2px(getActivity(), 700.0F);
            confirmNetText.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) confirmTips.getLayoutParams();
            layoutParams.width = UIUtils.dip2px(getActivity(), 700.0F);
            confirmTips.setLayoutParams(layoutParams);
        }

        connectNetSuccessTip = (TextView) view.findViewById(ResourceIds.connect_net_success_tip);
        countdownArea = view.findViewById(ResourceIds.countdown_area);
        countdownView = (CircleCountDownView) view.findViewById(ResourceIds.countdown_view);
        countdownView.setCountDownListener(this);
        errorArea = view.findViewById(ResourceIds.error_area);
        loadingImage = (ImageView) view.findViewById(ResourceIds.loading_image);
        connectNetworkTip = (TextView) view.findViewById(ResourceIds.connect_network_tip_tv);
        MethodTrace.exit(24049);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(24054);
        MethodTrace.trackClick(v);
        // Taps arriving too soon after the previous one are dropped; the early return still closes
        // the trace entry.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(24054);
            return;
        }
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // For entrance type 104 the confirmed exit finishes the whole activity; for any other
            // entrance type it only closes the scan flow through the navigator. In both dialogs
            // the cancel button does nothing beyond what CommonAlertDialog does itself.
            if (DeviceAddManager.getDeviceInfo().getEntranceType() == 104) {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
                builder.setMessage(StringResources.device_add_exit_net_config);
                builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(30894);
                        getActivity().finish();
                        MethodTrace.exit(30894);
                    }
                });
                builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {

                    }
                });
                builder.show();
            } else {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
                builder.setMessage(StringResources.device_add_exit_tips);
                builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(20951);
                        DeviceAddNavigator.closeScanFragment(getFragmentManager());
                        MethodTrace.exit(20951);
                    }
                });
                builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {

                    }
                });
                builder.show();
            }
        } else if (id == ResourceIds.title_right_image) {
            // The more menu depends on the device add type: 1, 2 and 3 each open a different pop
            // window helper, and any other value opens nothing.
            int deviceType = DeviceAddManager.getDeviceInfo().getDeviceAddType();
            if (deviceType == 1) {
                DevicePopWindowHelper.showPopWindow(getActivity());
            } else if (deviceType == 2) {
                MultiModelPopWindowHelper.showPopWindow(getActivity());
            } else if (deviceType == 3) {
                Arc5402PopWindowHelper.showPopWindow(getActivity());
            }
        } else if (id == ResourceIds.deivce_soft_ap_step7_confirm_try_again) {
            // Try-again restores the waiting state in the same fragment: the countdown area is
            // shown again, both retry buttons are hidden, the presenter observes again and the
            // countdown restarts. setCountdownTime is not called here, so the restart uses
            // whatever time the view still holds from initData.
            countdownArea.setVisibility(View.VISIBLE);
            tryAgainView.setVisibility(View.GONE);
            reAddView.setVisibility(View.GONE);
            mPresenter.observe();
            countdownView.setCountDownListener(this);
            countdownView.startCountDown();
        } else if (id == ResourceIds.deivce_soft_ap_step7_confirm_net_readd) {
            // Re-add pops the back stack to the first soft-AP guide step instead of retrying here.
            DeviceAddNavigator.popSoftApStep1Guide(getFragmentManager());
        } else if (id == ResourceIds.tv_cancel_configure) {
            cancelConfigure();
        }
        MethodTrace.exit(24054);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(24048);
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(LayoutRes.device_soft_ap_step7_confirm_net_phone, container, false);
        MethodTrace.exit(24048);
        return view;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(24053);
        // The presenter is reset before the base class tears the fragment down.
        mPresenter.initialize();
        super.onDestroy();
        MethodTrace.exit(24053);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(24051);
        mPresenter.attach(this.getActivity());
        // The loading image's background must be an AnimationDrawable. AnimationDrawable.start
        // does nothing while it is already running, so stopping first makes it restart from the
        // first frame.
        AnimationDrawable anim = (AnimationDrawable) loadingImage.getBackground();
        anim.stop();
        anim.start();

        mPresenter.observe();
        int countdownTime;
        // Add type 1 gets a countdown of 60 with the smart-config connecting text; every other
        // type gets 180 with the generic connect-network text.
        if (DeviceAddManager.getDeviceInfo().getDeviceAddType() == 1) {
            countdownTime = 60;
            connectNetworkTip.setText(StringResources.device_add_smartconfig_step2_connting);
        } else {
            countdownTime = 180;
            connectNetworkTip.setText(StringResources.device_add_connect_network_tip);
        }
        countdownView.setCountdownTime(countdownTime);
        countdownView.startCountDown();
        MethodTrace.exit(24051);
    }

    @Override
    public void showResult() {
        MethodTrace.enter(24059);
        // Only halts the ring; nothing else on the screen changes here.
        countdownView.stopCountDown();
        MethodTrace.exit(24059);
    }

    public void navigateToResult() {
        MethodTrace.enter(24055);
        // If the fragment is detached, nothing happens. Otherwise runOnUiThread runs the
        // navigation at once on the main thread or posts it there from any other thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(21569);
                    DeviceAddNavigator.showSoftApStep7ConfirmNetError(SoftAPStep7ConfirmNetFragment.this);
                    MethodTrace.exit(21569);
                }
            });
        }
        MethodTrace.exit(24055);
    }

    /**
     * 网络确认成功
     */
    @Override
    public void hideLoading() {
        MethodTrace.enter(24056);
        // The credentials are saved before the activity check, so they are stored even when the
        // fragment is no longer attached.
        saveWifiInfo();
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(29869);
                    countdownArea.setVisibility(View.GONE);
                    connectNetSuccessTip.setVisibility(View.VISIBLE);
                    // The Handler is created inside the main-thread runnable, so it posts to the
                    // main looper. The success tip stays visible for 2000 ms before moving on.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(31746);
                            // The fragment can detach during the 2000 ms delay, so the activity is
                            // checked again before it is used.
                            if (getActivity() == null) {
                                MethodTrace.exit(31746);
                                return;
                            }
                            // Entrance type 104 lets the presenter handle() the result, then
                            // finishes the activity with result code 301 so the caller receives
                            // it. Other entrance types open the device detail screen.
                            if (DeviceAddManager.getDeviceInfo().getEntranceType() == 104) {
                                mPresenter.handle();
                                getActivity().setResult(301);
                                getActivity().finish();
                            } else {
                                DeviceAddNavigator.showDeviceDetail(SoftAPStep7ConfirmNetFragment.this);
                            }
                            MethodTrace.exit(31746);
                        }
                    }, 2000);
                    MethodTrace.exit(29869);
                }
            });
        }
        MethodTrace.exit(24056);
    }

    @Override
    public void cancelConfigure() {
        MethodTrace.enter(24060);
        // Cancelling resets the presenter first and then takes the same error-screen route as a
        // failed confirmation.
        mPresenter.initialize();
        navigateToResult();
        MethodTrace.exit(24060);
    }

    private void saveWifiInfo() {
        MethodTrace.enter(24057);
        // Passes the current device info's SSID and password to SPUtils.put, reading the shared
        // device info twice in the same call.
        SPUtils.put(DeviceAddManager.getDeviceInfo().getSsid(), DeviceAddManager.getDeviceInfo().getPassword());
        MethodTrace.exit(24057);
    }

    /**
     * No action is needed when the countdown starts, since the loading animation is already
     * running from initData.
     */
    @Override
    public void onCountDownStart() {

    }

    @Override
    public void onDestroyView() {
        MethodTrace.enter(24052);
        // The network binding is released only while an activity is attached, because WifiHelper
        // needs it as a context; this happens before the base view teardown.
        if (getActivity() != null) {
            LogHelper.d("blue", "SoftAPStep7ConfirmNetFragment clearnetwork", null);
            WifiHelper.unbindNetwork(getActivity());
        }
        super.onDestroyView();
        MethodTrace.exit(24052);
    }
}
