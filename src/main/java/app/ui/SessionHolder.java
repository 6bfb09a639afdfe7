/*
 * ViewModel holding profile preferences and a read action, both checked non-null at construction.
 * The fields are package-private, so code in app.ui reads them directly.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SessionHolder extends androidx.lifecycle.ViewModel {
    final ProfilePreferences prefs;
    final ReadAction readAction;

    public SessionHolder(ProfilePreferences profilePreferences, ReadAction readAction) {
        Intrinsics.checkNotNullParameter(profilePreferences, "");
        Intrinsics.checkNotNullParameter(readAction, "");
        this.prefs = profilePreferences;
        this.readAction = readAction;
    }
}
