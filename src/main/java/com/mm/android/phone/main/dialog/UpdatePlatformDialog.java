/*
 * Shows an upgrade prompt with a confirm button and a second button whose label depends on the
 * type given at construction. Both clicks are forwarded to the UpdateListener if one is set.
 * Neither click dismisses the dialog, so closing it is left to the listener's owner. onCreateView
 * clears the window background, drops the title, inflates with the stored context, and then runs
 * initView, initData and bindEvent in that order.
 */
package com.mm.android.phone.main.dialog;

import android.content.Context;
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

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundLoadingView;

public class UpdatePlatformDialog extends BaseDialogFragment {

    private View okButton;
    private RoundLoadingView cancelButton;
    /**
     * Fixed at construction and read only by initData.
     */
    private int type;
    private UpdateListener listener;
    private Context context;

    public UpdatePlatformDialog(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    private void onOkClick(View view) {
        MethodTrace.enter(2231);
        // Does nothing when setListener was never called.
        if (listener != null) {
            listener.onConfirm();
        }

        MethodTrace.exit(2231);
    }

    private void bindEvent() {
        MethodTrace.enter(2228);
        // Clicks read the listener field at click time, so a listener set after the view exists
        // still receives them.
        okButton.setOnClickListener(v -> onOkClick(v));
        cancelButton.setOnClickListener(v ->  onCancelClick(v));
        MethodTrace.exit(2228);
    }

    private void initData() {
        MethodTrace.enter(2229);
        // type 2: the cancel button logs out instead of skipping the upgrade
        if (type == 2) {
            cancelButton.setText(getString(R.string.common_logout));
        } else {
            cancelButton.setText(getString(R.string.not_upgrade));
        }
        MethodTrace.exit(2229);
    }

    private void initView(View view) {
        MethodTrace.enter(2227);
        okButton = view.findViewById(R.id.okBtn);
        cancelButton = view.findViewById(R.id.cancelBtn);
        MethodTrace.exit(2227);
    }

    private void onCancelClick(View view) {
        MethodTrace.enter(2230);
        if (listener != null) {
            // Also a no-op without a listener, so the dialog stays open.
            listener.onCancel();
        }

        MethodTrace.exit(2230);
    }

    public interface UpdateListener {
        void onConfirm();
        void onCancel();
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(2226);
        // Assumes the fragment is shown as a dialog, because getDialog is dereferenced without a
        // null check. The title feature is requested before the view is returned, as the window
        // requires.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade_platform, null, false);
        initView(view);
        initData();
        bindEvent();
        MethodTrace.exit(2226);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MethodTrace.enter(2225);
        super.onDismiss(dialog);
        MethodTrace.exit(2225);
    }
}
