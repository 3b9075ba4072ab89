/*
 * A pull-to-refresh header that stacks a looping Lottie animation above a timestamp label, centred
 * in a vertical column. The refresh container drives it through the RefreshHeader methods:
 * setProgress scrubs the animation to a pull fraction, start plays it on repeat, and stop cancels
 * it. The label starts hidden and only its colour, margin and placement are set here.
 */
package com.talberel.huadesign.refresh

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ColorResourceIds
import app.reflect.DimenUtils
import com.airbnb.lottie.LottieAnimationView
import diagnostics.MethodTrace
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RefreshTimeHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val tvTime: TextView
    private val lottie: LottieAnimationView

    /**
     * Built afresh on every read, so each access gives the current month, day and 24-hour time in
     * the device's default locale.
     */
    private val time: String
        get() {
            MethodTrace.enter(13871)
            val formatter = SimpleDateFormat("MM/dd HH:mm:ss", Locale.getDefault())
            return formatter.format(Date(System.currentTimeMillis())).also { MethodTrace.exit(13871) }
        }


    init {
        MethodTrace.enter(13875)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        lottie = LottieAnimationView(context)
        lottie.setAnimation("lottie_pull_down_refresh.json")
        // INFINITE makes the playAnimation call in start loop until stop cancels it.
        lottie.repeatCount = ValueAnimator.INFINITE
        // The animation spans full width at a fixed 80dp height.
        addView(lottie, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dpToPxInt(80)))
        tvTime = TextView(context)
        // Hidden at first, so only the animation takes up height until something shows the label.
        tvTime!!.visibility = View.GONE
        tvTime!!.setTextColor(ContextCompat.getColor(context, ColorResourceIds.HDUIColorN8Picker))
        val tvTimeLP = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        tvTimeLP.gravity = Gravity.CENTER
        tvTimeLP.setMargins(0, 0, 0, DimenUtils.dpToPxInt(10))
        tvTimeLP.gravity = Gravity.CENTER
        addView(tvTime, tvTimeLP)
        MethodTrace.exit(13875)
    }

    override fun setProgress(progress: Float) {
        MethodTrace.enter(13874)
        // Lottie takes a 0..1 fraction here, so dragging shows a matching frame instead of playing
        // the animation.
        lottie.setProgress(progress)
        MethodTrace.exit(13874)
    }

    override fun start() {
        MethodTrace.enter(13872)
        lottie.playAnimation()
        MethodTrace.exit(13872)
    }

    override fun stop() {
        MethodTrace.enter(13873)
        lottie.cancelAnimation()
        MethodTrace.exit(13873)
    }
}
