/*
 * Holds a suggestion's texts, icon, three timing values, a flag, a tag and three actions, and
 * writes them as a safe-parcel with field ids 2 to 12. Reading goes through
 * FeatureSuggestionCreator, reached via CREATOR. One constructor copies another instance field by
 * field, and the other takes every value directly.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureSuggestion extends SuggestionBase {
    public static final Parcelable.Creator<FeatureSuggestion> CREATOR = new FeatureSuggestionCreator();

    public boolean enabled;

    public SuggestionAction dismissAction;

    public long secondaryTime;

    public long startTime;

    public SuggestionIcon icon;

    public SuggestionAction primaryAction;

    public String title;

    public SuggestionAction secondaryAction;

    public String subtitle;

    public String tag;

    public long primaryTime;

    /**
     * Copies references, not contents, so the icon and action objects are shared between the copy
     * and the source. Preconditions.checkNotNull throws on a null source before any field is read.
     */
    FeatureSuggestion(FeatureSuggestion source) {
        Preconditions.checkNotNull(source);
        this.title = source.title;
        this.subtitle = source.subtitle;
        this.icon = source.icon;
        this.startTime = source.startTime;
        this.enabled = source.enabled;
        this.tag = source.tag;
        this.primaryAction = source.primaryAction;
        this.primaryTime = source.primaryTime;
        this.secondaryAction = source.secondaryAction;
        this.secondaryTime = source.secondaryTime;
        this.dismissAction = source.dismissAction;
    }

    /**
     * Arguments are stored unchecked, so any of the reference values may be null here.
     */
    FeatureSuggestion(String title, String subtitle, SuggestionIcon icon, long startTime, boolean enabled, String tag, SuggestionAction primaryAction, long primaryTime, SuggestionAction secondaryAction, long secondaryTime, SuggestionAction dismissAction) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.startTime = startTime;
        this.enabled = enabled;
        this.tag = tag;
        this.primaryAction = primaryAction;
        this.primaryTime = primaryTime;
        this.secondaryAction = secondaryAction;
        this.secondaryTime = secondaryTime;
        this.dismissAction = dismissAction;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to finishObjectHeader once every field is written, so
        // all field writes must stay between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Changing an id or a value type here breaks reading of such parcels unless the reading
        // creator changes with it.
        SafeParcelWriter.writeString(parcel, 2, this.title, false);
        SafeParcelWriter.writeString(parcel, 3, this.subtitle, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.icon, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, this.startTime);
        SafeParcelWriter.writeBoolean(parcel, 6, this.enabled);
        SafeParcelWriter.writeString(parcel, 7, this.tag, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.primaryAction, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.primaryTime);
        SafeParcelWriter.writeParcelable(parcel, 10, this.secondaryAction, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.secondaryTime);
        SafeParcelWriter.writeParcelable(parcel, 12, this.dismissAction, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
