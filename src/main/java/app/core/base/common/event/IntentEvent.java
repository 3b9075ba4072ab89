/*
 * EventBus event identified by a string code that can carry an Intent. notifyEvent posts this
 * instance to the default EventBus. The intent stays null when the one-argument constructor is
 * used.
 */
package app.core.base.common.event;

import android.content.Intent;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

import diagnostics.MethodTrace;

public class IntentEvent
  extends BaseEvent
{
  /**
   * Set only through the two-argument constructor and never reassigned, so getIntent may return
   * null.
   */
  private Intent intent;

  public IntentEvent(String code)
  {
    super(code);
  }

  public IntentEvent(String code, Intent intent)
  {
    super(code);
    this.intent = intent;
  }

  public Intent getIntent()
  {
    return this.intent;
  }

  public void notifyEvent()
  {
    MethodTrace.enter(221);
    EventBus.getDefault().post(this);
    MethodTrace.exit(221);
  }
}
