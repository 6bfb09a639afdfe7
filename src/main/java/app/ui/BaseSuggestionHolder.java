package app.ui;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.DataSourceResponse;
import sg.gov.brametro.entity.SuggestionDetails;
import sg.gov.brametro.entity.UserLocation;

/**
 * Base for suggestion holders; subclasses create the view, bind location data and receive the
 * suggestion list.
 */
public abstract class BaseSuggestionHolder {
    public SuggestionListener listener;
    public View headerView;
    public View rootView;
    public View contentView;
    public View footerView;

    public abstract void bindData(UserLocation userLocation, DataSourceResponse dataSourceResponse, WeatherIconSet weatherIconSet, boolean z, boolean z2);

    public abstract View createView();

    public abstract void setSuggestions(List<SuggestionDetails> list);

    /**
     * Call this only after setRootView has run. While rootView is still null, the Intrinsics call runs
     * instead of a view being returned.
     */
    public final View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    /** The view that scrolls the holder's content. */
    public final View scrollContainer() {
        return getRootView();
    }

    protected final void setRootView(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        this.rootView = view;
    }
}
