package app.ui

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The repositories and services the use cases and view models are built from, one shared instance
 * each, over the API, the database's DAOs and the preferences of the other modules.
 */
private val registry = module {
    single<TokenSigner> { JwtTokenCreator() }
    single { CacheCleaner(get()) }
    single<ImageStore> { DriveAppDataStore() }
    single<LocationRegistry> { LocationTracker(androidContext()) }
    single { BackupProfileManager(get(), get()) }
    single { AppRepository(get(), get(), get(), get(), get(), get()) }
    single { UserRepository(get(), get(), get(), get(), get()) }
    single { SourceRepository(get(), get(), get(), get()) }
    single { FeatureRepository(get(), get(), get(), get(), get()) }
    single { EventRepository(get(), get(), get(), get(), get(), get()) }
    single { TripListRepository(get(), get(), get(), get(), get()) }
    single { UserLocationService(get(), get(), get(), get()) }
    single { NotificationService(get(), get(), get(), get(), get()) }
    single { FeedbackRepository(get(), get(), get(), get(), get()) }
    single { OneMapGeocoder(get(), get(), get(), get(), get()) }
    single { AnnouncementRepository2(get(), get(), get(), get(), get(), get()) }
    single { WidgetRepository(get(), get(), get()) }
}

/** The module of the repositories and services. */
object ComponentRegistry {
    fun registry(): Module = registry
}
