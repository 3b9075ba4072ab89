/*
 * Holds an icon and a label for one popup list entry, exposed through final getters.
 */
package com.talberel.huadesign.popup;

import android.graphics.drawable.Drawable;

/**
 * 数据项
 */
public class PopupItem {
    private Drawable icon;
    private String label;

    public final Drawable getIcon() {
        return icon;
    }

    public final String getLabel() {
        return label;
    }
}
