/*
 * Shows the error screen after setting up the device's Wi-Fi fails, with tip text chosen by device
 * model. A DeviceTypeTipPresenter is built with only this view and has its work cancelled in
 * initData; it can then call showPasswordHint with a model string. Try again pops this screen and
 * posts an ActionEvent with softApTryAgain on the default EventBus so that subscribers can retry.
 * Restart returns to the step 1 guide, and back pops one back-stack entry.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.devicepresenter.BackPresenter;
import app.devicepresenter.PasswordView;
import add.device.presenter.DeviceTypeTipPresenter;
import app.device.add.DeviceAddManager;
import app.event.ActionEvent;
import app.device.add.res.DrawableResources;
import app.resources.strings.ResourceIds;
import app.device.add.res.LayoutResources;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class SoftAPStep2SetWifiErrorFragment<T extends BackPresenter> extends SoftAPBaseFragment<T> implements PasswordView, View.OnClickListener {
    /**
     * Target of showPasswordHint; it keeps the layout's default text when no model rule matches.
     */
    private TextView errorTipsText;

    @Override
    protected void initData() {
        MethodTrace.enter(20447);
        ((BackPresenter) this.mPresenter).cancel();
        MethodTrace.exit(20447);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(20446);
        // Unlike the other steps, the presenter gets no activity, only this view.
        this.mPresenter = (T) new DeviceTypeTipPresenter(this);
        MethodTrace.exit(20446);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(20445);
        // The title bar's center text and left image are nested in the title view; the right image
        // is found from the root view.
        Object widget = view.findViewById(ResourceIds.deivce_soft_ap_step2_setwifi_title);
        ((TextView) ((View) widget).findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
        widget = (ImageView) ((View) widget).findViewById(ResourceIds.title_left_image);
        ((ImageView) widget).setBackgroundResource(DrawableResources.title_manage_back_btn);
        ((ImageView) widget).setOnClickListener(this);
        widget = (ImageView) view.findViewById(ResourceIds.title_right_image);
        ((ImageView) widget).setVisibility(View.VISIBLE);
        ((ImageView) widget).setOnClickListener(this);
        ((ImageView) widget).setBackgroundResource(DrawableResources.common_nav_more_selector);
        // The two action buttons are not stored; each only gets the click listener.
        view.findViewById(ResourceIds.deivce_soft_ap_step2_setwifi_error_try_again).setOnClickListener(this);
        view.findViewById(ResourceIds.deivce_soft_ap_step2_setwifi_error_restart).setOnClickListener(this);
        errorTipsText = ((TextView) view.findViewById(ResourceIds.softap_step2_error_tips));
        MethodTrace.exit(20445);
    }

    /**
     * model must not be null, because equals is called on it. An exact "DB", or a model containing
     * DeviceAddManager.db6iModel, gets the DB tips. A model containing "L26", w452adModel or "C26"
     * gets the 26 tips. For example, "X-C26" that contains neither constant fails the first two
     * tests and then matches "C26". A model matching no rule leaves the text as it was.
     */
    @Override
    public void showPasswordHint(String model) {
        MethodTrace.enter(20449);
        // "DB" must match exactly, while the other markers only need to appear somewhere in the
        // model.
        if ((!model.equals("DB")) && (!model.contains(DeviceAddManager.db6iModel))) {
            if ((!model.contains("L26")) && (!model.contains(DeviceAddManager.w452adModel))) {
                if (model.contains("C26")) {
                    errorTipsText.setText(StringResources.device_add_softap_step2_26_error_tips);
                }
            } else {
                errorTipsText.setText(StringResources.device_add_softap_step2_26_error_tips);
            }
        } else {
            errorTipsText.setText(StringResources.device_add_softap_step2_db_error_tips);
        }
        MethodTrace.exit(20449);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(20448);
        MethodTrace.recordClick(view);
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(20448);
            return;
        }
        int id = view.getId();
        if (id == ResourceIds.title_left_image) {
            // Back and try-again both pop one entry; only try-again also posts the event.
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.title_right_image) {
            DevicePopWindowHelper.showPopWindow(getActivity());
        } else if (id == ResourceIds.deivce_soft_ap_step2_setwifi_error_try_again) {
            getFragmentManager().popBackStack();
            // The event carries only the softApTryAgain action, so subscribers decide what
            // retrying means.
            EventBus.getDefault().post(new ActionEvent(ActionEvent.softApTryAgain));
        } else if (id == ResourceIds.deivce_soft_ap_step2_setwifi_error_restart) {
            // Restart discards this attempt and goes back to the step 1 guide.
            DeviceAddNavigator.popSoftApStep1Guide(getFragmentManager());
        }
        MethodTrace.exit(20448);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(20444);
        View view = inflater.inflate(LayoutResources.device_soft_ap_step2_setwifi_error_phone, container, false);
        MethodTrace.exit(20444);
        return view;
    }
}
