/*
 * Shows an empty-state panel built from an inflated layout holding a close label, a title, a more
 * label, content text and an icon. Taps on the close and more labels are traced and then passed to
 * one optional listener. The setters let callers replace the icon, and they replace the title and
 * content text only when the new text is non-empty.
 */
package com.talberel.huadesign.empty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import diagnostics.MethodTrace;
import design.res.ids.LayoutResourceIds;
import design.res.ids.ViewResourceIds;

public class EmptyStateView extends LinearLayout {

    private AppCompatTextView closeView;
    private AppCompatTextView titleView;
    private AppCompatTextView moreView;
    private AppCompatTextView contentView;
    private AppCompatImageView iconView;
    /**
     * Stays null until setClickListener is called, and until then taps are only traced and not
     * forwarded.
     */
    private OnEmptyClickListener clickListener;

    public interface OnEmptyClickListener {
        void onCloseClick(View v);
        void onMoreClick(View v);
    }

    public EmptyStateView(Context context) {
        this(context, null);
    }

    /**
     * This constructor inflates the layout and binds the child views, and the context-only
     * constructor delegates here, so the setters below can rely on them.
     */
    public EmptyStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(14403);
        LayoutInflater.from(context).inflate(LayoutResourceIds.layout_empty_state, this, true);
        closeView = findViewById(ViewResourceIds.tv_close);
        titleView = findViewById(ViewResourceIds.tv_title);
        moreView = findViewById(ViewResourceIds.tv_more);
        contentView = findViewById(ViewResourceIds.tv_content);
        iconView = findViewById(ViewResourceIds.iv_content);
        // Must follow the lookups above, since it calls setOnClickListener on closeView and
        // moreView and would throw if either were still null.
        setupClickListeners();
        MethodTrace.exit(14403);
    }

    private void setupClickListeners() {
        MethodTrace.enter(14404);
        // The listener field is read at tap time and not captured here, so a listener set after
        // construction still receives the callbacks.
        closeView.setOnClickListener(v -> {
            MethodTrace.enter(13557);
            MethodTrace.trackClick(v);
            if (clickListener != null) clickListener.onCloseClick(v);
            MethodTrace.exit(13557);
        });
        moreView.setOnClickListener(v -> {
            MethodTrace.enter(14523);
            MethodTrace.trackClick(v);
            if (clickListener != null) clickListener.onMoreClick(v);
            MethodTrace.exit(14523);
        });
        MethodTrace.exit(14404);
    }

    /**
     * Replaces any earlier listener, and passing null stops forwarding without removing the click
     * handlers.
     */
    public void setClickListener(OnEmptyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setIv_content(Drawable drawable) {
        MethodTrace.enter(14407);
        // The drawable is set as the background, so it is stretched to the icon view's bounds
        // instead of being scaled as an image source.
        iconView.setBackground(drawable);
        MethodTrace.exit(14407);
    }

    public void setTv_content(String content) {
        MethodTrace.enter(14406);
        // Null or empty text is ignored, so the layout's text or an earlier text stays, and this
        // setter cannot clear the content.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        MethodTrace.exit(14406);
    }

    public void setTv_title(String title) {
        MethodTrace.enter(14405);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        MethodTrace.exit(14405);
    }
}
