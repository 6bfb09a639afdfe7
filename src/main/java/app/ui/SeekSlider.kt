/*
 * A slider whose thumb is a text view moving across an inflated panel, with a fill view stretched
 * to the thumb's centre. progress out of max sets the thumb's translation whenever progress,
 * layout or thumb size changes. Touch drags the thumb freely, then snaps progress to the nearest
 * step and reports it. isDragging joins the two paths: while it is set, programmatic positioning
 * is skipped so the thumb follows the finger.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R
import kotlin.math.abs
import kotlin.math.min

class SeekSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ContainerLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    val binding: PanelBinding

    var progressChangeListener: OnProgressChangeListener? = null
    var max: Int = 0
    var progress = 0
        set(value) {
            field = value
            updateThumbPosition()
        }
    /**
     * Blank text hides the thumb with INVISIBLE, which keeps its space in layout and leaves the
     * old text in place.
     */
    var text = ""
        set(value) {
            field = value
            if (value.isBlank()) {
                binding.tvThumb.visibility = View.INVISIBLE
            } else {
                binding.tvThumb.text = value
                binding.tvThumb.visibility = View.VISIBLE
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.panel, this)
        // missingId always names the first view not yet found, so the exception reports which
        // required child the layout lacks.
        var missingId = R.id.partBlue
        var panelBinding: PanelBinding? = null
        val partBlue = ViewBindings.findChildViewById<View>(this, R.id.partBlue)
        if (partBlue != null) {
            missingId = R.id.partWhite
            val partWhite = ViewBindings.findChildViewById<View>(this, R.id.partWhite)
            if (partWhite != null) {
                missingId = R.id.tvThumb
                val tvThumb = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tvThumb)
                if (tvThumb != null) {
                    panelBinding = PanelBinding(this, partBlue, partWhite, tvThumb)
                }
            }
        }
        binding = panelBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))

        setOnTouchListener(this)
        // The translation depends on the thumb's width, which can change with its content, so the
        // position is recomputed after each thumb layout.
        binding.tvThumb.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateThumbPosition()
        }
    }

    fun setLightningRainIcon(
        hasRain: Boolean,
        hasLightning: Boolean,
    ) {
        binding.tvThumb.setCompoundDrawablesRelativeWithIntrinsicBounds(
            when {
                hasRain && hasLightning -> R.drawable.ic_lightning_rainy
                hasLightning -> R.drawable.ic_lightning
                hasRain -> R.drawable.ic_rainy
                else -> R.drawable.ic_sunny
            }, 0, 0, 0
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            updateThumbPosition()
        }
    }

    private var isDragging = false

    private fun updateThumbPosition() {
        if (!isDragging) {
            // With a 300 px slider, a 60 px thumb, max 4 and progress 1, the thumb moves 0.25 ×
            // 240 = 60 px.
            val progressFraction = progress.toFloat() / max
            binding.tvThumb.translationX =
                (width - binding.tvThumb.width) * progressFraction
            updateFillWidth()
        }
    }

    private fun updateFillWidth() {
        binding.fill.layoutParams = binding.fill.layoutParams.apply {
            // The fill ends at the thumb's centre: translation 60 plus half of a 60 px thumb gives
            // 90 px.
            width = (this@SeekSlider.binding.tvThumb.translationX + binding.tvThumb.width / 2).toInt()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = true
                moveThumb(event.x)
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    moveThumb(event.x)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
                -> {
                // Releasing only clears the flag, so the thumb stays where it was dropped until a
                // progress change or layout next repositions it.
                isDragging = false
            }
        }
        return true
    }

    private fun moveThumb(x: Float) {
        // The thumb centre is clamped to half a thumb width from each edge; with a 60 px thumb, a
        // touch at x 10 becomes 30, giving translation 0.
        val clampedX = min(
            kotlin.math.max(x, binding.tvThumb.width / 2f),
            width.toFloat() - binding.tvThumb.width / 2
        )
        binding.tvThumb.translationX = clampedX - binding.tvThumb.width / 2
        updateFillWidth()
        // Snap to the progress step whose thumb position is closest to the dragged one.
        var proposedProgress = 0
        if (max >= 0) {
            var delta = Float.MAX_VALUE
            for (i in 0..max) {
                // Candidate positions use the same formula as updateThumbPosition, so each step is
                // compared at the place layout would put it.
                val tx = (i.toFloat() / max) * (width - binding.tvThumb.width).toFloat()
                val proposedDelta = abs(binding.tvThumb.x - tx)
                if (proposedDelta < delta) {
                    delta = proposedDelta
                    proposedProgress = i
                }
            }
        }
        // Listeners hear only real changes. Setting progress here calls updateThumbPosition, which
        // is skipped while dragging, so the thumb is not pulled onto the step mid-drag.
        if (proposedProgress != progress) {
            progress = proposedProgress
            progressChangeListener?.onProgressChanged(progress)
        }
    }

    interface OnProgressChangeListener {
        fun onProgressChanged(progress: Int)
    }
}

/** The slider's panel views under the slider's names. */
private val PanelBinding.tvThumb: AppCompatTextView get() = title
private val PanelBinding.fill: View get() = content
