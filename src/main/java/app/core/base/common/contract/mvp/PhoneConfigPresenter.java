/*
 * Presenter contract that saves an UpdatePhoneConfig together with one accompanying string.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.entity.config.UpdatePhoneConfig;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public abstract interface PhoneConfigPresenter extends IBasePresenter
{
  public abstract void savePhoneConfig(UpdatePhoneConfig paramUpdatePhoneConfig, String paramString);
}
