package app.ui

/** [ValueDecoder] under the name the home calls it by. */
typealias TimeSource = ValueDecoder

/** [ValueDecoder.decode] in the form `TimeSource.call(...)`. */
fun ValueDecoder.call(args: Array<out Any?>, a: Int, b: Int, seed: Int): Any? = decode(args, a, b, seed)
