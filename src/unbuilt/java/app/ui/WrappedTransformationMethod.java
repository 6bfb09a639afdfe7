/*
 * Wraps an optional transformation method for text views. The wrapped method runs first, and when
 * AllCapsSettings reports mode 1 its non-null output is converted with toAllCaps. Focus changes
 * are forwarded only when a wrapped method exists.
 */
package app.ui;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps a transformation method and additionally processes its result through
 * AllCapsSettings when that reports mode 1.
 */
class WrappedTransformationMethod implements TransformationMethod {

    private final TransformationMethod wrapped;

    WrappedTransformationMethod(TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            // In edit mode, just return the input.
            return source;
        }
        CharSequence output = source;
        // With no wrapped method, the source itself goes on to the all-caps step.
        if (wrapped != null) {
            output = wrapped.getTransformation(output, view);
        }
        // A null result from the wrapped method is returned as null, skipping the caps conversion.
        if (output != null && AllCapsSettings.getInstance().getMode() == 1) {
            output = AllCapsSettings.getInstance().toAllCaps(output);
        }
        return output;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
        if (wrapped != null) {
            wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }

    public TransformationMethod getWrapped() {
        return wrapped;
    }
}
