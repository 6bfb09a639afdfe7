package app.ui

/**
 * Stand-in for the obfuscator's hidden-constant lookup under the name the home calls it by: it
 * decodes nothing. It is [ValueDecoder]; see there for what every call answers.
 */
typealias TimeSource = ValueDecoder

/** [ValueDecoder.decode] in the form `TimeSource.call(...)`; decodes nothing. */
fun ValueDecoder.call(args: Array<out Any?>, a: Int, b: Int, seed: Int): Any = decode(args, a, b, seed)
