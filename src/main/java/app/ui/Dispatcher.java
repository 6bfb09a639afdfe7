/*
 * Pairs a primary and a secondary target with an integer mode. Each target groups parts that carry
 * an id, an index and parallel point and normal arrays. The single-target constructor reuses one
 * target for both roles, and the class records whether both roles share one instance. Arrays are
 * kept as the given references.
 */
package app.ui;

public final class Dispatcher {
    public final Dispatcher.Target primary;
    public final Dispatcher.Target secondary;
    public final int mode;
    public final boolean sameTarget;

    public Dispatcher(Dispatcher.Target target, int mode) {
        this(target, target, mode);
    }

    public Dispatcher(Dispatcher.Target primary, Dispatcher.Target secondary, int mode) {
        this.primary = primary;
        this.secondary = secondary;
        this.mode = mode;
        // This is a reference comparison, so the one-target constructor always sets it true, while
        // two distinct targets leave it false even if their contents match.
        this.sameTarget = primary == secondary;
    }

    public static final class Target {
        public final Dispatcher.Part[] parts;

        public Target(Dispatcher.Part... parts) {
            this.parts = parts;
        }
    }

    public static final class Part {
        public final int id;
        public final float[] points;
        public final float[] normals;
        public final int index;

        public Part(int id, float[] points, float[] normals, int index) {
            this.id = id;
            // every three point values must pair with two normal values
            if((long) points.length << 1 != normals.length * 3L) {
                throw new IllegalArgumentException();
            } else {
                this.points = points;
                this.normals = normals;
                this.index = index;
            }
        }
    }
}
