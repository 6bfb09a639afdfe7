package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory80 : Lambda<HawkerSearch>(2),
    Function2<CreationExtras, ArgumentReader, HawkerSearch> {

    /**
     * Takes nothing from extras or args; every call returns a new instance.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): HawkerSearch {
        return HawkerSearch()
    }
}
