package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory92 : Lambda<StringQuery>(2),
    Function2<CreationExtras, ArgumentReader, StringQuery> {

    override fun invoke(extras: CreationExtras, args: ArgumentReader): StringQuery {
        // Only SourceRepository is resolved; args is not consulted.
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        return StringQuery(sourceRepository)
    }
}
