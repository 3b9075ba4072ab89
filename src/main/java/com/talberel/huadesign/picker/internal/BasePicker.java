package com.talberel.huadesign.picker.internal;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Base of the picker views: a header row (cancel, title, confirm; see createTitle) above the
 * content (the wheels; see createContent), both built from the builder.
 */
public abstract class BasePicker<B extends PickerBuilder> extends LinearLayout {

    public final B builder;

    public BasePicker(B builder) {
        super(builder.getContext());
        this.builder = builder;
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Adds the header (when the builder shows one) and the content; returns this view. */
    public View build() {
        removeAllViews();
        if (builder.isShowHeader()) {
            addView(createTitle());
        }
        addView(createContent());
        return this;
    }

    protected abstract View createTitle();

    protected abstract View createContent();

    /** The header row. */
    protected LinearLayout createContainer() {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding, padding, padding);
        container.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    /** A header cell: a third of the row, its text placed by gravity. */
    protected LayoutParams createLayoutParams(int gravity) {
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.gravity = gravity | Gravity.CENTER_VERTICAL;
        return params;
    }
}
