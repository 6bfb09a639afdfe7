/*
 * Declares a package-private interface with no members, visible only inside package o.
 */
package o;

interface InternalMarker {}
