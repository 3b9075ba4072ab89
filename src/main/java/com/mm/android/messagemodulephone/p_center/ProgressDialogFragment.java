/*
 * Shows a progress layout in a dialog the user cannot dismiss: touches outside, cancelling and the
 * back key are all blocked. The window has a transparent background and no dim behind it. Each
 * setting is made in the lifecycle step where the dialog or its window is available.
 */
package com.mm.android.messagemodulephone.p_center;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings.LayoutRes;

import com.mm.android.mobilecommon.mvp.BaseMvpDialogFragment;

public class ProgressDialogFragment extends BaseMvpDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.begin(14083);
        super.onCreate(savedInstanceState);
        // 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0);
        MethodTrace.end(14083);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        MethodTrace.begin(14086);
        // Returns true for both the down and up events of the back key, so neither reaches the
        // dialog's own back handling; every other key passes through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // consume the back key so the dialog stays open
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        MethodTrace.end(14086);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(14084);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(LayoutRes.common_progressdialog_layout, container, false);
        MethodTrace.end(14084);
        return view;
    }

    @Override
    public void onStart() {
        MethodTrace.begin(14085);
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dimAmount of 0 leaves the content behind the dialog at full brightness.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        MethodTrace.end(14085);
    }
}
