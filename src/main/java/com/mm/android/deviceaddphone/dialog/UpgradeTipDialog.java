/*
 * Shows a title-less dialog on a transparent window with two buttons. Cancel only dismisses it,
 * while upgrade dismisses it and then asks ARouter to navigate to the account upgrade activity
 * route. The view is inflated in onCreateView, where initView makes this fragment the click
 * listener of both buttons, so onClick is the one place that branches on the clicked view's id.
 * Each method here is wrapped in MethodTrace enter and exit calls, and each method has its own
 * numeric id.
 */
package com.mm.android.deviceaddphone.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;

import com.mm.android.mobilecommon.base.BaseDialogFragment;

/**
 * Dialog suggesting an account upgrade; confirming opens the account upgrade screen.
 */
public class UpgradeTipDialog extends BaseDialogFragment implements View.OnClickListener{
    @Override
    public void onDismiss(DialogInterface dialog) {
        MethodTrace.enter(32015);
        super.onDismiss(dialog);
        MethodTrace.exit(32015);
    }
    @Override
    public void onStart() {
        MethodTrace.enter(32016);
        super.onStart();
        MethodTrace.exit(32016);
    }
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(32017);
        // A fully transparent color replaces the default window background so that only the
        // inflated layout's own shape is visible; the no-title feature has to be requested before
        // the dialog's content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent and attachToRoot false, because the dialog fragment attaches
        // the returned view itself.
        View layout = inflater.inflate(LayoutRes.message_dialog_upgrade_tip, null,false);
        initView(layout);
        MethodTrace.exit(32017);
        return layout;
    }
    private void initView(View layout) {
        MethodTrace.enter(32018);
        layout.findViewById(ResourceIds.btn_upgrade).setOnClickListener(this);
        layout.findViewById(ResourceIds.btn_cancel).setOnClickListener(this);
        MethodTrace.exit(32018);
    }
    @Override
    public void onClick(View view) {
        MethodTrace.enter(32019);
        MethodTrace.onClickEnter(view);
        // Any id other than the two buttons falls through both branches and does nothing.
        int id=view.getId();
        if (id == ResourceIds.btn_cancel){
            dismiss();
        }else if(id == ResourceIds.btn_upgrade){
            // The dialog is dismissed before the routed screen is opened.
            dismiss();
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MainModule/activity/AccountUpgradeActivity").navigation();
        }
        MethodTrace.exit(32019);
    }
}
