/*
 * Builds a bottom-sheet dialog with two controls: a relogin button that can show a spinner, and a
 * cancel button. onCreateView inflates the layout, looks up both views and then wires their clicks
 * to the ReloginListener. The caller drives the spinner through setLoading and stopLoading, which
 * do nothing until the view has been created.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import diagnostics.MethodTrace;
import com.device.base.res.LayoutIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.dialog.BaseBottomDialog;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundLoadingView;

public class ReloginAccountDialog extends BaseBottomDialog<ReloginAccountDialog> {

    /**
     * Tapping the relogin view calls onRelogin and leaves the dialog open; tapping cancel
     * dismisses first and then calls onCancel.
     */
    public interface ReloginListener {

        void onRelogin();

        void onCancel();
    }

    /**
     * Kept because onCreateView inflates the layout from this context rather than from the base
     * dialog.
     */
    private Context context;
    private RoundLoadingView loadingView;
    private View cancelView;
    private ReloginListener listener;


    public ReloginAccountDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Needs initView to have run first, because both views are dereferenced here.
     */
    private void bindEvent() {
        MethodTrace.enter(98235);
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(99562);
                MethodTrace.traceClick(v);
                // The listener is read at click time, so setListener may be called before or after
                // the view exists; with no listener a tap does nothing.
                if (listener != null) {
                    listener.onRelogin();
                }
                MethodTrace.exit(99562);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(85700);
                MethodTrace.traceClick(v);
                dismiss();

                if (listener != null) {
                    listener.onCancel();
                }
                MethodTrace.exit(85700);
            }
        });
        MethodTrace.exit(98235);
    }

    private void initView(View root) {
        MethodTrace.enter(98236);
        loadingView = root.findViewById(ViewIds.rlv_relogin);
        cancelView = root.findViewById(ViewIds.iv_cancel_relogin);
        MethodTrace.exit(98236);
    }

    public void stopLoading() {
        MethodTrace.enter(98238);
        // loadingView is only assigned during onCreateView, so calls made before then are silently
        // dropped.
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
        MethodTrace.exit(98238);
    }

    public void setLoading(boolean loading) {
        MethodTrace.enter(98237);
        if (loadingView != null) {
            loadingView.setLoading(loading);
        }
        MethodTrace.exit(98237);
    }

    public void setListener(ReloginListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        MethodTrace.enter(98234);
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialog_relogin_account, null, false);
        initView(view);
        bindEvent();
        MethodTrace.exit(98234);
        return view;
    }
}
