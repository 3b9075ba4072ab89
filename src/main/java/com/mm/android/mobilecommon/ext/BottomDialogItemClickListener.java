package com.mm.android.mobilecommon.ext;

/**
 * Told which row of a bottom list dialog (showBottomDialog) was tapped.
 */
public interface BottomDialogItemClickListener {
    void itemClick(int position, String item);
}
