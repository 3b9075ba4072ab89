/*
 * Full-screen guide overlay that inflates its layout into itself and keeps that layout's root
 * hidden until setViewVisible shows it. A tap anywhere on the root hides it again through the same
 * setViewVisible call, so showing and hiding share one path.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.mm.android.playmodule.base.BaseView;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import diagnostics.MethodTrace;

public class FullScreenGuideView extends BaseView {

    /**
     * Root of the inflated guide layout. This child, not the view itself, is what gets shown and
     * hidden.
     */
    private View guideRoot;

    public FullScreenGuideView(Context context) {
        super(context);
        MethodTrace.enter(6570);
        inflateGuide(context);
        MethodTrace.exit(6570);
    }

    public FullScreenGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(6571);
        inflateGuide(context);
        MethodTrace.exit(6571);
    }

    public FullScreenGuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(6572);
        inflateGuide(context);
        MethodTrace.exit(6572);
    }

    private void inflateGuide(Context context) {
        MethodTrace.enter(6573);
        // Passing this as the parent attaches the inflated layout as a child of this view, which
        // is what lets bindViews find its ids.
        LayoutInflater.from(context).inflate(LayoutIds.play_preview_full_screen_guide_view, this);
        bindViews();
        MethodTrace.exit(6573);
    }

    private void bindViews() {
        MethodTrace.enter(6574);
        guideRoot = findViewById(ViewIds.full_screen_guide_root);
        // Hidden from the start, so the guide appears only after an explicit
        // setViewVisible(VISIBLE).
        guideRoot.setVisibility(GONE);
        guideRoot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(5948);
                    MethodTrace.click(v);
                    setViewVisible(GONE);
                    MethodTrace.exit(5948);
                }
            });
        MethodTrace.exit(6574);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE. It relies on guideRoot, which
     * every constructor binds before returning.
     */
    public void setViewVisible(int visible) {
        MethodTrace.enter(6575);
        guideRoot.setVisibility(visible);
        MethodTrace.exit(6575);
    }
}
