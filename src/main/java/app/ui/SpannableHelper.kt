package app.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan

/** Styles every occurrence of a word in a spannable text. */
object SpannableHelper {

    /** Calls [onMatch] with the start and end of each occurrence of [term] in [text]. */
    fun applyToMatches(text: Spannable, term: String, onMatch: (Int, Int) -> Unit) {
        var start = text.indexOf(term)
        while (start >= 0) {
            onMatch(start, start + term.length)
            start = text.indexOf(term, start + term.length)
        }
    }

    /** Sets [typeface] on each occurrence of [term]. */
    fun setTypefaceOnMatches(text: Spannable, term: String, typeface: Typeface) =
        applyToMatches(text, term) { start, end ->
            text.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}

/** Italicises a match (species names). */
class SpanCallback(private val text: Spannable) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) =
        text.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Colours a match as a badge: [background] behind, [foreground] text. */
class ColorSpanCallback(private val text: Spannable, private val background: Int, private val foreground: Int) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        text.setSpan(BackgroundColorSpan(background), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(foreground), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Bolds a match. */
class BoldSpanCallback(private val text: Spannable) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) =
        text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Indents the paragraph of a match by [margin] pixels. */
class LeadingMarginCallback(private val text: Spannable, private val margin: Int) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) =
        text.setSpan(LeadingMarginSpan.Standard(margin), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
