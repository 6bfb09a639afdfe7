package app.ui;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

/**
 * Adapter that exposes the rows of a {@link Cursor} to a list widget.
 */
public abstract class CursorBaseAdapter extends BaseAdapter
        implements Filterable, AdapterCursorFilter.Client {

    /**
     * If set, the adapter calls requery() on the cursor whenever a content
     * change notification is delivered.
     */
    private boolean autoRequery = true;

    /**
     * The cursor from which the adapter translates rows to views.
     */
    public Cursor cursor = null;

    /**
     * Whether or not the Adapter is dealing with a valid cursor at all.
     * getCount() should only return > 0 if this is true.
     */
    protected boolean dataValid = false;

    /**
     * The adapter's context.
     */
    private Context context;

    /**
     * Index of the "_id" column of the cursor, or -1 if there is no cursor.
     */
    private int rowIdColumn;

    /**
     * An instance of a private ContentObserver that the adapter uses to tell it when content changes
     * so that a requery() can be forced.
     */
    private ChangeObserver changeObserver;

    /**
     * A DataSetObserver that the adapter uses to tell it when the
     * data set has changed so that it can set dataValid appropriately.
     */
    private DataSetObserver dataSetObserver;

    /**
     * Optional query provider; not used by this adapter.
     */
    private FilterQueryProvider filterQueryProvider;

    /**
     * Filter created lazily by getFilter().
     */
    private AdapterCursorFilter filter;

    /**
     * Constructor. The cursor and flag arguments are not used; a cursor is set
     * with {@link #changeCursor(Cursor)}.
     *
     * @param context The context used to create the views
     */
    public CursorBaseAdapter(Context context, Cursor cursor, boolean register) {
        this.context = context;
        rowIdColumn = -1;
        // ChangeObserver calls new Handler(), which binds to this thread's Looper; the adapter
        // must be built on a thread that has one, and change callbacks run there.
        changeObserver = new ChangeObserver();
        dataSetObserver = new MyDataSetObserver();
    }

    /**
     * Returns the cursor currently used by this adapter.
     */
    @Override
    public final Cursor getCursor() {
        return cursor;
    }

    /**
     * Returns the count if the Adapter has a valid Cursor behind it or 0 if it doesn't.
     */
    @Override
    public int getCount() {
        if (dataValid && cursor != null) return cursor.getCount();
        else return 0;
    }

    /**
     * Moves the cursor to the given position and returns it, or {@code null} if the data is not valid.
     *
     * @param position The position of the item within the adapter's data set.
     * @return the Cursor moved to the position if it is valid; null otherwise.
     */
    @Override
    public Object getItem(int position) {
        if (dataValid && (cursor != null)) {
            // The position is not range-checked, and the returned object is the adapter's shared
            // cursor, so a later move changes what the caller sees.
            cursor.moveToPosition(position);
            return cursor;
        } else {
            return null;
        }
    }

    /**
     * The ID for this position in the list, read from the cached "_id" column index,
     * or 0 if the data is not valid or the position cannot be reached.
     */
    @Override
    public long getItemId(int position) {
        if (dataValid && (cursor != null) && cursor.moveToPosition(position)) {
            // rowIdColumn is -1 only while cursor is null, which the guard above already rules
            // out.
            return cursor.getLong(rowIdColumn);
        } else {
            return 0;
        }
    }

    /**
     * Item ids come from the cursor's "_id" column and are stable.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * A generic method used to either fill the View by using the appropriate
     * inflater or re-fill an existing View.
     *
     * @param position    The position of the item within the data set for the row to be retrieved.
     * @param convertView The view to be filled (if existing), null otherwise
     * @param parent      The parent ViewGroup whose LayoutParams to assign to the View.
     * @return The View for the given row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        // An invalid state or unreachable position throws here, while getDropDownView returns null
        // instead.
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }

        View v;
        if (convertView == null) {
            v = newView(context, cursor, parent);
        } else {
            v = convertView;
        }
        // Binding runs on every call, so a recycled convertView always shows the current row.
        bindView(v, cursor);
        return v;
    }

    /**
     * Construct a new View for a row.
     *
     * @param context The adapter's context.
     * @param cursor  The cursor, moved to the row to show.
     * @param parent  The parent to which the new View will be attached.
     * @return The newly constructed view.
     */
    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    /**
     * A generic method used to either fill the drop down View by using the appropriate inflater or re-fill an existing View.
     *
     * @param position    The position of the item within the data set for the row to be retrieved.
     * @param convertView The view to be filled (if existing), null otherwise
     * @param parent      The parent ViewGroup whose LayoutParams to assign to the View.
     * @return The View for the given row, or null if the data is not valid.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dataValid) {
            cursor.moveToPosition(position);
            View v;
            if (convertView == null) {
                v = newDropDownView(context, cursor, parent);
            } else {
                v = convertView;
            }
            bindView(v, cursor);
            return v;
        } else {
            return null;
        }
    }

    /**
     * Create a new View for a row of the drop down list. The default implementation calls
     * {@link #newView(Context, Cursor, ViewGroup)}.
     *
     * @param context The adapter's context.
     * @param cursor  The cursor, moved to the row to show.
     * @param parent  The parent to which the new View will be attached.
     * @return The newly constructed view.
     */
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return newView(context, cursor, parent);
    }

    /**
     * Makes a new cursor the cursor being used by the adapter and closes the previous one.
     *
     * @param cursor The cursor that is to be adapted to the list
     */
    @Override
    public void changeCursor(Cursor cursor) {
        Cursor oldCursor = this.cursor;
        if (cursor == oldCursor) {
            // Same cursor: nothing to swap and nothing to close.
            oldCursor = null;
        } else {
            // Detach from the old cursor before the swap so its later notifications no longer
            // reach this adapter.
            if (oldCursor != null) {
                if (changeObserver != null) oldCursor.unregisterContentObserver(changeObserver);
                if (dataSetObserver != null) oldCursor.unregisterDataSetObserver(dataSetObserver);
            }
            this.cursor = cursor;
            if (cursor != null) {
                if (changeObserver != null) cursor.registerContentObserver(changeObserver);
                if (dataSetObserver != null) cursor.registerDataSetObserver(dataSetObserver);
                // Throws IllegalArgumentException when there is no "_id" column; by then the new
                // cursor is already stored and observed, and the old one is not closed.
                rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                dataValid = true;
                notifyDataSetChanged();
            } else {
                rowIdColumn = -1;
                dataValid = false;
                notifyDataSetInvalidated();
            }
        }
        // Closing comes last, after the adapter already points at the new cursor and observers
        // have been notified.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    /**
     * Bind an existing view to the row described by cursor.
     *
     * @param view   The row view that needs to be updated.
     * @param cursor The cursor, moved to the row to show.
     */
    public abstract void bindView(View view, Cursor cursor);

    /**
     * Converts a Cursor to a CharSequence: its toString(), or an empty String for null.
     *
     * @param cursor The Cursor to convert to a CharSequence.
     * @return A non-null CharSequence representing the Cursor.
     */
    @Override
    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    /**
     * Called by the filter with a constraint; the constraint is ignored.
     *
     * @param constraint the filter constraint.
     * @return the current Cursor.
     */
    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        return cursor;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            // Created once and reused for every later call.
            filter = new AdapterCursorFilter(this);
        }
        return filter;
    }

    /**
     * Called when the {@link ContentObserver} on the cursor receives a change notification.
     * If auto-requery is on and the cursor is open, the cursor is requeried.
     */
    protected final void requeryCursor() {
        if (autoRequery && (cursor != null) && !cursor.isClosed()) {
            // A failed requery sets dataValid to false, so getCount() returns 0 and getView()
            // throws until changeCursor() supplies a new cursor.
            dataValid = cursor.requery();
        }
    }

    /**
     * Observer when the cursor data has changed.
     */
    final class ChangeObserver extends ContentObserver {
        ChangeObserver() {
            super(new Handler());
        }

        @Override
        public final boolean deliverSelfNotifications() {
            // Changes raised by this observer itself are delivered too, so they also trigger a
            // requery.
            return true;
        }

        @Override
        public final void onChange(boolean selfChange) {
            requeryCursor();
        }
    }

    /**
     * Updates the valid flag and notifies observers when the data set changes or is invalidated.
     */
    final class MyDataSetObserver extends DataSetObserver {
        @Override
        public final void onChanged() {
            // Keeps dataValid in step with the cursor's own notifications before passing them on
            // to the adapter's observers.
            dataValid = true;
            notifyDataSetChanged();
        }

        @Override
        public final void onInvalidated() {
            dataValid = false;
            notifyDataSetInvalidated();
        }
    }
}
