/*
 * Supplies the shared GeneratedIds instance through one holder-initialized provider.
 */
package app.ui;

/**
 * An {@link InstanceProvider} for {@link GeneratedIds}.
 */
public final class GeneratedIdsProvider implements InstanceProvider<GeneratedIds> {
    public static final class SingletonHolder {
        public static final GeneratedIdsProvider INSTANCE = new GeneratedIdsProvider();
    }

    @Override
    public final GeneratedIds get() {
        GeneratedIds ids = GeneratedIds.INSTANCE;
        // Fails with NullPointerException when GeneratedIds.INSTANCE is not set, instead of
        // handing out null.
        if (ids == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return ids;
    }
}
