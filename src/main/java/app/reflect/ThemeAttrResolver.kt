/*
 * Resolves theme attributes to their final data value and converts dp with a context's density.
 * Every resolve call reuses one lazily created TypedValue held by the object.
 */
package app.reflect

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import diagnostics.MethodTrace

object ThemeAttrResolver {
    private var tempValue: TypedValue? = null
    private fun ensureTempValue() {
        MethodTrace.enter(12633)
        if (tempValue == null) tempValue = TypedValue()
        MethodTrace.exit(12633)
    }
    @JvmStatic
    fun resolveAttr(context: Context, attr: Int): Int {
        MethodTrace.enter(12628)
        val theme = context.theme
        val res = resolveAttrValue(theme, attr)
        MethodTrace.exit(12628)
        return res
    }
    @JvmStatic
    fun resolveAttrValue(theme: Resources.Theme, attr: Int): Int {
        MethodTrace.enter(12629)
        ensureTempValue()
        // An attribute the theme does not define returns 0.
        if (!theme.resolveAttribute(attr, tempValue, true)) {
            MethodTrace.exit(12629)
            return 0
        }
        // When the result is itself an attribute reference, its data is another attribute id, and
        // resolution repeats until a concrete value is reached.
        val res = if (tempValue!!.type == TypedValue.TYPE_ATTRIBUTE) {
            resolveAttrValue(theme, tempValue!!.data)
        } else {
            tempValue!!.data
        }
        MethodTrace.exit(12629)
        return res
    }
    /**
     * 依据设备屏幕密度计算 px 值
     */
    fun dpToPxByDensity(context: Context, dpValue: Float): Float {
        MethodTrace.enter(12634)
        val fScale = context.resources.displayMetrics.density
        // No rounding is applied: 10 dp at density 3.0 gives 30.0.
        val res = dpValue * fScale
        MethodTrace.exit(12634)
        return res
    }
}
