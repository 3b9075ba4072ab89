/*
 * Renders one row per device-type string: an icon and a localized label, picked by comparing the
 * string with type and model constants from DeviceAddManager. The base adapter gets an id at
 * construction, builds holders through buildViewHolder and binds items through
 * bindDataToViewHolder, which casts each item to String and hands it to the if-else chain in
 * bindTypeItem. A string that matches none of the constants sets nothing, so a reused holder keeps
 * the icon and label it showed before.
 */
package com.mm.android.deviceaddphone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.device.add.DeviceAddManager;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;

public class AddTypeAdapter extends BaseSingleTypeAdapter {

    /**
     * Looks up the image and text views once per inflated row so binding does not search the view
     * tree again.
     */
    public static class AddTypeViewHolder extends BaseViewHolder {
        private TextView typeText;
        private ImageView typeImage;

        public AddTypeViewHolder(View root) {
            super(root);
            MethodTrace.begin(19621);
            typeImage = (ImageView) root.findViewById(ResourceIds.type_img);
            typeText = (TextView) root.findViewById(ResourceIds.type_text);
            MethodTrace.end(19621);
        }
    }

    /**
     * The id is handed to the base adapter unchanged.
     */
    public AddTypeAdapter(int id) {
        super(id);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder viewHolder, Object data, int position) {
        MethodTrace.begin(29619);
        // Each data item must be a String and each holder an AddTypeViewHolder, or the casts throw
        // ClassCastException.
        bindTypeItem((AddTypeViewHolder) viewHolder, (String) data, position);
        MethodTrace.end(29619);
    }

    @Override
    public BaseViewHolder buildViewHolder(View resId) {
        // Delegates to createViewHolder so the holder the base adapter keeps is the
        // AddTypeViewHolder that bindDataToViewHolder later casts back.
        MethodTrace.begin(29620);
        BaseViewHolder createViewHolder = createViewHolder(resId);
        MethodTrace.end(29620);
        return createViewHolder;
    }

