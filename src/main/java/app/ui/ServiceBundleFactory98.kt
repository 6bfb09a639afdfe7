package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory98 : Lambda<SetFoodDistances>(2),
    Function2<CreationExtras, ArgumentReader, SetFoodDistances> {

    /**
     * Uses neither extras nor args; every call returns a new instance.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): SetFoodDistances {
        return SetFoodDistances()
    }
}
