/*
 * Single-method callback that receives a requested expand state as a boolean.
 */
package com.mm.android.playphone.preview.camera.controlviews;

public interface ExpandListener {
    void onExpandChanged(boolean expand);
}
