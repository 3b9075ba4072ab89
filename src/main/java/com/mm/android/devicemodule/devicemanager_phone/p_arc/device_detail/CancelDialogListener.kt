/*
 * Shared dialog click handler that only cancels the dialog it receives; it holds no state, so
 * every dialog can use the same object.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail

import diagnostics.MethodTrace
import com.mm.android.mobilecommon.dialog.CommonAlertDialog

internal object CancelDialogListener : CommonAlertDialog.OnClickListener {

    init {
        MethodTrace.enter(71286)
        MethodTrace.exit(71286)
    }

    override fun onClick(dialog: CommonAlertDialog, which: Int) {
        MethodTrace.enter(71285)
        dialog.cancel()
        MethodTrace.exit(71285)
    }
}
