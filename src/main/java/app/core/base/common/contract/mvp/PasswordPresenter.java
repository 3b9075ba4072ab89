/*
 * Presenter contract for a password. It checks strength, encrypts to a string, reports minimum and
 * maximum lengths with only the minimum settable, toggles visibility and reads the current value.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public abstract interface PasswordPresenter extends IBasePresenter
{
  public abstract void checkPasswordStrength(String password);

  public abstract String encryptPassword(String password);

  public abstract int getMaxLength();

  public abstract int getMinLength();

  public abstract String getPassword();

  public abstract boolean isPasswordVisible();

  public abstract void setMinLength(int minLength);

  public abstract void setPasswordVisible(boolean visible);
}
