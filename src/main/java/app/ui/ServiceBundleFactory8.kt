package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory8 : Lambda<SyncHolder>(2),
    Function2<CreationExtras, ArgumentReader, SyncHolder> {

    /**
     * Needs only WidgetRepository from extras; args is not consulted.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): SyncHolder {
        val widgetRepository: WidgetRepository = extras.get(WidgetRepository::class, null, null)
        // A new SyncHolder is built on every call.
        return SyncHolder(widgetRepository)
    }
}
