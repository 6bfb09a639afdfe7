/*
 * Builds Jetpack Navigation directions: each private data class pairs one action resource id with
 * a fixed set of argument values and turns them into a Bundle when the navigation library asks for
 * arguments. Callers never construct these holders themselves; they call the factory functions in
 * the companion object, which hand them back typed only as NavDirections. For every Feature or
 * UserLocation value, getArguments picks putParcelable or putSerializable by checking at run time
 * which interface the class implements, with Parcelable tried first. Holders whose object fields
 * are non-null throw when neither interface fits, while holders with nullable object fields
 * silently leave that key out. The string keys written here must match the argument names the
 * target destinations read back.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation

/**
 * Holds no state of its own; it only groups the private action holders and the companion
 * factories, so navigating never requires an AppDirections instance.
 */
class AppDirections {

    /**
     * Carries a single Int. The -1 default only applies when the holder is built with no argument,
     * because toGuide always forwards a value. For example, toGuide(3) produces a Bundle holding
     * tooltipId = 3 for the action_to_guide action.
     */
    private data class ActionToGuide(val tooltipId: Int = -1) : NavDirections {
        /**
         * The navigation controller resolves this id against the actions reachable from the
         * current destination, so the id must name an action the graph defines there or the
         * navigate call fails.
         */
        override fun getActionId(): Int = R.id.action_to_guide
        override fun getArguments(): Bundle {
                // A new Bundle is built on every call, so a caller that edits the returned Bundle
                // does not change what later calls return.
                val result = Bundle()
                result.putInt("tooltipId", this.tooltipId)
                return result
            }
    }

