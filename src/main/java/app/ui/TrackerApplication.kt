/*
 * Sets up process-wide services when the app starts: crash reporting, then the Koin container,
 * then a stored device id, the Coil image loader and finally a Snowplow tracker kept in the
 * TrackerConfig singleton. The order matters because the lazy preferences property resolves
 * ProfilePreferences from Koin, so it can only be read once the modules are loaded. The file-level
 * opt-in permits the Koin internals used here, such as building a Module directly and reading the
 * instance registry.
 */
@file:OptIn(KoinInternalApi::class)

package app.ui

import android.app.Application
import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.util.CoilUtils
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.util.TimeMeasure
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level as LogLevel
import org.koin.android.ext.koin.androidLogger
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.mp.KoinPlatformTools

class TrackerApplication : Application() {
    /**
     * Resolved from Koin on first access, under a lock. It needs the modules loaded in onCreate in
     * order to resolve.
     */
    private val preferences: ProfilePreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(ProfilePreferences::class, null, null)
    }

    override fun onCreate() {
        super.onCreate()

        AppCenter.start(this, "YOUR_APP_CENTER_SECRET", Crashes::class.java)

        // Configures the default Koin context in place: the Android context is registered first,
        // then the app's own modules are loaded.
        KoinPlatformTools.defaultContext().configure {
            androidLogger()
            val context = this@TrackerApplication
            // Koin levels order from most to least verbose, so this logs only when the level is
            // INFO or DEBUG.
            if (koin.logger.level <= LogLevel.INFO) {
                koin.logger.log(LogLevel.INFO, "[init] declare Android Context")
            }
            // Register the application context as a definition
            if (context is Application) {
                // Binds this instance as a single Application and also under Context, so code
                // asking for either type gets the same object.
                val declaration: (Module) -> Unit = { module ->
                    module.single<Application> { context } bind Context::class
                }
                val module = Module(false)
                declaration(module)
                koin.loadModules(listOf(module))
            } else {
                val declaration: (Module) -> Unit = { module ->
                    module.single<Context> { context }
                }
                val module = Module(false)
                declaration(module)
                koin.loadModules(listOf(module))
            }

            // Because allowOverride is set, a definition of a type that an earlier module already
            // defined replaces it instead of failing. Order in this list therefore decides which
            // definition wins.
            val definitions = listOf(
                SecurePreferences.registry(),
                HttpClientFactory.registry(),
                DatabaseMigrations.registry(),
                ComponentRegistry.registry(),
                FeatureRegistry.registry(),
                SharedServices.registry()
            )
            if (koin.logger.level <= LogLevel.INFO) {
                // Timing.measure returns a pair whose second part is used as the elapsed
                // milliseconds. The count is read after loading, so it includes these modules.
                val duration = Timing.measure { koin.loadModules(definitions, allowOverride = true) }.second
                val count = koin.instanceRegistry.size()
                koin.logger.log(LogLevel.INFO, "loaded $count definitions - $duration ms")
            } else {
                koin.loadModules(definitions, allowOverride = true)
            }
        }

        val applicationContext = this

        // Gives the install a random id only once; later launches find it non-empty and keep it.
        if (preferences.uuid.isEmpty()) {
            preferences.uuid = DeviceUtils.randomId()
        }

        // The image loader: 100 ms cross-fades, video frames from files and content URIs, and
        // its own HTTP client with a disk cache.
        val backendBuilder = ImageLoader.Builder(applicationContext)
        backendBuilder.crossfade(100)
        backendBuilder.componentRegistry {
            add(VideoFrameFileFetcher(applicationContext))
            add(VideoFrameUriFetcher(applicationContext))
        }
        // Each image request may take at most two minutes, and responses share Coil's default disk
        // cache.
        val httpBuilder = OkHttpClient.Builder()
        httpBuilder.callTimeout(2L, TimeUnit.MINUTES)
        httpBuilder.cache(CoilUtils.createDefaultCache(applicationContext))
        backendBuilder.okHttpClient(httpBuilder.build())
        val backendConfig = backendBuilder.build()

        // Installs this loader as the singleton that Coil uses across the app.
        Coil.setImageLoader(backendConfig)

        val trackerEnvironment = TrackerEnvironment.PRODUCTION
        // Creates the shared config only if none exists, so an instance set earlier in the process
        // is reused.
        if (TrackerConfig.instance == null) {
            TrackerConfig.instance = TrackerConfig()
        }
        TrackerConfig.instance!!.let { config ->
            config.environment = trackerEnvironment
            config.context = this

            // The tracker is built only once; if one is already stored, none of the settings below
            // are applied again.
            if (config.tracker == null) {
                val appPackage = packageName
                val namespace = config.environment.namespace
                // Events go by POST to the collector URL of the chosen environment.
                val networkConfig = NetworkConfiguration(config.environment.collectorUrl, HttpMethod.POST)
                val trackerSettings = TrackerConfiguration(appPackage).apply {
                    logLevel = config.environment.logLevel
                    base64encoding = false
                    platformContext = true
                    screenViewAutotracking = true
                    sessionContext = true
                    val enabledSetting = config.settings.sendEvents
                    diagnosticAutotracking = false
                    geoLocationContext = config.settings.optOut
                    exceptionAutotracking = true
                    screenContext = true
                    installAutotracking = true
                    lifecycleAutotracking = true
                }
                // The first value is the foreground timeout and the second the background one, so
                // a session ends after 10 idle minutes in the foreground or 5 in the background.
                val sessionOptions = SessionConfiguration(
                    TimeMeasure(10L, TimeUnit.MINUTES),
                    TimeMeasure(5L, TimeUnit.MINUTES)
                )
                val metadata = SubjectConfiguration().apply {
                    // The user agent comes from the JVM's http.agent system property.
                    useragent = System.getProperty("http.agent")
                }
                // Attach the identity context globally when an id is known
                val globalContexts = hashMapOf<String, GlobalContext>().apply {
                    // With an empty namespace no global context is added and the map stays empty.
                    if (config.namespace.isNotEmpty()) {
                        val identityId = "iglu:sg.wogaa.iglu/identity_context/jsonschema/1-0-0"
                        val identityValue = SelfDescribingJson(identityId, hashMapOf("id" to config.namespace))
                        put("addGlobalContexts", GlobalContext(listOf(identityValue)))
                    }
                }
                val contextWrapper = GlobalContextsConfiguration(globalContexts)
                // The created tracker is stored in the config, so other code reaches it through
                // TrackerConfig.instance instead of creating another.
                config.tracker = Snowplow.createTracker(
                    applicationContext,
                    namespace,
                    networkConfig,
                    trackerSettings,
                    sessionOptions,
                    metadata,
                    contextWrapper
                )
                trackerEnvironment.wogaaTrackerVersion
            }
        }
    }
}
