/*
 * Shows a mixed list of MediaItem2 entries as images or videos. getItemViewType returns each
 * item's own type, and onCreateViewHolder uses it to choose the layout and holder. Type 1 gives an
 * ImageHolder, which loads the item URL with Coil. Any other type gives a VideoHolder, which
 * passes the URL to a VideoPlayerView. onBindViewHolder calls the holder's bind, so each holder
 * fills in its own view.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.R;

public final class UrlListAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given, not copied; the count and every lookup read this list at call time.
     */
    public final List<MediaItem2> items;

    public UrlListAdapter(List<MediaItem2> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "");
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseHolder holder = (BaseHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "");
        holder.bind(this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "");
        // Only 1 selects the image layout. Any other value, such as 0, 2 or -1, falls through to
        // the video layout.
        if (viewType == 1) {
            // image item layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_url_image, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "");
            holder = new ImageHolder(view);
        } else {
            // video item layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_url_video, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "");
            holder = new VideoHolder(view);
        }
        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        // The item's own type becomes the view type, so RecyclerView recycles image and video
        // holders separately.
        return this.items.get(position).getType();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Common parent, so onBindViewHolder can call bind without knowing whether the row is an image
     * or a video.
     */
    public abstract class BaseHolder extends RecyclerView.ViewHolder {
        private UrlListAdapter adapter;

        public BaseHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            this.adapter = UrlListAdapter.this;
        }

        public abstract void bind(MediaItem2 item);
    }

    public final class ImageHolder extends BaseHolder {
        private UrlListAdapter adapter;
        private final ImageBinding binding;

        public ImageHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            this.adapter = UrlListAdapter.this;
            if (view != null) {
                // The inflated root must itself be a ImageView. Any other root type throws
                // ClassCastException here.
                ImageView imageView = (ImageView) view;
                // The same ImageView fills both binding slots because the inflated root is the
                // image itself.
                ImageBinding imageBinding = new ImageBinding(imageView, imageView);
                Intrinsics.checkNotNullExpressionValue(imageBinding, "");
                this.binding = imageBinding;
                return;
            }
            throw new NullPointerException("rootView");
        }

        @Override
        public final void bind(MediaItem2 item) {
            Intrinsics.checkNotNullParameter(item, "");
            ImageView imageView = this.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "");
            String url = item.getUrl();
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            // Coil loads the URL in the background and places the result into imageView.
            ImageLoader engine = Coil.imageLoader(context);
            Context builderContext = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(builderContext, "");
            ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
            builder.data(url);
            engine.enqueue(builder.target(imageView).build());
        }
    }

    public final class VideoHolder extends BaseHolder {
        private UrlListAdapter adapter;
        private final VideoBinding binding;

        public VideoHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            this.adapter = UrlListAdapter.this;
            if (view != null) {
                // The video layout's root must itself be a VideoPlayerView, or this cast throws
                // ClassCastException.
                VideoPlayerView playerView = (VideoPlayerView) view;
                VideoBinding videoBinding = new VideoBinding(playerView, playerView);
                Intrinsics.checkNotNullExpressionValue(videoBinding, "");
                this.binding = videoBinding;
                return;
            }
            throw new NullPointerException("rootView");
        }

        @Override
        public final void bind(MediaItem2 item) {
            Intrinsics.checkNotNullParameter(item, "");
            // Only the URL is handed over; playback is left to VideoPlayerView.setUrl.
            this.binding.videoView.setUrl(item.getUrl());
        }
    }
}
