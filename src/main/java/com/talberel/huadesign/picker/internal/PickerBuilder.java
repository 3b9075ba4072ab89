package com.talberel.huadesign.picker.internal;

import android.content.Context;
import android.view.View;

/**
 * What every picker builder holds: the context, the header texts (title, confirm, cancel), whether
 * the header is shown, the cancel listener and the index that selects the picker's kind.
 */
public abstract class PickerBuilder {
    private final Context context;
    private String title = "";
    private String confirmText = "";
    private String cancelText = "";
    private boolean showHeader = true;
    private CancelListener listener;
    private int currentIndex;

    protected PickerBuilder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public CancelListener getListener() {
        return listener;
    }

    public void setListener(CancelListener listener) {
        this.listener = listener;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /** The picker view, ready to be put in a dialog. */
    public abstract View build();
}
