/*
 * Runs the first step of adding a detector: it shows a suggested device name, lets the user pick
 * an area or room, and hands both to the next step. On first view creation, onCreateView wires the
 * presenter, then the views, then the default name, in that order. Area data arrives in two ways:
 * the presenter calls showErrorText, and an event bus selection goes to mPresenter.selectArea.
 * Pressing next calls mPresenter.searchArea; when the presenter answers with showRetry, the name
 * and room are written to SharePreferenceEngine and the unpair step opens.
 */
package com.mm.android.deviceaddphone.p_detector;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.AreaPresenter;
import app.devicepresenter.ErrorView;
import add.device.presenter.AreaRoomPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.event.ActionEvent;
import app.device.add.DeviceAddManager;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.NameLengthFilter;
import com.mm.android.mobilecommon.utils.SharePreferenceEngine;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class AddDetectorNewStep1SelectAreaFragment<T extends AreaPresenter> extends BaseMvpFragment<T> implements ErrorView, View.OnClickListener {
    private View rootView;
    private ClearPasswordEditText deviceNameEdit;
    private TextView areaNameText;
    /**
     * Last area or room text shown by showErrorText; showRetry stores it, so it stays null until
     * the presenter reports a room.
     */
    private String roomName;

    public static Fragment newInstance() {
        MethodTrace.enter(28851);
        Fragment fragment = new AddDetectorNewStep1SelectAreaFragment();
        MethodTrace.exit(28851);
        return fragment;
    }

    /**
     * Used here as the area-label setter: the text both fills the area field and becomes roomName,
     * so label and stored room never differ.
     */
    @Override
    public void showErrorText(String text) {
        MethodTrace.enter(28861);
        areaNameText.setText(text);
        this.roomName = text;
        MethodTrace.exit(28861);
    }

    /**
     * Reached after searchArea succeeds. The trimmed name and room are saved before navigating, so
     * they are in preferences when the unpair step is shown.
     */
    @Override
    public void showRetry() {
        MethodTrace.enter(28863);
        SharePreferenceEngine.setArcName(getActivity(), deviceNameEdit.getText().toString().trim());
        SharePreferenceEngine.setArcRoomName(getActivity(), roomName);
        DeviceAddNavigator.showAddDetectorStep3UnPair(this);
        MethodTrace.exit(28863);
    }

    /**
     * Derives a default name from the device type plus the serial's last four characters. For
     * example, serial "ABC12345" of the ard323Model type gives the gate-magnetism label followed
     * by "2345". The serial must be non-null and at least four characters long, or substring
     * throws. If no model matches, the field stays empty and next shows the empty-name toast.
     */
    @Override
    protected void initData() {
        MethodTrace.enter(28857);
        mPresenter.dispatchBundleData(getArguments());
        //获取默认名称
        String sn = DeviceAddManager.getDeviceInfo().getSn();
        String last4Sn = sn.substring(sn.length() - 4);
        LogHelper.d("blue", "sn = " + sn + ", last4sn = " + last4Sn + ", type = " + DeviceAddManager.getDeviceInfo().commitDeviceInfo(), null);
        // Each check is a substring test on commitDeviceInfo() and the first match wins, so a
        // model whose identifier contains another's must be tested before it.
        if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ard323Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.gatemagnetism_detector) + last4Sn);
        } else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ard1233Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.gatepir_detector) + last4Sn);
        } else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ara12Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.gatewarning_detector) + last4Sn);
        } else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ara24Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.gatecontrol_detector) + last4Sn);
        } else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ara13Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.gateoutwarning_detector) + last4Sn);
        } else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ara43Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.gaterepeater_detector) + last4Sn);
        } else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.arm310Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.single_channel_detector) + last4Sn);
        } else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ard821Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.single_emergency_button) + last4Sn);
        } else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ark30tModel)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.arc_wireless_keyboard) + last4Sn);
        } else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.hySa21aModel)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.arc_smoke) + last4Sn);
        } else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ard822Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.double_button) + last4Sn);
        } else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ard1731Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.gatepircam_detector) + last4Sn);
        }else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.arm7012Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.arc_wall_switch) + last4Sn);
        }else if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.arm7011Model)) {
            deviceNameEdit.setText(getActivity().getString(StringResources.arc_relay) + last4Sn);
        }
        MethodTrace.exit(28857);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(28855);
        // Unchecked cast: generics are erased, so T only states the type; the real object is
        // always an AreaRoomPresenter.
        mPresenter = (T) new AreaRoomPresenter(this, getActivity());
        MethodTrace.exit(28855);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(28854);
        ((TextView) view.findViewById(ResourceIds.title_center)).setText(StringResources.add_detector);
        ImageView backBtn = (ImageView) view.findViewById(ResourceIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backBtn.setOnClickListener(this);

        ImageView rightImg = (ImageView) view.findViewById(ResourceIds.title_right_image);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        rightImg.setBackgroundResource(DrawableRes2.common_nav_more_selector);

        view.findViewById(ResourceIds.img_select_area).setOnClickListener(this);
        areaNameText = (TextView)view.findViewById(ResourceIds.area_name);
        View nextView = view.findViewById(ResourceIds.add_detector_new_step1_next);
        nextView.setOnClickListener(this);

        deviceNameEdit = (ClearPasswordEditText) view.findViewById(ResourceIds.set_dev_name);
        // Caps the typed name through NameLengthFilter with a limit of 32; pasted text passes
        // through the same filter.
        deviceNameEdit.setFilters(new InputFilter[]{new NameLengthFilter(32)});
        MethodTrace.exit(28854);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(28859);
        MethodTrace.recordView(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            DeviceAddNavigator.popAddDetectorStep1(getFragmentManager());
        } else if (id == ResourceIds.title_right_image) {
            if (getActivity() != null) {
                new PopWindowFactory().show(getActivity(), PopWindowFactory.PopWindowType.OPTION4);
            }
        } else if (id == ResourceIds.img_select_area) {
            // Opens the area picker with the presenter's current area list. The choice comes back
            // as a selectAreaRoomAction event in onMessageEvent.
            DeviceAddNavigator.showAddDetectorStep6DistributionArea(this,mPresenter.getAreas());
        } else if (id == ResourceIds.add_detector_new_step1_next) {
            String deviceName = deviceNameEdit.getText().toString().trim();
            // The trim above means a name of only spaces also counts as empty.
            if (TextUtils.isEmpty(deviceName)) {
                showToastInfo(StringResources.device_soft_ap_step8_device_name_null, Toast.LENGTH_SHORT);
                // The early return skips the exit trace below, so it is repeated here to keep
                // enter/exit paired.
                MethodTrace.exit(28859);
                return;
            }
            mPresenter.searchArea(deviceNameEdit.getText().toString().trim());
        }
        MethodTrace.exit(28859);
    }

    /**
     * Caches the inflated view so that returning from the back stack reuses it, keeping the edited
     * name and chosen area instead of rebuilding them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(28853);
        isDestoryView = false;
        if (rootView != null) {
            // A View can have only one parent, so the cached root is detached from its old
            // container before it is returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(LayoutRes.add_detector_new_step1_guide, container, false);
            // The order matters: initData writes into deviceNameEdit (set by initView) and calls
            // mPresenter (set by initPresenter).
            initPresenter();
            initView(rootView);
            initData();
        }
        View gfiView = rootView;
        MethodTrace.exit(28853);
        return gfiView;
    }

    /**
     * Left empty on purpose; all setup happens once, in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(28852);
        super.onMessageEvent(event);
        if (event instanceof ActionEvent) {
            // equalsIgnoreCase is called on the constant, so a null event code simply fails to
            // match. An event with a null bundle is ignored.
            if (ActionEvent.selectAreaRoomAction.equalsIgnoreCase(event.getCode())) {
                Bundle bundle = ((ActionEvent) event).getBundle();
                if (bundle != null) {
                    AreaRoomBean selected = (AreaRoomBean) bundle.getSerializable("selectedArea");
                    mPresenter.selectArea(selected);
                }
            } else if (ActionEvent.detectorPairBack.equalsIgnoreCase(event.getCode())) {
                // The pairing flow signals back, so this step is popped as when the back arrow is
                // pressed.
                DeviceAddNavigator.popAddDetectorStep1(getFragmentManager());
            }
        }
        MethodTrace.exit(28852);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(28858);
        super.onResume();
        // Areas are loaded only while no area is shown, so resuming after a selection does not
        // overwrite it.
        if (TextUtils.isEmpty(areaNameText.getText().toString())){
            mPresenter.loadAreas();
        }
        MethodTrace.exit(28858);
    }
}
