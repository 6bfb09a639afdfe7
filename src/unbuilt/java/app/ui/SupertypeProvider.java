/*
 * Gives a location's supertype entries, plus a collection of locations filtered through an Errors
 * predicate.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface SupertypeProvider {
    List<TypeEntry> supertypes(Location2 location2);

    Collection<Location2> supertypeLocations(Location2 location2, Function1<? super Errors, Boolean> function1);
}
