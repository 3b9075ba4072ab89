/*
 * Shows a no-title progress dialog with an optional tip over a transparent, undimmed window. A
 * caller stores the tip with setProgressTip before show. onCreateView then inflates the layout,
 * and initView binds the views and applies that stored tip. onViewCreated installs a listener that
 * consumes back presses, and onStart turns off background dimming. show commits a removal of this
 * fragment before showing it.
 */
package com.mm.android.mobilecommon.base.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;

public class ProgressDialogFragment extends DialogFragment {
    private LinearLayout mProgressContainer;
    private TextView mProgressTip;
    /**
     * Set only by setProgressTip and read once in initView; if it stays null, the layout's own
     * text remains.
     */
    private String mTip;

    private void initView(View v) {
        MethodTrace.enter(60976);
        this.mProgressContainer = (LinearLayout) v.findViewById(R.id.progress_container);
        this.mProgressTip = (TextView) v.findViewById(R.id.progress_tip);
        initProgressTip(this.mTip);
        MethodTrace.exit(60976);
    }

    protected void initData() {
        MethodTrace.enter(60980);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consume the back key so the dialog cannot be dismissed with it
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        MethodTrace.exit(60980);
    }

    /**
     * Requires initView to have bound both views, or the field dereferences fail. An empty tip
     * keeps the current text, but the 14dp margins are still applied.
     */
    public void initProgressTip(String tip) {
        MethodTrace.enter(60978);
        if (!TextUtils.isEmpty(tip)) {
            this.mProgressTip.setText(tip);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.mProgressTip.getLayoutParams();
        params.leftMargin = UIUtils.dip2px(getContext(), 14.0f);
        params.rightMargin = UIUtils.dip2px(getContext(), 14.0f);
        this.mProgressTip.setLayoutParams(params);
        LinearLayout.LayoutParams contanerParams = (LinearLayout.LayoutParams) this.mProgressContainer.getLayoutParams();
        // The container wraps its content, so it shrinks to fit the tip plus its 14dp side margins.
        contanerParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.mProgressContainer.setLayoutParams(contanerParams);
        MethodTrace.exit(60978);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enter(60973);
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
        MethodTrace.exit(60973);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(60974);
        // The dialog cannot be cancelled by an outside touch, and with the back key consumed it
        // must be dismissed from code.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // ColorDrawable(0) is fully transparent, so only the inflated layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View root = inflater.inflate(R.layout.common_progressdialog_layout, container, false);
        initView(root);
        MethodTrace.exit(60974);
        return root;
    }

    @Override
    public void onStart() {
        MethodTrace.enter(60979);
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A zero dim amount plus clearing FLAG_DIM_BEHIND (value 2) leaves the screen behind
        // unshaded.
        params.dimAmount = 0.0f;
        window.clearFlags(2);
        window.setAttributes(params);
        MethodTrace.exit(60979);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(60975);
        super.onViewCreated(view, savedInstanceState);
        initData();
        MethodTrace.exit(60975);
    }

    /**
     * Ignores null or empty input, so an earlier tip survives. The tip is only stored, so a call
     * after the view exists changes nothing on screen; initProgressTip updates it then.
     */
    public void setProgressTip(String tip) {
        MethodTrace.enter(60977);
        if (!TextUtils.isEmpty(tip)) {
            this.mTip = tip;
        }
        MethodTrace.exit(60977);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        MethodTrace.enter(60981);
        // Any exception, such as a commit after the host's state is saved, is logged and
        // swallowed, so the caller continues without a dialog.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            LogUtil.d("dialog fragment exception");
        }
        MethodTrace.exit(60981);
    }
}
