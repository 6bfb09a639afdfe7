/*
 * Implements the card operations using the platform view elevation and a RoundedBackground
 * installed as the host's background. That background holds the color, radius and shadow size.
 * Every call that goes through getDelegate needs initialize to have run first; only setElevation
 * and getElevation touch the view directly. Padding is computed by ShadowMath from the radius and
 * shadow size when the host's read() flag is true.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class ElevationCardImpl implements CardImpl {
    ElevationCardImpl() {
    }

    @Override
    public void initialize(CardHost preference, Context backgroundColor, ColorStateList context, float cardBackground, float f, float f2) {
        preference.setBackground(new RoundedBackground(context, cardBackground));
        View view = preference.getView();
        // Clipping to the outline, which comes from the background by default, keeps content
        // inside the rounded shape.
        view.setClipToOutline(true);
        view.setElevation(f);
        // Going through updateRadius also sets the initial padding.
        updateRadius(preference, f2);
    }

    @Override
    public void initStatic() {
    }

    @Override
    public void setRadius(CardHost preference, float cardBackground) {
        getDelegate(preference).setRadius(cardBackground);
    }

    @Override
    public void setBackgroundColor(CardHost preference, ColorStateList context) {
        getDelegate(preference).setColor(context);
    }

    @Override
    public ColorStateList getBackgroundColor(CardHost preference) {
        return getDelegate(preference).getColor();
    }

    @Override
    public void updateRadius(CardHost preference, float cardBackground) {
        // The host's two flags go to the background with the value, and padding is recomputed
        // because it depends on all three.
        getDelegate(preference).updateRadius(cardBackground, preference.read(), preference.preventsOverlap());
        updatePadding(preference);
    }

    @Override
    public float getRadius(CardHost preference) {
        return getDelegate(preference).getRadius();
    }

    @Override
    public float getMinWidth(CardHost preference) {
        // Room for the shadow on both sides: a shadow size of 4 gives a minimum of 8.
        return getShadowSize(preference) * 2.0f;
    }

    @Override
    public float getMinHeight(CardHost preference) {
        return getShadowSize(preference) * 2.0f;
    }

    @Override
    public float getShadowSize(CardHost preference) {
        return getDelegate(preference).write();
    }

    @Override
    public void setElevation(CardHost preference, float f) {
        preference.getView().setElevation(f);
    }

    @Override
    public float getElevation(CardHost preference) {
        return preference.getView().getElevation();
    }

    @Override
    public void updatePadding(CardHost preference) {
        // When the host's read() flag is false, the card has no padding at all.
        if (!preference.read()) {
            preference.setPadding(0, 0, 0, 0);
            return;
        }
        float radius = getRadius(preference);
        float shadowSize = getShadowSize(preference);
        // Math.ceil rounds up, so an inset of 3.2 becomes 4 and is never truncated.
        int horizontalPadding = (int) Math.ceil(ShadowMath.read(radius, shadowSize, preference.preventsOverlap()));
        int verticalPadding = (int) Math.ceil(ShadowMath.write(radius, shadowSize, preference.preventsOverlap()));
        preference.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public void refreshRadius(CardHost preference) {
        // refreshRadius and refreshShadow both feed the background's current shadow size back into
        // updateRadius.
        updateRadius(preference, getShadowSize(preference));
    }

    @Override
    public void refreshShadow(CardHost preference) {
        updateRadius(preference, getShadowSize(preference));
    }

    /**
     * This throws ClassCastException if the host's background is not a RoundedBackground.
     */
    private RoundedBackground getDelegate(CardHost preference) {
        return (RoundedBackground) preference.getBackground();
    }
}
