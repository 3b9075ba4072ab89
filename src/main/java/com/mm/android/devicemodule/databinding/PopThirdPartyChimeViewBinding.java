/*
 * Keeps a LinearLayout as the root view and exposes it to ViewBinding callers through getRoot,
 * along with a typed getter.
 */
package com.mm.android.devicemodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import diagnostics.MethodTrace;

public final class PopThirdPartyChimeViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootLayout;

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A local holds the layout so the trace exit can run before returning.
    MethodTrace.enter(62258);
    LinearLayout layout = getRootLayout();
    MethodTrace.exit(62258);
    return layout;
  }
}
