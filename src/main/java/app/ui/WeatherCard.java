package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The home's weather card: a panel over the map that the user drags open and closed. Screens add a
 * {@link WeatherCardListener} to {@link #listeners} to hear about its drag, state and size.
 */
public class WeatherCard extends FrameLayout {
    /** Who hears the card's changes; may be null until the first listener is added. */
    public ArrayList<WeatherCardListener> listeners;

    public WeatherCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The card's changes: collapsed or not, drag state, selection and the folded content's height. */
    public interface WeatherCardListener {
        void offsetChange(boolean collapsed);

        void onDragStateChange(int state);

        void onWeatherCardSelected(boolean selected);

        void wrapContentHeightFolder(boolean collapsed, float a, float c);

        void onStateChanged(boolean collapsed);
    }
}
