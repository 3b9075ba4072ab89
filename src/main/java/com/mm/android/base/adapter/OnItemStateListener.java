/*
 * Callbacks an item uses to report changes to its checked, enabled, selected, position and visible
 * state.
 */
package com.mm.android.base.adapter;

public abstract interface OnItemStateListener
{
  public abstract void onCheckedChanged(boolean isChecked);

  public abstract void onEnabledChanged(boolean enabled);

  public abstract void onSelectedChanged(boolean isSelected);

  public abstract void onPositionChanged(int position);

  public abstract void onVisibleChanged(boolean visible);
}
