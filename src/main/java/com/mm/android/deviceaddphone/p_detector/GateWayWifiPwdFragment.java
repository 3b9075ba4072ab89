/*
 * Asks for the password of the gateway network chosen on the list page. The WifiInfo arrives
 * through the arguments, and its SSID is shown in a name field that is then disabled so only the
 * password can be typed. Next checks that the password is not empty and opens the connection page
 * with the WifiInfo and the password text. The back image pops this page and the more image shows
 * the option popup. A ResultPresenter is created for the AreaRoomView callbacks, but this fragment
 * calls none of its methods.
 */
package com.mm.android.deviceaddphone.p_detector;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.AreaRoomView;
import add.device.presenter.ResultPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

/**
 * T is only bounded by IBasePresenter. initPresenter fills it with a ResultPresenter through an
 * unchecked cast.
 */
public class GateWayWifiPwdFragment<T extends com.mm.android.mobilecommon.mvp.IBasePresenter> extends BaseMvpFragment<T> implements AreaRoomView, View.OnClickListener {
    private View rootView;
    private ClearPasswordEditText wifiNameEdit;
    private ClearPasswordEditText wifiPwdEdit;
    /**
     * Set only in initData from the arguments, and forwarded unchanged to the connection page.
     */
    private WifiInfo wifiInfo;


    public static Fragment newInstance(WifiInfo wifiInfo) {
        MethodTrace.enter(32004);
        Fragment fragment = new GateWayWifiPwdFragment();
        Bundle bundle = new Bundle();
        // The key must match the one initData reads back.
        bundle.putSerializable("wifiInfo", wifiInfo);
        fragment.setArguments(bundle);
        MethodTrace.exit(32004);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(32005);
        isDestoryView = false;
        View parent = rootView;
        // A reused view is detached from its previous container first. Presenter, view and data
        // setup happen only on the first inflation for each instance.
        if (parent != null) {
            ViewGroup parentViewGroup = (ViewGroup) parent.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(LayoutRes.add_detector_gateway_wifi_pwd, container, false);
            // initView must run before initData, because initData writes into wifiNameEdit, which
            // initView looks up.
            initPresenter();
            initView(rootView);
            initData();
        }
        MethodTrace.exit(32005);
        return rootView;
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(32006);
        TextView titleCenterView = view.findViewById(ResourceIds.title_center);
        titleCenterView.setText(StringResources.add_detector_gateway_wifi_setting);

        ImageView titleLeftImageView = view.findViewById(ResourceIds.title_left_image);
        titleLeftImageView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftImageView.setOnClickListener(this);

        ImageView titleRightTextView = view.findViewById(ResourceIds.title_right_image);
        titleRightTextView.setVisibility(View.VISIBLE);
        titleRightTextView.setOnClickListener(this);
        titleRightTextView.setBackgroundResource(DrawableRes2.common_nav_more_selector);

        TextView nextTextView = view.findViewById(ResourceIds.tv_next);
        nextTextView.setOnClickListener(this);

        wifiNameEdit = view.findViewById(ResourceIds.wifi_name_et);
        wifiPwdEdit = view.findViewById(ResourceIds.wifi_pwd_et);
        wifiPwdEdit.setNeedEye(true);

        MethodTrace.exit(32006);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(32007);
        mPresenter = (T) new ResultPresenter<>(this, getActivity());
        MethodTrace.exit(32007);

    }

    @Override
    protected void initData() {
        MethodTrace.enter(32008);
        if (getArguments() != null) {
            wifiInfo = (WifiInfo) getArguments().get("wifiInfo");
            // Without a WifiInfo the name field stays empty and editable, and Next forwards null
            // as the network.
            if (wifiInfo != null) {
                wifiNameEdit.setText(wifiInfo.getSSID());
                wifiNameEdit.setEnabled(false);
            }
        }

        MethodTrace.exit(32008);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(32009);
        MethodTrace.onClick(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // Back pops this page and returns to the network list.
            getFragmentManager().popBackStack();

        } else if (id == ResourceIds.tv_next) {
            // The empty check runs on the untrimmed text, and the untrimmed text is what gets sent
            // on. So "  " passes here and is forwarded as "  ". The connect page's onResume then
            // receives the same value that was entered.
            if (TextUtils.isEmpty(wifiPwdEdit.getText().toString())) {
                showToastInfo( StringResources.cloud_disk_password_null);
                // The trace exit is called before the early return, so every enter at the top of
                // onClick is matched by an exit.
                MethodTrace.exit(32009);
                return;
            }
            // Surrounding spaces are kept: " abc " is passed on as " abc ".
            DeviceAddNavigator.showGateWayWifiConnect(this, wifiInfo, wifiPwdEdit.getText().toString());

        } else if (id == ResourceIds.title_right_image) {
            // The option popup needs an Activity, so it is skipped while the fragment is detached.
            if (getActivity() != null) {
                PopWindowFactory factory = new PopWindowFactory();
                factory.show(this.getActivity(), PopWindowFactory.PopWindowType.OPTION4);
            }

        }
        MethodTrace.exit(32009);
    }
}
