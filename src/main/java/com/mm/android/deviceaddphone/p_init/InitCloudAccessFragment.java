/*
 * Shows a cloud-access step in the device add flow with two check images, both preselected, and a
 * confirm button. The MAC given to newInstance travels in the arguments bundle and reaches the
 * presenter through dispatchBundleData. Confirm hands both check states to the presenter through
 * setFlags. The flow moves on through two callbacks: showRefresh opens the soft-AP edit-info step,
 * and hideLoading continues according to DeviceAddManager's shared device info. In hideLoading,
 * start mode 104 finishes the activity with result 301, soft-AP devices go to the network confirm
 * step, and all others go to the device detail screen.
 */
package com.mm.android.deviceaddphone.p_init;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.ClosePresenter;
import app.devicepresenter.RefreshView;
import app.device.add.DeviceAddManager;
import add.device.presenter.CloudAccessPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.UIUtils;

public class InitCloudAccessFragment<T extends ClosePresenter>extends BaseMvpFragment<T> implements RefreshView,View.OnClickListener {

    /**
     * initData relabels confirmButton for start mode 104. The two check images act as toggles, and
     * their selected state is the value sent on confirm.
     */
    private TextView confirmButton;
    private ImageView check1Image;
    private ImageView check2Image;

    public static Fragment newInstance(String mac) {
        MethodTrace.B(24123);
        Fragment fragment = new InitCloudAccessFragment();
        Bundle args = new Bundle();
        // The MAC is stored in the arguments so it survives fragment recreation. initData then
        // passes the whole bundle to dispatchBundleData.
        args.putSerializable("mac", mac);
        fragment.setArguments(args);
        MethodTrace.F(24123);
        return fragment;
    }

    @Override
    public void hideLoading() {
        MethodTrace.B(24131);
        // Start mode 104 ends the whole activity here. handle runs first, and result code 301 is
        // set before finish so that the caller receives it.
        if (DeviceAddManager.getDeviceInfo().getStartMode() == 104) {
            mPresenter.handle();
            getActivity().setResult(301);
            getActivity().finish();
        } else if (DeviceAddManager.getDeviceInfo().isSoftAp()) {
            DeviceAddNavigator.showSoftApStep7ConfirmNet(this);
        } else {
            DeviceAddNavigator.showDeviceDetail(this);
        }
        MethodTrace.F(24131);
    }

    @Override
    public void showRefresh() {
        MethodTrace.B(24130);
        DeviceAddNavigator.showSoftApStep3EditInfo(this);
        MethodTrace.F(24130);
    }

    @Override
    protected void initData() {
        MethodTrace.B(24127);
        // Arguments go to the presenter first. For start mode 104 the button then reads as done,
        // which matches hideLoading finishing the activity in that mode.
        mPresenter.dispatchBundleData(getArguments());
        if (DeviceAddManager.getDeviceInfo().getStartMode() == 104) {
            confirmButton.setText(StringResources.common_button_done);
        }
        MethodTrace.F(24127);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.B(24126);
        mPresenter = (T) new CloudAccessPresenter<>(this,getActivity());
        MethodTrace.F(24126);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.B(24125);
        setupTitleBar(view);
        check1Image = (ImageView) view.findViewById(ResourceIds.check1);
        check2Image = (ImageView) view.findViewById(ResourceIds.check2);
        confirmButton = (TextView) view.findViewById(ResourceIds.confirm);

        check1Image.setOnClickListener(this);
        check2Image.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Both options start selected. In a custom version, the first row and its image are hidden
        // but stay selected, so confirm still passes true as the first flag because the user
        // cannot toggle it.
        check1Image.setSelected(true);
        check2Image.setSelected(true);
        if (OEMMoudle.instance().isCustomVersion()) {
            view.findViewById(ResourceIds.rel_check1).setVisibility(View.GONE);
            view.findViewById(ResourceIds.cloud_tag).setVisibility(View.GONE);
            check1Image.setVisibility(View.GONE);
        } else {
            view.findViewById(ResourceIds.rel_check1).setVisibility(View.VISIBLE);
            view.findViewById(ResourceIds.cloud_tag).setVisibility(View.VISIBLE);
            check1Image.setVisibility(View.VISIBLE);
        }

        MethodTrace.F(24125);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.B(24124);
        View view = inflater.inflate(LayoutRes.activity_device_cloud_update_phone, container, false);
        MethodTrace.F(24124);
        return view;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(24129);
        MethodTrace.J(v);
        int id = v.getId();
        if (id == ResourceIds.check1) {
            // Only the clicked image's selected state flips here. Nothing reaches the presenter
            // until confirm reads both states.
            v.setSelected(!v.isSelected());

        } else if (id == ResourceIds.check2) {
            v.setSelected(!v.isSelected());

        } else if (id == ResourceIds.confirm) {
            // The flags are passed in order (first, second). For example, a custom version with
            // the second image cleared calls setFlags(true, false).
            mPresenter.setFlags(check1Image.isSelected(), check2Image.isSelected());

        } else if (id == ResourceIds.title_left_image) {
            mPresenter.close();

        }
        MethodTrace.F(24129);
    }

    private void setupTitleBar(View view) {
        MethodTrace.B(24128);
        ImageView imageView = (ImageView) view.findViewById(ResourceIds.title_left_image);
        imageView.setBackgroundResource(DrawableRes2.common_title_close);
        imageView.setOnClickListener(this);
        imageView.setVisibility(View.GONE);
        TextView textView = (TextView) view.findViewById(ResourceIds.title_center);
        textView.setText(StringResources.device_cloud_update);
        // The cast assumes the title sits in a LinearLayout. The width becomes 240 dp, converted
        // to pixels for the device's density by UIUtils.dip2px.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) textView.getLayoutParams();
        param.width = UIUtils.dip2px(getActivity(), 240);
        MethodTrace.F(24128);
    }

}
