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

  public abstract void setHint(String hint);

  public abstract void setMode(int mode);

  public abstract void setName(String name);

  public abstract void setTitle(String title);

  public abstract void setValue(String text, int toastLength);

  public abstract void setVisible(boolean visible);

  public abstract void show();

  /** The summer-time switch state. */
  public abstract void setSummerSwitchSelected(boolean selected);

  /** Closes the page and tells the device list to refresh. */
  public abstract void backToDeviceList();

  /** Shows a message (toast length as given). */
  public default void showValue(String text, int toastLength) { setValue(text, toastLength); }

  public default void exitPage() { backToDeviceList(); }
}
