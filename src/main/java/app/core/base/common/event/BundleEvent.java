/*
 * EventBus event identified by a string code that can carry a Bundle. notifyEvent posts this
 * instance to the default EventBus. The bundle stays null when the one-argument constructor is
 * used.
 */
package app.core.base.common.event;

import android.os.Bundle;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

import diagnostics.MethodTrace;

public class BundleEvent
  extends BaseEvent
{
  /**
   * Set only through the two-argument constructor and never reassigned, so getBundle may return
   * null.
   */
  private Bundle bundle;

  public BundleEvent(String code)
  {
    super(code);
  }

  public BundleEvent(String code, Bundle bundle)
  {
    super(code);
    this.bundle = bundle;
  }

  public Bundle getBundle()
  {
    return this.bundle;
  }

  public void notifyEvent()
  {
    MethodTrace.enter(220);
    EventBus.getDefault().post(this);
    MethodTrace.exit(220);
  }
}
