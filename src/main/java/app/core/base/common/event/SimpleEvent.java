/*
 * EventBus event with no payload, identified only by its string code; notifyEvent posts this
 * instance to the default bus.
 */
package app.core.base.common.event;

import com.mm.android.mobilecommon.eventbus.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

import diagnostics.MethodTrace;

public class SimpleEvent
  extends BaseEvent
{
  public SimpleEvent(String code)
  {
    super(code);
  }

  public void notifyEvent()
  {
    MethodTrace.enter(222);
    EventBus.getDefault().post(this);
    MethodTrace.exit(222);
  }
}