    /**
     * All three fields are nullable with null defaults, and toHawker forwards its arguments
     * unchanged, so any mix of present and absent values can reach the destination.
     */
    private data class ActionToHawker(
        val id: String? = null,
        val feature: Feature? = null,
        val userLocation: UserLocation? = null
    ) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_to_hawker

        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null id is still written, as a key mapped to null, so the destination sees the
                // key present but empty rather than missing.
                result.putString("id", this.id)
                // Parcelable is checked before Serializable, so a class that implements both is
                // always written as a Parcelable. The cast is to a nullable type, which lets a
                // null feature be stored as a null entry instead of failing the cast.
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putSerializable("feature", this.feature as Serializable?)
                }

                // If UserLocation implements neither interface, no userLocation key is written and
                // no error is raised; that differs from the holders with non-null fields, which
                // throw in the same case.
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    result.putParcelable("userLocation", this.userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    result.putSerializable("userLocation", this.userLocation as Serializable?)
                }

                return result
            }
    }

    /**
     * Both fields are non-null, so every Bundle this holder builds contains real feature and
     * userLocation values, or the call throws.
     */
    private data class ActionToFoodEstablishmentDetailFragment(
        val feature: Feature,
        val userLocation: UserLocation
    ) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_to_foodEstablishmentDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)
                ) {
                    // The cast here is to a non-null Parcelable, which is sound only because the
                    // property type itself is non-null.
                    result.putParcelable("feature", this.feature as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putSerializable("feature", this.feature as Serializable)
                } else {
                    // The exception is raised from getArguments, not from the constructor, so an
                    // unsupported Feature type surfaces when navigation reads the arguments rather
                    // than when toFoodEstablishmentDetailFragment creates the holder.
                    throw UnsupportedOperationException(
                        Feature::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // UserLocation is checked only after feature has been written; if both types were
                // unsupported, the Feature exception would be thrown first and this branch would
                // never run.
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)
                ) {
                    result.putParcelable("userLocation", this.userLocation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    result.putSerializable("userLocation", this.userLocation as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        UserLocation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Through toRegionalHazards, id and type are always null. A Bundle from that path therefore
     * holds id and type as null entries next to whatever userLocation and feature were supplied.
     */
    private data class ActionToRegionalHazards(
        val id: String? = null,
        val type: String? = null,
        val userLocation: UserLocation? = null,
        val feature: Feature? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_regionalHazards
        override fun getArguments(): Bundle {
                val data = Bundle()
                // putString writes the key even when id or type is null, so the destination can
                // check the key and still read a null value.
                data.putString("id", id)
                data.putString("type", type)

                // The object fields use the lenient form: a null value becomes a null entry, and a
                // type that implements neither interface is skipped without error.
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putParcelable("userLocation", this.userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putSerializable("userLocation", this.userLocation as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putSerializable("feature", this.feature as Serializable?)
                }

                return data
            }
    }

    /**
     * id and locationId are non-null Strings, so those two keys always carry real values. The
     * location and feature objects stay optional.
     */
    private data class ActionToWaterDisruption(
        val id: String,
        val locationId: String,
        val userLocation: UserLocation?,
        val feature: Feature?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_water_disruption
        override fun getArguments(): Bundle {
                val data = Bundle()
                // The Bundle is a map, so the order of the puts has no effect on what the
                // destination reads; only the keys matter.
                data.putString("id", id)
                data.putString("locationId", locationId)

                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putParcelable("userLocation", this.userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putSerializable("userLocation", this.userLocation as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putSerializable("feature", this.feature as Serializable?)
                }

                return data
            }
    }

    /**
     * Carries only locationId as a plain string; there is no separate id field, unlike
     * ActionToWaterDisruption.
     */
    private data class ActionToLightningDetailFragment(
        val locationId: String,
        val userLocation: UserLocation?,
        val feature: Feature?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_lightningDetailFragment
        override fun getArguments(): Bundle {
                val data = Bundle()
                // locationId is non-null, so this key is always written with a real value.
                data.putString("locationId", locationId)

                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putParcelable("userLocation", this.userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putSerializable("userLocation", this.userLocation as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putSerializable("feature", this.feature as Serializable?)
                }

                return data
            }
    }

    /**
     * feature is non-null, so an unsupported Feature type throws here instead of being skipped.
     * The nullable casts below never see a null value.
     */
    private data class ActionToAstronomical(val feature: Feature) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_astronomical
        override fun getArguments(): Bundle {
                val data = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putSerializable("feature", this.feature as Serializable?)
                } else {
                    // Same failure rule as the other non-null holders: the exception comes from
                    // getArguments when navigation reads the arguments.
                    throw UnsupportedOperationException(
                        Feature::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return data
            }
    }

    /**
     * The location is written under the key location, not userLocation as in the other holders, so
     * the destination must read it under that name.
     */
    private data class ActionToWeatherForecastFragment(
        val location: UserLocation? = null,
        val eventId: String? = null,
        val eventName: String? = null,
        val eventCoordinate: String? = null
        ) : NavDirections{
        override fun getActionId(): Int = R.id.action_to_weatherForecastFragment
        override fun getArguments(): Bundle {
                val data = Bundle()
                // A null location becomes a null entry under location. If UserLocation implements
                // neither interface, the key is left out entirely.
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putParcelable("location", this.location as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putSerializable("location", this.location as Serializable?)
                }
                // toWeatherForecastFragment always passes null for the three event fields, so a
                // Bundle from that factory holds eventId, eventName and eventCoordinate as null
                // entries.
                data.putString("eventId", eventId)
                data.putString("eventName", eventName)
                data.putString("eventCoordinate", eventCoordinate)
                return data
            }
    }

    /**
     * Every field is nullable with a null default, so toBeachWaterDetails can be called with all
     * three values absent and still yields id, plus null object entries.
     */
    private data class ActionToBeachWaterDetails(
        val id: String? = null,
        val userLocation: UserLocation? = null,
        val feature: Feature? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_beach_water_details
        override fun getArguments(): Bundle {
                val data = Bundle()
                // A null id is stored as a null entry under id rather than being dropped.
                data.putString("id", id)
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putParcelable("userLocation", userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putSerializable("userLocation", userLocation as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putParcelable("feature", feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putSerializable("feature", feature as Serializable?)
                }
                return data
            }
    }

    /**
     * Only locationId is guaranteed. The object fields follow the lenient rule: null becomes a
     * null entry, and an unsupported type is skipped.
     */
    private data class ActionToHeatStressDetails(
        val locationId: String,
        val userLocation: UserLocation?,
        val feature: Feature?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_heat_stress_details
        override fun getArguments(): Bundle {
                val data = Bundle()
                // Written first, but as with the other holders, the order of keys in the Bundle
                // does not matter to the destination.
                data.putString("locationId", locationId)
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putParcelable("userLocation", this.userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putSerializable("userLocation", this.userLocation as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putSerializable("feature", this.feature as Serializable?)
                }
                return data
            }
    }

    /**
     * Every holder class is private, so these functions are the only way callers can obtain one;
     * each returns the plain NavDirections interface, which keeps the concrete type hidden.
     */
    companion object {
        /**
         * Both arguments are non-null, matching the non-null fields of
         * ActionToRainFallDetailFragment, whose getArguments throws if either type is unsupported.
         */
        fun toRainFallDetailFragment(
            userLocation: UserLocation,
            feature: Feature
        ): NavDirections {
            return ActionToRainFallDetailFragment(
                userLocation,
                feature
            )
        }

        /**
         * Like toRainFallDetailFragment, both arguments are required, and an unsupported type is
         * reported only when the arguments are read.
         */
        fun toTemperatureDetailFragment(
            userLocation: UserLocation,
            feature: Feature
        ): NavDirections {
            return ActionToTemperatureDetailFragment(
                userLocation,
                feature
            )
        }

        /**
         * The only factory that takes just a Feature with no location; the holder throws if
         * Feature is neither Parcelable nor Serializable.
         */
        fun toUviDetailFragment(feature: Feature): NavDirections {
            return ActionToUviDetailFragment(
                feature
            )
        }

        /**
         * The three event fields are fixed to null, so this path never fills eventId, eventName or
         * eventCoordinate. The holder's defaults would allow them, but no factory here passes
         * them.
         */
        fun toWeatherForecastFragment(location: UserLocation?): NavDirections {
            return ActionToWeatherForecastFragment(
                location,
                null,
                null,
                null
            )
        }

        /**
         * Forwards both required values in the holder's constructor order, userLocation then
         * feature.
         */
        fun toWindDetailFragment(
            userLocation: UserLocation,
            feature: Feature
        ): NavDirections {
            return ActionToWindDetailFragment(
                userLocation,
                feature
            )
        }

        /**
         * id and locationId are required strings; the location and feature may be null and then
         * reach the destination as null entries.
         */
        fun toMosquitoDetailFragment(
            id: String,
            locationId: String,
            userLocation: UserLocation?,
            feature: Feature?
        ): NavDirections {
            return ActionToMosquitoDetailFragment(
                id,
                locationId,
                userLocation,
                feature
            )
        }

        /**
         * Same argument shape as toMosquitoDetailFragment, but bound to a different action id, so
         * the two destinations get identical keys.
         */
        fun toWolbachiaDetailFragment(
            id: String,
            locationId: String,
            userLocation: UserLocation?,
            feature: Feature?
        ): NavDirections {
            return ActionToWolbachiaDetailFragment(
                id,
                locationId,
                userLocation,
                feature
            )
        }

        /**
         * lid and waterId both end up as strings in the Bundle; only lid is required. The features
         * array is optional and is written as a null entry when absent.
         */
        fun toDrainWaterDetailFragment(
            lid: String,
            userLocation: UserLocation?,
            feature: Feature?,
            generalEnableFeatures: Array<ProfileFeature>?,
            waterId: String?
        ): NavDirections {
            return ActionToDrainWaterDetailFragment(
                lid,
                userLocation,
                feature,
                generalEnableFeatures,
                waterId
            )
        }

        /**
         * id and type are always passed as null, so callers of this factory cannot set them.
         */
        fun toRegionalHazards(userLocation: UserLocation?, feature: Feature?): NavDirections {
            return ActionToRegionalHazards(
                null,
                null,
                userLocation,
                feature
            )
        }

        /**
         * The parameter order is id, feature, userLocation, which matches the holder's
         * constructor; the arguments are forwarded positionally.
         */
        fun toHawker(id: String?, feature: Feature?, userLocation: UserLocation?): NavDirections {
            return ActionToHawker(
                id,
                feature,
                userLocation
            )
        }

        /**
         * Takes feature before userLocation, the reverse of the rain fall, temperature and wind
         * factories, so positional calls must follow this order.
         */
        fun toFoodEstablishmentDetailFragment(
            feature: Feature,
            userLocation: UserLocation
        ): NavDirections {
            return ActionToFoodEstablishmentDetailFragment(
                feature,
                userLocation
            )
        }

        /**
         * Forwards all four values unchanged; the two strings are required and the objects
         * optional.
         */
        fun toWaterDisruption(
            id: String,
            locationId: String,
            userLocation: UserLocation?,
            feature: Feature?
        ): NavDirections {
            return ActionToWaterDisruption(
                id,
                locationId,
                userLocation,
                feature
            )
        }

        /**
         * Takes no id of its own, only locationId plus optional location and feature.
         */
        fun toLightningDetailFragment(
            locationId: String,
            userLocation: UserLocation?,
            feature: Feature?
        ): NavDirections {
            return ActionToLightningDetailFragment(
                locationId,
                userLocation,
                feature
            )
        }

        /**
         * feature is required; the holder throws from getArguments if Feature is neither
         * Parcelable nor Serializable.
         */
        fun toAstronomical(feature: Feature): NavDirections {
            return ActionToAstronomical(feature)
        }

        /**
         * Uses the library's ActionOnlyNavDirections, which carries only the action id, so the
         * dialog receives no arguments from this call.
         */
        fun toDialogRegionalHaze(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_dialogRegionalHaze)
        }

        /**
         * tooltipId is always forwarded, so the holder's -1 default is not used on this path.
         */
        fun toGuide(tooltipId: Int): NavDirections {
            return ActionToGuide(tooltipId)
        }

        /**
         * All three arguments may be null; the holder then writes null entries under id,
         * userLocation and feature.
         */
        fun toBeachWaterDetails(
            id: String?,
            userLocation: UserLocation?,
            feature: Feature?
        ): NavDirections {
            return ActionToBeachWaterDetails(
                id,
                userLocation,
                feature
            )
        }

        /**
         * locationId is required and always written as a real string.
         */
        fun toHeatStressDetails(
            locationId: String,
            userLocation: UserLocation?,
            feature: Feature?
        ): NavDirections {
            return ActionToHeatStressDetails(
                locationId,
                userLocation,
                feature
            )
        }

        /**
         * defaultTab is a primitive Int, so it is always present in the Bundle and can never be
         * null.
         */
        fun toAirQualityDetailFragment(
            locationId: String,
            userLocation: UserLocation?,
            feature: Feature?,
            defaultTab: Int
        ): NavDirections {
            return ActionToAirQualityDetailFragment(
                locationId,
                userLocation,
                feature,
                defaultTab
            )
        }

        /**
         * The last three holder fields, eventId, eventName and eventCoordinate, are passed as
         * null, so this path writes those keys as null entries.
         */
        fun toFlashFloodDetailFragment(
            userLocation: UserLocation?,
            feature: Feature?,
            generalEnableFeatures: Array<ProfileFeature>?,
            floodId: String?
        ): NavDirections {
            return ActionToFlashFloodDetailFragment(
                userLocation,
                feature,
                generalEnableFeatures,
                floodId,
                null,
                null,
                null
            )
        }
    }

    /**
     * Kotlin data class equality compares array properties by reference, so two holders built with
     * different arrays of the same content are not equal and have different hash codes.
     */
    private data class ActionToFlashFloodDetailFragment(
        val userLocation: UserLocation? = null,
        val feature: Feature? = null,
        val generalEnableFeatures: Array<ProfileFeature>? = null,
        val floodId: String? = null,
        val eventId: String? = null,
        val eventName: String? = null,
        val eventCoordinate: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_flashFloodDetailFragment
        override fun getArguments(): Bundle {
                val data = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    // The lenient rule applies to both object fields: a null value becomes a null
                    // entry, and an unsupported type is skipped without error.
                    data.putParcelable("userLocation", this.userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putSerializable("userLocation", this.userLocation as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putSerializable("feature", this.feature as Serializable?)
                }

                // A null generalEnableFeatures array is stored as a null entry under that key, not
                // left out.
                data.putParcelableArray("generalEnableFeatures", generalEnableFeatures)

                data.putString("floodId", floodId)

                // These three keys are always written; from toFlashFloodDetailFragment they are
                // always null entries.
                data.putString("eventId", eventId)
                data.putString("eventName", eventName)
                data.putString("eventCoordinate", eventCoordinate)

                return data
            }
    }

    /**
     * Has the same reference-based equality for generalEnableFeatures as
     * ActionToFlashFloodDetailFragment, because it is also a data class holding an array.
     */
    private data class ActionToDrainWaterDetailFragment(
        val lid: String,
        val userLocation: UserLocation?,
        val feature: Feature?,
        val generalEnableFeatures: Array<ProfileFeature>?,
        val waterId: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_drainWaterDetailFragment
        override fun getArguments(): Bundle {
                val data = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putParcelable("userLocation", this.userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putSerializable("userLocation", this.userLocation as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putSerializable("feature", this.feature as Serializable?)
                }

                // The array shares its key name with the flash flood holder, so a destination that
                // accepts both can read it the same way.
                data.putParcelableArray("generalEnableFeatures", generalEnableFeatures)

                data.putString("waterId", waterId)
                // lid is the only required value in this holder and is always written as a real
                // string.
                data.putString("lid", lid)

                return data
            }
    }

    /**
     * Has the same keys and null handling as ActionToWaterDisruption; only the action id differs.
     */
    private data class ActionToMosquitoDetailFragment(
        val id: String,
        val locationId: String,
        val userLocation: UserLocation?,
        val feature: Feature?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_mosquitoDetailFragment
        override fun getArguments(): Bundle {
                val data = Bundle()
                // id and locationId are non-null, so these two entries always hold real strings.
                data.putString("id", id)
                data.putString("locationId", locationId)

                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putParcelable("userLocation", this.userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putSerializable("userLocation", this.userLocation as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putSerializable("feature", this.feature as Serializable?)
                }

                return data
            }
    }

    /**
     * Has the same shape as ActionToMosquitoDetailFragment; keeping the keys identical lets both
     * destinations share their argument names.
     */
    private data class ActionToWolbachiaDetailFragment(
        val id: String,
        val locationId: String,
        val userLocation: UserLocation?,
        val feature: Feature?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_wolbachiaDetailFragment
        override fun getArguments(): Bundle {
                val data = Bundle()
                // Both strings are non-null properties, so these keys are never null entries.
                data.putString("id", id)
                data.putString("locationId", locationId)

                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putParcelable("userLocation", this.userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    data.putSerializable("userLocation", this.userLocation as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    data.putSerializable("feature", this.feature as Serializable?)
                }

                return data
            }
    }

    /**
     * Both fields are non-null, so this holder uses the strict form: each object must be
     * Parcelable or Serializable, or getArguments throws.
     */
    private data class ActionToRainFallDetailFragment(val userLocation: UserLocation, val feature: Feature) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_to_rainFallDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)
                ) {
                    result.putParcelable("userLocation", this.userLocation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    result.putSerializable("userLocation", this.userLocation as Serializable)
                } else {
                    // UserLocation is checked before Feature, so if both types were unsupported,
                    // the exception would name UserLocation.
                    throw UnsupportedOperationException(
                        UserLocation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)
                ) {
                    result.putParcelable("feature", this.feature as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putSerializable("feature", this.feature as Serializable)
                } else {
                    // This exception is reached only after userLocation has already been written
                    // into the local Bundle, which is then discarded with the throw.
                    throw UnsupportedOperationException(
                        Feature::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Identical in arguments and failure rules to ActionToRainFallDetailFragment; only the action
     * id differs.
     */
    private data class ActionToTemperatureDetailFragment(val userLocation: UserLocation, val feature: Feature) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_to_temperatureDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)
                ) {
                    // The non-null cast is sound because the property type is non-null.
                    result.putParcelable("userLocation", this.userLocation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    result.putSerializable("userLocation", this.userLocation as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        UserLocation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)
                ) {
                    result.putParcelable("feature", this.feature as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putSerializable("feature", this.feature as Serializable)
                } else {
                    // Thrown during argument building, so the navigation call that requested the
                    // arguments fails with it.
                    throw UnsupportedOperationException(
                        Feature::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Carries only a required feature, with no location key, so the destination must not expect
     * userLocation.
     */
    private data class ActionToUviDetailFragment(val feature: Feature) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_to_uviDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)
                ) {
                    result.putParcelable("feature", this.feature as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putSerializable("feature", this.feature as Serializable)
                } else {
                    // An unsupported Feature type fails here on every call, because nothing else
                    // in this holder could succeed first.
                    throw UnsupportedOperationException(
                        Feature::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Same strict handling as the rain fall and temperature holders, bound to the wind action.
     */
    private data class ActionToWindDetailFragment(val userLocation: UserLocation, val feature: Feature) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_to_windDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)
                ) {
                    result.putParcelable("userLocation", this.userLocation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    result.putSerializable("userLocation", this.userLocation as Serializable)
                } else {
                    // As in the other strict holders, UserLocation is checked first, so its
                    // failure is the one reported when both types are unsupported.
                    throw UnsupportedOperationException(
                        UserLocation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)
                ) {
                    result.putParcelable("feature", this.feature as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putSerializable("feature", this.feature as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Feature::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Mixes required and optional values: locationId and defaultTab are always written as real
     * values, while userLocation and feature follow the lenient null-or-skip rule.
     */
    private data class ActionToAirQualityDetailFragment(
        val locationId: String,
        val userLocation: UserLocation?,
        val feature: Feature?,
        val defaultTab: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_airQualityDetailFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    // A null userLocation is written as a null entry, and if UserLocation
                    // implements neither interface the key is omitted.
                    result.putParcelable("userLocation", userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    result.putSerializable("userLocation", userLocation as Serializable?)
                }
                result.putString("locationId", locationId)
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putParcelable("feature", feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putSerializable("feature", feature as Serializable?)
                }
                // For example, toAirQualityDetailFragment("L1", null, null, 2) yields locationId =
                // "L1" and defaultTab = 2, along with null entries for userLocation and feature
                // when those types pass the interface check.
                result.putInt("defaultTab", defaultTab)
                return result
            }
    }
}
