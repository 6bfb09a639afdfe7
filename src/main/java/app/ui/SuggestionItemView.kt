package app.ui

import android.widget.LinearLayout

/**
 * A feature row of the suggestion sheet: the row content that [ForecastAdapter] tags with its
 * card's id, so the home can find a row by that tag and scroll to it.
 */
typealias SuggestionItemView = LinearLayout
