/*
 * Empty sealed base class; its subclasses must share this package and module.
 */
package app.ui

sealed class State
