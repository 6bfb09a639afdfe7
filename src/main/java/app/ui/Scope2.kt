/*
 * Three named values: Singleton, Factory and Scoped.
 */
package app.ui

enum class Scope2 {
    Singleton,
    Factory,
    Scoped;
}
