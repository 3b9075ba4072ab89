/*
 * A fixed-size spinner of twelve spokes whose opacity ramps around the circle, made to seem to
 * turn by stepping the whole set by 30 degrees. A looping ValueAnimator counts from 0 to 11 every
 * 600ms. Its listener stores the step in progress and invalidates, and onDraw rotates the drawing
 * by progress times 30. The animator is created or restarted on attach and when visibility becomes
 * VISIBLE. On detach or any other visibility it is cancelled and set to null, so the next start
 * builds a new one.
 */
package com.talberel.huadesign.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.reflect.DimenUtils
import diagnostics.MethodTrace

class HDLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Null while the spinner is stopped; startSpinner creates it lazily.
     */
    private var animator: ValueAnimator? = null

    /**
     * Used as both measured dimensions and as the base for stroke width and spoke length.
     */
    private val size = DimenUtils.dpToPxInt(26)
    private val paint = Paint()

    /**
     * The current step, 0..11; onDraw turns it into degrees.
     */
    private var progress = 0

    companion object {
        init {
            MethodTrace.enter(14536)
            MethodTrace.exit(14536)
        }
    }

    init {
        MethodTrace.enter(14534)
        // Alpha is set per spoke in drawSpinner, so only the RGB part of this colour shows.
        paint.color = -0x1
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        MethodTrace.exit(14534)

    }

    // Draws 12 spokes 30 degrees apart, each one more opaque than the previous.
    private fun drawSpinner(canvas: Canvas, rotate: Int) {
        MethodTrace.enter(14528)
        val baseSize = size
        // Integer division: at 78px (26dp at 3x density) the stroke is 6px and each spoke is 13px.
        val baseStroke = baseSize / 12
        val lineLength = baseSize / 6

        paint.strokeWidth = baseStroke.toFloat()


        // First rotate about the view centre, then move the origin there so each 30-degree step in
        // the loop pivots on the centre.
        canvas.rotate(rotate.toFloat(), (baseSize / 2).toFloat(), (baseSize / 2).toFloat())
        canvas.translate((baseSize / 2).toFloat(), (baseSize / 2).toFloat())
        (0..11).forEach {
            canvas.rotate(30f)
            // The first spoke gets alpha 21 (255/12 truncated) and the twelfth gets 255.
            paint.alpha = ((it + 1) * 255f / 12).toInt()
            // At 78px this moves out by -39+3 = -36, so the round cap stays inside the edge while
            // the spoke is drawn inward. The next translate returns to the centre before the
            // following rotation.
            canvas.translate(0f, (-baseSize / 2 + baseStroke / 2).toFloat())
            canvas.drawLine(0f, 0f, 0f, lineLength.toFloat(), paint)
            canvas.translate(0f, (baseSize / 2 - baseStroke / 2).toFloat())
        }
        MethodTrace.exit(14528)
    }


    private val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        MethodTrace.enter(14236)
        // This cast holds because the animator is built with ofInt.
        progress = animation.animatedValue as Int
        invalidate()
        MethodTrace.exit(14236)
    }

    private fun startSpinner() {
        MethodTrace.enter(14526)
        // An existing animator is reused and started only if it is not already running, so
        // repeated attach and visibility calls never stack animators.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 11).apply {
                addUpdateListener(updateListener)
                duration = 600
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
            animator?.start()
        } else if (!animator!!.isStarted) {
            animator?.start()
        }
        MethodTrace.exit(14526)


    }

    private fun stopSpinner() {
        MethodTrace.enter(14527)
        animator?.run {
            removeUpdateListener(updateListener)
            removeAllUpdateListeners()
            cancel()
            // Clearing the field makes the next startSpinner build a new animator with the
            // listener added again.
            animator = null
        }
        MethodTrace.exit(14527)

    }


    override fun onAttachedToWindow() {
        MethodTrace.enter(14531)
        super.onAttachedToWindow()
        startSpinner()
        MethodTrace.exit(14531)

    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        MethodTrace.enter(14533)
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            View.VISIBLE -> startSpinner()
            else -> stopSpinner()
        }
        MethodTrace.exit(14533)

    }

    override fun onDetachedFromWindow() {
        MethodTrace.enter(14532)
        super.onDetachedFromWindow()
        stopSpinner()
        MethodTrace.exit(14532)

    }


    override fun onDraw(canvas: Canvas) {
        MethodTrace.enter(14530)
        super.onDraw(canvas)
        // The layer confines the rotate and translate calls in drawSpinner; restoreToCount undoes
        // them before any later drawing.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        drawSpinner(canvas, progress * 30)
        canvas.restoreToCount(saveCount)
        MethodTrace.exit(14530)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        MethodTrace.enter(14529)
        // The measure specs are ignored, so the view is always size by size, whatever the parent's
        // constraints.
        setMeasuredDimension(size, size)
        MethodTrace.exit(14529)

    }
}
