/*
 * Draws four filled circles in a row and bounces each one vertically in a loop, staggered so they
 * move as a wave. The init block reads sizes, timing and interpolator from XML attributes, then
 * builds one animator per circle whose updates write into offsets and trigger a redraw. The set
 * starts when the view is attached and ends when it is detached; onDraw only reads the fields.
 */
package me.ibrahimsn.lib

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

import res.LoadingColors
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R.styleable as Styleable

class CirclesLoadingView(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var radius = 20f

    private var spacing = 20f

    private var bounceHeight = 50f

    private var duration = 500L

    private var delayStep = 150L

    /**
    interpolator:

    accelerate = 0
    decelerate = 1
    accelerateDecelerate = 2
    anticipate = 3
    anticipateOvershoot = 4
    linear = 5
    overshoot = 6 */
    private var interpolatorType = 0

    /**
     * onDraw indexes this list by circle number, so it must hold at least four colors.
     */
    private var colors = listOf(LoadingColors.purple, LoadingColors.green, LoadingColors.orange, LoadingColors.blue)

    /**
     * Vertical displacement of each circle in pixels, from 0 to bounceHeight, written by the
     * animators and read by onDraw.
     */
    private val offsets = mutableListOf(0f, 0f, 0f, 0f)

    private val animatorSet = AnimatorSet()

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.RED
    }

    init {
        // Each attribute falls back to the field's current value, and these reads must come before
        // the animators are built from those fields.
        with(context.theme.obtainStyledAttributes(attrs, Styleable.CirclesLoadingView, 0, 0)) {
            radius = getDimension(Styleable.CirclesLoadingView_lv_radius, radius)
            spacing = getDimension(Styleable.CirclesLoadingView_lv_spacing, spacing)
            bounceHeight = getDimension(Styleable.CirclesLoadingView_lv_bounce_height, bounceHeight)
            duration = getInt(Styleable.CirclesLoadingView_lv_duration, duration.toInt()).toLong()
            delayStep = getInt(Styleable.CirclesLoadingView_lv_delay_step, delayStep.toInt()).toLong()
            interpolatorType = getInt(Styleable.CirclesLoadingView_lv_interpolator, interpolatorType)
            recycle()
        }

        val animators = mutableListOf<Animator>()
        // With a 150 ms step, the circles start at 0, 150, 300 and 450 ms; the delay applies only
        // to the first run, so the phase gap stays across repeats.
        repeat(4) { index ->
            animators.add(ObjectAnimator.ofFloat(0f, bounceHeight).apply {
                duration = this@CirclesLoadingView.duration
                startDelay = delayStep * index
                repeatCount = ValueAnimator.INFINITE
                // With infinite repeats, each value runs from 0 to bounceHeight and back, taking
                // one duration per leg.
                repeatMode = ValueAnimator.REVERSE
                interpolator = when (interpolatorType) {
                    0 -> AccelerateInterpolator()
                    1 -> DecelerateInterpolator()
                    2 -> AccelerateDecelerateInterpolator()
                    3 -> AnticipateInterpolator()
                    4 -> AnticipateOvershootInterpolator()
                    5 -> LinearInterpolator()
                    6 -> OvershootInterpolator()
                    else -> AccelerateDecelerateInterpolator()
                }
                addUpdateListener {
                    offsets[index] = it.animatedValue as Float
                    invalidate()
                }
            })
        }
        animatorSet.playTogether(animators)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animatorSet.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet.end()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centers the row: with radius 20 and spacing 20, the first center is 90 px left of the
        // middle, and steps of 60 px give -90, -30, +30 and +90.
        var position = width / 2 - (3 * (radius + spacing / 2))
        repeat(4) { index ->
            paint.color = colors[index]
            // The offset adds to y, so each bounce moves a circle down from the vertical middle.
            canvas.drawCircle(position, height / 2f + offsets[index], radius, paint)
            position += (2 * radius + spacing)
        }
    }
}
