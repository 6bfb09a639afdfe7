/*
 * Single-line text or numeric input for a form field, built the same way as the long text view but
 * from its own layout. bindField applies the label, hint and a length cap, picks the keyboard from
 * the field type, and attaches a watcher that reports every edit and clears the invalid state.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.addTextChangedListener
import sg.gov.brametro.R
import sg.gov.brametro.entity.CategoryField

class TextFieldView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFieldView(context, attrs, defStyle) {
  private val binding: EditRowBinding

  init {
    LayoutInflater
      .from(context)
      .inflate(R.layout.field_text, this)

    binding = EditRowBinding(
      this,
      findViewById(R.id.etTextDescription) ?: throw missingView(R.id.etTextDescription),
      findViewById(R.id.space) ?: throw missingView(R.id.space),
      findViewById(R.id.tvTextInvalid) ?: throw missingView(R.id.tvTextInvalid),
      findViewById(R.id.tvTextLabel) ?: throw missingView(R.id.tvTextLabel)
    )
  }

  // Error raised when a view required by the layout is not found
  private fun missingView(id: Int) =
    NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

  override fun bindField(field: CategoryField?) {
    field?.let {
      bindLabel(binding.label, it.label, it.isRequired)

      binding.input.hint = field.description
      binding.input.filters = arrayOf(
        android.text.InputFilter.LengthFilter(field.maxLength)
      )
      // Only the exact type "number" gets a numeric keyboard; any other type, "text" included,
      // gets text entry with sentence capitalisation.
      if (field.type == "number") {
        binding.input.inputType = android.text.InputType.TYPE_CLASS_NUMBER
      } else {
        binding.input.inputType =
          android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
      }
      binding.input.addTextChangedListener {
        updateValue(it.toString())
        setContentVisible(false)
      }
    }
  }

  /**
   * Once bindField has run, setText triggers the watcher, so the value is reported again and the
   * invalid look is cleared.
   */
  override fun setValue(value: String?) {
    super.setValue(value)

    binding.input.setText(value ?: "")
  }

  /**
   * True shows the spacer and sets the input activated; false reverses both.
   */
  override fun setContentVisible(invalid: Boolean) {
    binding.space.visibility = if (invalid) View.VISIBLE else View.GONE
    binding.input.isActivated = invalid
  }
}
