/*
 * Declares an empty generic sealed base whose constructor is private.
 */
package app.ui

sealed class Variant<T> private constructor()
