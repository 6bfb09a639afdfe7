/*
 * Defines seven fixed demo cases as enum constants, with no behaviour of their own.
 */
package app.ui

enum class DemoScenario {
    TapHelpUsImprove,
    Scenario1,
    Scenario2,
    Scenario3,
    Scenario4,
    Scenario5,
    Scenario6;
}
