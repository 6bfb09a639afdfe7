/*
 * Binds a form: an EditText input with label, hint, helper, error and counter texts, two status
 * indicators, a RecyclerView, a LinearLayout of actions and a ScrollController. Only input, label,
 * list, actions and scrollController are public; the rest are kept private. getRoot returns the
 * outer root, while contentView is a separate inner view of the same type.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class FormHolder implements ViewBinding {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final LinearLayout actions;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView;

  private View divider;

  private TextView error;

  private View formView;

  private TextView helper;

  private TextView hint;

  public final EditText input;

  public final TextView label;

  public final RecyclerView list;

  private StatusIndicator statusIndicator;

  private TextView counter;

  private StatusIndicator secondaryStatusIndicator;

  public final ScrollController scrollController;

  /**
   * Arguments are stored one to one. statusIndicator and secondaryStatusIndicator share a type, as
   * do rootView and contentView, and divider and formView are plain Views. The text fields are all
   * TextViews, so a swap such as error for helper compiles and arguments must be matched by name.
   */
  public FormHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView, View divider,
      EditText input, ScrollController scrollController,
      StatusIndicator statusIndicator, StatusIndicator secondaryStatusIndicator,
      RecyclerView list, LinearLayout actions, TextView label, TextView error,
      TextView helper, TextView hint, TextView counter, View formView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.divider = divider;
    this.input = input;
    this.scrollController = scrollController;
    this.statusIndicator = statusIndicator;
    this.secondaryStatusIndicator = secondaryStatusIndicator;
    this.list = list;
    this.actions = actions;
    this.label = label;
    this.error = error;
    this.helper = helper;
    this.hint = hint;
    this.counter = counter;
    this.formView = formView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
