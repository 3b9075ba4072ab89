/*
 * Shows the step after a detector is paired, where the user names the new part and picks its area
 * before finishing. The presenter is created once with the cached root view, gets the fragment
 * arguments on every resume, and calls back into the view. Those callbacks fill in or lock the
 * name and area fields, set a default part name, toggle the refresh button or finish the activity.
 * The chosen area comes back as a selectAreaRoomAction event from the area list screen. Back, done
 * and the detectorSuccessBack event all end on one of two presenter paths, chosen by the areaFixed
 * flag.
 */
package com.mm.android.deviceaddphone.p_detector;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.AreaRoomPresenter;
import app.devicepresenter.DeviceAddView;
import add.device.presenter.AreaPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.device.add.DeviceAddManager;
import app.event.ActionEvent;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.NameLengthFilter;
import com.mm.android.mobilecommon.utils.SharePreferenceEngine;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class AddDetectorStep5PairSuccessFragment<T extends AreaRoomPresenter> extends BaseMvpFragment<T> implements View.OnClickListener, DeviceAddView {

    private RelativeLayout areaItemLayout;

    private TextView areaNameView;

    private ClearPasswordEditText partNameEdit;

    private ImageView regetAreaButton;

    private ImageView areaArrowView;

    /**
     * Set to true only by showDeviceInfo and never reset here. While true, back, done and
     * detectorSuccessBack call clearAreaSelection; otherwise they call removeRoom with the trimmed
     * part name.
     */
    private boolean areaFixed = false;

    /**
     * Inflated tree kept for the fragment's lifetime, so onCreateView can return the same views. A
     * non-null value also means the presenter and listeners are already set up.
     */
    private View rootView;
    /**
     * Stores the entity under "alarmPartEntity"; onResume hands these arguments to the presenter
     * each time the fragment resumes.
     */
    public static Fragment newInstance(AlarmPartEntity alarmPartEntity) {
        MethodTrace.enter(18709);
        AddDetectorStep5PairSuccessFragment fragment = new AddDetectorStep5PairSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarmPartEntity", alarmPartEntity);
        fragment.setArguments(bundle);
        MethodTrace.exit(18709);
        return fragment;
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(18710);
        super.onMessageEvent(event);
        if (event instanceof ActionEvent) {
            // The area list screen posts this on confirm, with the selected AreaRoomBean under
            // "selectedArea".
            if (ActionEvent.selectAreaRoomAction.equalsIgnoreCase(event.getCode())) {
                Bundle bundle = ((ActionEvent) event).getBundle();
                if (bundle != null) {
                    // The bean is passed to the presenter as read, with no null check.
                    AreaRoomBean bean = (AreaRoomBean) bundle.getSerializable("selectedArea");
                    ((AreaRoomPresenter)mPresenter).saveAreaRoom(bean);
                }
            }
            // Takes the same branch as the title back button: clear the saved area if it is fixed,
            // otherwise remove the room for a non-blank part name.
            if (ActionEvent.detectorSuccessBack.equalsIgnoreCase(event.getCode())) {
                if (areaFixed) {
                    clearAreaSelection();
                }else if (!TextUtils.isEmpty(partNameEdit.getText().toString().trim())) {
                    ((AreaRoomPresenter)mPresenter).removeRoom(partNameEdit.getText().toString().trim());
                }
            }
        }
        MethodTrace.exit(18710);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(18711);
        isDestoryView = false;
        // A reused view may still sit in its old container, and a View can have only one parent.
        // Detaching it first stops the fragment manager's later addView from throwing
        // IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            rootView = inflater.inflate(LayoutRes.add_detector_step5_pair_success, container, false);
            // Runs only on first inflation, so the presenter and listeners are not rebuilt when
            // the view is recreated.
            initPresenter();
            initView(rootView);
        }

        MethodTrace.exit(18711);
        return rootView;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(18713);
        // The unchecked cast to T relies on AreaPresenter fitting the type bound the caller chose.
        mPresenter = (T) new AreaPresenter<DeviceAddView>(this, getActivity());
        MethodTrace.exit(18713);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(18712);
        TextView title = view.findViewById(ResourceIds.title_center);
        title.setText(StringResources.add_detector);
        ImageView backButton = view.findViewById(ResourceIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backButton.setOnClickListener(this);

        ImageView rightMenu = (ImageView) view.findViewById(ResourceIds.title_right_image);
        rightMenu.setVisibility(View.VISIBLE);
        rightMenu.setOnClickListener(this);
        rightMenu.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        partNameEdit = view.findViewById(ResourceIds.part_name_edit);
        areaNameView = view.findViewById(ResourceIds.area_name);
        areaItemLayout = view.findViewById(ResourceIds.area_item);
        areaItemLayout.setOnClickListener(this);
        View doneButton = view.findViewById(ResourceIds.add_detector_step5_done);
        doneButton.setOnClickListener(this);

        regetAreaButton = view.findViewById(ResourceIds.reget_area);
        regetAreaButton.setOnClickListener(this);
        areaArrowView = view.findViewById(ResourceIds.area_select_arrow);
        // Replaces any filters from the layout with a single NameLengthFilter built with 32.
        partNameEdit.setFilters(new InputFilter[]{new NameLengthFilter(32)});
        MethodTrace.exit(18712);
    }

    /**
     * Fills in a name and area set by the presenter and locks both: the name edit and area row are
     * disabled and the arrow and refresh button are hidden. Setting areaFixed changes how back and
     * done behave afterwards.
     */
    @Override
    public void showDeviceInfo(String deviceName, String areaName) {
        MethodTrace.enter(18721);
        partNameEdit.setText(deviceName);
        partNameEdit.setEnabled(false);
        areaNameView.setText(areaName);
        areaArrowView.setVisibility(View.GONE);
        regetAreaButton.setVisibility(View.GONE);
        areaItemLayout.setEnabled(false);
        areaFixed = true;
        MethodTrace.exit(18721);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(18715);
        MethodTrace.traceClick(view);
        int viewId = view.getId();
        if (viewId == ResourceIds.title_left_image) {
            if (areaFixed){
                clearAreaSelection();
            }else if (!TextUtils.isEmpty(partNameEdit.getText().toString().trim())){
                ((AreaRoomPresenter)mPresenter).removeRoom(partNameEdit.getText().toString().trim());
            }
        } else if (viewId == ResourceIds.title_right_image) {
            // The activity is null once the fragment is detached, and the popup needs it.
            if (getActivity() != null) {
                PopWindowFactory factory = new PopWindowFactory();
                factory.showPopWindow(getActivity(), PopWindowFactory.PopWindowType.OPTION4);
            }
        } else if (viewId == ResourceIds.area_item) {
            // Opens the area list with the presenter's current rooms; the choice comes back
            // through onMessageEvent.
            DeviceAddNavigator.showAddDetectorStep6DistributionArea(this, ((AreaRoomPresenter)mPresenter).getAreaRooms());
        } else if (viewId == ResourceIds.add_detector_step5_done) {
            // Done is refused for a blank or whitespace-only name; the method leaves without
            // touching the presenter.
            if (TextUtils.isEmpty(partNameEdit.getText().toString().trim())) {
                showToastInfo(StringResources.device_soft_ap_step8_device_name_null, Toast.LENGTH_SHORT);
                MethodTrace.exit(18715);
                return;
            }
            // After the name check, done follows the same two-way choice as back, but calls
            // removeRoom without a second emptiness test.
            if (areaFixed) {
                clearAreaSelection();
            }else {
                ((AreaRoomPresenter)mPresenter).removeRoom(partNameEdit.getText().toString().trim());
            }
        }else if (viewId == ResourceIds.reget_area){
            ((AreaRoomPresenter)mPresenter).refreshRooms();
        }
        MethodTrace.exit(18715);
    }
    /**
     * Writes empty strings to both saved area preferences, then asks the presenter to load rooms
     * again.
     */
    private void clearAreaSelection() {
        MethodTrace.enter(18716);
        SharePreferenceEngine.setArcName(getContext(),"");
        SharePreferenceEngine.setArcRoomName(getContext(),"");
        ((AreaRoomPresenter)mPresenter).loadRooms();
        MethodTrace.exit(18716);
    }

    /**
     * Sets the area label to the given name and does nothing else.
     */
    @Override
    public void showToast(String areaName){
        MethodTrace.enter(18718);
        areaNameView.setText(areaName);
        MethodTrace.exit(18718);
    }

    @Override
    public void showProgress(){
        MethodTrace.enter(18722);
        // Reload the area when none is shown yet
        if (TextUtils.isEmpty(areaNameView.getText().toString())){
            ((AreaRoomPresenter)mPresenter).refreshRooms();
        }
        // Default part name: device type label followed by the last four serial digits
        String sn = DeviceAddManager.getDeviceInfo().getSerialNumber();
        // Needs a serial of at least four characters, or substring throws
        // StringIndexOutOfBoundsException. Example: "AB12345678" has length 10, so substring(6)
        // gives "5678".
        int index = sn.length();
        String lastSn = sn.substring(index-4);
        LogHelper.d("blue","sn = " + sn + ", last4sn = " + lastSn + ", type = " + DeviceAddManager.getDeviceInfo().getDeviceType(),null);
        // The checks use contains and run in order, so the first model constant found in the type
        // string picks the label. If none match, the edit keeps whatever text it had.
        if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.ard323Model)){
            partNameEdit.setText(getActivity().getString(StringResources.gatemagnetism_detector) + lastSn);
        } else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.ard1233Model)){
            partNameEdit.setText(getActivity().getString(StringResources.gatepir_detector) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.ara12Model)) {
            partNameEdit.setText(getActivity().getString(StringResources.gatewarning_detector) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.ara24Model)) {
            partNameEdit.setText(getActivity().getString(StringResources.gatecontrol_detector) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.ara13Model)) {
            partNameEdit.setText(getActivity().getString(StringResources.gateoutwarning_detector) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.ara43Model)) {
            partNameEdit.setText(getActivity().getString(StringResources.gaterepeater_detector) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.arm310Model)) {
            partNameEdit.setText(getActivity().getString(StringResources.single_channel_detector) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.ard821Model)) {
            partNameEdit.setText(getActivity().getString(StringResources.single_emergency_button) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.ark30tModel)) {
            partNameEdit.setText(getActivity().getString(StringResources.arc_wireless_keyboard) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.hySa21aModel)) {
            partNameEdit.setText(getActivity().getString(StringResources.arc_smoke) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.ard822Model)) {
            partNameEdit.setText(getActivity().getString(StringResources.double_button) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.ard1731Model)) {
            partNameEdit.setText(getActivity().getString(StringResources.gatepircam_detector) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.arm7012Model)) {
            partNameEdit.setText(getActivity().getString(StringResources.arc_wall_switch) + lastSn);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceType().contains(DeviceAddManager.arm7011Model)) {
            partNameEdit.setText(getActivity().getString(StringResources.arc_relay) + lastSn);
        }
        MethodTrace.exit(18722);
    }
    /**
     * Ends the whole host activity, not just this fragment.
     */
    @Override
    public void dismissProgress() {
        MethodTrace.enter(18720);
        getActivity().finish();
        MethodTrace.exit(18720);
    }

    /**
     * The value goes straight to setVisibility, so callers must pass View.VISIBLE, INVISIBLE or
     * GONE.
     */
    @Override
    public void showStep(int type) {
        MethodTrace.enter(18719);
        regetAreaButton.setVisibility(type);
        MethodTrace.exit(18719);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(18714);
        super.onResume();
        ((AreaRoomPresenter)mPresenter).dispatchBundleData(getArguments());
        MethodTrace.exit(18714);
    }
}
