/*
 * Uppercases the text a view displays, using the locale taken from the context's configuration.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * A {@link TransformationMethod} that uppercases all of the characters passed to it.
 */
public final class AllCapsTransformation implements TransformationMethod {
    private Locale locale;

    public AllCapsTransformation(Context context) {
        // The locale is read once here, so a later configuration change is not picked up by this
        // instance.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // A null source gives null; any other source comes back as a plain uppercased String,
        // without the source's spans.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    /**
     * Focus changes do nothing, since the output depends only on the source text.
     */
    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {

    }
}
