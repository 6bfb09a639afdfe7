@file:JvmName("RemoteViewsUtils")

package app.ui

import android.view.View
import android.widget.RemoteViews

/** Makes the views [ids] of a widget visible. */
fun RemoteViews.show(ids: Array<Int>) = ids.forEach { setViewVisibility(it, View.VISIBLE) }

/** Removes the views [ids] of a widget from its layout (gone). */
fun RemoteViews.hide(ids: Array<Int>) = ids.forEach { setViewVisibility(it, View.GONE) }

/** Hides the views [ids] of a widget but keeps their space (invisible). */
fun RemoteViews.invisible(ids: Array<Int>) = ids.forEach { setViewVisibility(it, View.INVISIBLE) }
