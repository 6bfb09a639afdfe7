package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds one row's views. rowContainer has the same type as the root container.
 */
public final class ButtonRowHolder implements RootViewProvider {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;
    public final ImageButton button;
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rowContainer;
    private Guideline label;
    public final RecyclerView list;
    public final Slider slider;
    private TextView text1;
    private TextView text2;
    private TextView text3;

    /**
     * Arguments are stored unchecked, in order. text1 to text3 share a type, so a swap compiles
     * silently.
     */
    public ButtonRowHolder(
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container,
            ImageButton button,
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rowContainer,
            Guideline label,
            RecyclerView list,
            Slider slider,
            TextView text1,
            TextView text2,
            TextView text3
    ) {
        this.container = container;
        this.button = button;
        this.rowContainer = rowContainer;
        this.label = label;
        this.list = list;
        this.slider = slider;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    /**
     * Returns container, never rowContainer.
     */
    @Override
    public final View getRootView() {
        return container;
    }
}
