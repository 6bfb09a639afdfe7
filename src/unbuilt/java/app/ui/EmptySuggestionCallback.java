/*
 * SuggestionListener in which each callback either hands its object arguments to
 * GH.IconCompatParcelizer or has an empty body. Only onViewClicked is not final, so a subclass can
 * override that one callback and inherit the others unchanged.
 */
package app.ui;

import android.os.Parcelable;
import android.view.View;

import app.ui.GH;
import sg.gov.brametro.entity.Feature;
import sg.gov.brametro.entity.ILocation;
import sg.gov.brametro.entity.SuggestionDetails;
import sg.gov.brametro.entity.UserLocation;

public class EmptySuggestionCallback implements SuggestionListener {
    public void onViewClicked(View view) {
        GH.IconCompatParcelizer(view, "");
    }

    public final void onLocationSelected(ILocation iLocation, HomeWeatherCard homeWeatherCard) {
        GH.IconCompatParcelizer(iLocation, "");
        GH.IconCompatParcelizer(homeWeatherCard, "");
    }

    /**
     * Only feature and userLocation go to GH.IconCompatParcelizer; parcelable and str are not
     * read.
     */
    public final void onFeatureTapped(Feature feature, UserLocation userLocation, Parcelable parcelable, String str) {
        GH.IconCompatParcelizer(feature, "");
        GH.IconCompatParcelizer(userLocation, "");
    }

    public final void onSuggestionSelected(SuggestionDetails suggestionDetails) {
        GH.IconCompatParcelizer(suggestionDetails, "");
    }

    public final void onStatusChanged(String str) {
    }

    public final void onLoadFinished() {
    }

    public final void onLoadStarted() {
    }

    public final void onSetTintClicked() {
    }

    public final void onCloseClicked() {
    }

    public final void onSuggestionAccepted(SuggestionDetails suggestionDetails) {
        GH.IconCompatParcelizer(suggestionDetails, "");
    }
}
