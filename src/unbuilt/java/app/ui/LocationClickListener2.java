/*
 * Forwards every click to HomeWeatherCard.onLocationClick with the card and the location captured
 * at construction, so each listener stays tied to one location.
 */
package app.ui;

import android.view.View;

public final class LocationClickListener2 implements View.OnClickListener {
    private app.ui.HomeWeatherCard card;
    private sg.gov.brametro.entity.ILocation location;

    public LocationClickListener2(app.ui.HomeWeatherCard card, sg.gov.brametro.entity.ILocation location) {
        this.card = card;
        this.location = location;
    }

    @Override
    public final void onClick(View view) {
        app.ui.HomeWeatherCard.onLocationClick(card, location);
    }
}
