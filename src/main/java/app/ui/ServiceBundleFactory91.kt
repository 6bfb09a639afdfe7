package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory91 : Lambda<FoodSearch>(2),
    Function2<CreationExtras, ArgumentReader, FoodSearch> {

    /**
     * Uses neither extras nor args; every call returns a new instance.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): FoodSearch {
        return FoodSearch()
    }
}
