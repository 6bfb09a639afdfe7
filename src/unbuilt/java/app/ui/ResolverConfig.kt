package app.ui

import java.util.function.Function

/**
 * Resolver configuration: optional names and a resolve function.
 */
class ResolverConfig(
    @JvmField val names: List<String>? = null,
    @JvmField val resolver: Function<Request, List<Record>>
)
