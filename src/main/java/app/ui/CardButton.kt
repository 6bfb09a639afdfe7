package app.ui

import android.content.Context
import android.util.AttributeSet

/** A card that acts as a button on the map (the legend button, the location-service prompt). */
open class CardButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    setInflatedId(context, attrs, defStyle)
