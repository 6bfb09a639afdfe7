package o;

/**
 * Declares no members; implementing it only tags a type.
 * Member-less interface; it only tags the types that implement it.
 */
public interface Marker {}
