/*
 * Shows a help screen in the detector-add flow that pictures the selected detector and offers a
 * restart. onCreateView inflates the layout once and caches it in contentView. Only on that first
 * call does it run initPresenter, initView and initData in that order. initData then picks the
 * picture through updateDetectorImage, using the model string held by DeviceAddManager. Title-bar
 * clicks pop the back stack or open the OPTION4 popup, and the restart control posts restartAction
 * on the default EventBus for whatever subscribes.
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

import app.event.ActionEvent;
import app.device.add.DeviceAddManager;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import diagnostics.MethodTrace;

import org.greenrobot.eventbus.EventBus;

public class AddDetectorStep3TipLightFragment extends BaseMvpFragment implements View.OnClickListener{

    /**
     * Root view inflated on the first onCreateView call and returned again on every later one, so
     * the widgets bound in initView stay valid when the view is re-created.
     */
    private View contentView;
    /**
     * Set in initView; updateDetectorImage relies on it being non-null, which holds because
     * onCreateView always runs initView before initData.
     */
    private ImageView detectorImage;

    /**
     * Builds an instance with no argument Bundle; the detector model is read from DeviceAddManager
     * instead of from arguments.
     */
    public static Fragment newInstance() {
        MethodTrace.begin(30474);
        Fragment setPwdFragment = new AddDetectorStep3TipLightFragment();
        MethodTrace.end(30474);
        return setPwdFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        
    }

    /**
     * No presenter is used on this screen; the empty body keeps the initPresenter, initView,
     * initData sequence in onCreateView the same as in the other steps.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(View contentView) {
        // Wires the shared title bar: the left icon acts as back and the right icon, made visible
        // here, opens the options popup; both route to onClick.
        MethodTrace.begin(30477);
        TextView title = contentView.findViewById(ResourceIds.title_center);
        title.setText(StringResources.add_detector);
        ImageView titleLeftIcon = contentView.findViewById(ResourceIds.title_left_image);
        titleLeftIcon.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftIcon.setOnClickListener(this);
        ImageView titleRightIcon = contentView.findViewById(ResourceIds.title_right_image);
        titleRightIcon.setVisibility(View.VISIBLE);
        titleRightIcon.setOnClickListener(this);
        titleRightIcon.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        contentView.findViewById(ResourceIds.add_detector_step3_tip_restart).setOnClickListener(this);
        detectorImage = contentView.findViewById(ResourceIds.detector_type_img);
        MethodTrace.end(30477);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.begin(30476);
        // Reset on every call, including reuse of the cached view, so the base class treats the
        // view as alive again.
        isDestoryView = false;
        // A View can have only one parent, so a cached view still attached to its old container is
        // detached before being returned; adding an attached view again would throw.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            // First call only: inflate without attaching, since the fragment system adds the
            // returned view itself, then build in order, because initData reads detectorImage set
            // by initView.
            contentView = inflater.inflate(LayoutRes.add_detector_step3_tip_light, container, false);
            initPresenter();
            initView(contentView);
            initData();
        }
        MethodTrace.end(30476);
        return contentView;
    }

    @Override
    protected void initData() {
        MethodTrace.begin(30478);
        updateDetectorImage();
        MethodTrace.end(30478);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(30479);
        MethodTrace.trackClick(v);
        int id = v.getId();
        // Back simply pops this help screen off the fragment back stack.
        if (id == ResourceIds.title_left_image) {
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.title_right_image) {
            // The popup needs an Activity, so the click is ignored while the fragment is detached.
            if (getActivity() != null) {
                PopWindowFactory pwf = new PopWindowFactory();
                pwf.showPopWindow(getActivity(), PopWindowFactory.PopWindowType.OPTION4);
            }
        } else if (id == ResourceIds.add_detector_step3_tip_restart) {
            // Restart is only broadcast; this fragment does not act on the event itself.
            EventBus.getDefault().post(new ActionEvent(ActionEvent.restartAction));
        }
        MethodTrace.end(30479);
    }

    /**
     * Tests the device model with contains against each model constant in turn, and the first
     * match wins. A model string containing two constants therefore gets the earlier branch's
     * image. For example, a model containing ard821Model but none of the seven constants tested
     * before it gets the single emergency button image. The model is fetched again from
     * DeviceAddManager.getDeviceInfo() for every test.
     */
    private void updateDetectorImage(){
        MethodTrace.begin(30480);
        if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ard323Model)){ // 防拆门磁
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_gatemagnetism_n);
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ard1233Model)){ // 被动热红外探测器
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_pir_n);
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ara12Model)){ // 无线警号
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_warning_n);
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ara24Model)){ // 无线遥控器
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_control_n);
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ara13Model)){ // 无线红外幕帘探测器
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_piroutdoor_n);
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ara43Model)){ // 无线中继器
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_reprater_n);
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.arm310Model)){
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_inputmodule_n);
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ard821Model)){ // 单按钮
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_emergencybutton_single_n);
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ark30tModel)){ // 无线键盘
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_wireless_keyboard_n);
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.hySa21aModel)){ // Smoking
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_smoke_detector_n);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ard822Model)){ // double button
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_emergencybutton_double_n);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ard1731Model)){
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_pircam_n);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.arm7012Model)){
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_wallswitch_n);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.arm7011Model)){
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_relay_n);
        }
        // If no constant matches, detectorImage keeps whatever image the layout gives it.
        MethodTrace.end(30480);
    }

}
