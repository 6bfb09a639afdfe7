/*
 * Builds a playback session by sorting typed configuration objects into holders and turning them
 * into a connection and a controller. The constructor creates one empty holder per configuration
 * kind, links the passed parcelables under them by type through addParcelables, and then builds
 * the controller. createController reuses a stored connection and notifier or makes new ones,
 * copies values from the holders and the chains above them into the connection and controller, and
 * then applies the stop and pool options. Many values are read through each holder's parent's
 * parent, so the holders must be linked before createController runs.
 */
package app.ui

import android.content.Context
import java.util.concurrent.TimeUnit

/**
 * The fallbackUrl parameter becomes the parent of the session's own FallbackUrl holder rather than
 * the holder itself, and the parcelables are sorted into the other holders during construction.
 */
class PlaybackSession(
    context: Context,
    val id: String,
    fallbackUrl: FallbackUrl,
    parcelables: List<Parcelable>,
) : Session {

    /**
     * Built by createController when absent and stored here, so a later call reuses the same
     * connection and notifier instead of building new ones.
     */
    var notifier: Notifier? = null
    var connection: Connection? = null
    var extension: SessionExtension? = null
    private val sessionSettings by lazy { Settings(this) }
    private val chainedContext by lazy { ChainedContext(this) }
    private val connectionParams by lazy { ConnectionParams(this) }
    /**
     * Filled by addParcelables in arrival order, duplicates included; createController turns each
     * entry into a NamedSpan plugin.
     */
    internal var nameSources: MutableList<NameSource> = ArrayList()
    private val appContext: Context = context
    lateinit var settings: Settings2
    lateinit var fallbackUrl: FallbackUrl
    lateinit var chainedMetadata: ChainedMetadata
    lateinit var settingsOverlay: SettingsOverlay
    lateinit var options: Options
    lateinit var theme: Theme
    var controller: Controller? = null

    /**
     * The holders must exist before addParcelables assigns their parents, and addParcelables must
     * run before createController reads through those parents.
     */
    init {
        this.settings = Settings2()
        this.fallbackUrl = FallbackUrl()
        this.chainedMetadata = ChainedMetadata()
        this.settingsOverlay = SettingsOverlay()
        this.options = Options()
        this.theme = Theme()
        // Inside init the constructor parameter fallbackUrl shadows the property, so this links
        // the passed object as the parent of the new holder.
        this.fallbackUrl.parent = fallbackUrl
        this.addParcelables(parcelables)
        // Property initializers run before this block, so controller is still null here and a
        // controller is created during construction.
        if (this.controller == null) {
            this.controller = this.createController()
        }
    }

    /**
     * Each item goes to the holder matching its runtime type, and a later item of the same type
     * replaces the earlier link; name sources accumulate instead, and items of any other type are
     * ignored.
     */
    fun addParcelables(parcelables: List<Parcelable>) {
        // The when takes the first matching branch, so an item that is a NameSourceGroup adds the
        // sources it lists and never itself; an empty list leaves everything unchanged.
        parcelables.forEach { item ->
            when (item) {
                is FallbackUrl -> this.fallbackUrl.parent = item
                is Settings2 -> this.settings.parent = item
                is ChainedMetadata -> this.chainedMetadata.next = item
                is Options -> this.options.parent = item
                is SettingsOverlay -> this.settingsOverlay.overlay = item
                is Theme -> this.theme.parent = item
                is NameSourceGroup -> item.sources().forEach { source -> this.nameSources.add(source) }
                is NameSource -> this.nameSources.add(item)
                else -> Unit
            }
        }
    }

    /**
     * Returns a new Controller on every call, while the connection and notifier are only built
     * when none is stored yet.
     */
    fun createController(): Controller {
        var con = this.connection
        if (con == null) {
            // Own URL first, then the parent's, then whatever the chain above resolves to.
            val url = fallbackUrl.url ?: fallbackUrl.parent?.let { parent ->
                parent.url ?: parent.parent?.resolveUrl()
            }
            // With no URL anywhere in the chain, the connection is created with an empty string.
            val urlStr = url ?: ""
            // Either level of the overlay may be absent, giving a null config.
            val connectionConfig = settingsOverlay.overlay?.overlay?.resolveConnectionConfig()
            con = Connection(this.id, connectionConfig, this.appContext, urlStr) { conn ->
                conn.parcelable = fallbackUrl.connectionDetails()
                // Whenever the connection has flagB set without flagA, each change below is
                // followed by rebuilding the state snapshot from the current fields; if
                // ratingValue is null the snapshot is set to null.
                if (!conn.flagA && conn.flagB) {
                    conn.stateRef.set(conn.ratingValue?.let { rating ->
                        val builder = ConnectionState.Builder(conn.name, conn.deviceInfo)
                        builder.parcelable = conn.parcelable
                        builder.features = conn.features
                        builder.rating = rating
                        builder.mediaItem = conn.mediaItem
                        builder.metadata = conn.metadataCandidate
                        builder.connection = conn.connectionCandidate
                        builder.flagC = conn.flagC
                        builder.map = conn.map
                        builder.build()
                    })
                }
                // The provider is only replaced when one is returned, so a null result keeps the
                // current one.
                val provider = fallbackUrl.provider()
                if (provider != null) {
                    conn.provider = provider
                    if (!conn.flagA && conn.flagB) {
                        conn.stateRef.set(conn.ratingValue?.let { rating ->
                            val builder = ConnectionState.Builder(conn.name, conn.deviceInfo)
                            builder.parcelable = conn.parcelable
                            builder.features = conn.features
                            builder.rating = rating
                            builder.mediaItem = conn.mediaItem
                            builder.metadata = conn.metadataCandidate
                            builder.connection = conn.connectionCandidate
                            builder.flagC = conn.flagC
                            builder.map = conn.map
                            builder.build()
                        })
                    }
                }
                // This unconditional set from the chain can be overwritten right away by the
                // rebuild just below when flagB holds without flagA.
                conn.stateRef.set(fallbackUrl.parent?.parent?.resolveState())
                val mediaItemUrl = fallbackUrl.parent?.parent?.resolveMediaItemUrl()
                conn.mediaItem = mediaItemUrl
                if (!conn.flagA && conn.flagB) {
                    conn.stateRef.set(conn.ratingValue?.let { rating ->
                        val builder = ConnectionState.Builder(conn.name, conn.deviceInfo)
                        builder.parcelable = conn.parcelable
                        builder.features = conn.features
                        builder.rating = rating
                        // The freshly resolved URL is used directly here; conn.mediaItem was just
                        // given the same value.
                        builder.mediaItem = mediaItemUrl
                        builder.metadata = conn.metadataCandidate
                        builder.connection = conn.connectionCandidate
                        builder.flagC = conn.flagC
                        builder.map = conn.map
                        builder.build()
                    })
                }
                val chainedValue = fallbackUrl.parent?.parent?.resolveMetadata()
                // The metadata and connection candidates, like the overlay value further down, are
                // only taken while flagB is clear.
                if (!conn.flagB) {
                    conn.metadataCandidate = chainedValue
                }
                val chainedSource = fallbackUrl.parent?.parent?.resolveConnection()
                if (!conn.flagB) {
                    conn.connectionCandidate = chainedSource
                }
                val intVal = fallbackUrl.ratingValue()
                if (intVal != null) {
                    conn.ratingValue = intVal
                    // The rating is known to be non-null here, so the snapshot is always built
                    // rather than possibly cleared.
                    if (!conn.flagA && conn.flagB) {
                        val builder = ConnectionState.Builder(conn.name, conn.deviceInfo)
                        builder.parcelable = conn.parcelable
                        builder.features = conn.features
                        builder.rating = intVal
                        builder.mediaItem = conn.mediaItem
                        builder.metadata = conn.metadataCandidate
                        builder.connection = conn.connectionCandidate
                        builder.flagC = conn.flagC
                        builder.map = conn.map
                        conn.stateRef.set(builder.build())
                    }
                }
                conn.mediaMetadata = settingsOverlay.mediaMetadata()
                val controllerItem = settingsOverlay.controllerItem()
                // Once the connection has started, the previous controller item is kept.
                if (!conn.started.get()) {
                    conn.controllerItem = controllerItem
                }
                conn.nameList = settingsOverlay.nameList()
                conn.extras = settingsOverlay.extras()
                val overlayValue = settingsOverlay.overlayValue()
                if (!conn.flagB) {
                    conn.overlayValue = overlayValue
                }
                conn.overlayInfo = settingsOverlay.overlay?.overlay?.resolveOverlayInfo()
                // A missing flag map is stored as an empty HashMap, never as null.
                conn.flagMap.set(settingsOverlay.overlay?.overlay?.resolveFlagMap() ?: HashMap())
                val flagC = settingsOverlay.flagC()
                conn.flagC = flagC
                if (!conn.flagA && conn.flagB) {
                    conn.stateRef.set(conn.ratingValue?.let { rating ->
                        val builder = ConnectionState.Builder(conn.name, conn.deviceInfo)
                        builder.parcelable = conn.parcelable
                        builder.features = conn.features
                        builder.rating = rating
                        builder.mediaItem = conn.mediaItem
                        builder.metadata = conn.metadataCandidate
                        builder.connection = conn.connectionCandidate
                        builder.flagC = flagC
                        builder.map = conn.map
                        builder.build()
                    })
                }
                val map = fallbackUrl.parent?.parent?.resolveMap()
                conn.map = map
                if (!conn.flagA && conn.flagB) {
                    conn.stateRef.set(conn.ratingValue?.let { rating ->
                        val builder = ConnectionState.Builder(conn.name, conn.deviceInfo)
                        builder.parcelable = conn.parcelable
                        builder.features = conn.features
                        builder.rating = rating
                        builder.mediaItem = conn.mediaItem
                        builder.metadata = conn.metadataCandidate
                        builder.connection = conn.connectionCandidate
                        builder.flagC = conn.flagC
                        builder.map = map
                        builder.build()
                    })
                }
                conn.flagD.set(settingsOverlay.flagD())
                conn.overlayAction = settingsOverlay.overlayAction()
                conn.overlayEnabled = settingsOverlay.overlayEnabled()
            }
            // flagE is only switched on here; a false setting leaves an earlier true in place.
            if (settingsOverlay.flagE()) {
                con.flagE.set(true)
            }
            // Stored only for a newly created connection; an existing one is used as it is,
            // without rereading the holders.
            this.connection = con
        }
        var ntfr = this.notifier
        if (ntfr == null) {
            // The notifier is bound to chainedMetadata, whose next link is set by addParcelables.
            ntfr = Notifier(this.appContext, chainedMetadata)
            this.notifier = ntfr
        }
        // Entries and the controller option come from the settings holder's grandparent and may
        // each be null.
        val entries = settings.parent?.parent?.resolveEntries()
        val controllerOption = settings.parent?.parent?.resolveControllerOption()
        val controller = Controller(con, this.id, settings.name(), entries, controllerOption, this.appContext) { ctrl ->
            ctrl.notifier = ntfr
            val popupName = settings.parent?.parent?.resolvePopupName()
            // Throughout this block a set flagB keeps the controller's own value, and the setting
            // read beforehand is discarded; fields assigned without that check, such as notifier
            // and controllerFlags, are always overwritten.
            if (!ctrl.flagB) {
                ctrl.popupName = popupName
            }
            val flagC = settings.flagC()
            if (!ctrl.flagB) {
                ctrl.flagC = flagC
            }
            ctrl.controllerFlags = settings.controllerFlags()
            val descriptor = settings.descriptor()
            if (!ctrl.flagB) {
                ctrl.descriptor = descriptor
            }
            val chainedQueue = settings.parent?.parent?.resolveQueueSource()
            if (!ctrl.flagB) {
                ctrl.queueSource = chainedQueue
                // The registry is updated only together with the controller, so a locked
                // controller leaves the registry as it was.
                QueueSourceRegistry.update(chainedQueue)
            }
            val progressEnabled = settings.progressEnabled()
            // Locking on the controller keeps progressEnabled and the job consistent: an existing
            // job is stopped and dropped when progress is disabled, a job is created when progress
            // is enabled and none exists, and in the other two cases the job is left alone.
            synchronized(ctrl) {
                ctrl.progressEnabled = progressEnabled
                val job = ctrl.job
                if (job != null && !progressEnabled) {
                    ctrl.stop()
                    ctrl.job = null
                } else if (job == null && progressEnabled) {
                    val emptyRunnables = arrayOf<Runnable?>(null, null, null, null)
                    val currentArray = ctrl.runnables
                    // A runnable array of any length other than four is replaced by four nulls.
                    val actualArray = if (currentArray.size == 4) {
                        currentArray
                    } else {
                        emptyRunnables
                    }
                    // The second timeout is passed before the first. The job takes the timeout
                    // values from Options, in seconds, since they are assigned to the controller
                    // only further down; a locked controller keeps its own, as it does below.
                    val first = options.firstTimeout().let { TimeUnit.SECONDS.convert(it.amount, it.unit) }
                    val second = options.secondTimeout().let { TimeUnit.SECONDS.convert(it.amount, it.unit) }
                    ctrl.job = Job.create(ctrl.jobContext, if (ctrl.flagB) ctrl.secondTimeoutSeconds else second, if (ctrl.flagB) ctrl.firstTimeoutSeconds else first, ctrl.jobScheduler, ctrl.jobToken, actualArray)
                }
            }
            val flagD = settings.flagD()
            if (!ctrl.flagB) {
                ctrl.flagD = flagD
            }
            val flagE = settings.flagE()
            if (!ctrl.flagB) {
                ctrl.flagE = flagE
            }
            val flagF = settings.flagF()
            if (!ctrl.flagB) {
                ctrl.flagF = flagF
            }
            // Each span plugin is added when its setting is on and removed by its key when off;
            // these three settings are applied whatever flagB is.
            ctrl.textSpanEnabled = settings.textSpanEnabled()
            if (ctrl.textSpanEnabled) {
                ctrl.plugins.add(TextSpan())
            } else {
                ctrl.plugins.remove(TextSpan.key())
            }
            ctrl.infoSpanEnabled = settings.infoSpanEnabled()
            if (ctrl.infoSpanEnabled) {
                ctrl.plugins.add(InfoSpan())
            } else {
                ctrl.plugins.remove(InfoSpan.key())
            }
            val flagG = settings.flagG()
            if (!ctrl.flagB) {
                ctrl.flagG = flagG
            }
            ctrl.badgeSpanEnabled = settings.badgeSpanEnabled()
            if (ctrl.badgeSpanEnabled) {
                ctrl.plugins.add(BadgeSpan())
            } else {
                ctrl.plugins.remove(BadgeSpan.key())
            }
            val flagH = settings.flagH()
            if (!ctrl.flagB) {
                ctrl.flagH = flagH
            }
            val flagI = settings.flagI()
            if (!ctrl.flagB) {
                ctrl.flagI = flagI
            }
            val flagJ = settings.flagJ()
            if (!ctrl.flagB) {
                ctrl.flagJ = flagJ
            }
            val flagK = settings.flagK()
            if (!ctrl.flagB) {
                ctrl.flagK = flagK
            }
            val expandedFormat = settings.expandedFormat()
            val locked = ctrl.flagB
            if (!locked) {
                ctrl.expandedFormat = expandedFormat
            } else if (ctrl.expandedFormat != expandedFormat && locked) {
                ctrl.expandedFormat = expandedFormat
                ctrl.job?.flagSet?.set(true)
            }
            val s2 = settings.parent?.parent?.resolvePopupName()
            if (!ctrl.flagB) {
                ctrl.popupName = s2
            }
            val parent = theme.parent
            // Without a theme parent the controller keeps whatever description it had; the title,
            // subtitle and caption may each be null.
            if (parent != null) {
                ctrl.description = ThemeDescription(
                    parent.style(),
                    parent.parent?.parent?.resolveTitle(),
                    parent.parent?.parent?.resolveSubtitle(),
                    parent.parent?.parent?.resolveCaption(),
                )
            }
            val timeout = options.firstTimeout()
            val timeUnit = TimeUnit.SECONDS
            // TimeUnit.convert truncates when converting to a coarser unit: 2 minutes gives 120,
            // while 1500 milliseconds gives 1.
            val convertedTimeout = timeUnit.convert(timeout.amount, timeout.unit)
            if (!ctrl.flagB) {
                ctrl.firstTimeoutSeconds = convertedTimeout
            }
            val timeout2 = options.secondTimeout()
            val convertedTimeout2 = timeUnit.convert(timeout2.amount, timeout2.unit)
            if (!ctrl.flagB) {
                ctrl.secondTimeoutSeconds = convertedTimeout2
            }
            // Every name source becomes a NamedSpan; style, icon and handle are null for a source
            // that does not implement the matching interface.
            nameSources.forEach { source ->
                val style = (source as? StyledNameSource)?.style()
                val icon = (source as? IconNameSource)?.icon()
                val handle = (source as? ChainedHandle)?.handle()
                val nameStr = source.name()
                ctrl.plugins.add(NamedSpan(nameStr, style, icon, handle))
            }
        }
        // compareAndSet flips active to false, so the stop and the worker halt run only when the
        // controller was active; an already inactive controller is left alone here.
        if (settings.startsStopped() && controller.active.compareAndSet(true, false)) {
            controller.stop()
            controller.worker.halt()
        }
        // Unlike the check above, this stops the controller whenever the option is set, without
        // touching active or the worker.
        if (options.stopped()) {
            controller.stop()
        }
        val job = controller.job
        if (job != null) {
            // A pool is only assigned when the options chain resolves one; otherwise the job keeps
            // its current pool.
            val pool = options.parent?.parent?.resolvePool()
            if (pool != null) {
                job.pool = pool
            }
        }
        return controller
    }
}
