package app.ui

/**
 * Stand-in for the obfuscator's hidden-constant decoder: it decodes nothing. The values behind
 * these calls are not recovered, so each call fails with an [UnsupportedOperationException].
 * [EncodedValues] and [ConstantDecoder] are other names callers use for it.
 */
object ValueDecoder {
    @JvmStatic
    fun decode(args: Array<out Any?>, a: Int, b: Int, seed: Int): Any =
        throw UnsupportedOperationException("hidden value ($a, $b) is not decoded")
}

typealias EncodedValues = ValueDecoder

typealias ConstantDecoder = ValueDecoder
