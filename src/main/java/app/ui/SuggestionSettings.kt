/*
 * Navigation arguments for the suggestion settings screen, rebuilt from a Bundle in which any
 * absent key falls back to false.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuggestionSettings(val suggestion: Boolean = false, var locationSuggestion: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuggestionSettings {
            bundle.setClassLoader(SuggestionSettings::class.java.classLoader)
            // For example, a bundle holding only suggestion=true yields SuggestionSettings(true,
            // false).
            val suggestion = if (bundle.containsKey("suggestion")) bundle.getBoolean("suggestion") else false
            val locationSuggestion =
                if (bundle.containsKey("locationSuggestion")) bundle.getBoolean("locationSuggestion") else false
            return SuggestionSettings(suggestion, locationSuggestion)
        }
    }
}
