/*
 * ViewModel exposing the stored Verification as LiveData, filled once from the preference store
 * when it is constructed.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.Verification;

public final class VerificationRequest extends ViewModel {
    final MutableLiveData<Verification> verification;
    final ProfilePreferences preferences;

    public VerificationRequest(ProfilePreferences preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "");
        this.preferences = preferenceStore;
        this.verification = new MutableLiveData<>();
        // Reads the stored verification JSON and parses it into a Verification before any
        // observer can attach.
        String json = preferenceStore.getVerificationData();
        DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
        // LiveData.setValue must run on the main thread, so this ViewModel has to be created
        // there. The parsed result is stored as is, and nothing here refreshes it from preferences
        // later.
        this.verification.setValue(DateTimeUtils.parse(json, Verification.class));
    }
}
