package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory99 : Lambda<NearbyWaterDisruptions>(2),
    Function2<CreationExtras, ArgumentReader, NearbyWaterDisruptions> {

    /**
     * Uses neither extras nor args; every call returns a new instance.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): NearbyWaterDisruptions {
        return NearbyWaterDisruptions()
    }
}
