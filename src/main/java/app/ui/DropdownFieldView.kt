/*
 * Shows a CategoryField's options in a spinner whose adapter puts a prompt entry at position 0,
 * ahead of every labelled option, so each adapter position is the option's index plus one.
 * bindField builds the adapter and selects the default option. onItemSelected maps the chosen text
 * back to an option id and stores it through updateValue, or stores null for the prompt.
 * setContentVisible shows the divider view and activates the spinner when the field is invalid.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R
import sg.gov.brametro.entity.CategoryField

class DropdownFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFieldView(context, attrs, defStyle), AdapterView.OnItemSelectedListener {

    private val binding: DividerRowBinding
    private var adapter: ArrayAdapter<String>? = null

    /**
     * The layout is inflated into this view, and the binding is then built from its children;
     * requireChild throws if any id is absent.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.divider_row, this)
        // Looks up a required child view and fails like a generated view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        binding = DividerRowBinding(
            this,
            requireChild(R.id.dropdown),
            requireChild(R.id.space),
            requireChild(R.id.tvDropDownInvalid),
            requireChild(R.id.tvDropDownLabel),
        )
        // Without these flags, the requestFocus call in the spinner's touch listener could not
        // move focus here.
        isFocusableInTouchMode = true
        isFocusable = true
    }

    override fun setContentVisible(visible: Boolean) {
        binding.divider.visibility = if (visible) VISIBLE else GONE
        binding.spinner.isActivated = visible
    }

    override fun bindField(field: CategoryField?) {
        if (null != field) {
            bindLabel(binding.label, field.label, field.isRequired)
            val options = field.options
            // Options without a label are dropped. For example, options A, (unlabelled), C give
            // ["A","C"], which becomes [prompt,"A","C"] after the next line.
            val opt = ArrayList(options?.mapNotNull { it.label }.orEmpty())
            // The prompt text is the field description, or the description_select string when the
            // description is null.
            opt.add(0, field.description ?: resources.getString(R.string.description_select))
            adapter = OptionAdapter(context, opt.toTypedArray())
            with(binding.spinner) {
                this.adapter = this@DropdownFieldView.adapter
                onItemSelectedListener = this@DropdownFieldView
                // Touching the dropdown moves focus to this field
                setOnTouchListener { _, _ ->
                    this@DropdownFieldView.requestFocus()
                    // Returning false lets the spinner still handle the touch itself.
                    false
                }
            }
            // The list is filtered the same way as opt, so an index here plus one is the adapter
            // position.
            val labelled = options?.filter { null != it.label }
            val defValue: String? = field.defaultValue
            // A null, blank or unmatched defaultValue gives -1.
            val idx =
                if (null != defValue && defValue.isNotBlank() && null != labelled) {
                    labelled.indexOfFirst { defValue == it.id }
                } else {
                    -1
                }
            // If defaultValue matches C at index 1, position 2 is selected and C's id is reported
            // at once. In every other case the prompt is selected.
            if (-1 != idx) {
                binding.spinner.setSelection(idx + 1)
                updateValue(labelled?.getOrNull(idx)?.id)
            } else {
                binding.spinner.setSelection(0)
            }
        }
    }

    /**
     * Options are matched here by label, not by id. A match moves the spinner, and the resulting
     * onItemSelected call stores the option's id. When nothing matches, the selection stays put,
     * but currentValue still holds the given text.
     */
    override fun setValue(value: String?) {
        super.setValue(value)
        field?.options?.let { options ->
            val index =
                options.filter { null != it.label }.indexOfFirst { value == it.label }
            if (-1 != index) {
                // Position 0 of the adapter holds the description entry
                binding.spinner.setSelection(index + 1)
            }
        }
    }

    /**
     * Position 0 is the prompt, so it clears the value and greys the shown text. For any other
     * position, the first option whose label equals the adapter text supplies the id; if two
     * options share a label, the earlier one wins. A successful pick also hides the invalid state.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0) {
            updateValue(null)
            view?.findViewById<TextView>(android.R.id.text1)?.setTextColor(
                ContextCompat.getColor(context, R.color.colorLine)
            )
        } else {
            view?.findViewById<TextView>(android.R.id.text1)?.setTextColor(
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            field?.options?.let { options ->
                options.firstOrNull { option -> null != option.label && option.label == adapter?.getItem(position) }
                    ?.let {
                        updateValue(it.id)
                        setContentVisible(false)
                    }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Greys the prompt row in the open list and colours the other rows. It sets a left padding of
     * 18 times the system density, so a density of 2.0 gives 36 pixels.
     */
    class OptionAdapter(context: Context, strings: Array<String>) :
        ArrayAdapter<String>(context, R.layout.simple_spinner_dropdown_item, strings) {
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent)
            if (view is TextView) {
                if (0 == position) {
                    view.setTextColor(ContextCompat.getColor(context, R.color.colorLine))
                } else {
                    view.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
            }
            val density = Resources.getSystem().displayMetrics.density
            view.setPadding(
                (18 * density).toInt(),
                view.paddingTop,
                view.paddingRight,
                view.paddingBottom
            )
            return view
        }
    }
}
