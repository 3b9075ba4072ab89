/*
 * Declares three callbacks an implementer receives, none with arguments: error, finish and
 * forgotten password.
 */
package app.core.base.common.contract.mvp;

public abstract interface ActionCallback
{
  public abstract void onError();

  public abstract void onFinish();

  public abstract void onForgetPwd();
}
