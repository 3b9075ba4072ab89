/*
 * Single no-argument callback; it passes no detail about the picker.
 */
package com.talberel.huadesign.picker.internal;

// 当用户取消选择器时触发
public interface CancelListener {
    public void onCancel();
}
