/*
 * Shows a dialog that lets the user pick how a device will be added: by IP or domain, the mode
 * behind vendorModeButton, quick DDNS or P2P. The presenter's count is read to decide which
 * buttons are visible when the dialog opens. A tap writes the chosen DeviceAddManager mode back
 * into that same count and then dismisses, so the count is both the input and the result shared
 * with the presenter. updateModeViews needs both mPresenter and the buttons bound in initView
 * before it runs.
 */
package com.mm.android.deviceaddphone.p_deviceDetail;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import diagnostics.MethodTrace;
import app.devicepresenter.CounterPresenter;
import app.devicepresenter.EmptyDetailView;
import app.device.add.DeviceAddManager;
import add.device.presenter.DeviceConfigPresenter;
import app.provider2.ProviderFactory;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;

import com.mm.android.mobilecommon.mvp.BaseMvpDialogFragment;

public class DeviceAddModeDialogFragment<T extends CounterPresenter> extends BaseMvpDialogFragment<T> implements EmptyDetailView, View.OnClickListener {

    /**
     * Kept as fields because updateModeViews changes their visibility after initView. The IP
     * button is not stored because nothing ever hides it.
     */
    private View vendorModeButton;
    private View quickButton;
    private View p2pButton;

    public static DeviceAddModeDialogFragment newInstance() {
        MethodTrace.B(21714);
        DeviceAddModeDialogFragment fragment = new DeviceAddModeDialogFragment();
        MethodTrace.F(21714);
        return fragment;
    }

    @Override
    protected void initData() {
        MethodTrace.B(21718);
        updateModeViews();
        MethodTrace.F(21718);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.B(21717);
        // The cast to T is unchecked. Its erased bound is CounterPresenter, so
        // DeviceConfigPresenter has to implement CounterPresenter or the cast fails right here.
        mPresenter = (T) new DeviceConfigPresenter<>(this, getActivity());
        MethodTrace.F(21717);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.B(21716);
        view.findViewById(ResourceIds.addmode_ip).setOnClickListener(this);
        vendorModeButton = view.findViewById(ResourceIds.addmode_dahua);
        vendorModeButton.setOnClickListener(this);

        quickButton = view.findViewById(ResourceIds.addmode_quick);
        quickButton.setOnClickListener(this);

        p2pButton = view.findViewById(ResourceIds.addmode_p2p);
        p2pButton.setOnClickListener(this);
        MethodTrace.F(21716);
    }

    /**
     * A count of 101 shows the vendor and quick buttons and hides P2P, and 102 does the reverse.
     * Any other count leaves all three as the layout declares them. The provider check runs last,
     * so it can still hide the vendor button after the 101 branch made it visible.
     */
    public void updateModeViews() {
        MethodTrace.B(21720);
        if (mPresenter.getCount() == 101) {
            vendorModeButton.setVisibility(View.VISIBLE);
            quickButton.setVisibility(View.VISIBLE);
            p2pButton.setVisibility(View.GONE);
        } else if (mPresenter.getCount() == 102) {
            vendorModeButton.setVisibility(View.GONE);
            quickButton.setVisibility(View.GONE);
            p2pButton.setVisibility(View.VISIBLE);
        }
        if (ProviderFactory.getLocalDataProvider().shouldHideVendorMode() || ProviderFactory.getLocalDataProvider().isVendorModeDisabled()) {
            vendorModeButton.setVisibility(View.GONE);
        }
        MethodTrace.F(21720);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(21719);
        MethodTrace.J(v);
        int id = v.getId();
        // Each branch stores a different DeviceAddManager mode into the presenter's count and then
        // closes the dialog. A click on any other view changes nothing and leaves the dialog open.
        if (id == ResourceIds.addmode_ip) {
            mPresenter.setCount(DeviceAddManager.addModeIpDomain);
            dismiss();
        } else if (id == ResourceIds.addmode_dahua) {
            mPresenter.setCount(DeviceAddManager.addModeDahuaDdns);
            dismiss();
        } else if (id == ResourceIds.addmode_quick) {
            mPresenter.setCount(DeviceAddManager.addModeQuickDdns);
            dismiss();
        } else if (id == ResourceIds.addmode_p2p) {
            mPresenter.setCount(DeviceAddManager.addModeP2p);
            dismiss();
        }
        MethodTrace.F(21719);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.B(21715);
        // The window background is made transparent so only the inflated layout draws. This relies
        // on getDialog() already returning the dialog while onCreateView runs.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        View view = inflater.inflate(LayoutRes.device_addmode_dailog_fragment, container, false);
        MethodTrace.F(21715);
        return view;
    }
}
