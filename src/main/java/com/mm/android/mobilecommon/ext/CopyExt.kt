/*
 * Puts a string on the system clipboard as a plain-text clip, replacing whatever it held.
 */
package com.mm.android.mobilecommon.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import diagnostics.MethodTrace

fun Context.copyStr(content: String) {
    MethodTrace.enter(60667)
    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cmb.setPrimaryClip(ClipData.newPlainText("Label", content))
    MethodTrace.exit(60667)
}
