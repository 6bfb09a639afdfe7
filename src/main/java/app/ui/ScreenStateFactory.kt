/*
 * Builds the StartupViewModel by resolving fifteen dependencies from the Koin scope and passing
 * each one to the constructor by name. No injection parameters are read. Every lookup uses no
 * qualifier and no parameters, so each type needs a default definition reachable from this scope.
 * The first missing definition aborts construction, and the lookups after it never run. Lookups
 * run in the listed order, so any definition whose creation has side effects is triggered in that
 * order.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScreenStateFactory : Lambda<StartupViewModel>(2), Function2<Scope, ParametersHolder, StartupViewModel> {
    override fun invoke(
        args: Scope,
        i: ParametersHolder
    ): StartupViewModel {
        val profilePreferences = args.get<ProfilePreferences>(ProfilePreferences::class, null, null)
        val settingsLoader = args.get<SettingsLoader>(SettingsLoader::class, null, null)
        val wolbachiaSyncUseCase = args.get<WolbachiaSyncUseCase>(WolbachiaSyncUseCase::class, null, null)
        val profileFeatures = args.get<ProfileFeatures>(ProfileFeatures::class, null, null)
        val readCallFunction = args.get<ReadCallFunction>(ReadCallFunction::class, null, null)
        val mediaDescriptionLoader = args.get<MediaDescriptionLoader>(MediaDescriptionLoader::class, null, null)
        val serviceQuery = args.get<ServiceQuery>(ServiceQuery::class, null, null)
        val notificationAcknowledger = args.get<NotificationAcknowledger>(NotificationAcknowledger::class, null, null)
        val featureAlertRefresh = args.get<FeatureAlertRefresh>(FeatureAlertRefresh::class, null, null)
        val display2 = args.get<Display2>(Display2::class, null, null)
        val announcementRepository = args.get<AnnouncementRepository>(AnnouncementRepository::class, null, null)
        val announcementHandler = args.get<AnnouncementHandler>(AnnouncementHandler::class, null, null)
        val clientBundle = args.get<ClientBundle>(ClientBundle::class, null, null)
        val tapHelpSaver = args.get<TapHelpSaver>(TapHelpSaver::class, null, null)
        // The Comments instance is passed as viewStore, the only argument whose name differs from
        // its type.
        val comments = args.get<Comments>(Comments::class, null, null)
        // Named arguments let the constructor's parameter order change without touching this call,
        // but renaming a constructor parameter breaks compilation here.
        return StartupViewModel(
            profilePreferences = profilePreferences,
            settingsLoader = settingsLoader,
            wolbachiaSyncUseCase = wolbachiaSyncUseCase,
            profileFeatures = profileFeatures,
            readCallFunction = readCallFunction,
            mediaDescriptionLoader = mediaDescriptionLoader,
            serviceQuery = serviceQuery,
            notificationAcknowledger = notificationAcknowledger,
            featureAlertRefresh = featureAlertRefresh,
            display2 = display2,
            announcementRepository = announcementRepository,
            announcementHandler = announcementHandler,
            clientBundle = clientBundle,
            tapHelpSaver = tapHelpSaver,
            viewStore = comments
        )
    }
}
