/*
 * Stores a RelativeLayout root and satisfies ViewBinding by returning it from getRoot, with
 * getRootLayout giving the untraced typed access.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class PopupWindowVtoUnlockBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is traced, unlike getRootLayout, and enter and exit share one id.
    MethodTrace.enter(97208);
    RelativeLayout layout = getRootLayout();
    MethodTrace.exit(97208);
    return layout;
  }
}
