/*
 * Provides a RelativeLayout root for ViewBinding, where getRoot widens the value from
 * getRootLayout to View for interface-based callers.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class PopupWindowChangeVthDeferenceBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The trace calls bracket only the getter call and use a matching id.
    MethodTrace.enter(88748);
    RelativeLayout layout = getRootLayout();
    MethodTrace.exit(88748);
    return layout;
  }
}
