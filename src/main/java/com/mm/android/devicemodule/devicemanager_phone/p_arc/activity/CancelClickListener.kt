/*
 * Cancels whichever CommonAlertDialog invokes it. CANCEL_LISTENER holds one shared, stateless
 * instance, which EditArcAreaActivity passes as its negative button.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import diagnostics.MethodTrace
import com.mm.android.mobilecommon.dialog.CommonAlertDialog

internal class CancelClickListener : CommonAlertDialog.OnClickListener {
    public override fun onClick(dialog: CommonAlertDialog?, which: Int) {
        MethodTrace.enter(97336)
        dialog!!.cancel()
        MethodTrace.exit(97336)
    }

    companion object {
        val CANCEL_LISTENER: CancelClickListener = CancelClickListener()
    }
}
