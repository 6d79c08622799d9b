/*
 * Runs an endless three-second linear animation of phase from 0 to 1 while attached. Each frame
 * draws three circles at the centre whose growth fractions are spaced a third apart. A circle's
 * radius grows with its fraction up to half the smaller side while its alpha falls from 160
 * towards 0. So each ring fades as it nears the edge, then restarts small.
 */
package com.talrolia.social.games.views.heart

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.talrolia.social.games.R
import kotlin.math.min

/**
 * Three rings that keep growing out of the centre and fading, one after another, while the view
 * is attached.
 */
class RippleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private var phase = 0f
    /**
     * Starting in onAttachedToWindow and cancelling in onDetachedFromWindow stops the infinite
     * animator from invalidating a view that is off screen.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 3000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val maxRadius = min(width, height) / 2f
        for (ring in 0 until RING_COUNT) {
            // Each ring is offset by ring/3 and wrapped with %1. At phase 0.5 the rings sit at
            // 0.5, 0.833 and 0.167 of the full radius.
            val fraction = (phase + ring.toFloat() / RING_COUNT) % 1f
            paint.alpha = ((1 - fraction) * 160).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * fraction, paint)
        }
    }

    companion object {
        private const val RING_COUNT = 3
    }
}
