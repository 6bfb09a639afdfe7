package app.ui

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass

/**
 * Lazily provides a [FragmentArgs] object from a bundle.
 *
 * The [navArgsProducer] is only invoked when [value] is first read; the arguments are then
 * built through the static `fromBundle` method of [keyClass], which is looked up once and cached.
 *
 * @param Args The type of navigation arguments to be held.
 * @property navArgsProducer Supplies the bundle the arguments are read from.
 */
class LazyArgs<Args : FragmentArgs>(
    private val keyClass: KClass<Args>,
    private val navArgsProducer: () -> Bundle
) : Lazy<Args> {
    /**
     * Null until value is first read.
     */
    private var cached: Args? = null

    override val value: Args
        get() {
            val args = cached
            return if (args != null) {
                args
            } else {
                val argsBundle = navArgsProducer.invoke()
                // The cache is shared by all instances and keyed by the args class, so reflection
                // runs once per class.
                val method =
                    (ArgsReflection.methodCache().get(keyClass) as Method?).let { response ->
                        if (response == null) {
                            // Throws NoSuchMethodException if keyClass has no public fromBundle
                            // taking these parameter types.
                            val method = keyClass.java
                                .getMethod(
                                    "fromBundle",
                                    *ArgsReflection.write()
                                )
                            ArgsReflection.methodCache().put(keyClass, method)
                            method
                        } else {
                            response
                        }
                    }
                @Suppress("UNCHECKED_CAST")
                (method.invoke(null, argsBundle) as Args)
                    .also { cached = it }
            }
        }

    override fun isInitialized() = cached != null
}
