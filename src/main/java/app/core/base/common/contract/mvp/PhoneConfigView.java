/*
 * View contract with a loading state and a display callback that takes an UpdatePhoneConfig plus
 * one string.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.entity.config.UpdatePhoneConfig;
import com.mm.android.mobilecommon.mvp.IBaseView;

public abstract interface PhoneConfigView extends IBaseView
{
  public abstract void showLoading();

  public abstract void showPhoneConfig(UpdatePhoneConfig paramUpdatePhoneConfig, String paramString);
}
