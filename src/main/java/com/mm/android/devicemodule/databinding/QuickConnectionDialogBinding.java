/*
 * Exposes a RelativeLayout as the ViewBinding root, so getRoot returns the same object that
 * getRootLayout returns, seen as a View.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class QuickConnectionDialogBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The exit trace runs after the read and before the value leaves.
    MethodTrace.enter(100236);
    RelativeLayout layout = getRootLayout();
    MethodTrace.exit(100236);
    return layout;
  }
}
