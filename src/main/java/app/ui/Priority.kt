/*
 * Three priority levels; enum order and ordinals run from HIGH (0) to LOW (2).
 */
package app.ui

enum class Priority {
    HIGH,
    MEDIUM,
    LOW
}
