/*
 * Draws outlined text by pairing this TextView with a private inner AppCompatTextView that is
 * never added to the view tree. The inner view paints the same text with a FILL_AND_STROKE paint
 * in the stroke color. This view then paints its normal text on top, so only the outer part of the
 * stroke shows. Overridden setters, measure and layout forward their values to the inner view by
 * hand. applyStroke copies stroke settings, gravity and text into it at construction and before
 * every draw, so the stroke setters only need to invalidate.
 */
package com.qihoo360.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.qihoo.widget.R
import com.qihoo360.utils.DensityUtils
import com.qihoo360.utils.LogUtils

/**
 * useage: just use this view instead of TextView in layout file. it will draw text
 * Stroke not Gradient.
 *
 */
class GradientStrokeTextView : AppCompatTextView {

    // 父类构造期间会调用被重写的方法，此时还未创建
    private var strokeText: AppCompatTextView? = null

    /**
     * Read from the strokeGradientStartColor attribute; 0, which is transparent, when that
     * attribute is unset.
     */
    private var strokeColor = 0

    /**
     * Like setStrokeWidth, this only stores the value; the next onDraw pushes it into the inner
     * paint through applyStroke.
     */
    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
        postInvalidate()
    }

    /**
     * Defaults to DensityUtils.dp2px(context, 2f). The strokeWidth attribute replaces it when set.
     */
    private var strokeWidth = DensityUtils.dp2px(context, 2f)

    fun setStrokeWidth(strokeWidth: Int) {
        this.strokeWidth = strokeWidth
        postInvalidate()
    }

    private var fakeBold = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * strokeText is created only after super returns, so overrides that the super constructor
     * calls find it null, which is why they use safe calls. Property initializers such as the
     * strokeWidth default run before this body, so initAttributes can use them as fallbacks.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        strokeText = AppCompatTextView(context, attrs, defStyle) // inner
        initAttributes(context, attrs)
        applyStroke()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        var tarray = context.obtainStyledAttributes(attrs, R.styleable.GradientStrokeTextView)
        strokeColor = tarray.getColor(R.styleable.GradientStrokeTextView_strokeGradientStartColor, strokeColor)
        strokeWidth = tarray.getDimensionPixelSize(R.styleable.GradientStrokeTextView_strokeWidth, strokeWidth)
        fakeBold = tarray.getBoolean(R.styleable.GradientStrokeTextView_isFakeBold, false)
        fakeBold = false
        tarray.recycle()

        // A gradient_startColor from the GradientTextView styleable becomes this view's plain text
        // color. Transparent doubles as the unset marker, so an explicitly transparent value is
        // ignored.
        tarray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        val color = tarray.getColor(R.styleable.GradientTextView_gradient_startColor, Color.TRANSPARENT)
        tarray.recycle()
        if (color != Color.TRANSPARENT) {
            setTextColor(color)
        }
    }

    fun applyStroke() {
        strokeText!!.paint?.strokeWidth = strokeWidth.toFloat() // set inner stroke width
        strokeText!!.paint?.style = Paint.Style.FILL_AND_STROKE // inner style stroke
        strokeText!!.paint?.color = strokeColor // inner stroke color
        // The text color is set as well because TextView recolors its paint from its current text
        // color when it draws.
        strokeText!!.setTextColor(strokeColor)
        strokeText!!.gravity = gravity
        strokeText!!.text.let {
            // Reassigning only on a difference avoids a setText call on the inner view during
            // every draw when nothing changed.
            if (it == null || it != text) {
                strokeText!!.text = text
            }
        }
        paint.isFakeBoldText = fakeBold
        strokeText!!.paint.isFakeBoldText = fakeBold
    }

    override fun setText(sequence: CharSequence?, type: TextView.BufferType?) {
        super.setText(sequence, type)
        postInvalidate()
    }

    override fun setBackgroundDrawable(drawable: Drawable?) {
        strokeText?.setBackgroundDrawable(drawable)
        super.setBackgroundDrawable(drawable)
    }

    @SuppressLint("RestrictedApi")
    override fun setAutoSizeTextTypeWithDefaults(autoSizeTextType: Int) {
        super.setAutoSizeTextTypeWithDefaults(autoSizeTextType)
        strokeText?.setAutoSizeTextTypeWithDefaults(autoSizeTextType)
    }

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
        strokeText?.gravity = gravity
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        strokeText?.setPadding(left, top, right, bottom)
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        strokeText?.textSize = size
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        strokeText!!.layoutParams = params
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        strokeText!!.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only the resulting size matters here, because draw() in onDraw paints the inner view
        // straight onto this view's canvas without offsetting it by its left and top.
        strokeText!!.layout(left, top, right, bottom)
    }

    private var drawImg = false

    /**
     * Does not invalidate; the value is read on the next draw. It is off by default, so the
     * centering in onDraw runs only after setDrawImg(true).
     */
    fun setDrawImg(drawImg: Boolean) {
        this.drawImg = drawImg
    }

    override fun onDraw(canvas: Canvas) {
        if (LogUtils.isDebug()) {
            LogUtils.log("GradientStrokeTextView", "${this.text} ${strokeColor} ${strokeWidth} onDraw ######")
        }
        applyStroke()
        val drawables = compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom, so index 0 is the left drawable.
        if (drawables != null && drawImg) {
            val leftDrawable = drawables[0]
            val txtWidth = paint.measureText(this.text.toString())
            if (leftDrawable != null) {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                val contentWidth = txtWidth + compoundDrawablePadding + leftDrawable.intrinsicWidth
                // Centers the text plus left drawable inside the padding, and only when the
                // content is narrower than the view. Example: width 300, content 200, padding 10
                // on each side gives (300-200-20)/2 = 40. The gravity already centers it
                // vertically.
                if (width - contentWidth > 0) canvas.translate(
                    (width - contentWidth - paddingRight - paddingLeft) / 2, 0f)
            }
            if (leftDrawable == null) {
                gravity = Gravity.CENTER
            }
        }
        // The translation above applies to both layers, which keeps the stroke lined up under the
        // fill.
        strokeText!!.draw(canvas) // 先绘制inner描边文字
        super.onDraw(canvas)
    }
}
