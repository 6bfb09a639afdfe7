/*
 * Builds one filter list per location of a user profile, for the map screen. Each list starts with
 * a selected no-overlay entry and a rain entry. It then adds the filters for every feature enabled
 * on the location or the profile, in the location's preferred order. A saved filter list, read
 * from preferences as JSON, is then passed with those defaults to MapFilter.restoreState. A null
 * profile or a null location list gives an empty result.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.buuuk.android.core.domain.base.UseCase


import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.UserLocationFilter
import sg.gov.brametro.entity.UserProfile

class LocationFilterMapper(private val profilePreferences: ProfilePreferences) : UseCase<LocationFilterMapper.Params, List<UserLocationFilter>>() {
    override suspend fun execute(params: Params): List<UserLocationFilter> {
        val userLocationFilters = mutableListOf<UserLocationFilter>()
        // Only locations present in the profile produce entries, each keyed by its own id, in the
        // profile's location order.
        params.userProfile?.locations?.also { locations ->
            for (location in locations) {
                // Null feature lists count as empty, and union returns a set, so a feature enabled
                // both here and on the profile appears once when the two are equal.
                val features = location.enabledFeatures.orEmpty().union(params.userProfile.enabledFeatures.orEmpty())
                val orderedFeatures = features.toMutableList()
                // With zero or one feature the order cannot change, so the comparator is only
                // built when there is something to sort.
                if (orderedFeatures.size > 1) {
                    orderedFeatures.sortWith(FeatureOrderComparator(location.sortFeatures))
                }

                // Built fresh for every location, so selection changes made for one location never
                // reach another's list.
                val defaultModes = mutableListOf<MapFilter>()

                MapFilter.noOverlays().also {
                    it.isSelected = true
                    defaultModes.add(it)
                }

                defaultModes.add(MapFilter.rainMovement())

                // A feature id matching no AlertType case adds nothing. The lightning case adds
                // three filters left unselected, while the other cases add theirs selected.
                for (feature in orderedFeatures) {
                    when (feature.id) {
                        AlertType.DRAIN.id -> MapFilter.drainWaterLevel().also {
                            it.isSelected = true
                            defaultModes.add(it)
                        }
                        AlertType.FLOOD.id -> MapFilter.flood().also {
                            it.isSelected = true
                            defaultModes.add(it)
                        }
                        AlertType.LIGHTNING.id -> {
                            defaultModes.add(MapFilter.cloudToGround())
                            defaultModes.add(MapFilter.cloudToCloud())
                            defaultModes.add(MapFilter.thunderyShowers())
                        }
                        AlertType.MOSQUITO.id -> {
                            defaultModes.add(MapFilter.dengue().also { it.isSelected = true })
                            defaultModes.add(MapFilter.zika().also { it.isSelected = true })
                            defaultModes.add(MapFilter.aedes().also { it.isSelected = true })
                        }
                        AlertType.WOLBACHIA.id -> MapFilter.wolbachia().also {
                            it.isSelected = true
                            defaultModes.add(it)
                        }
                        AlertType.HAWKER.id -> MapFilter.hawker().also {
                            it.isSelected = true
                            defaultModes.add(it)
                        }
                        AlertType.FOOD_ESTABLISHMENT.id -> MapFilter.foodEstablishment().also {
                            it.isSelected = true
                            defaultModes.add(it)
                        }
                        AlertType.WATER_DISRUPTION.id -> MapFilter.waterDisruption().also {
                            it.isSelected = true
                            defaultModes.add(it)
                        }
                        AlertType.BEACH_WATER.id -> MapFilter.beachWater().also {
                            it.isSelected = true
                            defaultModes.add(it)
                        }
                    }
                }

                // The preference is read and parsed again for every location; when it is absent or
                // unparseable, the defaults stay exactly as built above.
                read()?.also {
                    MapFilter.restoreState(it, defaultModes)
                }
                userLocationFilters.add(UserLocationFilter(location.id, defaultModes))
            }
        }
        return userLocationFilters
    }

    /**
     * Gives null for an empty or missing preference and for any parse exception, which is logged
     * rather than thrown, so a bad stored value never fails the whole mapping.
     */
    private fun read(): List<MapFilter>? {
        return if (profilePreferences.mapFilterLvl2.isNullOrEmpty()) null else try {
            JsonKeys.gson().fromJson(profilePreferences.mapFilterLvl2, MapFilterListType().type)
        } catch (ex: Exception) {
            AppLogger.d("Can not parse filter pref")
            null
        }
    }

    /**
     * Subclassing TypeToken keeps the generic List<MapFilter> type at runtime, so Gson builds
     * MapFilter objects instead of untyped maps.
     */
    private class MapFilterListType : TypeToken<List<MapFilter>>()

    data class Params(val userProfile: UserProfile?)
}
