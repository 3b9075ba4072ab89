/*
 * Shows why a soft-AP network setup failed and offers to try again or restart adding. initView
 * picks the tablet or phone tip views, turns the end of the third tip into a link back to the
 * first guide step, and shows either the detailed error tips or a generic failure title depending
 * on the error type in DeviceAddManager. Try again and back both pop this page. Restart either
 * posts a restart event or asks for confirmation before closing the edit flow, depending on the
 * stored error code.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.BlankView;
import add.device.presenter.DevicePresenter;
import app.event.ActionEvent;
import lib.business.app.res.ColorResources;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;

import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter is a DevicePresenter created with this fragment as its BlankView; nothing in this
 * class calls it.
 */
public class SoftAPStep7ConfirmNetErrorFragment<T extends com.mm.android.mobilecommon.mvp.IBasePresenter> extends SoftAPBaseFragment<T> implements BlankView, View.OnClickListener {
    private TextView tip1View;
    private TextView tip2View;
    private TextView tip3View;
    private TextView tip4View;
    private TextView contentTitleView;

    public static Fragment newInstance() {
        MethodTrace.enter(28958);
        SoftAPStep7ConfirmNetErrorFragment pFragment = new SoftAPStep7ConfirmNetErrorFragment();
        MethodTrace.exit(28958);
        return pFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(28959);
        View fragmentView = inflater.inflate(LayoutRes.device_soft_ap_step7_confirm_net_error_phone, container, false);
        MethodTrace.exit(28959);
        return fragmentView;
    }

