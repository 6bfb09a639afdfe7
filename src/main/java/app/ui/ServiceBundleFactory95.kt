/*
 * Constructs a MosquitoWidgetLoader from four default scope bindings (SourceRepository,
 * WidgetRepository, ProfilePreferences and OneMapGeocoder), more than any other definition here.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory95 : Lambda<MosquitoWidgetLoader>(2),
    Function2<Scope, ParametersHolder, MosquitoWidgetLoader> {

    override fun invoke(extras: Scope, args: ParametersHolder): MosquitoWidgetLoader {
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        val widgetRepository: WidgetRepository = extras.get(WidgetRepository::class, null, null)
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        // The geocoder is the one dependency added beyond those of the air-quality and weather
        // widget loaders; it is resolved last, so any earlier missing binding throws first.
        val oneMapGeocoder: OneMapGeocoder = extras.get(OneMapGeocoder::class, null, null)

        return MosquitoWidgetLoader(sourceRepository, widgetRepository, profilePreferences, oneMapGeocoder)
    }
}
