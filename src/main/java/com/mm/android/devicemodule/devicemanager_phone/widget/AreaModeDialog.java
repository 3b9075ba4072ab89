/*
 * Shows a centered dialog with three mode buttons and a cancel button. The mode string given to
 * the constructor decides which button is drawn highlighted. A tap on a mode button closes the
 * dialog and then reports that button's mode code to the listener. onCreateView inflates the
 * layout and then runs initView, bindEvent and initData in that order, because the last two use
 * the button fields that initView fills. The listener may be set at any time before a tap; if none
 * is set, every tap only dismisses.
 */
package com.mm.android.devicemodule.devicemanager_phone.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.dialog.BaseCenterDialog;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

import diagnostics.MethodTrace;

public class AreaModeDialog extends BaseCenterDialog<AreaModeDialog> {
    private RoundTextView homeButton, outdoorButton, disarmButton;
    private View cancelButton;
    private Context context;
    private OnModeSelectedListener listener;
    /**
     * Compared without regard to case against "p1", "T" and "D" in initData; any other value,
     * including null, leaves every button in its default look.
     */
    private String mode;
    /**
     * Receives the mode code exactly as written in bindEvent: "p1" for the home button, "T" for
     * the outdoor button, "D" for the disarm button.
     */
    public interface OnModeSelectedListener{
        void onModeSelected(String mode);
    }

    public AreaModeDialog(Context context, String mode) {
        super(context);
        this.context = context;
        this.mode = mode;
    }

    @Override
    public View onCreateView() {
        MethodTrace.enter(78015);
        // Inflated with no parent, so layout params on the layout's root element are not resolved
        // against a parent here; the base dialog class receives the returned view.
        View root = LayoutInflater.from(context).inflate(LayoutRes.dialog_area_mode_setting, null,false);
        initView(root);
        bindEvent();
        initData();
        MethodTrace.exit(78015);
        return root;
    }
    private void initData() {
        MethodTrace.enter(78017);
        // Calling equalsIgnoreCase on the literal keeps a null mode from throwing, and it means
        // "P1" or "t" match as well.
        if ("p1".equalsIgnoreCase(mode)) {
            // Text and stroke take one color and the fill takes another, which marks this button
            // as the current mode; the other two keep their layout styling.
            homeButton.setTextColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
            homeButton.getDelegate().setBackgroundColor(context.getResources().getColor(ResColor.color_common_btn_device_bg_h));
            homeButton.getDelegate().setStrokeColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
        } else if ("T".equalsIgnoreCase(mode)) {
            outdoorButton.setTextColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
            outdoorButton.getDelegate().setBackgroundColor(context.getResources().getColor(ResColor.color_common_btn_device_bg_h));
            outdoorButton.getDelegate().setStrokeColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
        } else if ("D".equalsIgnoreCase(mode)) {
            disarmButton.setTextColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
            disarmButton.getDelegate().setBackgroundColor(context.getResources().getColor(ResColor.color_common_btn_device_bg_h));
            disarmButton.getDelegate().setStrokeColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
        }
        MethodTrace.exit(78017);
    }

    private void bindEvent() {
        MethodTrace.enter(78018);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(93591);
                MethodTrace.recordClick(v);
                // Cancel only dismisses and never calls the listener.
                dismiss();
                MethodTrace.exit(93591);
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(100591);
                MethodTrace.recordClick(v);
                // Dismiss is requested before the listener runs, so the callback happens after the
                // dialog has begun closing; a null listener is skipped.
                dismiss();
                if (listener != null){
                    listener.onModeSelected("p1");
                }
                MethodTrace.exit(100591);
            }
        });
        outdoorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(57238);
                MethodTrace.recordClick(v);
                dismiss();
                if (listener != null){
                    listener.onModeSelected("T");
                }
                MethodTrace.exit(57238);
            }
        });

        disarmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(100873);
                MethodTrace.recordClick(v);
                dismiss();
                if (listener != null){
                    listener.onModeSelected("D");
                }
                MethodTrace.exit(100873);
            }
        });
        MethodTrace.exit(78018);
    }

    private void initView(View root) {
        MethodTrace.enter(78019);
        cancelButton =root.findViewById(ViewIds.rtv_cancel);
        homeButton = root.findViewById(ViewIds.rtv_home);
        outdoorButton = root.findViewById(ViewIds.rtv_outdoor);
        disarmButton = root.findViewById(ViewIds.rtv_disarm);
        MethodTrace.exit(78019);
    }


    /**
     * The field is read at tap time, so a listener set after the dialog is shown is still used.
     */
    public void setListener(OnModeSelectedListener listener) {
        this.listener = listener;
    }

}
