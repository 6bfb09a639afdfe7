/*
 * Declares callbacks the UI cards send to their host, such as SuggestionCardView's accept, dismiss
 * and add-location events, plus feature taps with a location, settings, close, retry and
 * text-change events.
 */
package app.ui

import android.os.Parcelable
import android.view.View
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.ILocation
import sg.gov.brametro.entity.SuggestionDetails
import sg.gov.brametro.entity.UserLocation

interface SuggestionListener {
    fun onViewClicked(view: View)
    fun onAcceptFeatureSuggestion(suggestion: SuggestionDetails)
    fun onDismissFeatureSuggestion(suggestion: SuggestionDetails)
    fun onAddLocationClicked()
    fun onLocationSelected(location: ILocation, card: HomeWeatherCard)

    fun onFeatureTapped(type: Feature, tapped: UserLocation,
                        parcelable: Parcelable?, dark_icon: String?)

    fun onSettingsClicked()
    fun onClosed()
    fun onRetry()
    fun onTextChanged(text: String)
}
