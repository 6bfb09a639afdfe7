/*
 * RecyclerView adapter that shows feedback entries, each in an item_feedback row, taking the
 * entries from the base class's getItems list. areItemsTheSame matches rows by id, and
 * areContentsTheSame compares every displayed field, overriding the base's item and content
 * checks. onCreateViewHolder inflates a row, and the ViewHolder looks up all child views once into
 * a binding, failing at once if any is missing. onBindViewHolder fills in the status, categories,
 * case id, description, creation time and a rounded thumbnail of the first media item, and hides
 * groups whose data is absent. Tapping a row's details view hands that row's entry to the listener
 * and logs a tracking event.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.FeedBack;
import sg.gov.brametro.entity.Media;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FeedbackListAdapter extends BaseListAdapter {
    /**
     * Callback for taps on the details view. It stays null until assigned; while it is null, a tap
     * only logs the tracking event.
     */
    Function1<? super FeedBack, Unit> listener;

    /**
     * Two entries are the same row when their ids are equal; Intrinsics.areEqual treats two null
     * ids as equal.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        FeedBack oldFeedBack = (FeedBack) oldItem;
        FeedBack newFeedBack = (FeedBack) newItem;
        Intrinsics.checkNotNullParameter(oldFeedBack, "");
        Intrinsics.checkNotNullParameter(newFeedBack, "");
        return Intrinsics.areEqual((Object) oldFeedBack.getId(), (Object) newFeedBack.getId());
    }

    /**
     * Binds the entry at position. Every optional view gets its visibility set on both branches
     * because a recycled row keeps whatever state the previous entry left on it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "");
        FeedBack feedBack = (FeedBack) ((List) FeedbackListAdapter.this.getItems()).get(position);
        Intrinsics.checkNotNullParameter(feedBack, "");
        ListDetailBinding listDetailBinding = viewHolder.binding;
        TextView statusView = listDetailBinding.tvStatus;
        Intrinsics.checkNotNullParameter(listDetailBinding, "");
        Context context = listDetailBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        String status = feedBack.getStatus();
        // "Submitted" and "Pending" each map to their own string; any other value, including null,
        // shows the closed string.
        statusView.setText(context.getString(Intrinsics.areEqual((Object) status, (Object) "Submitted") ? R.string.submitted : Intrinsics.areEqual((Object) status, (Object) "Pending") ? R.string.pending : R.string.closed));
        // The status view is activated for every status except exactly "Closed"; a null status
        // counts as not closed.
        viewHolder.binding.tvStatus.setActivated(!Intrinsics.areEqual((Object) feedBack.getStatus(), (Object) "Closed"));
        viewHolder.binding.tvCat.setText(feedBack.getCategoryTitle());
        viewHolder.binding.tvParentCat.setText(feedBack.getParentCategoryTitle());
        CharSequence caseId = feedBack.getCaseId();
        // A null or empty case id hides the id view. Otherwise the id is shown, passed as the
        // format argument of feedback_case_id.
        if (caseId == null || caseId.length() == 0) {
            TextView caseIdView = viewHolder.binding.tvId;
            Intrinsics.checkNotNullExpressionValue(caseIdView, "");
            Intrinsics.checkNotNullParameter(caseIdView, "");
            caseIdView.setVisibility(View.GONE);
        } else {
            TextView caseIdView = viewHolder.binding.tvId;
            Intrinsics.checkNotNullExpressionValue(caseIdView, "");
            Intrinsics.checkNotNullParameter(caseIdView, "");
            caseIdView.setVisibility(View.VISIBLE);
            TextView caseIdText = viewHolder.binding.tvId;
            Intrinsics.checkNotNullParameter(viewHolder.binding, "");
            Context caseIdContext = viewHolder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(caseIdContext, "");
            caseIdText.setText(caseIdContext.getString(R.string.feedback_case_id, feedBack.getCaseId()));
        }
        viewHolder.binding.tvDesc.setText(feedBack.getDescription());
        String createdAt = feedBack.getCreatedAt();
        // A null or whitespace-only createdAt hides the whole issued-at group instead of showing
        // an empty date.
        if (createdAt == null || StringsKt.isBlank(createdAt)) {
            View issuedAtGroup = viewHolder.binding.groupIssuedAt;
            Intrinsics.checkNotNullExpressionValue(issuedAtGroup, "");
            Intrinsics.checkNotNullParameter(issuedAtGroup, "");
            issuedAtGroup.setVisibility(View.GONE);
        } else {
            View issuedAtGroup = viewHolder.binding.groupIssuedAt;
            Intrinsics.checkNotNullExpressionValue(issuedAtGroup, "");
            Intrinsics.checkNotNullParameter(issuedAtGroup, "");
            issuedAtGroup.setVisibility(View.VISIBLE);
            TextView createdDateView = viewHolder.binding.tvCreatedDate;
            DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
            // The pattern gives a two-digit day, abbreviated month name, four-digit year, then the
            // hour without padding, minutes and an AM/PM marker.
            createdDateView.setText(DateTimeUtils.format(feedBack.getCreatedAt(), "dd MMM yyyy, h:mm a", null));
        }
        List<Media> media = feedBack.getMedia();
        // With null or empty media, the image group is hidden and binding ends here.
        if (media == null || media.isEmpty()) {
            View imageGroup = viewHolder.binding.groupImage;
            Intrinsics.checkNotNullExpressionValue(imageGroup, "");
            Intrinsics.checkNotNullParameter(imageGroup, "");
            imageGroup.setVisibility(View.GONE);
            return;
        }
        View imageGroup = viewHolder.binding.groupImage;
        Intrinsics.checkNotNullExpressionValue(imageGroup, "");
        Intrinsics.checkNotNullParameter(imageGroup, "");
        imageGroup.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNullParameter(viewHolder.binding, "");
        Context rootContext = viewHolder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(rootContext, "");
        // The small spacing dimension, in whole pixels, becomes the radius of all four rounded
        // corners of the thumbnail.
        float dimensionPixelSize = rootContext.getResources().getDimensionPixelSize(R.dimen.spacing_small);
        ImageView imageView = viewHolder.binding.img;
        Intrinsics.checkNotNullExpressionValue(imageView, "");
        List<Media> firstMediaList = feedBack.getMedia();
        Intrinsics.checkNotNull(firstMediaList);
        // Only the first media item's thumbnail is loaded; the emptiness check above is what makes
        // index 0 reachable.
        String thumbnailUrl = firstMediaList.get(0).getThumbnailUrl();
        Context loaderContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(loaderContext, "");
        // Coil's image loader for this context queues the request asynchronously, and the
        // ImageView target receives the image when it is ready.
        ImageLoader executor = Coil.imageLoader(loaderContext);
        Context requestContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "");
        ImageRequest.Builder builder = new ImageRequest.Builder(requestContext);
        builder.data(thumbnailUrl);
        ImageRequest.Builder builtBuilder = builder.target(imageView);
        builtBuilder.transformations(new RoundedCornersTransformation(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize));
        executor.enqueue(builtBuilder.build());
        List<Media> allMedia = feedBack.getMedia();
        Intrinsics.checkNotNull(allMedia);
        // Counts images beyond the shown thumbnail. For example, 4 media items give size 3, which
        // shows the more_images label with 3; a single item gives 0, which hides the label.
        int size = allMedia.size() - 1;
        if (size > 0) {
            View moreImageView = viewHolder.binding.tvMoreImage;
            Intrinsics.checkNotNullExpressionValue(moreImageView, "");
            Intrinsics.checkNotNullParameter(moreImageView, "");
            moreImageView.setVisibility(View.VISIBLE);
            TextView moreImageText = viewHolder.binding.tvMoreImage;
            Intrinsics.checkNotNullParameter(viewHolder.binding, "");
            Context moreImageContext = viewHolder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(moreImageContext, "");
            // getQuantityString picks the plural form from size and also substitutes size as the
            // format argument.
            moreImageText.setText(moreImageContext.getResources().getQuantityString(R.plurals.more_images, size, Integer.valueOf(size)));
            return;
        }
        View moreImageView = viewHolder.binding.tvMoreImage;
        Intrinsics.checkNotNullExpressionValue(moreImageView, "");
        Intrinsics.checkNotNullParameter(moreImageView, "");
        moreImageView.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // Inflates with attachToRoot false so RecyclerView can add the row itself, while the
        // parent still supplies the row's layout params.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "");
        return new ViewHolder(itemView);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        FeedBack oldFeedBack = (FeedBack) oldItem;
        FeedBack newFeedBack = (FeedBack) newItem;
        Intrinsics.checkNotNullParameter(oldFeedBack, "");
        Intrinsics.checkNotNullParameter(newFeedBack, "");
        // Compares every field the row displays, so a change in any of them causes a rebind. Media
        // lists are compared with List equality, so element-wise Media.equals decides that field.
        return Intrinsics.areEqual((Object) oldFeedBack.getDescription(), (Object) newFeedBack.getDescription())
                && Intrinsics.areEqual((Object) oldFeedBack.getStatus(), (Object) newFeedBack.getStatus())
                && Intrinsics.areEqual((Object) oldFeedBack.getCategoryTitle(), (Object) newFeedBack.getCategoryTitle())
                && Intrinsics.areEqual((Object) oldFeedBack.getParentCategoryTitle(), (Object) newFeedBack.getParentCategoryTitle())
                && Intrinsics.areEqual((Object) oldFeedBack.getCaseId(), (Object) newFeedBack.getCaseId())
                && Intrinsics.areEqual((Object) oldFeedBack.getCreatedAt(), (Object) newFeedBack.getCreatedAt())
                && Intrinsics.areEqual((Object) oldFeedBack.getMedia(), (Object) newFeedBack.getMedia());
    }

    /**
     * Row holder that owns the binding for one item_feedback row and handles taps on its details
     * view.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Enclosing adapter, read on click for its listener and its current item list.
         */
        private FeedbackListAdapter outer;
        final ListDetailBinding binding;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Only taps on the details view act; any other view routed here is ignored.
            if (Intrinsics.areEqual(view, this.binding.tvDetails)) {
                Function1 function1 = outer.listener;
                // getAdapterPosition returns NO_POSITION while the row is being removed or before
                // layout settles. In that case the listener is skipped rather than indexing the
                // list with -1.
                int position = getAdapterPosition();
                if (function1 != null && position != RecyclerView.NO_POSITION) {
                    BaseListAdapter feedbackListAdapter = outer;
                    List items = (List) feedbackListAdapter.getItems();
                    // The item at the holder's adapter position.
                    function1.invoke(items.get(position));
                }
                // Logged on every details tap, even when no listener is set or the position is
                // unknown.
                EventTracker.INSTANCE.track(EventTracker.Event.L3_MY_ISSUE_INBOX_VIEW_DETAILS);
            }
        }

        /**
         * Looks up each child view by id in a fixed order, with i always holding the id being
         * looked up. When a lookup returns null, the exception below names that missing view.
         */
        public ViewHolder(View view) {
            super(view);
            this.outer = FeedbackListAdapter.this;
            Intrinsics.checkNotNullParameter(view, "");
            int i = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
                i = R.id.groupImage;
                Group groupImage = ViewBindings.findChildViewById(view, R.id.groupImage);
                if (groupImage != null) {
                    i = R.id.groupIssuedAt;
                    Group groupIssuedAt = ViewBindings.findChildViewById(view, R.id.groupIssuedAt);
                    if (groupIssuedAt != null) {
                        i = R.id.guidelineBegin;
                        Guideline guidelineBegin = ViewBindings.findChildViewById(view, R.id.guidelineBegin);
                        if (guidelineBegin != null) {
                            i = R.id.guidelineEnd;
                            Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
                            if (guidelineEnd != null) {
                                i = R.id.img;
                                ImageView img = ViewBindings.findChildViewById(view, R.id.img);
                                if (img != null) {
                                    i = R.id.tvAttachedMedia;
                                    TextView tvAttachedMedia = ViewBindings.findChildViewById(view, R.id.tvAttachedMedia);
                                    if (tvAttachedMedia != null) {
                                        i = R.id.tvCat;
                                        TextView tvCat = ViewBindings.findChildViewById(view, R.id.tvCat);
                                        if (tvCat != null) {
                                            i = R.id.tvCreatedDate;
                                            TextView tvCreatedDate = ViewBindings.findChildViewById(view, R.id.tvCreatedDate);
                                            if (tvCreatedDate != null) {
                                                i = R.id.tvDateTimeLabel;
                                                TextView tvDateTimeLabel = ViewBindings.findChildViewById(view, R.id.tvDateTimeLabel);
                                                if (tvDateTimeLabel != null) {
                                                    i = R.id.tvDesc;
                                                    TextView tvDesc = ViewBindings.findChildViewById(view, R.id.tvDesc);
                                                    if (tvDesc != null) {
                                                        i = R.id.tvDetails;
                                                        TextView tvDetails = ViewBindings.findChildViewById(view, R.id.tvDetails);
                                                        if (tvDetails != null) {
                                                            i = R.id.tvId;
                                                            TextView tvId = ViewBindings.findChildViewById(view, R.id.tvId);
                                                            if (tvId != null) {
                                                                i = R.id.tvMoreImage;
                                                                TextView tvMoreImage = ViewBindings.findChildViewById(view, R.id.tvMoreImage);
                                                                if (tvMoreImage != null) {
                                                                    i = R.id.tvParentCat;
                                                                    TextView tvParentCat = ViewBindings.findChildViewById(view, R.id.tvParentCat);
                                                                    if (tvParentCat != null) {
                                                                        i = R.id.tvStatus;
                                                                        TextView tvStatus = ViewBindings.findChildViewById(view, R.id.tvStatus);
                                                                        if (tvStatus != null) {
                                                                            // Every view was found. The root is cast to
                                                                            // ConstraintLayout, so the row layout's root must be
                                                                            // one.
                                                                            ListDetailBinding r = new ListDetailBinding((ConstraintLayout) view, divider, groupImage, groupIssuedAt, guidelineBegin, guidelineEnd, img, tvAttachedMedia, tvCat, tvCreatedDate, tvDateTimeLabel, tvDesc, tvDetails, tvId, tvMoreImage, tvParentCat, tvStatus);
                                                                            Intrinsics.checkNotNullExpressionValue(r, "");
                                                                            this.binding = r;
                                                                            // The details view is the only child wired to this
                                                                            // holder's onClick.
                                                                            r.tvDetails.setOnClickListener(this);
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name of id i makes the
            // message identify the missing view.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
