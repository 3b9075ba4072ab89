/*
 * Shows a title-less tip dialog with a transparent window background whose one wired button,
 * knownBtn, dismisses it. The Context given to the constructor supplies the inflater, and the
 * fragment's own dialog window is set up inside onCreateView before the view is returned.
 */
package com.mm.android.devicemodule.devicemanager_phone.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.BaseDialogFragment;

import diagnostics.MethodTrace;

public class UpdateTipDialog extends BaseDialogFragment implements View.OnClickListener {

    private Context context;

    /**
     * The stored Context is what onCreateView inflates with; the inflater parameter passed by the
     * framework goes unused.
     */
    public UpdateTipDialog(Context context) {
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MethodTrace.enter(94412);
        super.onDismiss(dialog);
        MethodTrace.exit(94412);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(94414);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame. requestWindowFeature only takes effect before the dialog's content view is
        // set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(LayoutRes.dialog_upgrade_tip, null,false);
        initView(root);
        MethodTrace.exit(94414);
        return root;
    }

    private void initView(View root) {
        MethodTrace.enter(94415);
        root.findViewById(ViewIds.knownBtn).setOnClickListener(this);
        MethodTrace.exit(94415);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(94416);
        MethodTrace.recordClick(v);
        // The id check means this listener ignores any view other than knownBtn, which is the only
        // one registered.
        if (v.getId() == ViewIds.knownBtn){
            dismiss();
        }
        MethodTrace.exit(94416);
    }
}
