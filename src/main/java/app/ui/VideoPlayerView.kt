/*
 * Plays a URL in an ExoPlayer bound to the inflated PlayerView, creating the player on demand and
 * releasing it when the view leaves the window. Both setUrl and onAttachedToWindow lead into
 * preparePlayer, which picks a media source from the URL path and reapplies the stored window,
 * position and play flag. On detach, the window and position are copied into fields before the
 * player is released. SavedState carries the same four values across instance-state saves, so the
 * next preparePlayer resumes from them.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import sg.gov.brametro.R

class VideoPlayerView : FrameLayout {
    /**
     * While this is null, preparePlayer returns without building a player.
     */
    private var url: String? = null
    /**
     * Set on detach or by a restore, and applied through seekTo in preparePlayer.
     */
    private var windowIndex: Int = 0
    private var position: Long = 0L
    private var player: ExoPlayer? = null
    /**
     * Tracks the last isPlaying value the listener received, so a paused video is saved and
     * restored as paused.
     */
    private var playWhenReady: Boolean = false
    private var mediaSource: MediaSource? = null
    private val binding: ElementsBinding
    private val playingListener = object : Player.EventListener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            playWhenReady = isPlaying
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.merge_video_player_view, this)
        val playerView = ViewBindings.findChildViewById<PlayerView>(this, R.id.playerView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.playerView))
        this.binding = ElementsBinding(this, playerView)
    }

    fun setUrl(url: String) {
        this.url = url
        this.preparePlayer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        preparePlayer()
    }

    /**
     * Reads the window and position before release, since the player is discarded afterwards. If
     * there is no player, nothing changes.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.let {
            this.windowIndex = it.currentWindowIndex
            this.position = it.currentPosition
            it.release()
            player = null
        }
    }

    /**
     * When the superclass state is null, this returns null and nothing is saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()?.let {
            val savedState = SavedState(it)
            savedState.url = url
            savedState.windowIndex = windowIndex
            savedState.position = position
            savedState.playWhenReady = playWhenReady
            savedState
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A non-null state must be a SavedState, or the cast throws ClassCastException. The
        // restored values take effect only the next time preparePlayer runs.
        state?.let { parcelable ->
            val s = parcelable as SavedState
            super.onRestoreInstanceState(s.superState)

            this.url = s.url
            this.windowIndex = s.windowIndex
            this.position = s.position
            this.playWhenReady = s.playWhenReady
        }
        // A null state skips the block above and is still passed to the superclass.
        if (state == null) super.onRestoreInstanceState(state)
    }

    private fun preparePlayer() {
        val url = url ?: return
        if (this.player == null) {
            this.player = SimpleExoPlayer.Builder(context).build()
        }
        // For example, a path ending in .m3u8 is inferred as HLS and gets an HlsMediaSource. A
        // path ending in .mp4 falls through to the progressive source.
        val src = Uri.parse(url)
        val env = Util.getUserAgent(context, "myENV")
        val respondLayer = DefaultDataSourceFactory(context, env)
        // Content types: 0 = DASH, 1 = SmoothStreaming, 2 = HLS; a missing path counts as 3 (other).
        this.mediaSource = when (src.path?.let { Util.inferContentType(it) } ?: 3) {
            0 -> {
                DashMediaSource.Factory(respondLayer).createMediaSource(MediaItem.Builder().setUri(src).build())
            }
            1 -> {
                SsMediaSource.Factory(respondLayer).createMediaSource(MediaItem.Builder().setUri(src).build())
            }
            2 -> {
                HlsMediaSource.Factory(respondLayer).createMediaSource(MediaItem.Builder().setUri(src).build())
            }
            else -> {
                ProgressiveMediaSource.Factory(respondLayer).createMediaSource(MediaItem.Builder().setUri(src).build())
            }
        }


        binding.playerView.player = player
        // The seek comes before setMediaSource with resetPosition false, so the stored window and
        // position are kept instead of being reset to the start.
        player?.seekTo(windowIndex, position)
        player?.playWhenReady = playWhenReady
        player?.setMediaSource(mediaSource!!, false)


        // Removing the listener first keeps a single registration when preparePlayer runs more
        // than once on the same player, such as setUrl followed by attach.
        player?.removeListener(playingListener)
        player?.addListener(playingListener)

        player?.prepare()
    }

    /**
     * The parcel order after the superclass state is url, windowIndex, position, then
     * playWhenReady as 1 or 0. writeToParcel and the Parcel constructor must keep the same order.
     */
    internal class SavedState : View.BaseSavedState {
        var url: String? = null
        var windowIndex: Int = 0
        var position: Long = 0L
        var playWhenReady: Boolean = false

        constructor(state: Parcelable?) : super(state)
        constructor(inParcel: Parcel?) : super(inParcel) {
            inParcel?.let {
                url = it.readString()
                windowIndex = it.readInt()
                position = it.readLong()
                playWhenReady = it.readInt() == 1
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(url)
            out.writeInt(windowIndex)
            out.writeLong(position)
            out.writeInt(if (playWhenReady) 1 else 0)
        }

        companion object CREATOR: Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState {
                return SavedState(source)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
