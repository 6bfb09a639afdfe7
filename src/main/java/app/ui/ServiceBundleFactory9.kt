package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory9 : Lambda<DelegatingCall>(2),
    Function2<CreationExtras, ArgumentReader, DelegatingCall> {

    /**
     * Same single dependency as the SyncHolder factory; args is never read.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): DelegatingCall {
        val widgetRepository: WidgetRepository = extras.get(WidgetRepository::class, null, null)
        return DelegatingCall(widgetRepository)
    }
}
