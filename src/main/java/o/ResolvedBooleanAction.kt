/*
 * Adapts a no-argument action into a Boolean callback that runs only on true.
 */
package o

class ResolvedBooleanAction(private val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) action()
    }
}
