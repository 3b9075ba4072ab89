/*
 * Listener bound to one adapter position: each click posts a VKEvent carrying that position to the
 * default EventBus.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc

import android.view.View
import com.mm.android.mobilecommon.dmss.event.VKEvent
import org.greenrobot.eventbus.EventBus
import diagnostics.MethodTrace

class DoorClickListener(private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        MethodTrace.B(97195)
        MethodTrace.J(view)
        val event = VKEvent(position, null)
        EventBus.getDefault().post(event)
        MethodTrace.F(97195)
    }
}
