package app.ui

/**
 * Stand-in for the obfuscator's hidden-constant decoder: it decodes nothing. The values behind
 * these calls are not recovered: every call answers [Double.NaN] (no number), so a screen that
 * needs one goes on without it (a map is not centred), and a caller that casts to another type
 * fails there. [EncodedValues] and [ConstantDecoder] are other names callers use for it.
 */
object ValueDecoder {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun decode(args: Array<out Any?>, a: Int, b: Int, seed: Int): Any = Double.NaN
}

typealias EncodedValues = ValueDecoder

typealias ConstantDecoder = ValueDecoder
