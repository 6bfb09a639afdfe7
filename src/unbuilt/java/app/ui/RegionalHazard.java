/*
 * Rainfall implementation with no members of its own.
 */
package app.ui;

final class RegionalHazard implements Rainfall {}
