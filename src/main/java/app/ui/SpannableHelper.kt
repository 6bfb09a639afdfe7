package app.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan

/** Styles every occurrence of a word in a spannable text. */
object SpannableHelper {
    /** Calls [onMatch] with the start and end of each occurrence of [word] in [text]. */
    fun applyToMatches(text: Spannable, word: String, onMatch: (Int, Int) -> Unit) {
        var start = text.indexOf(word)
        while (start >= 0) {
            onMatch(start, start + word.length)
            start = text.indexOf(word, start + word.length)
        }
    }

    /** Sets [typeface] on each occurrence of [word]. */
    fun setTypefaceOnMatches(text: Spannable, word: String, typeface: Typeface) =
        applyToMatches(text, word) { start, end ->
            text.setSpan(TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}

/** Sets a match in italics. */
class SpanCallback(private val text: Spannable) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) =
        text.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Sets a match in bold. */
class BoldSpanCallback(private val text: Spannable) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) =
        text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Gives a match a [background] colour and a [foreground] text colour. */
class ColorSpanCallback(private val text: Spannable, private val background: Int, private val foreground: Int) :
    (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        text.setSpan(BackgroundColorSpan(background), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(foreground), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Indents the paragraph of a match by [margin] pixels. */
class LeadingMarginCallback(private val text: Spannable, private val margin: Int) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) =
        text.setSpan(LeadingMarginSpan.Standard(margin), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
