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
}
