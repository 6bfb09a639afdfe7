/*
 * Abstract value type holding an Iterable of entries and a byte array, built through its abstract
 * fluent Builder.
 */
package app.ui;

public abstract class FileContentHints {

    public static abstract class Builder {
        public abstract Builder setEntries(Iterable<setCanMoveChildrenOutOfTeamDrive> iterable);

        public abstract Builder setBytes(byte[] bArr);

        public abstract FileContentHints build();
    }

    public abstract Iterable<setCanMoveChildrenOutOfTeamDrive> entries();

    public abstract byte[] bytes();
}
