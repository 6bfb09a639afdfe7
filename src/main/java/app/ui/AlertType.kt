/*
 * Pairs each alert kind with a snake_case string id kept in id; the enum only stores these pairs
 * and has no lookup from an id back to a constant.
 */
package app.ui

enum class AlertType(
	val id: String
) {
	AIR_QUALITY("air_quality"),
	
	LIGHTNING("lightning"),
	
	/**
	 * The id is "rain_areas", not a lowercased form of the constant name, so code matching on id
	 * must use this text.
	 */
	RAIN_MOVEMENT("rain_areas"),
	
	RAINFALL("rainfall"),
	
	FOOD_RECALL("food_recall"),
	
	WATER_DISRUPTION("water_disruption"),
	
	MOSQUITO("mosquito"),
	
	WOLBACHIA("wolbachia"),
	
	FLOOD("flood"),
	
	DRAIN("drain"),
	
	UVI("uvi"),
	
	WIND("wind"),
	
	HUMIDITY("humidity"),
	
	/**
	 * The id puts the digits first ("24hour_summary"), while the constant name ends with them.
	 */
	SUMMARY_24h("24hour_summary"),
	
	ASTRONOMICAL_TIDAL("astronomical_tidal"),
	
	REGIONAL_HAZARD("regional_hazard"),
	
	HAWKER("hawker_centre"),
	
	FOOD_ESTABLISHMENT("food_establishment"),
	
	EVENT("event"),
	
	HEAVY_RAIN("heavy_rain"),
	
	HIGH_ALERT("high_alert"),
	
	ANNOUNCEMENT("announcement"),
	
	FEEDBACK("feedback"),
	
	TEMPERATURE("temperature"),
	
	BEACH_WATER("beach_water"),
	
	HEAT_STRESS("heat_stress"),
	
	TWO_HOUR("two_hour"),
	
	DENGUE("dengue"),
	
	ZIKA("zika"),
	
	AEDES("aedes"),
	
	PM25("pm25"),
	
	PSI24H("psi24h"),
	
	HIGH_TIDE("high_tide"),
	
	LOW_TIDE("low_tide"),
	
	MOON_RISE("moon_rise"),
	
	MOON_SET("moon_set"),
	
	SUN_RISE("sun_rise"),
	
	SUN_SET("sun_set"),
	
	MOON_FRACTION("moon_fraction")
}
