/*
 * Use case that picks one mosquito cluster id for a user location. When the location has no
 * coordinate it returns null without looking at any list. Otherwise it takes the first element of
 * the dengue list, falls back to the zika list and then the aedes list, and returns the chosen
 * cluster's id, or null when every list is null or empty.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.List;
import sg.gov.brametro.entity.MosquitoCluster;
import sg.gov.brametro.entity.Point;
import sg.gov.brametro.entity.UserLocation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DominantClusterId extends UseCase<UserLocation, String> {
    @Override
    public final Object execute(UserLocation obj, Continuation<? super String> continuation) {
        MosquitoCluster dengueCluster;
        String str;
        UserLocation userLocation = (UserLocation) obj;
        Point coordinate = userLocation.getCoordinate();
        MosquitoCluster mosquitoCluster = null;
        // The coordinate is only tested for null; its value plays no part in choosing a cluster.
        if (coordinate != null) {
            // First cluster found, checking dengue, then zika, then aedes
            List dengueClusters = userLocation.getDengueClusters();
            if (dengueClusters != null) {
                Intrinsics.checkNotNullParameter(dengueClusters, "");
                // A null list and an empty list act alike: neither gives a candidate, so the
                // search moves to the next kind.
                if (dengueClusters.isEmpty()) {
                    dengueCluster = null;
                } else {
                    dengueCluster = (MosquitoCluster) dengueClusters.get(0);
                }
            } else {
                dengueCluster = null;
            }
            MosquitoCluster mosquitoCluster2 = dengueCluster;
            if (mosquitoCluster2 == null) {
                List zikaClusters = userLocation.getZikaClusters();
                if (zikaClusters != null) {
                    Intrinsics.checkNotNullParameter(zikaClusters, "");
                    if (zikaClusters.isEmpty()) {
                        mosquitoCluster2 = null;
                    } else {
                        mosquitoCluster2 = (MosquitoCluster) zikaClusters.get(0);
                    }
                } else {
                    mosquitoCluster2 = null;
                }
            }
            // Reached only when both dengue and zika gave nothing; e.g. dengue empty, zika null
            // and aedes [A, B] returns A's id.
            if (mosquitoCluster2 == null) {
                List aedesClusters = userLocation.getAedesClusters();
                if (aedesClusters != null) {
                    Intrinsics.checkNotNullParameter(aedesClusters, "");
                    if (aedesClusters.isEmpty()) {
                        mosquitoCluster = null;
                    } else {
                        mosquitoCluster = (MosquitoCluster) aedesClusters.get(0);
                    }
                }
                // mosquitoCluster keeps its initial null when the aedes list is null, which is why
                // that branch needs no else.
                mosquitoCluster2 = mosquitoCluster;
            }
            // Only element 0 of the chosen list is ever read, so later clusters never affect the
            // result; the chosen cluster's own id may still be null.
            if (mosquitoCluster2 != null) {
                str = mosquitoCluster2.getId();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        return str;
    }
}
