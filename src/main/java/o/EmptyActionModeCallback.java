/*
 * An ActionMode.Callback that adds no menu items and handles no clicks. Because onCreateActionMode
 * returns false, Android aborts the action mode, so no contextual bar is shown.
 */
package o;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class EmptyActionModeCallback implements ActionMode.Callback
{
    @Override
    public final boolean onActionItemClicked(final ActionMode actionMode, final MenuItem menuItem) {
        return false;
    }
    
    @Override
    public final boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
        return false;
    }
    
    @Override
    public final void onDestroyActionMode(final ActionMode actionMode) {
    }
    
    @Override
    public final boolean onPrepareActionMode(final ActionMode actionMode, final Menu menu) {
        return false;
    }
}
