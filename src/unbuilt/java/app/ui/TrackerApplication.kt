@file:OptIn(KoinInternalApi::class)

package app.ui

import android.app.Application
import android.content.Context
import android.net.Uri
import com.microsoft.appcenter.crashes.Crashes
import java.io.File
import java.util.concurrent.TimeUnit
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level as LogLevel
import org.koin.dsl.bind

class TrackerApplication : Application() {
    /**
     * Resolved on first read, the popupCallback check below. The component container is configured
     * by then.
     */
    private val preferences: ProfilePreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().resolve(ProfilePreferences::class, null, null)
    }

    override fun onCreate() {
        super.onCreate()

        // Started before any other setup, so failures during the rest of onCreate can be reported.
        ErrorTelemetry.start(this, "YOUR_APP_CENTER_SECRET", Crashes::class.java)

        AppComponents.get().configure {
            StartupLogger()
            val context = this@TrackerApplication
            // The level check skips building and logging the message when INFO is filtered out.
            if (container.logger.level <= LogLevel.INFO) {
                container.logger.log(LogLevel.INFO, "[init] declare Android Context")
            }
            // Register the application context as a definition
            if (context is Application) {
                val declaration: (ComponentModule) -> Unit = { module ->
                    module.single(Application::class) { context } bind Context::class
                }
                val module = ComponentModule(false)
                declaration(module)
                // The context is loaded before the definitions below, so it is already registered
                // when they load.
                ComponentContainer.load(container, listOf(module))
            } else {
                val declaration: (ComponentModule) -> Unit = { module ->
                    module.single(Context::class) { context }
                }
                val module = ComponentModule(false)
                declaration(module)
                ComponentContainer.load(container, listOf(module))
            }

            val definitions = listOf(
                SecurePreferences.registry(),
                HttpClientFactory.registry(),
                DatabaseMigrations.registry(),
                ComponentRegistry.registry(),
                FeatureRegistry.registry(),
                SharedServices.registry()
            )
            if (container.logger.level <= LogLevel.INFO) {
                // The timing is measured only at INFO level. The count covers every registered
                // instance, including the context module.
                val duration = Timing.measure { container.loadModules(definitions, allowOverride) }.second
                val count = container.instanceRegistry.size()
                container.logger.log(LogLevel.INFO, "loaded $count definitions - $duration ms")
            } else {
                container.loadModules(definitions, allowOverride)
            }
        }

        val applicationContext = this

        // A default is written only when the value is empty, so a stored value is kept across
        // launches.
        if (preferences.uuid.isEmpty()) {
            preferences.uuid = DeviceUtils.randomId()
        }

        val backendBuilder = EventBackend.Builder(applicationContext)
        // Caps each batch at 100.
        backendBuilder.defaults = PipelineDefaults.withLimit(backendBuilder.defaults, BatchLimit(100))
        val streamsBuilder = StreamRegistry.Builder()
        streamsBuilder.register(FileStreamHandler(applicationContext), File::class.java)
        streamsBuilder.register(UriStreamHandler(applicationContext), Uri::class.java)
        backendBuilder.streams = streamsBuilder.build()
        val httpBuilder = HttpConfig.Builder()
        // Two minutes, which is 120000 ms.
        httpBuilder.timeout = DurationUtils.toMillis("timeout", 2L, TimeUnit.MINUTES)
        httpBuilder.headers = HeaderProvider.create(applicationContext)
        backendBuilder.http = HttpConfig(httpBuilder)
        val backendConfig = backendBuilder.build()

        BackendRegistry.install(backendConfig)

        val trackerEnvironment = TrackerEnvironment.PRODUCTION
        // Reuses an existing shared config rather than replacing it.
        if (TrackerConfig.instance == null) {
            TrackerConfig.instance = TrackerConfig()
        }
        TrackerConfig.instance!!.let { config ->
            config.environment = trackerEnvironment
            config.application = this

            // The tracker is built only once; a later onCreate keeps the existing tracker.
            if (config.tracker == null) {
                val appPackage = packageName
                val namespace = config.environment.namespace
                val networkConfig = FallbackUrl(config.environment.collectorUrl, HttpMethod.POST)
                val trackerSettings = Settings2(appPackage).apply {
                    logLevel = config.environment.logLevel
                    base64Encoding = false
                    trackPageViews = true
                    trackScreenViews = true
                    trackSessions = true
                    val enabledSetting = config.settings.enabled
                    logDevMode = false
                    locationEnabled = config.settings.flag
                    trackExceptions = true
                    trackDeepLinks = true
                    trackAppUpdates = true
                    trackLaunches = true
                }
                val sessionOptions = Options(
                    Interval(10L, TimeUnit.MINUTES),
                    Interval(5L, TimeUnit.MINUTES)
                )
                val metadata = ChainedMetadata().apply {
                    userAgent = System.getProperty("http.agent")
                }
                // Attach the identity context globally when an id is known
                val globalContexts = hashMapOf<String, Value>().apply {
                    // Without identifiers the tracker still gets a context map, but it is empty.
                    if (config.identifiers.isNotEmpty()) {
                        val identityId = "iglu:sg.wogaa.iglu/identity_context/jsonschema/1-0-0"
                        val identityValue = Record(identityId, hashMapOf("id" to config.identifiers))
                        put("addGlobalContexts", Value(listOf(identityValue)))
                    }
                }
                val contextWrapper = EntryListWrapper(globalContexts)
                config.tracker = TrackerFactory.create(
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
