/*
 * Declares an empty abstract class with no members for other classes to extend.
 */
package o;

public abstract class AbstractBase {}
