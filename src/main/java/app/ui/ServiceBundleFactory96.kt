package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory96 : Lambda<FindSourceItem>(2),
    Function2<CreationExtras, ArgumentReader, FindSourceItem> {

    /**
     * Reads neither extras nor args; every call returns a new instance.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): FindSourceItem = FindSourceItem()
}
