/*
 * Stateless dialog listener that cancels whichever dialog calls it, so one instance can serve any
 * dialog; the dialog passed in must be non-null.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail

import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import diagnostics.MethodTrace

internal object CancelClickListener : CommonAlertDialog.OnClickListener {
    override fun onClick(dialog: CommonAlertDialog?, which: Int) {
        MethodTrace.begin(78863)
        dialog!!.cancel()
        MethodTrace.end(78863)
    }
}
