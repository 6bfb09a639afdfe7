/*
 * Builds styled text and toggles view visibility. buildStyledText and buildNewBadgeText search a
 * SpannableStringBuilder for fixed words and pass each match to SpannableHelper with a callback or
 * typeface, while boldSubstrings sets bold spans itself. bindTwoHour fills a two-row tooltip from
 * a TwoHourSource and throws when its layout lacks a required row.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R
import sg.gov.brametro.entity.TwoHourSource

object MosquitoTextHelper {

    enum class TextStyle {
        NORMAL, SEMI_BOLD
    }

    fun setTextColorAll(@ColorInt color: Int, vararg textViews: TextView?) {
        textViews.forEach { it?.setTextColor(color) }
    }

    @JvmStatic
    fun buildHighlightedText(context: Context, raw: String?): Spannable =
        buildStyledText(context, raw, TextStyle.NORMAL)

    /**
     * With NORMAL, each match of the three words gets a span from a fresh SpanCallback. With
     * SEMI_BOLD they get the semi-bold font instead, and if that font cannot be loaded the text
     * comes back unstyled.
     */
    fun buildStyledText(context: Context, raw: String?, style: TextStyle): Spannable {
        // A null input yields an empty result rather than failing.
        val source = raw ?: ""
        val spannable = SpannableStringBuilder(source)
        if (style == TextStyle.SEMI_BOLD) {
            val semiBold = ResourcesCompat.getFont(context, R.font.cabin_semibold)
            if (semiBold != null) {
                SpannableHelper.setTypefaceOnMatches(spannable, "Aedes", semiBold)
                SpannableHelper.setTypefaceOnMatches(spannable, "Wolbachia", semiBold)
                SpannableHelper.setTypefaceOnMatches(spannable, "aegypti", semiBold)
            }
        } else {
            SpannableHelper.applyToMatches(spannable, "Aedes", SpanCallback(spannable))
            SpannableHelper.applyToMatches(spannable, "Wolbachia", SpanCallback(spannable))
            SpannableHelper.applyToMatches(spannable, "aegypti", SpanCallback(spannable))
        }
        // The check is case-sensitive, so a lone "aedes" adds no space. Any exact match adds one
        // trailing space, so "Aedes mosquito" becomes "Aedes mosquito ".
        if (spannable.contains("Aedes") || spannable.contains("Wolbachia") || spannable.contains("aegypti"))
            spannable.append(" ")
        return spannable
    }

    fun boldSubstrings(target: String, substrings: Array<String>): Spannable {
        val spannable = SpannableStringBuilder(target)
        substrings.forEach { substring ->
            val start = target.indexOf(substring)
            if (start >= 0) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + substring.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * Each "NEW" match gets three passes in turn: colours, then bold, then a leading margin sized
     * by new_badge_margin.
     */
    fun buildNewBadgeText(context: Context, raw: String): Spannable {
        val spannable = SpannableStringBuilder(raw)
        val color = ContextCompat.getColor(context, R.color.highlight_blue)
        SpannableHelper.applyToMatches(spannable, "NEW",
            ColorSpanCallback(spannable, color, Color.WHITE))
        SpannableHelper.applyToMatches(spannable, "NEW", BoldSpanCallback(spannable))
        val padding = context.resources.getDimensionPixelSize(R.dimen.new_badge_margin)
        SpannableHelper.applyToMatches(spannable, "NEW",
            LeadingMarginCallback(spannable, padding))
        return spannable
    }

    fun mediumDimension(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.text_medium)

    /**
     * Height is in dp of the current configuration, so 599 counts as short and 600 does not.
     */
    fun isShortScreen(context: Context): Boolean =
        context.resources.configuration.screenHeightDp < 600

    fun show(views: Array<View>) {
        views.forEach { it.visibility = View.VISIBLE }
    }

    fun hide(views: Array<View>) {
        views.forEach { it.visibility = View.GONE }
    }

    fun invisible(views: Array<View>) {
        views.forEach { it.visibility = View.INVISIBLE }
    }

    fun bindTwoHour(source: TwoHourSource?, holder: TooltipView) {
        // Nothing is bound when there is no source.
        source ?: return
        // Uses the holder's content view when set and falls back to its binding root when content
        // is null.
        val view = holder.content ?: holder.binding.root
        // Tracks the id being looked up so the exception below names the view that was really
        // missing: tv_range if the first lookup fails, tv_updated if only the second does.
        var missingId = R.id.tv_range
        val rangeView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_range)
        if (rangeView != null) {
            missingId = R.id.tv_updated
            val updatedView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_updated)
            if (updatedView != null) {
                val rowHolder = SuggestionRowHolder(view, rangeView, updatedView)
                rowHolder.text1.text = holder.context.getString(R.string.valid_from_to,
                    DateTimeUtils.format(source.dataTimeFrom), DateTimeUtils.format(source.dataTimeTo))
                rowHolder.text2.text = "Updated: ${DateTimeUtils.formatTimestamp(source.updatedAt)}"
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
