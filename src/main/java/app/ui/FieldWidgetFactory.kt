/*
 * Maps a field's type string to a matching field view and assigns the field to it; both "text" and
 * "number" share TextFieldView.
 */
package app.ui

import android.content.Context
import sg.gov.brametro.entity.CategoryField

object FieldWidgetFactory {
  fun create(context: Context, categoryField: CategoryField): BaseFieldView? {
    return when (categoryField.type) {
      "longtext" -> LongTextFieldView(context)
      "text", "number" -> TextFieldView(context)
      "dropdown" -> DropdownFieldView(context)
      "map" -> LocationFieldView(context)
      "media" -> MediaFieldView2(context)
      "bool" -> SwitchFieldView(context)
      "datetime" -> DateTimeFieldView(context)
      else -> {
        // Unknown types give null, so the apply step is skipped.
        null
      }
    }?.apply {
      field = categoryField
    }
  }
}
