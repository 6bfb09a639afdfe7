/*
 * Base for form views that each show one CategoryField. Assigning `field` makes the subclass build
 * its views in bindField. User edits go through updateValue, which stores the value and reports it
 * to inputFieldListener under the field id, while setValue only stores. validate checks a required
 * field against the stored value and passes the result to the subclass's setContentVisible.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import sg.gov.brametro.R
import sg.gov.brametro.entity.CategoryField

abstract class BaseFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Every assignment, null included, calls bindField, so a subclass's views follow the latest
     * field.
     */
    var field: CategoryField? = null
        set(value) {
            field = value
            bindField(value)
        }

    var inputFieldListener: FieldInputListener? = null
    /**
     * validate reads only this value, whether it came from setValue or from updateValue.
     */
    protected var currentValue: String? = null

    protected abstract fun bindField(field: CategoryField?)

    protected open fun setContentVisible(visible: Boolean) {

    }

    open fun setValue(value: String?) {
        currentValue = value
    }

    /**
     * A field that isn't required is always valid. A required one fails on a null, empty or
     * whitespace-only value such as "  ". setContentVisible gets true exactly when the check
     * fails.
     */
    fun validate(): Boolean {
        val valid = if (field?.isRequired == true) {
            !currentValue.isNullOrBlank()
        } else {
            true
        }
        setContentVisible(!valid)
        return valid
    }

    protected fun updateValue(value: String?) {
        currentValue = value
        inputFieldListener?.onFieldChanged(field?.id, currentValue)
    }

    /**
     * A null text leaves the label unchanged. Required labels are formatted through required_text,
     * with the text as the argument.
     */
    protected fun bindLabel(label: TextView, text: String?, required: Boolean) {
        if (null != text) {
            if (required) {
                label.text = label.resources.getString(R.string.required_text, text)
                label.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                label.text = text
                label.setTextColor(ContextCompat.getColor(context, R.color.text))
            }
        }
    }
}
