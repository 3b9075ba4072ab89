/*
 * Binds a RelativeLayout root to the ViewBinding interface, and getRoot forwards to getRootLayout
 * and returns the result as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class PopModeGuidanceBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Enter and exit use the same id, so the trace pairs them.
    MethodTrace.enter(78981);
    RelativeLayout layout = getRootLayout();
    MethodTrace.exit(78981);
    return layout;
  }
}
