package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This factory takes no caller arguments. Every StartupViewModel dependency is resolved from args,
 * and i is never read.
 */
object ScreenStateFactory : Lambda<StartupViewModel>(2), Function2<Scope, ParametersHolder, StartupViewModel> {
    override fun invoke(
        args: Scope,
        i: ParametersHolder
    ): StartupViewModel {
        // Each shared lookup passes null for both trailing arguments, as the lookups in every
        // factory here do.
        val profilePreferences = args.buildFeatureNetwork(ProfilePreferences::class, null, null)
        val settingsLoader = args.buildFeatureNetwork(SettingsLoader::class, null, null)
        val wolbachiaSyncUseCase = args.buildFeatureNetwork(WolbachiaSyncUseCase::class, null, null)
        val profileFeatures = args.buildFeatureNetwork(ProfileFeatures::class, null, null)
        val readCallFunction = args.buildFeatureNetwork(ReadCallFunction::class, null, null)
        val mediaDescriptionLoader = args.buildFeatureNetwork(MediaDescriptionLoader::class, null, null)
        val serviceQuery = args.buildFeatureNetwork(ServiceQuery::class, null, null)
        val notificationAcknowledger = args.buildFeatureNetwork(NotificationAcknowledger::class, null, null)
        val featureAlertRefresh = args.buildFeatureNetwork(FeatureAlertRefresh::class, null, null)
        val display2 = args.buildFeatureNetwork(Display2::class, null, null)
        val announcementRepository = args.buildFeatureNetwork(AnnouncementRepository::class, null, null)
        val announcementHandler = args.buildFeatureNetwork(AnnouncementHandler::class, null, null)
        val clientBundle = args.buildFeatureNetwork(ClientBundle::class, null, null)
        val tapHelpSaver = args.buildFeatureNetwork(TapHelpSaver::class, null, null)
        val comments = args.buildFeatureNetwork(Comments::class, null, null)
        // Named arguments keep this call correct whatever order the fifteen StartupViewModel
        // parameters are declared in.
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
