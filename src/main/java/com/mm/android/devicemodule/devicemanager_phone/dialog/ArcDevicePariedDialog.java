/*
 * A title-less dialog fragment that shows the dialog_device_paired layout with a confirm button
 * and a cancel button, each wired to a listener supplied by the caller. The listeners must be set
 * before the view is created, because initView attaches them only once, from onCreateView. A
 * listener left null leaves its button without a click handler. closeDialog drops the stored
 * context and dismisses the dialog.
 */
package com.mm.android.devicemodule.devicemanager_phone.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.BaseDialogFragment;

import diagnostics.MethodTrace;

public class ArcDevicePariedDialog  extends BaseDialogFragment {
    private Context context;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private Button confirmButton;
    private Button cancelButton;


    /**
     * The layout in onCreateView is inflated with the context kept here, not with the fragment's
     * attached context.
     */
    public ArcDevicePariedDialog(Context context) {
        this.context = context;
    }

    private void initView(View view) {
        MethodTrace.enter(59375);
        confirmButton = view.findViewById(ViewIds.confirm_btn);
        cancelButton = view.findViewById(ViewIds.cancel_btn);

        if (confirmListener != null){
            confirmButton.setOnClickListener(confirmListener);
        }

        if (cancelListener != null){
            cancelButton.setOnClickListener(cancelListener);
        }
        MethodTrace.exit(59375);
    }

    public void closeDialog(){
        MethodTrace.enter(59376);
        context = null;
        dismiss();
        MethodTrace.exit(59376);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(59374);
        // getDialog can return null when the fragment is not shown as a dialog, hence the check.
        // The no-title feature is requested here, before the view is returned.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        View root = LayoutInflater.from(context).inflate(LayoutRes.dialog_device_paired, null, false);

        initView(root);
        initData();
        bindEvent();

        MethodTrace.exit(59374);
        return root;
    }

    private void bindEvent() {

    }

    private void initData() {

    }
}
