/*
 * Declares the operations a card implementation uses to manage a CardHost's background color,
 * corner radius, elevation, shadow size, minimum size and padding. Every per-card call receives
 * the host, so a single implementation can serve many cards.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardImpl {
    float getElevation(CardHost preference);

    ColorStateList getBackgroundColor(CardHost preference);

    void initStatic();

    /**
     * In ElevationCardImpl, the ColorStateList and the first float build the background, the
     * second float becomes the view elevation, and the third goes to updateRadius.
     */
    void initialize(CardHost preference, Context backgroundColor, ColorStateList context, float cardBackground, float f, float f2);

    void refreshRadius(CardHost preference);

    void refreshShadow(CardHost preference);

    void setBackgroundColor(CardHost preference, ColorStateList context);

    void setElevation(CardHost preference, float f);

    void setRadius(CardHost preference, float cardBackground);

    void updatePadding(CardHost preference);

    void updateRadius(CardHost preference, float cardBackground);

    float getRadius(CardHost preference);

    float getMinWidth(CardHost preference);

    float getMinHeight(CardHost preference);

    float getShadowSize(CardHost preference);
}
