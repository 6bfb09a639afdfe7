/*
 * A card-styled toggle between two options. It reads both labels and the starting choice from XML
 * attributes and keeps exactly one option view selected. A tap goes through setSelectedOption and
 * then notifies onOptionChangeListener. Calling setSelectedOption from code changes the views
 * without notifying.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.withStyledAttributes
import androidx.cardview.widget.CardView
import sg.gov.brametro.R

class OptionSelectorView : CardView {
    /**
     * Runs as a property initializer, after the super call and before the constructor body, so
     * binding exists when the attributes are applied below.
     */
    private val binding = TextPairHolder2.inflate(LayoutInflater.from(context), this)

    /**
     * Invoked only from taps, after the selection is updated. If it is null, taps still change the
     * selection silently.
     */
    var onOptionChangeListener: ((Option) -> Unit)? = null

    enum class Option {
        Option1,
        Option2
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context.withStyledAttributes(attrs, R.styleable.OptionSelectorView) {
            binding.option1.text = getString(R.styleable.OptionSelectorView_option1Text)
            binding.option2.text = getString(R.styleable.OptionSelectorView_option2Text)
            // A value of 2 picks Option2. Any other value picks Option1, including the fallback 1
            // used when the attribute is absent.
            getInt(R.styleable.OptionSelectorView_defaultOption, 1).let {
                when (it) {
                    2 -> Option.Option2
                    else -> Option.Option1
                }
            }.let(::setSelectedOption)
        }

        // Multiplies by the system density to turn dp into pixels. At density 2.0 this gives 8 px
        // of elevation and a 30 px corner radius.
        cardElevation = 4 * Resources.getSystem().displayMetrics.density
        radius = 15 * Resources.getSystem().displayMetrics.density

        binding.option1.setOnClickListener {
            Option.Option1.let {
                setSelectedOption(it)
                onOptionChangeListener?.invoke(it)
            }
        }
        binding.option2.setOnClickListener {
            Option.Option2.let {
                setSelectedOption(it)
                onOptionChangeListener?.invoke(it)
            }
        }
    }

    /**
     * Writes both flags on every call, so afterwards exactly one option is selected.
     */
    fun setSelectedOption(option: Option) {
        binding.option1.isSelected = option == Option.Option1
        binding.option2.isSelected = option == Option.Option2
    }
}
