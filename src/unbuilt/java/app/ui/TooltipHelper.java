package app.ui;

import android.os.Build;
import android.view.View;

public class TooltipHelper {
    public static void setTooltip(View view, CharSequence tooltipText) {
        // View.setTooltipText exists only from API 26, so earlier versions cannot call it.
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(tooltipText);
        } else {
            // Tooltips before API 26 are shown by a custom handler.
            LegacyTooltipHandler.setTooltipText(view, tooltipText);
        }
    }
}
