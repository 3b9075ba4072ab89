package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout that measures to the full height of its items and does not scroll by itself, so a
 * list placed inside a scrolling page shows all its rows and scrolls with the page.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
