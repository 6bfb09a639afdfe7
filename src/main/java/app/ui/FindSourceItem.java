/*
 * Use case that looks up one hazard record by type and identifier in an optional data-source
 * response. The type is compared without regard to case against the volcano, earthquake and
 * cyclone type ids in that order, and the first kind that matches picks the list to search. Within
 * that list the first record whose identifier equals the requested id is returned. A type matching
 * no kind, a null response, source or data list, or an id with no match all give null.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.Iterator;
import java.util.List;
import sg.gov.brametro.entity.Cyclone;
import sg.gov.brametro.entity.CycloneSource;
import sg.gov.brametro.entity.DataSourceResponse;
import sg.gov.brametro.entity.Earthquake;
import sg.gov.brametro.entity.EarthquakeSource;
import sg.gov.brametro.entity.Volcano;
import sg.gov.brametro.entity.VolcanoSource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FindSourceItem extends UseCase {
    /**
     * id and type are required non-null by the constructor; source may be null, and equality and
     * hashing treat a null source as equal only to another null one.
     */
    public static final class Params {
        final String id;
        final DataSourceResponse source;
        final String type;

        public Params(String str, String str2, DataSourceResponse dataSourceResponse) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            this.id = str;
            this.type = str2;
            this.source = dataSourceResponse;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual((Object) this.id, (Object) params.id) || !Intrinsics.areEqual((Object) this.type, (Object) params.type) || !Intrinsics.areEqual(this.source, params.source)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int i;
            // Folds the three as ((id*31)+type)*31+source, with 0 for a null source; e.g. hashes 1
            // and 2 with no source give (31+2)*31+0 = 1023.
            int hashCode = ((this.id.hashCode() * 31) + this.type.hashCode()) * 31;
            DataSourceResponse dataSourceResponse = this.source;
            if (dataSourceResponse == null) {
                i = 0;
            } else {
                i = dataSourceResponse.hashCode();
            }
            return hashCode + i;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(id=");
            sb.append(this.id);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", source=");
            sb.append(this.source);
            sb.append(')');
            return sb.toString();
        }
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // Hazard types are compared case-insensitively
        String volcanoId = ValueDispatch.HazardType.Volcano.getId();
        // Since the constructor rejects a null type, the null branch can match nothing, so a null
        // volcano type id sends every request on to the earthquake check.
        if (volcanoId == null ? params.type == null : volcanoId.equalsIgnoreCase(params.type)) {
            DataSourceResponse dataSourceResponse = params.source;
            Object obj3 = null;
            VolcanoSource volcanoSource;
            List<Volcano> data;
            // A null response, volcano source or data list skips the search and reaches the shared
            // return null at the end.
            if (!(dataSourceResponse == null || (volcanoSource = dataSourceResponse.getVolcano()) == null || (data = volcanoSource.getData()) == null)) {
                Iterator<Volcano> it = data.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Volcano next = it.next();
                        // Identifiers are compared exactly with null-aware equality, not ignoring
                        // case as the type is; the first match in list order wins, so later
                        // records with the same identifier are never returned.
                        if (Intrinsics.areEqual((Object) ((Volcano) next).getIdentifier(), (Object) params.id)) {
                            obj3 = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                Volcano volcano = (Volcano) obj3;
                if (volcano == null) {
                    return null;
                }
                return volcano;
            }
        } else {
            // Tried only when the type did not match the volcano id, so the volcano, earthquake,
            // cyclone order decides which list is searched.
            String earthquakeId = ValueDispatch.HazardType.Earthquake.getId();
            if (earthquakeId == null ? params.type == null : earthquakeId.equalsIgnoreCase(params.type)) {
                DataSourceResponse dataSourceResponse2 = params.source;
                Object obj4 = null;
                EarthquakeSource earthquakeSource;
                List<Earthquake> data2;
                if (!(dataSourceResponse2 == null || (earthquakeSource = dataSourceResponse2.getEarthquake()) == null || (data2 = earthquakeSource.getData()) == null)) {
                    Iterator<Earthquake> it2 = data2.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Earthquake next2 = it2.next();
                            if (Intrinsics.areEqual((Object) ((Earthquake) next2).getIdentifier(), (Object) params.id)) {
                                obj4 = next2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    Earthquake earthquake = (Earthquake) obj4;
                    if (earthquake == null) {
                        return null;
                    }
                    return earthquake;
                }
            } else {
                // Last kind tried; a type matching none of the three ends at the final return
                // null.
                String cycloneId = ValueDispatch.HazardType.Cyclone.getId();
                if (cycloneId == null ? params.type == null : cycloneId.equalsIgnoreCase(params.type)) {
                    DataSourceResponse dataSourceResponse3 = params.source;
                    Object obj5 = null;
                    CycloneSource cycloneSource;
                    List<Cyclone> data3;
                    if (!(dataSourceResponse3 == null || (cycloneSource = dataSourceResponse3.getCyclone()) == null || (data3 = cycloneSource.getData()) == null)) {
                        Iterator<Cyclone> it3 = data3.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                Cyclone next3 = it3.next();
                                if (Intrinsics.areEqual((Object) ((Cyclone) next3).getIdentifier(), (Object) params.id)) {
                                    obj5 = next3;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        Cyclone cyclone = (Cyclone) obj5;
                        if (cyclone == null) {
                            return null;
                        }
                        return cyclone;
                    }
                }
            }
        }
        // Shared exit for an unknown type and for a known type whose response, source or data list
        // is null.
        return null;
    }
}
