/*
 * An EditText that draws codeLength rounded boxes with one character in each, and hands the full
 * code to onPinEnteredListener. Every constructor calls initAttributes. It reads the colours and
 * length, builds the paints, caps the input length, and takes over the click, focus and selection
 * callbacks. onSizeChanged lays out one rectangle per box. onDraw then strokes each box in a
 * colour chosen from state and the current text length. Typing after an error returns the view to
 * FOCUSED.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.InputFilter
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat.getColor

class PinEditText : AppCompatEditText {
	
	private val sample: String = "0"
	private val textBounds = Rect()
	
	private lateinit var fillPaint: Paint
	private lateinit var textPaint: Paint
	private lateinit var strokePaint: Paint
	private var codeLength = 0
	/**
	 * Filled by onSizeChanged, and onDraw reads codeLength entries from it.
	 */
	private val barRects = ArrayList<RectF>(codeLength)
	private var barTop = 0F
	private var barWidth = 0F
	private var barBottom = 0F
	private var spacing = 0F
	private var cornerRadius = 0F
	
	private val scaledDensity = Resources.getSystem().displayMetrics.density
	
	private var clickListener: OnClickListener? = null
	
	/**
	 * Defaults to an empty lambda, not null.
	 */
	var onPinEnteredListener: ((s: CharSequence) -> Unit)? = {}
	
	private var contentWidth = 0F
	
	private var strokeWidth = 0F
	
	/**
	 * value is the index into colors for that state.
	 */
	enum class State(val value: Int) {
		UNFOCUSED(0),
		FOCUSED(1),
		SUCCESS(2),
		ERROR(3)
	}
	
	private var colors = intArrayOf(
		android.R.color.transparent,
		R.color.primary,
		R.color.primary,
		R.color.validation_error
	)
	
	/**
	 * A public field with no setter logic, so code that assigns it must call invalidate to redraw.
	 */
	@JvmField
	var state: State = State.UNFOCUSED
	
	private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
		val array = context.obtainStyledAttributes(attrs, R.styleable.PinEditText, defStyleAttr, 0)
		// Attribute indices: 4 success, 1 error, 2 focused, 5 unfocused, 0 length (default 4), 3
		// fill colour (default -0x1).
		if (array.hasValue(4))
			colors[State.SUCCESS.value] = array.getColor(4, 0)
		if (array.hasValue(1))
			colors[State.ERROR.value] = array.getColor(1, 0)
		if (array.hasValue(2))
			colors[State.FOCUSED.value] = array.getColor(2, 0)
		if (array.hasValue(5))
			colors[State.UNFOCUSED.value] = array.getColor(5, 0)
		codeLength = array.getInt(0, 4)
		val fillColor = array.getColor(3, -0x1)
		array.recycle()
		
		setBackgroundResource(0)
		// dp values are truncated to whole pixels: at density 2.75, 10dp gives 27.5, stored as 27.
		spacing = (8f * scaledDensity).toInt().toFloat()
		cornerRadius = (10f * scaledDensity).toInt().toFloat()
		strokeWidth = (2f * scaledDensity).toInt().toFloat()
		
		// The bounds of the sample character are measured once, and onDraw centres every character
		// with these bounds.
		paint.getTextBounds(sample, 0, 1, textBounds)
		textPaint = Paint(paint)
		textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
		
		val pf = Paint()
		pf.isAntiAlias = true
		pf.style = Paint.Style.FILL_AND_STROKE
		pf.color = fillColor
		fillPaint = pf
		
		val ps = Paint()
		ps.isAntiAlias = true
		ps.style = Paint.Style.STROKE
		ps.strokeWidth = strokeWidth
		strokePaint = ps
		
		// Capping input at codeLength keeps the text from outrunning the boxes. This assignment
		// replaces any existing filters.
		filters = arrayOf<InputFilter>(InputFilter.LengthFilter(codeLength))
		
		// Calls super because this class's override always throws.
		super.setCustomSelectionActionModeCallback(ActionModeCallback())
		super.setOnClickListener { v ->
			setSelection(text?.length ?: 0)
			clickListener?.onClick(v)
		}
		super.setOnFocusChangeListener { _, hasFocus ->
			if (state != State.SUCCESS) {
				state = if (hasFocus) State.FOCUSED else State.UNFOCUSED
				invalidate()
			}
		}
	}
	
	companion object {}
	
	override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
		throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
	}
	
	override fun setOnClickListener(listener: OnClickListener?) {
		clickListener = listener
	}
	
	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// Insets by the stroke width so the outline is not clipped at the top and bottom.
		barBottom = (height.toFloat() - strokeWidth)
		barTop = strokeWidth
		contentWidth = (width - paddingStart - paddingEnd).toFloat()
		// With width 400, no padding, 8px spacing and 4 boxes, each box is (400 − 24) / 4 = 94px
		// wide, starting at 0, 102, 204 and 306.
		barWidth = (contentWidth - spacing * (codeLength - 1)) / codeLength
		var startX = paddingStart.toFloat()
		barRects.clear()
		for (i in 0 until codeLength) {
			barRects.add(RectF(startX, barTop, startX + barWidth, barBottom))
			startX += barWidth + spacing
		}
	}
	
	override fun onDraw(canvas: Canvas) {
		val text: CharSequence? = text
		val textLength = text?.length ?: 0
		for (i in 0 until codeLength) {
			val colorRes = when (state) {
				// Only the box at index textLength, the next one to fill, is highlighted, so once
				// the code is full no box is.
				State.FOCUSED -> if (i == textLength) colors[State.FOCUSED.value] else colors[State.UNFOCUSED.value]
				State.ERROR, State.SUCCESS -> colors[state.value]
				else -> colors[State.UNFOCUSED.value]
			}
			strokePaint.color = getColor(context, colorRes)
			// Fill first, then stroke, so the outline sits on top.
			canvas.drawRoundRect(barRects[i], cornerRadius, cornerRadius, fillPaint)
			canvas.drawRoundRect(barRects[i], cornerRadius, cornerRadius, strokePaint)
			val startX = barRects[i].left
			val offsetX: Float = barRects[i].width() / 2f
			val startY = barRects[i].top
			val offsetY: Float = barRects[i].height() / 2f
			text?.let {
				// Empty slots show the sample digit in the hint color
				var start = 0
				var end = 1
				var charText: CharSequence = sample
				if (i < it.length) {
					start = i
					end = i + 1
					charText = it
				}
				// Empty boxes draw the sample character in the hint colour, and filled ones draw
				// their own character in the text colour.
				textPaint.color = if (i >= it.length) hintTextColors.defaultColor else textColors.defaultColor
				// Centres horizontally by half the sample width, and puts the baseline half the
				// sample height below the box's midline.
				val textX = offsetX - (textBounds.width() / 2)
				val textY = offsetY + (textBounds.height() / 2)
				canvas.drawText(charText, start, end, startX + textX, startY + textY, textPaint)
			}
		}
	}
	
	override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
		if (state == State.ERROR) {
			state = State.FOCUSED
			invalidate()
		}
		// Fires each time a change leaves the text exactly codeLength long, for example after
		// deleting and retyping the last digit.
		if (text != null && text.length == codeLength) onPinEnteredListener?.invoke(text)
	}
	
	/**
	 * Keeps the text selection ActionMode from showing.
	 */
	private class ActionModeCallback : ActionMode.Callback {
		/**
		 * Returning false here stops the selection mode from starting.
		 */
		override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
		
		override fun onDestroyActionMode(mode: ActionMode) {}
		
		override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
		
		override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
	}
	
	/**
	 * Every constructor ends in initAttributes, and with null attrs all defaults apply.
	 */
	constructor(context: Context) : super(context) {
		initAttributes(null, 0)
	}
	
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		initAttributes(attrs, 0)
	}
	
	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		initAttributes(attrs, defStyleAttr)
	}
}
