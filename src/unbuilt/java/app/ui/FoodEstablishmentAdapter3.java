/*
 * Turns an EstablishmentList of food establishments into a marker icon that shows the list's query
 * text. The constructor inflates a layout once, without a parent, and sets it as the custom view
 * of a CountBadge with a transparent badge colour. That one badge is reused by every call.
 * onSearch and onSearchSilently take the same steps: write the query as text into the badge's text
 * view if it has one, render the badge to a bitmap and pass MarkerIcons.fromBitmap of it to the
 * callback.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Collection;

import sg.gov.brametro.entity.FoodEstablishment;

public final class FoodEstablishmentAdapter3 extends SelectableListView<FoodEstablishment> {

    private final CountBadge badge;
    public FoodEstablishmentAdapter3(Context context, UserProfile userProfile, SelectionListener<FoodEstablishment> listener) {
        super(context, userProfile, listener);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent means the root's XML layout params are not applied; the
        // annotation silences the lint warning for that.
        @SuppressLint("InflateParams")
        View view = inflater.inflate(2131558858, null);
        this.badge = new CountBadge(context);
        this.badge.setBadgeColor(ResourceHelper.getColor(context, android.R.color.transparent));
        this.badge.setCustomView(view);
    }

    @Override
    public boolean hasItems(EstablishmentList<FoodEstablishment> e) {
        Collection<FoodEstablishment> its = e.getItems();
        // A list counts as having items only when its collection is non-empty.
        return !its.isEmpty();
    }

    @Override
    public void onSearch(EstablishmentList<FoodEstablishment> e, TypingCallback callback) {
        String t = String.valueOf(e.getQuery());
        TextView textView = this.badge.textView;
        if (textView != null) {
            textView.setText(t);
        }
        // The badge is shared, so the text must be set before getBitmap for the bitmap to show
        // this list's query.
        Bitmap bitmap = this.badge.getBitmap();
        callback.onResult(MarkerIcons.fromBitmap(bitmap));
    }

    @Override
    public void onSearchSilently(EstablishmentList<FoodEstablishment> e, TextCallback callback) {
        String t = String.valueOf(e.getQuery());
        TextView textView = this.badge.textView;
        if (textView != null) {
            textView.setText(t);
        }
        Bitmap bitmap = this.badge.getBitmap();
        callback.onResult(MarkerIcons.fromBitmap(bitmap));
    }
}
