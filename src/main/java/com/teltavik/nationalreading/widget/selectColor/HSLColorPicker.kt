package com.teltavik.nationalreading.widget.selectColor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * HSL color picker: a ring of hues around a square that holds saturation (left to right) and
 * lightness (bottom to top) for the hue chosen on the ring. Touching either one changes the color
 * and reports it to colorSelectionListener.
 */
class HSLColorPicker : View {

    /**
     * Told of every change made by touch; setColor does not report.
     */
    var colorSelectionListener: SimpleColorSelectionListener? = null

    /**
     * Hue 0..360, saturation 0..1, lightness 0..1.
     */
    private val hsl = floatArrayOf(0f, 1f, 0.5f)

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val squarePaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    private val markerOutlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.DKGRAY
    }

    /**
     * Saturation/lightness grid of the current hue, drawn scaled up into the square.
     */
    private val squareBitmap = Bitmap.createBitmap(SQUARE_STEPS, SQUARE_STEPS, Bitmap.Config.ARGB_8888)
    private val squarePixels = IntArray(SQUARE_STEPS * SQUARE_STEPS)

    private var centerX = 0f
    private var centerY = 0f
    private var ringRadius = 0f
    private var ringWidth = 0f
    private val squareRect = RectF()

    /**
     * What the current touch changes: 0 nothing, 1 the hue, 2 saturation and lightness.
     */
    private var touchTarget = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        updateSquareBitmap()
    }

    /**
     * Shows color as the picked one.
     */
    fun setColor(color: Int) {
        ColorUtils.colorToHSL(color, hsl)
        updateSquareBitmap()
        invalidate()
    }

    private fun currentColor(): Int = ColorUtils.HSLToColor(hsl)

    private fun updateSquareBitmap() {
        val pixel = FloatArray(3)
        pixel[0] = hsl[0]
        for (y in 0 until SQUARE_STEPS) {
            for (x in 0 until SQUARE_STEPS) {
                pixel[1] = x / (SQUARE_STEPS - 1f)
                pixel[2] = 1f - y / (SQUARE_STEPS - 1f)
                squarePixels[y * SQUARE_STEPS + x] = ColorUtils.HSLToColor(pixel)
            }
        }
        squareBitmap.setPixels(squarePixels, 0, SQUARE_STEPS, 0, 0, SQUARE_STEPS, SQUARE_STEPS)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square; 240 dp when the layout gives no size.
        val default = (240 * resources.displayMetrics.density).toInt()
        val size = minOf(resolveSize(default, widthMeasureSpec), resolveSize(default, heightMeasureSpec))
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        val radius = minOf(w, h) / 2f
        ringWidth = radius * 0.2f
        ringRadius = radius - ringWidth / 2
        ringPaint.strokeWidth = ringWidth
        val hues = IntArray(7) { ColorUtils.HSLToColor(floatArrayOf(it * 60f, 1f, 0.5f)) }
        ringPaint.shader = SweepGradient(centerX, centerY, hues, null)
        // The square fits inside the ring with a small gap.
        val half = (radius - ringWidth * 1.3f) / sqrt(2f)
        squareRect.set(centerX - half, centerY - half, centerX + half, centerY + half)
        markerPaint.strokeWidth = ringWidth * 0.12f
        markerOutlinePaint.strokeWidth = ringWidth * 0.2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(centerX, centerY, ringRadius, ringPaint)
        canvas.drawBitmap(squareBitmap, null, squareRect, squarePaint)

        // Hue marker on the ring; angles grow clockwise from three o'clock, as the gradient does.
        val angle = Math.toRadians(hsl[0].toDouble())
        val hueX = centerX + ringRadius * cos(angle).toFloat()
        val hueY = centerY + ringRadius * sin(angle).toFloat()
        drawMarker(canvas, hueX, hueY, ringWidth * 0.4f)

        val slX = squareRect.left + hsl[1] * squareRect.width()
        val slY = squareRect.top + (1f - hsl[2]) * squareRect.height()
        drawMarker(canvas, slX, slY, ringWidth * 0.3f)
    }

    private fun drawMarker(canvas: Canvas, x: Float, y: Float, radius: Float) {
        canvas.drawCircle(x, y, radius, markerOutlinePaint)
        canvas.drawCircle(x, y, radius, markerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val distance = hypot(event.x - centerX, event.y - centerY)
                touchTarget = when {
                    distance >= ringRadius - ringWidth && distance <= ringRadius + ringWidth / 2 -> 1
                    squareRect.contains(event.x, event.y) -> 2
                    else -> 0
                }
                if (touchTarget == 0) return false
                parent?.requestDisallowInterceptTouchEvent(true)
                pick(event.x, event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchTarget == 0) return false
                pick(event.x, event.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (touchTarget == 0) return false
                touchTarget = 0
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun pick(x: Float, y: Float) {
        if (touchTarget == 1) {
            var degrees = Math.toDegrees(atan2((y - centerY).toDouble(), (x - centerX).toDouble())).toFloat()
            if (degrees < 0) degrees += 360f
            hsl[0] = degrees
            updateSquareBitmap()
        } else {
            hsl[1] = ((x - squareRect.left) / squareRect.width()).coerceIn(0f, 1f)
            hsl[2] = (1f - (y - squareRect.top) / squareRect.height()).coerceIn(0f, 1f)
        }
        invalidate()
        colorSelectionListener?.onColorSelected(currentColor())
    }

    companion object {
        /**
         * Cells per side of the saturation/lightness grid.
         */
        private const val SQUARE_STEPS = 32
    }
}
