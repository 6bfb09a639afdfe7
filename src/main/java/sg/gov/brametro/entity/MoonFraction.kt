/*
 * The eight phases Moon derives from a day's fraction and maps to drawables.
 */
package sg.gov.brametro.entity

enum class MoonFraction {
  NEW_MOON,
  FULL_MOON,
  WAXING_GIBBOUS,
  FIRST_QUARTER,
  WAXING_CRESCENT,
  WANING_GIBBOUS,
  LAST_QUARTER,
  WANING_CRESCENT
}
