/*
 * ViewModel that holds the profile preference store given at construction and a session token,
 * which starts out empty rather than null.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SessionState extends ViewModel {
    final ProfilePreferences preferences;
    String sessionToken;

    public SessionState(ProfilePreferences preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "");
        this.preferences = preferenceStore;
        this.sessionToken = "";
    }
}
