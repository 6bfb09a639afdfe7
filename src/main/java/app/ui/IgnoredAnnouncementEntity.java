/*
 * Immutable record of an announcement, identified by a long id plus source id, title, message and
 * type strings, none of which may be null. Equality, hashing and the text form cover all five
 * fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoredAnnouncementEntity {

    public final long id;
    public final String sourceId;
    public final String title;
    public final String message;
    public final String type;

    @Override
    public final String toString() {
        return "IgnoredAnnouncementEntity(id=" + this.id + ", sourceId=" + this.sourceId + ", title=" + this.title + ", message=" + this.message + ", type=" + this.type + ')';
    }

    @Override
    public final int hashCode() {
        // No null guards are needed because the constructor rejects null strings. The hash folds
        // the id and the four strings with the multiplier 31 in declaration order.
        return (((Long.hashCode(id) * 31 + sourceId.hashCode()) * 31 + title.hashCode()) * 31 + message.hashCode()) * 31 + type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IgnoredAnnouncementEntity)) return false;
        final IgnoredAnnouncementEntity other = (IgnoredAnnouncementEntity) obj;
        // The id is compared first as a primitive long, so a differing id returns false before any
        // string comparison runs.
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(sourceId, (Object) other.sourceId)) return false;
        if (!Intrinsics.areEqual(title, (Object) other.title)) return false;
        if (!Intrinsics.areEqual(message, (Object) other.message)) return false;
        if (!Intrinsics.areEqual(type, (Object) other.type)) return false;
        return true;
    }

    /**
     * The four String arguments each go through Intrinsics.checkNotNullParameter; the primitive id cannot
     * be null.
     */
    public IgnoredAnnouncementEntity(long id, String sourceId, String title, String message, String type) {
        Intrinsics.checkNotNullParameter(sourceId, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(type, "");
        this.id = id;
        this.sourceId = sourceId;
        this.title = title;
        this.message = message;
        this.type = type;
    }
}
