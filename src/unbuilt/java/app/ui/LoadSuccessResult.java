/*
 * Holds the outcome of a successful load: a drawable, the request that produced it and its
 * metadata, all checked non-null and fixed at construction. equals and hashCode compare all three
 * fields, so two results are interchangeable exactly when the fields are equal. toString prints
 * them under the label SuccessResult.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class LoadSuccessResult extends LoadResult {
    public final Drawable placeholder;
    public final Request request;

    public final LoadResult.Metadata metadata;
    public LoadSuccessResult(Drawable drawable, Request request, LoadResult.Metadata metadata) {
        super(null);
        Intrinsics.checkNotNullParameter(drawable, "");
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(metadata, "");
        // The drawable argument is stored in the field named placeholder, and getPlaceholder
        // returns it.
        this.placeholder = drawable;
        this.request = request;
        this.metadata = metadata;
    }

    @Override
    public final Drawable getPlaceholder() {
        return placeholder;
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance matches at once; any other object matches only if it is a
        // LoadSuccessResult whose three fields are all equal.
        if (this != o) {
            if (o instanceof LoadSuccessResult) {
                LoadSuccessResult successResult = (LoadSuccessResult) o;
                if (Intrinsics.areEqual(placeholder, successResult.placeholder) && Intrinsics.areEqual(request, successResult.request) && Intrinsics.areEqual(metadata, successResult.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Drawable drawable = placeholder;
        int metadataHash = 0;
        // The hash is (drawableHash*31 + requestHash)*31 + metadataHash, with 0 for a null field;
        // for hashes 1, 2 and 3 that gives (31+2)*31+3 = 1026.
        int drawablePart = (drawable != null ? drawable.hashCode() : 0) * 31;
        Request request = this.request;
        int requestPart = (drawablePart + (request != null ? request.hashCode() : 0)) * 31;
        LoadResult.Metadata metadata = this.metadata;
        if (metadata != null) {
            metadataHash = metadata.hashCode();
        }
        return requestPart + metadataHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SuccessResult(drawable=");
        sb.append(placeholder);
        sb.append(", request=");
        sb.append(request);
        sb.append(", metadata=");
        sb.append(metadata);
        sb.append(")");
        return sb.toString();
    }
}
