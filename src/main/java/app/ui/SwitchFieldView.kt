/*
 * A yes/no field shown as a toggle, with the CategoryField's label and description beside it.
 * Values travel as the strings "true" and "false": toggle changes report them through updateValue,
 * and setValue turns a string back into the checked state.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R
import sg.gov.brametro.entity.CategoryField

class SwitchFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFieldView(context, attrs, defStyle) {

    private val binding: SwitchRowBinding

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.switch_row, this)
        // Looks up a required child view and fails like a generated view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        binding = SwitchRowBinding(
            this,
            requireChild(R.id.space),
            requireChild(R.id.swich),
            requireChild(R.id.tvBoolDescription),
            requireChild(R.id.tvBoolLabel),
        )
    }

    override fun bindField(field: CategoryField?) {
        if (null != field) {
            bindLabel(binding.label, field.label, field.isRequired)
            binding.description.text = field.description
            // Each change of the checked state reports a value, whether the user flips it or
            // setValue changes it.
            binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                updateValue(
                    isChecked.toString()
                )
            }
        }
    }

    override fun setValue(value: String?) {
        super.setValue(value)
        // Only "true", in any letter case, checks the toggle; null, "1" or "yes" uncheck it. If
        // the state actually changes, the listener above also reports the new value.
        binding.toggle.isChecked = value.toBoolean()
    }
}
