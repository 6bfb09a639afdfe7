/*
 * Builds the ordered list of dashboard cards for one location by walking the location's feature
 * list and turning each feature's readings into one or more FeatureCard values. fromData is the
 * only entry point. It reads per-location data from UserLocation and shared feeds from
 * DataSourceResponse, formats the text through the Context's resources, and appends cards in
 * feature order. Every recognised feature yields its cards even when its data is absent; such a
 * card keeps its title and id but carries a null value and false issue and alert flags. The
 * private Resources.getCountText helper supplies the zero-or-plural text for the cluster and beach
 * cards.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.content.res.Resources
import java.util.Calendar
import sg.gov.brametro.entity.*

data class FeatureCard(val title: String?, val value: String?, val hasIssue: Boolean, val isAlert: Boolean = false, val isClickable: Boolean = true, val isEnabled: Boolean = true, val id: String, val icon: Int? = null, val trailingIcon: Int? = null, val extra: Any? = null, val isGeneral: Boolean, val badge: String? = null, val isLoading: Boolean = false) {
    // In fromData, value is null only when the card's source data is absent. hasIssue marks the
    // card's own reading, while isAlert carries a state shared by a group of cards, such as the
    // air-quality and mosquito groups. extra, icon, trailingIcon, badge and isLoading are set only
    // by the wind and astronomy branches; every other card keeps their defaults.
    companion object {
        /**
         * Returns a fresh list on each call. A null allFeatures gives an empty list, and a feature
         * whose id matches no branch adds nothing. A feature id repeated in allFeatures adds its
         * cards again. A null dataSource does not throw: the branches that read it (UV, flood,
         * regional hazard, astronomy, temperature, beach water) fall back to null-value cards
         * instead.
         */
        fun fromData(userLocation: UserLocation, dataSource: DataSourceResponse?, context: Context): List<FeatureCard> {
            val cards = mutableListOf<FeatureCard>()
            // Holds userLocation's monitor for the whole walk, so any writer that locks the same
            // object cannot change its lists partway through building the cards.
            synchronized(userLocation) {
                // Cards are appended in the order of allFeatures. Within a branch that emits
                // several cards, their order is fixed by the code below.
                userLocation.allFeatures?.forEach { feature ->
                    when (feature.id) {
                        // One air-quality feature produces two cards, 24-hr PSI and then 1-hr
                        // PM2.5. Neither uses the feature's own title or id.
                        AlertType.AIR_QUALITY.id -> {
                            val isGeneral = feature.isGeneral
                            // Only the last reading in airQualities is shown. A null or empty list
                            // leads to the else branch.
                            val psi24H = userLocation.airQualities?.lastOrNull()
                            if (psi24H != null) {
                                val hasPsiIssue = psi24H.hasPSIIssue()
                                val hasPm25Issue = psi24H.hasPM25Issue()
                                // isHighState becomes the shared isAlert flag for both cards. For
                                // example, a good PSI with a bad PM2.5 gives the PSI card hasIssue
                                // false but isAlert true.
                                val isHighState = hasPsiIssue || hasPm25Issue
                                val resources = context.resources
                                val psi24hValue = psi24H.getPsi()
                                // The numeric PSI and its status label both come from the same
                                // getPsi reading, so the text and the status always describe one
                                // value.
                                val psiStatus = AirQuality.get24HourPSIStatus(psi24H.getPsi(), context)
                                val value = resources.getString(R.string.card_value_21, psi24hValue, psiStatus)
                                // The card id is AlertType.PSI24H rather than the feature's id, so
                                // the same feature can be told apart from its sibling PM2.5 card.
                                cards.add(FeatureCard("24-hr PSI", value, hasPsiIssue, isHighState, id = AlertType.PSI24H.id, isGeneral = isGeneral))

                                val pm25Value = psi24H.getPm25()
                                val pm25Status = AirQuality.get1HourPM25Status(psi24H.getPm25(), context)
                                val pm25ValueText = resources.getString(R.string.card_value_13, pm25Value, pm25Status)
                                val pm25HasIssue = psi24H.hasPM25Issue()
                                // pm25HasIssue is the same check as hasPm25Issue above. The PM2.5
                                // card is not clickable, unlike the PSI card.
                                cards.add(FeatureCard("1-hr PM2.5", pm25ValueText, pm25HasIssue, isHighState, isClickable = false, id = AlertType.PM25.id, isGeneral = isGeneral))
                            } else {
                                // With no reading, both cards are still emitted, with a null value
                                // and no issue or alert, so the group keeps its place and size in
                                // the list.
                                cards.add(FeatureCard("24-hr PSI", null, false, false, id = AlertType.PSI24H.id, isGeneral = isGeneral))
                                cards.add(FeatureCard("1-hr PM2.5", null, false, false, isClickable = false, id = AlertType.PM25.id, isGeneral = isGeneral))
                            }
                        }

                        // One mosquito feature produces three cards in a fixed order: Dengue,
                        // Zika, High Aedes. Only the Dengue card keeps the default clickable flag.
                        AlertType.MOSQUITO.id -> {
                            val isGeneral = feature.isGeneral
                            val dengClusterCount = userLocation.dengueClusters?.size ?: 0
                            val zikaClusterCount = userLocation.zikaClusters?.size ?: 0
                            val aedesClusterCount = userLocation.aedesClusters?.size ?: 0
                            // A null list counts as 0 here. For example, with 2 dengue clusters, 0
                            // zika and null aedes, this is true. Dengue then gets hasIssue true,
                            // Zika gets hasIssue false but isAlert true, and Aedes gets a
                            // null-value card with isAlert false.
                            val isCardHighState = dengClusterCount > 0 || zikaClusterCount > 0 || aedesClusterCount > 0
                            // A null list and an empty list differ. Null gives a card with no
                            // value, while empty gives the zero text from getCountText and
                            // hasIssue false.
                            if (userLocation.dengueClusters == null) {
                                cards.add(FeatureCard("Dengue", null, false, false, id = AlertType.DENGUE.id, isGeneral = isGeneral))
                            } else {
                                val value: String = context.resources.getCountText(R.plurals.cluster_count, R.string.cluster_count_none, dengClusterCount)
                                // The positional isCardHighState after the named hasIssue fills
                                // the isAlert parameter, which is allowed because it still sits in
                                // its declared position.
                                cards.add(FeatureCard("Dengue", value, hasIssue = dengClusterCount > 0, isCardHighState, id = AlertType.DENGUE.id, isGeneral = isGeneral))
                            }
                            if (userLocation.zikaClusters == null) {
                                cards.add(FeatureCard("Zika", null, false, false, isClickable = false, id = AlertType.ZIKA.id, isGeneral = isGeneral))
                            } else {
                                val value: String = context.resources.getCountText(R.plurals.cluster_count, R.string.cluster_count_none, zikaClusterCount)
                                cards.add(FeatureCard("Zika", value, hasIssue = zikaClusterCount > 0, isCardHighState, isClickable = false, id = AlertType.ZIKA.id, isGeneral = isGeneral))
                            }
                            if (userLocation.aedesClusters == null) {
                                cards.add(FeatureCard("High Aedes", null, false, false, isClickable = false, id = AlertType.AEDES.id, isGeneral = isGeneral))
                            } else {
                                val value: String = context.resources.getCountText(R.plurals.aedes_cluster_count, R.string.aedes_cluster_count_none, aedesClusterCount)
                                cards.add(FeatureCard("High Aedes", value, hasIssue = aedesClusterCount > 0, isCardHighState, isClickable = false, id = AlertType.AEDES.id, isGeneral = isGeneral))
                            }
                        }

                        // The Wolbachia card has three outcomes: a null list gives a null value,
                        // an empty list gives fixed non-release text, and a non-empty list
                        // describes its last element.
                        AlertType.WOLBACHIA.id -> {
                            val isGeneral = feature.isGeneral
                            val wolbachiaClusters = userLocation.wolbachiaClusers
                            if (wolbachiaClusters == null) {
                                cards.add(FeatureCard("Wolbachia", null, false, false, id = AlertType.WOLBACHIA.id, isGeneral = isGeneral))
                            } else {
                                if (wolbachiaClusters.isEmpty()) {
                                    // The positional true after the two false flags is
                                    // isClickable, which matches the default anyway.
                                    cards.add(FeatureCard("Project Wolbachia", "Non-release site", false, false, true, id = AlertType.WOLBACHIA.id, isGeneral = isGeneral))
                                } else {
                                    // last() is only reached with a non-empty list.
                                    val nearest = wolbachiaClusters.last()
                                    // The last element's getFormatedDesc text is inserted into the
                                    // wolbachia_card string. No issue or alert flag is ever set
                                    // for this feature.
                                    val value = context.getString(R.string.wolbachia_card, nearest.getFormatedDesc())
                                    cards.add(FeatureCard("Project Wolbachia", value, false, false, true, id = AlertType.WOLBACHIA.id, isGeneral = isGeneral))
                                }
                            }
                        }

                        // Humidity, rainfall, UV, wind, lightning, flood, drain, hazard, hawker,
                        // water, beach and heat cards take their title and id from the feature
                        // itself, not from fixed text.
                        AlertType.HUMIDITY.id -> {
                            val isGeneral = feature.isGeneral
                            val humidity = userLocation.humidity
                            if (humidity != null) {
                                val title = feature.title
                                // The humidity value and unit are both passed as arguments to
                                // formatted_value, so the formatting pattern lives in resources.
                                val value = context.resources.getString(R.string.formatted_value, humidity.value, humidity.unit)
                                cards.add(FeatureCard(title, value, false, false, id = feature.id, isGeneral = isGeneral))
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        AlertType.RAINFALL.id -> {
                            val isGeneral = feature.isGeneral
                            val rainfall = userLocation.rainfallOneHour
                            if (rainfall != null) {
                                val title = feature.title
                                // The display text comes from getDisplayValue(false) and is
                                // combined with the unit. The card's hasIssue mirrors
                                // rainfall.isHighState.
                                val displayValue = rainfall.getDisplayValue(false)
                                val value = context.resources.getString(R.string.rainfall_value, displayValue, rainfall.unit)
                                cards.add(FeatureCard(title, value, rainfall.isHighState, false, id = feature.id, isGeneral = isGeneral))
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        AlertType.UVI.id -> {
                            val isGeneral = feature.isGeneral
                            // Picks the newest UV reading by converting each reading's timestamp
                            // to millis. A null chain or an empty list gives null, which leads to
                            // the else branch. On equal times, maxByOrNull keeps the first one.
                            val uvData = dataSource?.uv?.data?.maxByOrNull { DateTimeUtils.toMillis(it.at) }
                            if (uvData != null) {
                                // The UV index is mapped to a UvLevel, whose titleRes becomes the
                                // card text. hasIssue comes separately from the reading's own
                                // hasIssue check, not from the level.
                                val uvLevel = UvLevel.fromIndex(uvData.getValue())
                                val title = feature.title
                                val description = context.getString(uvLevel.titleRes)
                                val isHighState = uvData.hasIssue()
                                cards.add(FeatureCard(title, description, isHighState, false, id = feature.id, isGeneral = isGeneral))
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        AlertType.WIND.id -> {
                            val isGeneral = feature.isGeneral
                            val wind = userLocation.wind
                            if (wind != null) {
                                val title = feature.title
                                val value = context.resources.getString(R.string.wind_value, wind.speed, wind.speedUnit)
                                // Wind is the only feature that passes its source object through
                                // extra, so the card's consumer can read more wind fields than the
                                // speed text shows.
                                cards.add(FeatureCard(title, value, wind.isHighState, false, id = feature.id, extra = wind, isGeneral = isGeneral))
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        AlertType.LIGHTNING.id -> {
                            val isGeneral = feature.isGeneral
                            // hasLightningData decides between a valued card and a null card.
                            // hasLightningIssue then picks which of the two fixed strings is shown
                            // and sets hasIssue.
                            if (userLocation.hasLightningData()) {
                                val hasLightningIssue = userLocation.hasLightningIssue()
                                val title = feature.title
                                val value = context.getString(if (hasLightningIssue) R.string.lightning_card_value_1 else R.string.lightning_card_value_2)
                                cards.add(FeatureCard(title, value, hasLightningIssue, false, id = feature.id, isGeneral = isGeneral))
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        AlertType.FLOOD.id -> {
                            val isGeneral = feature.isGeneral
                            val flooding = dataSource?.flashFloodSource?.data
                            if (flooding != null) {
                                // Only entries whose hasIssue is true are counted. For example, 5
                                // flood entries with 2 flagged give size 2, the flood plural text
                                // for 2, and hasIssue true. Zero flagged entries give "No
                                // Incidents".
                                val floodingIncidents = flooding.filter { it.hasIssue() }
                                val size = floodingIncidents.size
                                val value = if (size == 0) {
                                    "No Incidents"
                                } else {
                                    context.resources.getQuantityString(R.plurals.flood, size, size)
                                }
                                val title = feature.title
                                val isHighState = size > 0
                                cards.add(FeatureCard(title, value, isHighState, false, id = feature.id, isGeneral = isGeneral))
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        AlertType.DRAIN.id -> {
                            val isGeneral = feature.isGeneral
                            val userLocationDrains = userLocation.drainWaters
                            if (userLocationDrains != null) {
                                val drainWaters = userLocationDrains.filter { it.hasIssue() }
                                val drainFloodCount = drainWaters.size
                                // run on context lets resources resolve to the context's
                                // Resources. A zero count uses fixed text instead of the plural
                                // resource.
                                val value: String = context.run {
                                    if (drainFloodCount == 0) {
                                        "All drains at Low Flood Risk"
                                    } else resources.getQuantityString(R.plurals.drain_flood_count, drainFloodCount, drainFloodCount)
                                }
                                val title = feature.title
                                val isHighState = drainFloodCount > 0
                                cards.add(FeatureCard(title, value, isHighState, false, id = feature.id, isGeneral = isGeneral))
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        AlertType.REGIONAL_HAZARD.id -> {
                            val isGeneral = feature.isGeneral
                            // This gate checks only cyclone and earthquake. When both are null,
                            // the card is null-valued even if volcano data exists.
                            if ((dataSource?.cyclone != null) || (dataSource?.earthquake != null)) {
                                val cySize = dataSource?.cyclone?.data?.size ?: 0
                                val eqSize = dataSource?.earthquake?.data?.size ?: 0
                                val vSize = dataSource?.volcano?.data?.size ?: 0
                                // A null data list counts as 0. For example, cyclone 1, earthquake
                                // 0 and volcano 2 give 3, so hazard_count is formatted for 3 and
                                // hasIssue is true. A total of 0 shows "No Reports".
                                val hazardIncidentCount = cySize + eqSize + vSize
                                if (hazardIncidentCount > 0) {
                                    val title = feature.title
                                    val value = context.resources.getQuantityString(R.plurals.hazard_count, hazardIncidentCount, hazardIncidentCount)
                                    cards.add(FeatureCard(title, value, true, false, id = feature.id, isGeneral = isGeneral))
                                } else {
                                    val title = feature.title
                                    cards.add(FeatureCard(title, "No Reports", false, false, id = feature.id, isGeneral = isGeneral))
                                }
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        // The astronomy feature emits eight cards in this order: a loading header,
                        // Moon Fraction, Sunrise, Sunset, Moonrise, Moonset, Low Tide, High Tide.
                        AlertType.ASTRONOMICAL_TIDAL.id -> {
                            // now is read once, and the local functions below capture it, so every
                            // next-event lookup measures from the same instant.
                            val localCalendar = Calendar.getInstance()
                            val now = localCalendar.timeInMillis
                            val isGeneral = feature.isGeneral
                            // The header card carries an empty value and isLoading true, unlike
                            // the other cards, which signal missing data with null.
                            cards.add(FeatureCard("Astronomical Data & Tides", "", false, false, id = AlertType.ASTRONOMICAL_TIDAL.id, isGeneral = isGeneral, isLoading = true))
                            /**
                             * Moon Fraction
                             */
                            val moonSource: MoonSource? = dataSource?.moonSource
                            // moonToday runs only when moon data exists. A null result skips the
                            // fraction lookup and yields the null-value Moon Fraction card.
                            val moonFractionExtra = moonSource?.data?.let { AstronomyEvents.moonToday(it) }
                            val moonFraction: MoonFraction? = if (moonFractionExtra != null) {
                                // The fraction needs both today's moon entry and a MoonFraction
                                // found for that entry's date. If either is missing, the card has
                                // no value and no icon.
                                Moon.getMoonFractionAt(moonFractionExtra.date, moonSource?.data)
                            } else null
                            if (moonFraction != null) {
                                val moonImageRes = Moon.getFractionResource(moonFraction)
                                // The fraction is scaled to a whole percent by truncation. For
                                // example, 0.456 becomes 45.6, and toInt gives 45. The !! holds
                                // because moonFraction is only non-null when moonFractionExtra was
                                // non-null.
                                val value = context.getString(R.string.card_value_14, (moonFractionExtra!!.fraction * 100).toInt())
                                // Positionally this card is hasIssue false, isAlert false, not
                                // clickable and not enabled, with id MOON_FRACTION and the
                                // fraction image as its leading icon.
                                cards.add(FeatureCard("Moon Fraction", value, false, false, false, false, AlertType.MOON_FRACTION.id, moonImageRes, isGeneral = isGeneral))
                            } else {
                                cards.add(FeatureCard("Moon Fraction", null, false, false, false, false, AlertType.MOON_FRACTION.id, isGeneral = isGeneral))
                            }
                            /**
                             * Sunrise Sunset
                             */
                            fun createSunCards(sourceList: List<Sun>?, isGeneral: Boolean): kotlin.collections.List<FeatureCard> {
                                // This local list shadows the outer cards. It is returned and then
                                // merged by addAll, so the sunrise and sunset pair always lands
                                // together.
                                val cards = mutableListOf<FeatureCard>()
                                val sunriseImgRes = R.drawable.ic_sunrise
                                val sunsetImgRes = R.drawable.ic_sunset
                                if (sourceList != null) {
                                    // Finds the next sunrise after now in the sun list. A null
                                    // event leaves the card text null while the card is still
                                    // added.
                                    val sunriseEvent = AstronomyEvents.nextSunrise(now, sourceList)
                                    val nextSunrise = sunriseEvent?.let { DateTimeUtils.formatTime(it.riseAt) }
                                    cards.add(
                                        FeatureCard("Sunrise", nextSunrise, false, false, false, false, AlertType.SUN_RISE.id, icon = null, trailingIcon = sunriseImgRes, isGeneral = isGeneral, badge = "Next")
                                    )
                                    // The sunset lookup is independent of the sunrise one, so
                                    // either card can have text while the other is null.
                                    val sunsetEvent = AstronomyEvents.nextSunset(now, sourceList)
                                    val nextSunset = sunsetEvent?.let { DateTimeUtils.formatTime(it.setAt) }
                                    cards.add(
                                        FeatureCard("Sunset", nextSunset, false, false, false, false, AlertType.SUN_SET.id, icon = null, trailingIcon = sunsetImgRes, isGeneral = isGeneral)
                                    )
                                } else {
                                    // With no sun data, both cards are still added, keeping the
                                    // same ids, icons and Next badge, with null values.
                                    cards.addAll(
                                        listOf(
                                            FeatureCard("Sunrise", null, false, false, false, false, AlertType.SUN_RISE.id, icon = null, trailingIcon = sunriseImgRes, isGeneral = isGeneral, badge = "Next"),
                                            FeatureCard("Sunset", null, false, false, false, false, AlertType.SUN_SET.id, icon = null, trailingIcon = sunsetImgRes, isGeneral = isGeneral)
                                        )
                                    )
                                }
                                return cards
                            }
                            cards.addAll(createSunCards(dataSource?.sunSource?.data, isGeneral))
                            /**
                             * Moonrise Moonset
                             */
                            fun createMoonCards(sourceList: List<Moon>?, isGeneral: Boolean): kotlin.collections.List<FeatureCard> {
                                // This has the same shape as the sun pair: a moonrise card then a
                                // moonset card, both disabled and not clickable, each null-valued
                                // when its next event or the whole list is missing.
                                val cards = mutableListOf<FeatureCard>()
                                val moonriseImgRes = R.drawable.ic_moonrise
                                val moonsetImgRes = R.drawable.ic_moonset
                                if (sourceList != null) {
                                    val moonRiseEvent = AstronomyEvents.nextMoonrise(now, sourceList)
                                    val nextMoonRise = moonRiseEvent?.let { DateTimeUtils.formatTime(it.riseAt) }
                                    cards.add(
                                        FeatureCard("Moonrise", nextMoonRise, false, false, false, false, AlertType.MOON_RISE.id, icon = null, trailingIcon = moonriseImgRes, isGeneral = isGeneral)
                                    )
                                    val moonSetEvent = AstronomyEvents.nextMoonset(now, sourceList)
                                    val nextMoonSet = moonSetEvent?.let { DateTimeUtils.formatTime(it.setAt) }
                                    cards.add(
                                        FeatureCard("Moonset", nextMoonSet, false, false, false, false, AlertType.MOON_SET.id, icon = null, trailingIcon = moonsetImgRes, isGeneral = isGeneral)
                                    )

                                } else {
                                    cards.addAll(
                                        listOf(
                                            FeatureCard("Moonrise", null, false, false, false, false, AlertType.MOON_RISE.id, icon = null, trailingIcon = moonriseImgRes, isGeneral = isGeneral),
                                            FeatureCard("Moonset", null, false, false, false, false, AlertType.MOON_SET.id, icon = null, trailingIcon = moonsetImgRes, isGeneral = isGeneral)
                                        )
                                    )
                                }
                                return cards
                            }
                            cards.addAll(createMoonCards(dataSource?.moonSource?.data, isGeneral))
                            /**
                             * Tide
                             */
                            fun createTideCards(sourceList: List<Tide>?, isGeneral: Boolean): kotlin.collections.List<FeatureCard> {
                                // The tide pair is emitted low then high. Each valued card shows
                                // the event time followed by the height and unit.
                                val cards = mutableListOf<FeatureCard>()
                                val lowTideImgRes = R.drawable.ic_low_tide
                                val highTideImgRes = R.drawable.ic_high_tide
                                if (sourceList != null) {
                                    val lowTideEvent = AstronomyEvents.nextLowTide(now, sourceList)
                                    // The text joins the formatted setAt time with the height and
                                    // unit. For example, a height of 2.3 and a unit of "m" give
                                    // the formatted time, a comma, then "2.3m".
                                    val nextLowTide = lowTideEvent?.let { "${DateTimeUtils.formatTime(it.setAt)}, ${it.height}${it.unit}" }
                                    cards.add(
                                        FeatureCard("Low Tide", nextLowTide, false, false, false, false, AlertType.LOW_TIDE.id, icon = null, trailingIcon = lowTideImgRes, isGeneral = isGeneral)
                                    )
                                    val highTideEvent = AstronomyEvents.nextHighTide(now, sourceList)
                                    val nextHighTide = highTideEvent?.let { "${DateTimeUtils.formatTime(it.setAt)}, ${it.height}${it.unit}" }
                                    cards.add(
                                        FeatureCard("High Tide", nextHighTide, false, false, false, false, AlertType.HIGH_TIDE.id, icon = null, trailingIcon = highTideImgRes, isGeneral = isGeneral)
                                    )
                                } else {
                                    cards.addAll(
                                        listOf(
                                            FeatureCard("Low Tide", null, false, false, false, false, AlertType.LOW_TIDE.id, icon = null, trailingIcon = lowTideImgRes, isGeneral = isGeneral),
                                            FeatureCard("High Tide", null, false, false, false, false, AlertType.HIGH_TIDE.id, icon = null, trailingIcon = highTideImgRes, isGeneral = isGeneral)
                                        )
                                    )
                                }
                                return cards
                            }
                            // Added last, so the tides always close the astronomy group.
                            cards.addAll(createTideCards(dataSource?.tideSource?.data, isGeneral))

                        }

                        AlertType.HAWKER.id -> {
                            val isGeneral = feature.isGeneral
                            val hawkerCentres = userLocation.hawkerCentres
                            if (hawkerCentres != null) {
                                // Counts the hawker centres whose hasIssue is true. That count
                                // drives both the text and hasIssue.
                                val disHawkerCount = hawkerCentres.count { it.hasIssue() }
                                // An empty list gives "None Nearby" and a list with no flagged
                                // centres gives "All in Operation". Otherwise, the flagged count
                                // is formatted into hawker_percentage, so 3 flagged centres pass
                                // 3.
                                val value = if (hawkerCentres.isNotEmpty()) {
                                    if (disHawkerCount == 0) "All in Operation" else {
                                        context.getString(R.string.hawker_percentage, disHawkerCount)
                                    }
                                } else {
                                    "None Nearby"
                                }
                                val title = feature.title
                                cards.add(
                                    FeatureCard(title, value, disHawkerCount > 0, false, id = feature.id, isGeneral = isGeneral)
                                )
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        AlertType.FOOD_ESTABLISHMENT.id -> {
                            val isGeneral = feature.isGeneral
                            val userLocationFoodEstablishment = userLocation.foodEstablishment
                            if (userLocationFoodEstablishment != null) {
                                // Every entry is counted, with no hasIssue filter. For example, 4
                                // entries give the food_estab_count plural for 4 and hasIssue
                                // true, while an empty list gives "No Issues".
                                val value = if (userLocationFoodEstablishment.isEmpty()) {
                                    "No Issues"
                                } else {
                                    context.resources.getQuantityString(R.plurals.food_estab_count, userLocationFoodEstablishment.size, userLocationFoodEstablishment.size)
                                }
                                cards.add(
                                    FeatureCard("Food Estab", value, !userLocationFoodEstablishment.isEmpty(), false, id = feature.id, isGeneral = isGeneral)
                                )
                            } else {
                                cards.add(FeatureCard("Food Estab", null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        AlertType.WATER_DISRUPTION.id -> {
                            val userLocationWaterDisruptions = userLocation.waterDisruptions
                            val isGeneral = feature.isGeneral
                            if (userLocationWaterDisruptions != null) {
                                // Only flagged disruptions count toward the text and hasIssue. A
                                // non-null list with no flagged entries shows "No Disruptions".
                                val waterDisruptions = userLocationWaterDisruptions.filter { it.hasIssue() }
                                val value = if (waterDisruptions.isNotEmpty()) {
                                    context.resources.getQuantityString(R.plurals.water_disruptions_count, waterDisruptions.size, waterDisruptions.size)
                                } else {
                                    "No Disruptions"
                                }
                                val title = feature.title
                                cards.add(FeatureCard(title, value, !waterDisruptions.isEmpty(), false, id = feature.id, isGeneral = isGeneral))
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        AlertType.TEMPERATURE.id -> {
                            val isGeneral = feature.isGeneral
                            // The label shortens on narrow screens. For example, a width of 360dp
                            // gives "Temp." and 400dp or more gives the full word.
                            val temperatureLabel = if (context.resources.configuration.screenWidthDp >= 400) "Temperature" else "Temp."
                            // The first point is treated as the highest value and the last as the
                            // lowest, so the text depends on the points being ordered from high to
                            // low.
                            val highestValue: Float? =
                                dataSource?.temperatureMap?.data?.points?.firstOrNull()?.value
                            val lowestValue = dataSource?.temperatureMap?.data?.points?.lastOrNull()?.value
                            if (highestValue != null && lowestValue != null) {
                                // Both bounds must exist. A single point passes the check too,
                                // supplying the same value for both.
                                val value = context.resources.getString(R.string.formatted_from_to_value, highestValue, lowestValue)
                                cards.add(
                                    FeatureCard(temperatureLabel, value, false, false, id = feature.id, isGeneral = isGeneral)
                                )
                            } else {
                                cards.add(FeatureCard(temperatureLabel, null, false, false, id = feature.id, isGeneral = isGeneral))
                            }
                        }

                        AlertType.BEACH_WATER.id -> {
                            val dataSourceBeachWater = dataSource?.beachWaterSource
                            val beachWater = dataSourceBeachWater?.data
                            if (beachWater != null) {
                                // A null areas list counts as 0 closed areas, which yields the
                                // zero text from getCountText and hasIssue false.
                                val closedAreasCount = beachWater.areas?.count { it.hasIssue() } ?: 0
                                val title = feature.title
                                val description = context.resources.getCountText(R.plurals.beach_water_area_count, R.string.beach_water_area_count_none, closedAreasCount)
                                val isHighState = closedAreasCount > 0
                                cards.add(FeatureCard(title, description, isHighState, false, id = feature.id, isGeneral = feature.isGeneral))
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = feature.isGeneral))
                            }
                        }

                        AlertType.HEAT_STRESS.id -> {
                            val userLocationHeatStressPoint = userLocation.heatStressPoint
                            if (userLocationHeatStressPoint != null) {
                                val title = feature.title
                                // The text is the point's displayLevel as given, and hasIssue
                                // comes from the point's own hasIssue check.
                                val value = userLocationHeatStressPoint.displayLevel
                                cards.add(FeatureCard(title, value, userLocationHeatStressPoint.hasIssue(), false, id = feature.id, isGeneral = feature.isGeneral))
                            } else {
                                val title = feature.title
                                cards.add(FeatureCard(title, null, false, false, id = feature.id, isGeneral = feature.isGeneral))
                            }
                        }
                    }
                }
            }
            // The list is built and returned after the lock is released. A feature list with no
            // matching ids returns empty.
            return cards
        }
    }
}

/** The [zeroRes] text when [count] is 0, else the [pluralsRes] quantity text with the count. */
private fun Resources.getCountText(pluralsRes: Int, zeroRes: Int, count: Int): String =
    if (count == 0) getString(zeroRes) else getQuantityString(pluralsRes, count, count)
