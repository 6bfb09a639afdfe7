package app.ui

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.context.KoinContext
import org.koin.core.definition.Definition
import org.koin.core.definition.indexKey
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.mp.KoinPlatformTools

// Helpers around Koin's container (Koin, KoinApplication, Module, KoinComponent) that the
// application, the widgets and the services use.

/**
 * Starts the global container, configured by [declaration] ([KoinContext.startKoin]). A container
 * left from an earlier start in this process (an Application created again, as under Robolectric)
 * is stopped first, so the new one replaces it.
 */
fun KoinContext.configure(declaration: KoinApplication.() -> Unit): KoinApplication {
    stopKoin()
    return startKoin(declaration)
}

/**
 * Runs a block and gives its result with its duration in milliseconds, as Koin's
 * measureDurationForResult does (that one is built on an older kotlin.time and fails with this
 * Kotlin runtime).
 */
object Timing {
    fun <T> measure(block: () -> T): Pair<T, Double> {
        val start = System.nanoTime()
        val result = block()
        return result to (System.nanoTime() - start) / 1_000_000.0
    }
}

/**
 * A component that takes its dependencies from the container (a [KoinComponent] whose container
 * is [config]).
 */
interface LocationHost : KoinComponent {
    fun config(): Koin = KoinPlatformTools.defaultContext().get()

    override fun getKoin(): Koin = config()
}

/**
 * A factory of [T] that replaces the one this module already declares: from Koin 3.2 a module may
 * declare a type again and the last declaration wins; this version's module refuses the second.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal inline fun <reified T> Module.factoryAgain(noinline definition: Definition<T>) {
    mappings.remove(indexKey(T::class, null, ScopeRegistry.rootScopeQualifier))
    factory(definition = definition)
}
