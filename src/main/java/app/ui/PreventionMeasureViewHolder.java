/*
 * Holds the views of one prevention-measure row and provides the text helper the measure adapter
 * uses for its title and description. The constructor finds the nested RecyclerView and two text
 * views, throwing with the first missing one's resource name.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import sg.gov.brametro.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PreventionMeasureViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so PreventionMeasureAdapter can read the bound views directly; set only when
     * all lookups succeed.
     */
    final RecyclerBinding2 binding;

    // Sets the HTML-parsed text with leading and trailing '\n' characters removed
    static void setTextWithoutTrailingNewlines(TextView textView, String str) {
        // A null string is parsed as empty, so the result is empty text rather than an exception.
        CharSequence parsed = android.text.Html.fromHtml(str == null ? "" : str, 63);
        Intrinsics.checkNotNullExpressionValue(parsed, "");
        char[] cArr = {'\n'};
        Intrinsics.checkNotNullParameter(parsed, "");
        Intrinsics.checkNotNullParameter(cArr, "");
        // i scans forward and length scans backward; z switches from the front phase to the back
        // phase once a non-newline is met at the front.
        int length = parsed.length() - 1;
        boolean z = false;
        int i = 0;
        // Trace with newline, newline, A, B, newline (length 5). i advances from 0 to 2, and 'A'
        // flips z. length then drops from 4 to 3, and 'B' stops the loop. subSequence(2, 4) yields
        // AB. Text made only of newlines leaves i past length, giving empty text; empty input
        // skips the loop and gives subSequence(0, 0).
        while (i <= length) {
            char charAt = parsed.charAt(!z ? i : length);
            Intrinsics.checkNotNullParameter(cArr, "");
            Intrinsics.checkNotNullParameter(cArr, "");
            // The inner loop sets z2 to whether charAt appears in cArr; with one element it
            // reduces to a test against the newline character.
            boolean z2 = false;
            int i2 = 0;
            while (true) {
                if (i2 > 0) {
                    z2 = false;
                    break;
                } else if (charAt == cArr[i2]) {
                    if (i2 >= 0) {
                        z2 = true;
                        break;
                    } else {
                        z2 = false;
                        break;
                    }
                } else {
                    i2++;
                }
            }
            if (!z) {
                if (!z2) {
                    z = true;
                } else {
                    i++;
                }
            } else if (!z2) {
                break;
            } else {
                length--;
            }
        }
        // length + 1 turns the inclusive end index into subSequence's exclusive end.
        textView.setText(parsed.subSequence(i, length + 1));
    }

    public PreventionMeasureViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "");
        // The root must be a LinearLayout; it is passed as both of the first two binding
        // arguments.
        LinearLayout linearLayout = (LinearLayout) view;
        int i;
        // Lookups run in the order rvDetails, tvDesc, tvTitle, and the first missing one is the id
        // reported.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvDetails);
        if (recyclerView != null) {
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvDesc);
            if (textView != null) {
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (textView2 != null) {
                    RecyclerBinding2 recyclerBinding2 = new RecyclerBinding2(linearLayout, linearLayout, recyclerView, textView, textView2);
                    Intrinsics.checkNotNullExpressionValue(recyclerBinding2, "");
                    this.binding = recyclerBinding2;
                    return;
                }
                i = R.id.tvTitle;
            } else {
                i = R.id.tvDesc;
            }
        } else {
            i = R.id.rvDetails;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
