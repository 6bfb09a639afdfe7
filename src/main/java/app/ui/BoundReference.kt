package app.ui

/**
 * A method of [receiver] held as a function value: the home's observers extend it and call
 * [name] on the receiver. [owner], [signature] and [flags] describe the method, as a compiled
 * function reference does; [arity] is its parameter count.
 */
abstract class BoundReference(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
)
