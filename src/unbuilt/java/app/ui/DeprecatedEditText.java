/*
 * Deprecated EditTextBase whose one-argument constructor passes null attributes up through the
 * two-argument form.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class DeprecatedEditText extends EditTextBase {

    public DeprecatedEditText(Context context) {
        this(context, null);
    }

    public DeprecatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
