package app.core.base.common.contract.mvp;

/**
 * Control panel with visibility, mode, text fields and value. setValue takes a string with an int.
 */
public abstract interface ControlPanel
{
  public abstract void hide();

  public abstract boolean isEnabled();

  public abstract boolean isSelected();

  public abstract void reset();

  public abstract void setHint(String paramString);

  public abstract void setMode(int paramInt);

  public abstract void setName(String paramString);

  public abstract void setTitle(String paramString);

  public abstract void setValue(String paramString, int paramInt);

  public abstract void setVisible(boolean paramBoolean);

  public abstract void show2();

  /** The summer-time switch state. */
  public abstract void setSummerSwitchSelected(boolean selected);

  /** Closes the page and tells the device list to refresh. */
  public abstract void backToDeviceList();

  /** Shows a message (toast length as given). */
  public default void showValue(String text, int toastLength) { setValue(text, toastLength); }

  public default void exitPage() { backToDeviceList(); }
}
