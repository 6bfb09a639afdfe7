package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Arity 2 given to Lambda matches the two invoke parameters.
 */
internal object ServiceBundleFactory77 : Lambda<NearestHawkerCentresLoader>(2),
    Function2<CreationExtras, ArgumentReader, NearestHawkerCentresLoader> {

    /**
     * Reads neither extras nor args; each call returns a new instance.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): NearestHawkerCentresLoader {
        return NearestHawkerCentresLoader()
    }
}
