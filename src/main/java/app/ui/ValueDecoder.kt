package app.ui

/**
 * The obfuscator's name for [ValueDispatch.dispatch]: each call passes the (opcode, context) pair of
 * one of [ValueDispatch]'s getters and setters, so it reads or stores the value the app holds (its
 * defaults, and the server's settings that [SettingsLoader] stores). [EncodedValues] and
 * [ConstantDecoder] are other names callers use for it.
 */
object ValueDecoder {
    @JvmStatic
    fun decode(args: Array<out Any?>, a: Int, b: Int, seed: Int): Any? = ValueDispatch.dispatch(arrayOf(*args), a, b, seed)
}

typealias EncodedValues = ValueDecoder

typealias ConstantDecoder = ValueDecoder
