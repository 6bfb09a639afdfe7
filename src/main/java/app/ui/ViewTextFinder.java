/*
 * Searches a container's direct children for text views whose text equals a given sequence, and
 * provides a comparator that orders views by top edge.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ViewTextFinder {

    public static final Comparator<View> TOP_COMPARATOR = new Comparator() {
        @Override
        public final int compare(Object o1, Object o2) {
            View v1 = (View) o1;
            View v2 = (View) o2;
            // Subtracting top coordinates sorts higher views first; for example, tops 10 and 40
            // give -30.
            return v1.getTop() - v2.getTop();
        }
    };

    public static List<TextView> findTextViewsWithText(ContainerLayout container, CharSequence text) {
        List<TextView> matches = new ArrayList<>();
        // Only direct children are checked, so text views nested deeper are not found.
        for (int i = 0; i < container.getChildCount(); ++i) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), text)) {
                    matches.add(textView);
                }
            }
        }
        return matches;
    }
}
