/*
 * Declares the operations a toolbar decoration offers. These include setting the title, subtitle,
 * icon, logo, menu and visibility, and reporting state such as height and whether it is showing.
 * It also gives access to its container view, context and menu.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

public interface ToolbarDecor {
    void clear();

    void collapse();

    ViewGroup getContainer();

    Context getContext();

    int getHeight();

    /**
     * Looks up an item by both an int index and a long id.
     */
    ToolbarItem getItem(int index, long id);

    int getVisibility();

    boolean hasExpandedActionView();

    void invalidateCache();

    boolean isAttached();

    boolean isEnabled();

    boolean isFocused();

    boolean isHidden();

    boolean isShowing();

    void remove(int index);

    void setDisplayOptions(int options);

    void setFlag(boolean flag);

    void setIcon(Drawable drawable);

    void setLogo(Drawable drawable);

    void setMenu(Menu menu, MenuHandler.Callback callback);

    void setProgress(int progress);

    void setSubtitle(CharSequence text);

    void setTitle(int resId);

    void setTitle(CharSequence text);

    void setVisibility(int visibility);

    void setWindowCallback(Window.Callback callback);

    void setSource(ContentSource source);

    /**
     * Takes callbacks for both the menu handler and the menu source, unlike setMenu, which takes a
     * Menu and one callback.
     */
    void initMenu(MenuHandler.Callback callback, MenuSource.Callback menuCallback);

    Menu getMenu();
}
