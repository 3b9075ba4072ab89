/*
 * Shows the step before pairing a detector: a picture of the selected detector, a heading built
 * from a shared format string and the detector's type name, and up to two pairing tips adjusted
 * per model. onCreateView builds the screen once, creating a CancelPairPresenter and then filling
 * the views from the model string held by DeviceAddManager. The back button and a
 * detectorUnpairBack event both go to the presenter's reload instead of popping. Popping the back
 * stack happens only in exit, the ExitView callback. Next opens the step 4 pairing screen and the
 * light tip opens the step 3 help screen.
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

import app.devicepresenter.ExitView;
import app.devicepresenter.ReloadPresenter;
import app.event.ActionEvent;
import app.device.add.DeviceAddManager;
import add.device.presenter.CancelPairPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import diagnostics.MethodTrace;

public class AddDetectorStep3UnPairFragment<T extends ReloadPresenter> extends BaseMvpFragment<T> implements View.OnClickListener, ExitView {

    /**
     * Cached root view, inflated once and reused when the fragment's view is re-created.
     */
    private View contentView;
    private ImageView detectorImage;
    /**
     * These three text views change only for some models in updateDetectorViews; for the others
     * they keep their layout text.
     */
    private TextView beforeNextTitle;
    private TextView pairTip2;
    private TextView pairTip1;

    /**
     * Builds an instance with no arguments; the model is read from DeviceAddManager when initData
     * runs.
     */
    public static Fragment newInstance() {
        MethodTrace.begin(21916);
        Fragment setPwdFragment = new AddDetectorStep3UnPairFragment();
        MethodTrace.end(21916);
        return setPwdFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        // Runs the base handling first, then reacts only to an ActionEvent whose code equals
        // detectorUnpairBack ignoring case, treating it like the title-bar back button by calling
        // reload.
        MethodTrace.begin(21917);
        super.onMessageEvent(event);
        if (event instanceof ActionEvent) {
            if (ActionEvent.detectorUnpairBack.equalsIgnoreCase(event.getCode())) {
                mPresenter.reload();
            }
        }
        MethodTrace.end(21917);
    }

    @Override
    protected void initPresenter() {
        // Creates the presenter with this fragment as its ExitView and the current Activity. The
        // cast to T is checked at run time only against ReloadPresenter, the erasure of T.
        // onCreateView calls this before initView, so mPresenter is set before any click listener
        // exists.
        MethodTrace.begin(21920);
        mPresenter = (T) new CancelPairPresenter<>(this, getActivity());
        MethodTrace.end(21920);
    }

    @Override
    protected void initView(View contentView) {
        MethodTrace.begin(21919);
        TextView title = contentView.findViewById(ResourceIds.title_center);
        title.setText(StringResources.add_detector);
        ImageView titleLeftIcon = contentView.findViewById(ResourceIds.title_left_image);
        titleLeftIcon.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftIcon.setOnClickListener(this);
        ImageView titleRightIcon = contentView.findViewById(ResourceIds.title_right_image);
        titleRightIcon.setVisibility(View.VISIBLE);
        titleRightIcon.setOnClickListener(this);
        titleRightIcon.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        // Next and the light tip are only hooked to onClick; neither is kept in a field.
        contentView.findViewById(ResourceIds.add_detector_step3_unpair_next).setOnClickListener(this);
        contentView.findViewById(ResourceIds.gate_light_tip).setOnClickListener(this);
        // The views that updateDetectorViews changes per model are kept in fields.
        detectorImage = contentView.findViewById(ResourceIds.step3_detector_type_img);
        pairTip2 = contentView.findViewById(ResourceIds.part_pair_tip2);
        pairTip1 = contentView.findViewById(ResourceIds.part_pair_tip1);
        beforeNextTitle = contentView.findViewById(ResourceIds.before_next_title);
        MethodTrace.end(21919);
    }

    @Override
    public void exit() {
        // ExitView callback that removes this screen from the back stack; nothing in this class
        // calls it, so it is reached through the presenter.
        MethodTrace.begin(21924);
        getFragmentManager().popBackStack();
        MethodTrace.end(21924);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.begin(21918);
        // Same view caching as the other steps: presenter, views and data are built only on first
        // inflation, and a reused view is detached from its old parent first, since a View may
        // have only one parent.
        isDestoryView = false;
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            // The layout is inflated without attaching; the fragment system adds the returned
            // view.
            contentView = inflater.inflate(LayoutRes.add_detector_step3_unpair, container, false);
            initPresenter();
            initView(contentView);
            // Runs after initView because updateDetectorViews writes to the widgets found there.
            initData();
        }
        MethodTrace.end(21918);
        return contentView;
    }


    @Override
    protected void initData() {
        MethodTrace.begin(21921);
        updateDetectorViews();
        MethodTrace.end(21921);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(21922);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // Back asks the presenter to reload instead of popping; in this class the back stack
            // is popped only by exit().
            mPresenter.reload();
        } else if (id == ResourceIds.title_right_image) {
            // The popup needs an Activity, so the click does nothing while detached.
            if (getActivity() != null) {
                PopWindowFactory pwf = new PopWindowFactory();
                pwf.showPopWindow(getActivity(), PopWindowFactory.PopWindowType.OPTION4);
            }
        } else if (id == ResourceIds.add_detector_step3_unpair_next) {
            // Next moves on to the pairing step with its countdown.
            DeviceAddNavigator.showAddDetectorStep4Pairing(this);
        } else if (id == ResourceIds.gate_light_tip) {
            // The light tip opens the same help screen that the step 4 screen also links to.
            DeviceAddNavigator.showAddDetectorStep3TipLight(this);
        }
        MethodTrace.end(21922);
    }

    private void updateDetectorViews() {
        // Reads contentFormat once, then tests the model with contains against each constant in
        // order, with the first match winning. Each branch sets the image and fills contentFormat
        // with one type-name string; some branches also change the tips. Example: a model
        // containing ard821Model, and none of the seven constants before it, gets the single
        // button image and a heading formatted with single_emergency_button. Its pairTip1 is
        // replaced by add_double_button_tips and pairTip2 is hidden.
        MethodTrace.begin(21923);
        String contentFormat = getResources().getString(StringResources.add_arm_common_tip);
        // With no match, contentFormat goes unused and all four views keep their layout content.
        if (DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ard323Model)) { // 防拆门磁 门磁
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_gatemagnetism);
            beforeNextTitle.setText(String.format(contentFormat, getResources().getString(StringResources.gatemagnetism_detector)));
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ard1233Model)){ // 被动热红外探测器
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_pir);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.gatepir_detector)));
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ara12Model)){ // 无线警号
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_warning);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.gatewarning_detector)));
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ara24Model)){ // 无线遥控器
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_control);
            // For this model only pairTip2's text changes; pairTip1 keeps its layout text.
            pairTip2.setText(StringResources.before_next_keyfob_tips2);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.gatecontrol_detector)));
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ara13Model)){ // 无线红外幕帘探测器
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_piroutdoor);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.gateoutwarning_detector)));
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ara43Model)){ // 无线中继器
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_reprater);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.gaterepeater_detector)));
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.arm310Model)){
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_inputmodule);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.single_channel_detector)));
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ard821Model)){ // 单按钮
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_emergencybutton_single);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.single_emergency_button)));
            // The single button, smoke and double button branches show one tip: pairTip1 gets a
            // model-specific text and pairTip2 is removed from the layout with GONE.
            pairTip1.setText(StringResources.add_double_button_tips);
            pairTip2.setVisibility(View.GONE);
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ark30tModel)){ // 无线键盘
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_wireless_keyboard);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.arc_wireless_keyboard)));
        }else if(DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.hySa21aModel)){ // 烟雾探测器
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_smoke_detector);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.gateway_part_smoking)));
            pairTip1.setText(StringResources.add_smoke_tips);
            pairTip2.setVisibility(View.GONE);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ard822Model)){
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_emergencybutton_double);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.double_button)));
            pairTip1.setText(StringResources.add_double_button_tips);
            pairTip2.setVisibility(View.GONE);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.ard1731Model)){
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_pircam);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.gatepircam_detector)));
        }else if (DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.arm7012Model)){
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_wallswitch);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.arc_wall_switch)));
            // The arm7012Model and arm7011Model branches share this second tip text.
            pairTip2.setText(StringResources.add_relay_wallswitch_tip2);
        }else if (DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.arm7011Model)){
            detectorImage.setImageResource(DrawableRes2.devicemanager_adddevice_detector_relay);
            beforeNextTitle.setText(String.format(contentFormat,getResources().getString(StringResources.arc_relay)));
            pairTip2.setText(StringResources.add_relay_wallswitch_tip2);
        }
        MethodTrace.end(21923);
    }
}
