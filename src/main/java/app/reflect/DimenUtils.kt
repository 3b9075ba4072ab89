/*
 * Converts dp and sp values to pixels with the system-wide display metrics from
 * Resources.getSystem(), so no Context is needed and app-level resource overrides are not applied.
 */
package app.reflect

import android.content.res.Resources
import android.util.TypedValue
import diagnostics.MethodTrace

/** dp/sp conversions with the system display metrics (Java calls them as static methods). */
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float {
        MethodTrace.enter(12889)
        val res = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
        )
        MethodTrace.exit(12889)
        return res
    }

    @JvmStatic
    fun dpToPxInt(dp: Int): Int {
        MethodTrace.enter(12890)
        // toInt truncates toward zero: 3 dp at density 2.625 gives 7.875 and returns 7.
        val res = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
        MethodTrace.exit(12890)
        return res
    }

    @JvmStatic
    fun spToPx(sp: Float): Float {
        MethodTrace.enter(12891)
        // Sp units also apply the user's font scale.
        val res = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics
        )
        MethodTrace.exit(12891)
        return res
    }
}
