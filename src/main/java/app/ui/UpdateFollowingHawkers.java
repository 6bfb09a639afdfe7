/*
 * Use case that brings the following flags of a current hawker list into line with a following
 * list, matching hawkers by id. A first pass sets following to false on each current hawker whose
 * id is absent from the following list. A second pass sets following to true on the current hawker
 * matching each followed one, or appends the followed hawker when no current one matches. The
 * current list is changed in place and returned; with no current list the following list, or a new
 * empty list, is returned instead.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import sg.gov.brametro.entity.HawkerCentre;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFollowingHawkers extends UseCase {
    /**
     * Both lists may be null, and equality and hashing allow for that.
     */
    public static final class Params {
        final List<HawkerCentre> currentHawkers;
        final List<HawkerCentre> followingHawkers;

        public Params(List<HawkerCentre> list, List<HawkerCentre> list2) {
            this.currentHawkers = list;
            this.followingHawkers = list2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.currentHawkers, params.currentHawkers) || !Intrinsics.areEqual(this.followingHawkers, params.followingHawkers)) {
                return false;
            }
            return true;
        }

        /**
         * Computed as current*31 + following, with 0 for each null list; e.g. a current hash of 2
         * and no following list give 62.
         */
        public final int hashCode() {
            List<HawkerCentre> list = this.currentHawkers;
            int i = 0;
            int hashCode = (list == null ? 0 : list.hashCode()) * 31;
            List<HawkerCentre> list2 = this.followingHawkers;
            if (list2 != null) {
                i = list2.hashCode();
            }
            return hashCode + i;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(currentHawkers=");
            sb.append(this.currentHawkers);
            sb.append(", followingHawkers=");
            sb.append(this.followingHawkers);
            sb.append(')');
            return sb.toString();
        }
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Object obj2;
        Object obj3;
        Params params = (Params) obj;
        // Nothing is marked on this path; the following list comes back as is, or a new empty list
        // when it is also null.
        if (params.currentHawkers == null) {
            List<HawkerCentre> list = params.followingHawkers;
            return list == null ? new ArrayList() : list;
        }
        // Unfollow every current hawker that is not in the following list
        Iterator it = params.currentHawkers.iterator();
        while (it.hasNext()) {
            HawkerCentre hawkerCentre = (HawkerCentre) it.next();
            List<HawkerCentre> list2 = params.followingHawkers;
            // With a null following list no match exists, so every current hawker falls through
            // and is set to not following.
            if (list2 != null) {
                Iterator it2 = list2.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        // Ids are compared with null-aware equality, so two hawkers whose ids are
                        // both null count as the same hawker.
                        if (Intrinsics.areEqual((Object) ((HawkerCentre) next).getId(), (Object) hawkerCentre.getId())) {
                            obj3 = next;
                            break;
                        }
                    } else {
                        obj3 = null;
                        break;
                    }
                }
                // A match skips setFollowing(false), leaving that hawker for the second pass to
                // mark.
                if (obj3 != null) {
                    continue;
                }
            }
            hawkerCentre.setFollowing(false);
        }
        // Mark followed hawkers, appending those missing from the current list
        List<HawkerCentre> list3 = params.followingHawkers;
        if (list3 != null) {
            // For current [A, B] and following [B, C]: the first pass set A to false, this pass
            // sets B to true and appends C, giving [A, B, C].
            for (HawkerCentre hawkerCentre2 : list3) {
                Iterator it3 = params.currentHawkers.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        obj2 = it3.next();
                        if (Intrinsics.areEqual((Object) ((HawkerCentre) obj2).getId(), (Object) hawkerCentre2.getId())) {
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                HawkerCentre hawkerCentre3 = (HawkerCentre) obj2;
                if (hawkerCentre3 != null) {
                    hawkerCentre3.setFollowing(true);
                } else {
                    // The followed object itself is appended with its following flag left as it
                    // was; the current list must allow add, and an appended hawker is found again
                    // by later entries with the same id, so a repeated id is appended once.
                    params.currentHawkers.add(hawkerCentre2);
                }
            }
        }
        // The same list instance passed in, now modified, is returned.
        return params.currentHawkers;
    }
}
