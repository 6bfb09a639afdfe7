/*
 * Combines the app's menu item host type with Android's SubMenu interface.
 */
package app.ui;

import android.view.SubMenu;

public interface SubMenuHost extends MenuItemHost, SubMenu {
}
