package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of layout_feedback_notification: the reported-issue card drawn into a push notification. */
public final class FeedbackNotificationBinding implements ViewBinding {
  public final LinearLayout root;
  public final TextView tvParentCat;
  public final TextView tvCat;
  public final TextView tvId;
  public final LinearLayout notificationFeedbacks;
  public final TextView tvStatus;
  public final ImageView pointStatus;

  private FeedbackNotificationBinding(LinearLayout root, TextView tvParentCat, TextView tvCat, TextView tvId,
      LinearLayout notificationFeedbacks, TextView tvStatus, ImageView pointStatus) {
    this.root = root;
    this.tvParentCat = tvParentCat;
    this.tvCat = tvCat;
    this.tvId = tvId;
    this.notificationFeedbacks = notificationFeedbacks;
    this.tvStatus = tvStatus;
    this.pointStatus = pointStatus;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FeedbackNotificationBinding bind(View view) {
    int id = R.id.tvParentCat;
    TextView tvParentCat = ViewBindings.findChildViewById(view, id);
    if (tvParentCat != null) {
      id = R.id.tvCat;
      TextView tvCat = ViewBindings.findChildViewById(view, id);
      if (tvCat != null) {
        id = R.id.tvId;
        TextView tvId = ViewBindings.findChildViewById(view, id);
        if (tvId != null) {
          id = R.id.notification_feedbacks;
          LinearLayout feedbacks = ViewBindings.findChildViewById(view, id);
          if (feedbacks != null) {
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(view, id);
            if (tvStatus != null) {
              id = R.id.pointStatus;
              ImageView pointStatus = ViewBindings.findChildViewById(view, id);
              if (pointStatus != null) {
                return new FeedbackNotificationBinding((LinearLayout) view, tvParentCat, tvCat, tvId, feedbacks,
                    tvStatus, pointStatus);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
