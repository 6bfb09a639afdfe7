package o;

/**
 * Member-less interface; it only tags the types that implement it.
 */
public interface Marker {}
