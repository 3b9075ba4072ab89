/*
 * Shows a label when the device is reported as rooted, with a cancel control that hides it; the
 * root check runs once, while the layout is inflated during construction.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import com.mm.android.mobilecommon.utils.RootUtils;
import com.mm.android.playmodule.base.BaseView;
import diagnostics.MethodTrace;

/**
 * ROOT标签
 */
public class RootTagView extends BaseView {

    private View tagView;
    private View cancelButton;

    public RootTagView(Context context) {
        super(context);
        MethodTrace.B(24023);
        initView(context);
        MethodTrace.F(24023);
    }


    public RootTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.B(24024);
        initView(context);
        MethodTrace.F(24024);
    }

    public RootTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.B(24025);
        initView(context);
        MethodTrace.F(24025);
    }

    /**
     * Shared by every constructor, so the root check and the cancel listener are in place as soon
     * as the view exists.
     */
    private void initView(Context context) {
        MethodTrace.B(24026);
        LayoutInflater.from(context).inflate(LayoutIds.play_preview_root_tag_view, this);
        findViews();
        MethodTrace.F(24026);
    }

    private void findViews() {
        MethodTrace.B(24027);
        tagView = findViewById(ViewIds.root_tag);
        cancelButton = findViewById(ViewIds.root_tag_cancle);
        // On a device not reported as rooted the tag starts GONE, so it takes no layout space at
        // all.
        tagView.setVisibility(RootUtils.isDeviceRooted() ? VISIBLE : GONE);
        // Dismissing hides the tag only for this instance; nothing in this class shows it again,
        // and a new instance repeats the root check.
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(6825);
                MethodTrace.J(v);
                tagView.setVisibility(GONE);
                MethodTrace.F(6825);
            }
        });
        MethodTrace.F(24027);
    }
}
