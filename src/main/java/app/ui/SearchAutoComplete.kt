/*
 * An autocomplete text field that records whether a text change came from the user typing.
 * Choosing a suggestion (replaceText) and setTextSilently both clear isInputByTyping while the
 * text is set, then set it again. Listeners called during that change therefore see false. The
 * back key first hides the keyboard when the suggestion popup is open.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class SearchAutoComplete : AppCompatAutoCompleteTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * This flag is false only while replaceText or setTextSilently is changing the text.
     */
    var isInputByTyping = true

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // When the keyboard could not be hidden, the event falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isPopupShowing) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.hideSoftInputFromWindow(
                    findFocus().windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            ) {
                return true; // consume event if we were able to hide the keyboard
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun replaceText(text: CharSequence?) {
        isInputByTyping = false
        super.replaceText(text)
        isInputByTyping = true
    }

    fun setTextSilently(text: String?) {
        isInputByTyping = false
        // A null text is written as an empty string, which clears the field.
        setText(text ?: "")
        isInputByTyping = true
    }

    companion object
}
