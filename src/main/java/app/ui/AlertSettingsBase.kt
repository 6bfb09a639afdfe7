/*
 * Base for alert settings screens. It gives them two ways to signal changed data: setting a flag
 * in the subclass's own BooleanResultHolder, or writing should_refresh into the previous back
 * stack entry's saved state. It also maps alert type ids to analytics events. Subclasses supply
 * the holder through dataChangedState.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

abstract class AlertSettingsBase<Binding : ViewBinding>: BaseBindingFragment<Binding>() {
    fun markShouldRefresh() {
        // Returns without doing anything when there is no previous entry, so the refresh request
        // can be lost silently.
        val savedState = findNavController().previousBackStackEntry?.savedStateHandle ?: return
        // The key must match the one read from this saved state by the screen that owns the
        // previous back stack entry.
        savedState.set("should_refresh", true)
    }

    /**
     * Observer adapter that forwards each value to bindDataChanged. Because that function has an
     * empty body, observing through this class has no effect.
     */
    class DataChanged(private val receiver: AlertSettingsBase<*>): Function1<Boolean?, Unit> {
        override fun invoke(value: Boolean?) {
            bindDataChanged(receiver, value)
        }

    }

    /**
     * Subclasses return the holder whose result value markDataChanged sets to true.
     */
    abstract fun dataChangedState(): BooleanResultHolder

    companion object {
        @JvmStatic
        fun bindDataChanged(fragment: AlertSettingsBase<*>, value: Boolean?) {
            // No-op
        }

        @JvmStatic
        fun trackAlertType(type: String) {
            // Branches are tried in order against each AlertType id. For example, passing
            // AlertType.WIND.id tracks SETTINGS_WIND. An unknown string falls to else, which
            // yields null, and the elvis return leaves the function before EventTracker.track
            // runs, so no event is recorded.
            EventTracker.track(
                when (type) {
                    AlertType.AIR_QUALITY.id -> {
                        EventTracker.Event.SETTINGS_AIR_QUALITY
                    }
                    AlertType.HEAVY_RAIN.id -> {
                        EventTracker.Event.SETTINGS_HEAVY_RAIN_ALERT
                    }
                    AlertType.LIGHTNING.id -> {
                        EventTracker.Event.SETTINGS_LIGHTNING
                    }
                    AlertType.ASTRONOMICAL_TIDAL.id -> {
                        EventTracker.Event.SETTINGS_ASTRONOMICAL_DATA_AND_TIDE
                    }
                    AlertType.RAINFALL.id -> {
                        EventTracker.Event.SETTINGS_RAINFALL
                    }
                    AlertType.TEMPERATURE.id -> {
                        EventTracker.Event.SETTINGS_TEMPERATURE
                    }
                    AlertType.UVI.id -> {
                        EventTracker.Event.SETTINGS_UV_INDEX
                    }
                    AlertType.WIND.id -> {
                        EventTracker.Event.SETTINGS_WIND
                    }
                    AlertType.MOSQUITO.id -> {
                        EventTracker.Event.SETTINGS_DENGUE_ZIKA_AEDES
                    }
                    AlertType.DRAIN.id -> {
                        EventTracker.Event.SETTINGS_DRAIN_WATER_LEVEL
                    }
                    AlertType.FOOD_ESTABLISHMENT.id -> {
                        EventTracker.Event.SETTINGS_FOOD_ESTABLISHMENT
                    }
                    AlertType.FLOOD.id -> {
                        EventTracker.Event.SETTINGS_FLASH_FLOOD
                    }
                    AlertType.FOOD_RECALL.id -> {
                        EventTracker.Event.SETTINGS_FOOD_RECALL_ALERT
                    }
                    AlertType.HAWKER.id -> {
                        EventTracker.Event.SETTINGS_HAWKER_CENTRE
                    }
                    AlertType.HIGH_ALERT.id -> {
                        EventTracker.Event.SETTINGS_HIGH_ALERT_ADVISORY
                    }
                    AlertType.REGIONAL_HAZARD.id -> {
                        EventTracker.Event.SETTINGS_REGIONAL_HAZARDS
                    }
                    else -> {
                        null
                    }
                } ?: return
            )
        }

        @JvmStatic
        fun markDataChanged(fragment: AlertSettingsBase<*>) {
            // The value is set to true without checking its current value, so repeated calls write
            // true again.
            fragment.dataChangedState().result.value = true
        }
    }
}
