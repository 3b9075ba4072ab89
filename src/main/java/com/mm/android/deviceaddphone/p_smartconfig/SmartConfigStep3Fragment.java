/*
 * Shows the third smart-config step while a DeviceSearchPresenter2 works on the configured device,
 * and routes onward through the DeviceInfoCheckView callbacks. initData calls cancel on the
 * presenter. Each routing callback acts only while isVisible() is true: showDeviceInfo opens the
 * init-password screen, and hideLoading either finishes the activity with result 301 when the add
 * type is 104 or otherwise opens the device detail screen. The back button first asks for
 * confirmation, and both the message and the exit action depend on whether the add type is 104.
 */
package com.mm.android.deviceaddphone.p_smartconfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.devicepresenter.SwitchPresenter;
import app.devicepresenter.DeviceInfoCheckView;
import add.device.presenter.DeviceSearchPresenter2;
import app.device.add.DeviceAddManager;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddphone.helper.Arc5402PopWindowHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

public class SmartConfigStep3Fragment<T extends SwitchPresenter> extends BaseMvpFragment<T> implements DeviceInfoCheckView, View.OnClickListener {
    /**
     * Holds only the exit dialog built in the non-104 branch of onClick, so that showChecking can
     * dismiss it. It stays null until that dialog is first shown.
     */
    private CommonAlertDialog dialog;

    public static Fragment newInstance() {
        MethodTrace.enter(28923);
        Fragment fragment = new SmartConfigStep3Fragment();
        MethodTrace.exit(28923);
        return fragment;
    }

    @Override
    public void showChecking() {
        MethodTrace.enter(28930);
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        MethodTrace.exit(28930);
    }

    @Override
    public boolean isChecked() {
        MethodTrace.enter(28929);
        // Reports whether this fragment is currently visible; the result is false once it is
        // hidden or detached.
        boolean isVisible = isVisible();
        MethodTrace.exit(28929);
        return isVisible;
    }

    @Override
    public void hideLoading() {
        MethodTrace.enter(28932);
        // Skipped when the fragment is not visible, so a result that arrives after the user has
        // left this screen does not navigate anywhere.
        if (isVisible()) {
            // With add type 104, the presenter's handle() runs, then result code 301 is set before
            // finish() so that the calling activity receives it.
            if (DeviceAddManager.getDeviceInfo().getAddType() == 104) {
                ((SwitchPresenter) this.mPresenter).handle();
                getActivity().setResult(301);
                getActivity().finish();
            } else {
                DeviceAddNavigator.showDeviceDetail(this);
            }
        }
        MethodTrace.exit(28932);
    }

    @Override
    public void showDeviceInfo(DEVICE_NET_INFO_EX info) {
        MethodTrace.enter(28931);
        // As in hideLoading, the init-password screen opens only while this fragment is visible.
        if (isVisible()) {
            DeviceAddNavigator.showInitPwd(this, info);
        }
        MethodTrace.exit(28931);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(28926);
        this.mPresenter = (T) new DeviceSearchPresenter2(this);
        MethodTrace.exit(28926);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(28925);
        ImageView titleLeftImage = (ImageView) view.findViewById(ResourceIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setOnClickListener(this);
        TextView titleCenter = (TextView) view.findViewById(ResourceIds.title_center);
        titleCenter.setText(StringResources.device_add_title);
        ImageView titleRightImage = (ImageView) view.findViewById(ResourceIds.title_right_image);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setOnClickListener(this);
        titleRightImage.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        MethodTrace.exit(28925);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(28927);
        ((SwitchPresenter) this.mPresenter).cancel();
        MethodTrace.exit(28927);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(28928);
        MethodTrace.trackClick(v);
        int i = v.getId();
        if (i == ResourceIds.title_left_image) {
            CommonAlertDialog.Builder builder;
            // For add type 104, the dialog asks whether to leave network configuration, and
            // confirming finishes the whole activity. For any other type, confirming closes the
            // scan fragment through DeviceAddNavigator.
            if (DeviceAddManager.getDeviceInfo().getAddType() == 104) {
                builder = new CommonAlertDialog.Builder(getActivity());
                builder.setMessage(StringResources.device_add_exit_net_config);
                builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(27751);
                        SmartConfigStep3Fragment.this.getActivity().finish();
                        MethodTrace.exit(27751);
                    }
                });
                builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                    }
                });
                // This dialog is shown without being stored in the dialog field, so showChecking
                // does not dismiss it.
                builder.show();
            } else {
                builder = new CommonAlertDialog.Builder(getActivity());
                builder.setMessage(StringResources.device_add_exit_tips);
                builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(22801);
                        DeviceAddNavigator.closeScanFragment(SmartConfigStep3Fragment.this.getFragmentManager());
                        MethodTrace.exit(22801);
                    }
                });
                builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                    }
                });
                // Kept in the dialog field so that showChecking can close this dialog if it is
                // still open.
                this.dialog = builder.show();
            }
        } else if (i == ResourceIds.title_right_image) {
            Arc5402PopWindowHelper.showPopWindow(getActivity());
        }
        MethodTrace.exit(28928);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(28924);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View step3 = inflater.inflate(LayoutRes.smartconfig_step3_phone, container, false);
        MethodTrace.exit(28924);
        return step3;
    }
}