    @Override
    protected void initView(View fragmentView) {
        MethodTrace.enter(28960);
        View top = fragmentView.findViewById(ResourceIds.deivce_soft_ap_step2_setwifi_title);
        ((TextView) top.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
        ImageView topLeft = ((ImageView) top.findViewById(ResourceIds.title_left_image));
        topLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        topLeft.setOnClickListener(this);
        ImageView topRight = (ImageView) fragmentView.findViewById(ResourceIds.title_right_image);
        topRight.setVisibility(View.VISIBLE);
        topRight.setOnClickListener(this);
        topRight.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        fragmentView.findViewById(ResourceIds.deivce_soft_ap_step7_error_try_again).setOnClickListener(this);
        fragmentView.findViewById(ResourceIds.device_soft_ap_step7_error_restart).setOnClickListener(this);
        // The tablet layout uses the ReusePad copies of the tips and title, and hides the phone
        // tips area. The phone layout does the reverse, so the fields always point at the visible
        // set.
        if (ProviderFactory.getLocalDataProvider().isPadLayout()) {
            this.tip1View = (TextView) fragmentView.findViewById(ResourceIds.tips1_ReusePad);
            this.tip2View = (TextView) fragmentView.findViewById(ResourceIds.tips2_ReusePad);
            this.tip3View = (TextView) fragmentView.findViewById(ResourceIds.tips3_ReusePad);
            this.tip4View = (TextView) fragmentView.findViewById(ResourceIds.tips4_ReusePad);
            fragmentView.findViewById(ResourceIds.tips_area).setVisibility(View.GONE);
            fragmentView.findViewById(ResourceIds.tips_area_ReusePad).setVisibility(View.VISIBLE);
            this.contentTitleView = (TextView) fragmentView.findViewById(ResourceIds.content_title_tv_ReusePad);
        } else {
            this.tip1View = (TextView) fragmentView.findViewById(ResourceIds.tips1);
            this.tip2View = (TextView) fragmentView.findViewById(ResourceIds.tips2);
            this.tip3View = (TextView) fragmentView.findViewById(ResourceIds.tips3);
            this.tip4View = (TextView) fragmentView.findViewById(ResourceIds.tips4);
            fragmentView.findViewById(ResourceIds.tips_area).setVisibility(View.VISIBLE);
            fragmentView.findViewById(ResourceIds.tips_area_ReusePad).setVisibility(View.GONE);
            this.contentTitleView = (TextView) fragmentView.findViewById(ResourceIds.content_title_tv);
        }
        try {
            final String tip3Str = getString(StringResources.device_add_soft_ap_step7_error_tip3);
            String tipStr = getString(StringResources.device_add_soft_ap_step7_restart_device);
            // The link covers the last tipStr.length() characters of tip3Str, assuming tip3 ends
            // with the restart text. For example, a 40-character tip3 and a 12-character restart
            // text give a span from 28 to 40. If the restart text were longer, spanStart would be
            // negative, setSpan would throw, and the empty catch would leave tip3 with its layout
            // text.
            int spanStart = tip3Str.length() - tipStr.length();
            int spanEnd = tip3Str.length();
            SpannableString spannableString = new SpannableString(tip3Str);
            // Tapping the linked text pops the back stack to the first soft-AP guide step.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    MethodTrace.enter(19873);
                    MethodTrace.traceClick(widget);
                    DeviceAddNavigator.popSoftApStep1Guide(SoftAPStep7ConfirmNetErrorFragment.this.getFragmentManager());
                    MethodTrace.exit(19873);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    MethodTrace.enter(19874);
                    // Keeps the default link drawing, then overrides its colour with the main
                    // button colour and forces an underline.
                    super.updateDrawState(ds);
                    ds.setColor(SoftAPStep7ConfirmNetErrorFragment.this.getResources().getColor(ColorResources.color_common_btn_main_bg_h));
                    ds.setUnderlineText(true);
                    MethodTrace.exit(19874);
                }
            }, spanStart, spanEnd, 33);
            this.tip3View.setText(spannableString);
            // Without LinkMovementMethod a TextView does not pass taps to its ClickableSpan.
            this.tip3View.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
        }
        // Error type 1 shows the specific soft-AP error title with all four tips. Any other value
        // shows the generic failure title with every tip hidden, including the linked third tip
        // built above.
        if (DeviceAddManager.getDeviceInfo().getErrorType() == 1) {
            this.contentTitleView.setText(StringResources.device_add_soft_ap_step7_error);
            this.tip1View.setVisibility(View.VISIBLE);
            this.tip2View.setVisibility(View.VISIBLE);
            this.tip3View.setVisibility(View.VISIBLE);
            this.tip4View.setVisibility(View.VISIBLE);
        } else {
            this.contentTitleView.setText(StringResources.device_add_failed);
            this.tip1View.setVisibility(View.GONE);
            this.tip2View.setVisibility(View.GONE);
            this.tip3View.setVisibility(View.GONE);
            this.tip4View.setVisibility(View.GONE);
        }
        MethodTrace.exit(28960);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(28961);
        this.mPresenter = (T) new DevicePresenter<>(this, getActivity());
        MethodTrace.exit(28961);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(28962);
        MethodTrace.traceClick(v);
        // A click that follows another too quickly is dropped, with the exit trace still written.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(28962);
            return;
        }
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.title_right_image) {
            DevicePopWindowHelper.showPopWindow(getActivity());
        } else if (id == ResourceIds.deivce_soft_ap_step7_error_try_again) {
            // Try again does the same as back: it returns to the previous step by popping this
            // page.
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.device_soft_ap_step7_error_restart) {
            // With error code 104 a restart ActionEvent is posted on the default EventBus with no
            // dialog. Any other code first asks for confirmation.
            if (DeviceAddManager.getDeviceInfo().getErrorCode() == 104) {
                EventBus.getDefault().post(new ActionEvent(ActionEvent.restartAction));
            } else {
                // Confirm closes the edit flow through the navigator. Cancel only dismisses the
                // dialog, and tapping outside it also cancels because it is cancelable.
                new CommonAlertDialog.Builder(getActivity()).setMessage(StringResources.device_add_soft_ap_step7_restart_tip).setCancelable(true).setPositiveButton(StringResources.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(23430);
                        DeviceAddNavigator.closeEditFragment(SoftAPStep7ConfirmNetErrorFragment.this.getFragmentManager());
                        MethodTrace.exit(23430);
                    }
                }).setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(30362);
                        dialog.dismiss();
                        MethodTrace.exit(30362);
                    }
                }).show();
            }
        }
        MethodTrace.exit(28962);
    }
}
