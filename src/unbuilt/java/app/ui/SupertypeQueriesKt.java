/*
 * Supertype queries over any SupertypeProvider, with a shortcut when the provider is also a Kn.
 * hasNoSupertypes asks Kn.a_ directly. For other providers it gathers the entries into a new list
 * through collectSupertypes and tests whether the list is empty.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class SupertypeQueriesKt {
    public static final boolean hasNoSupertypes(SupertypeProvider supertypeProvider, Location2 location2) {
        boolean isEmpty;
        Intrinsics.IconCompatParcelizer(supertypeProvider, "");
        Intrinsics.IconCompatParcelizer(location2, "");
        if (supertypeProvider instanceof Kn) {
            isEmpty = ((Kn) supertypeProvider).a_(location2);
        } else {
            Intrinsics.IconCompatParcelizer(supertypeProvider, "");
            Intrinsics.IconCompatParcelizer(location2, "");
            ArrayList arrayList = new ArrayList();
            // For providers that are not Kn, this takes the supertypes branch, so the answer is
            // true exactly when supertypes(location2) is empty.
            collectSupertypes(supertypeProvider, location2, arrayList);
            isEmpty = arrayList.isEmpty();
        }
        return isEmpty;
    }

    public static final void collectSupertypes(SupertypeProvider supertypeProvider, Location2 location2, Collection<TypeEntry> collection) {
        Intrinsics.IconCompatParcelizer(supertypeProvider, "");
        Intrinsics.IconCompatParcelizer(location2, "");
        Intrinsics.IconCompatParcelizer(collection, "");
        // Appends to the caller's collection without clearing it, so entries already present stay
        // there.
        if (supertypeProvider instanceof Kn) {
            ((Kn) supertypeProvider).read(location2, collection);
        } else {
            collection.addAll(supertypeProvider.supertypes(location2));
        }
    }
}