    /**
     * Compares info with each constant in turn using equals, so info must be non-null and the
     * first matching branch wins; each branch sets one drawable and one string resource and
     * nothing else.
     */
    public void bindTypeItem(AddTypeViewHolder holder, String info, int position) {
        MethodTrace.begin(29618);
        if (info.equals(DeviceAddManager.wiredCameraType)) {
            // The drawable is applied as the image view's background, not through
            // setImageResource, in every branch of this chain.
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_wired_camera_n);
            holder.typeText.setText(StringResources.device_type_wired_camera);
        } else if (info.equals(DeviceAddManager.nvrDeviceType)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_nvr_n);
            holder.typeText.setText(StringResources.device_type_dvr);
        } else if (info.equals(DeviceAddManager.dvrXvrDeviceType)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_xvr_n);
            holder.typeText.setText(StringResources.device_type_xvr);
        } else if (info.equals(DeviceAddManager.ivssType)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_ivss_n);
            holder.typeText.setText(StringResources.device_type_ivss);
        } else if (info.equals(DeviceAddManager.wirelessCameraType)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_wifi_camera_n);
            holder.typeText.setText(StringResources.device_type_wiless_camera);
        } else if (info.equals(DeviceAddManager.doorDeviceType)) {
            // The door type uses the same vto drawable as the vtoPrefix branch further down, but a
            // different label resource: device_add_type_vto here, add2_device_type_vto there.
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_vto_n);
            holder.typeText.setText(StringResources.device_add_type_vto);
        } else if (info.equals(DeviceAddManager.doorbellType)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_2kdoorbell_n);
            holder.typeText.setText(StringResources.push_type_door_bell);
        } else if (info.equals(DeviceAddManager.doorAccessType)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_access_n);
            holder.typeText.setText(StringResources.device_type_door_access);
        } else if (info.equals(DeviceAddManager.telriLorType)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_telrilor_n);
            holder.typeText.setText(StringResources.device_type_alarm_hub);
        } else if (info.equals(DeviceAddManager.alarmHostType)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_alarm_host_n);
            holder.typeText.setText(StringResources.device_type_alarm_main);
        } else if (info.equals(DeviceAddManager.l26Prefix)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_l26_n);
            holder.typeText.setText(StringResources.device_type_floodlight);
        } else if (info.equals(DeviceAddManager.c26Prefix)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_c26_n);
            holder.typeText.setText(StringResources.device_type_c26);
        } else if (info.equals(DeviceAddManager.bellRingType)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_ds11_n);
            holder.typeText.setText(StringResources.device_add_bellring);
        } else if (info.equals(DeviceAddManager.ard323Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_gatemagnetism_n);
            holder.typeText.setText(StringResources.gatemagnetism_detector);
        } else if (info.equals(DeviceAddManager.ard1233Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_pir_n);
            holder.typeText.setText(StringResources.gatepir_detector);
        } else if (info.equals(DeviceAddManager.ara12Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_warning_n);
            holder.typeText.setText(StringResources.gatewarning_detector);
        } else if (info.equals(DeviceAddManager.ara24Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_control_n);
            holder.typeText.setText(StringResources.gatecontrol_detector);
        } else if (info.equals(DeviceAddManager.ara13Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_piroutdoor_n);
            holder.typeText.setText(StringResources.gateoutwarning_detector);
        } else if (info.equals(DeviceAddManager.ara43Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_repeater_n);
            holder.typeText.setText(StringResources.gaterepeater_detector);
        } else if (info.equals(DeviceAddManager.arm310Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_inputmodule_n);
            holder.typeText.setText(StringResources.single_channel_detector);
        } else if (info.equals(DeviceAddManager.ard821Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_emergencybutton_single_n);
            holder.typeText.setText(StringResources.single_emergency_button);
        } else if (info.equals(DeviceAddManager.ark30tModel)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_wireless_keyboard_n);
            holder.typeText.setText(StringResources.arc_wireless_keyboard);
        } else if (info.equals(DeviceAddManager.hySa21aModel)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_smoke_detector_n);
            holder.typeText.setText(StringResources.arc_smoke);
        } else if (info.equals(DeviceAddManager.ard822Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_emergencybutton_double_n);
            holder.typeText.setText(StringResources.double_button);
        } else if (info.equals(DeviceAddManager.f46Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_f46f_n);
            holder.typeText.setText(StringResources.device_type_f46);
        } else if (info.equals(DeviceAddManager.savHa849haeModel) || info.equals(DeviceAddManager.savHa849hapeModel) || info.equals(DeviceAddManager.savHa849hanModel)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_smoke_n);
            holder.typeText.setText(StringResources.device_type_smoke);
        } else if (info.equals(DeviceAddManager.ballType)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_ball_n);
            holder.typeText.setText(StringResources.device_type_ball);
        } else if (info.equals(DeviceAddManager.ard1731Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_pircam_n);
            holder.typeText.setText(StringResources.gatepircam_detector);
        } else if (info.equals(DeviceAddManager.vthPrefix)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_vth_n);
            holder.typeText.setText(StringResources.device_type_vth);
        } else if (info.equals(DeviceAddManager.arm7012Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_wallswitch_n);
            holder.typeText.setText(StringResources.arc_wall_switch);
        } else if (info.equals(DeviceAddManager.arm7011Model)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_relay_n);
            holder.typeText.setText(StringResources.arc_relay);
        } else if (info.equals(DeviceAddManager.ascPrefix)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_asc_n);
            holder.typeText.setText(StringResources.device_type_asc);
        } else if (info.equals(DeviceAddManager.vtoPrefix)) {
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_vto_n);
            // The labels in this branch and the next come from the BCSViewLite R.string class
            // rather than StringResources, so they are changed there, not with the others.
            holder.typeText.setText(com.mm.android.BCSViewLite.R.string.add2_device_type_vto);
        } else if (info.equals(DeviceAddManager.w452adModel)) {
            // w452ad reuses the l26 drawable and only its label differs, so the two rows show the
            // same icon.
            holder.typeImage.setBackgroundResource(DrawableRes2.devicemanager_manual_choice_l26_n);
            holder.typeText.setText(com.mm.android.BCSViewLite.R.string.add2_device_type_w452ad);
        }
        MethodTrace.end(29618);
    }

    /**
     * Called by buildViewHolder; builds the holder whose constructor finds both views once.
     */
    public AddTypeViewHolder createViewHolder(View root) {
        MethodTrace.begin(29612);
        AddTypeViewHolder viewHolder = new AddTypeViewHolder(root);
        MethodTrace.end(29612);
        return viewHolder;
    }
}
