/*
 * Watches the music stream's volume and mute state and tells a callback when either changes. The
 * constructor records the starting values and registers a receiver for the volume-changed
 * broadcast. Each broadcast posts updateVolume to the given handler, which rereads both values and
 * calls onVolumeChanged only if they differ from the last recorded pair. The last pair is shared
 * state read and written by updateVolume.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

final class StreamVolumeObserver {
    final Context appContext;
    final AudioManager audioManager;
    final Callback callback;
    private boolean lastMuted;
    private int lastVolume;
    VolumeChangeReceiver receiver;
    final Handler handler;
    int streamType;

    public StreamVolumeObserver(Context context, Handler handler, Callback callback) {
        // Registering and unregistering both go through this application context, so the pair
        // match and the registration is not tied to the caller's context.
        this.appContext = context.getApplicationContext();
        this.handler = handler;
        this.callback = callback;

        AudioManager audioService = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioService == null) {
            // Construction fails outright when the system returns no audio service.
            throw new IllegalStateException();
        }

        this.audioManager = audioService;
        this.streamType = AudioManager.STREAM_MUSIC;

        this.lastVolume = getStreamVolumeSafe(audioService, streamType);
        // isStreamMute exists only from API 23, so older versions treat a volume of 0 as muted.
        this.lastMuted = PlatformInfo.SDK_INT >= 23
                ? audioService.isStreamMute(streamType)
                : getStreamVolumeSafe(audioService, streamType) == 0;

        VolumeChangeReceiver receiver = new VolumeChangeReceiver();
        IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        try {
            appContext.registerReceiver(receiver, filter);
            this.receiver = receiver;
        } catch (RuntimeException e) {
            AppLog.warn("Error registering stream volume receiver", e);
        }
    }

    // Unregisters the receiver, so a discarded observer no longer holds it and its callback.
    final void release() {
        if (receiver != null) {
            appContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    final void updateVolume() {
        int volume = getStreamVolumeSafe(audioManager, streamType);
        boolean mute;
        if (PlatformInfo.SDK_INT >= 23) {
            mute = audioManager.isStreamMute(streamType);
        } else {
            mute = getStreamVolumeSafe(audioManager, streamType) == 0;
        }
        // Either change alone triggers the callback, e.g. volume 5 staying 5 while mute flips;
        // both kinds go through onVolumeChanged.
        if (lastVolume != volume || lastMuted != mute) {
            lastVolume = volume;
            lastMuted = mute;
            callback.onVolumeChanged();
        }
    }

    private static int getStreamVolumeSafe(AudioManager audioManager, int streamType) {
        try {
            return audioManager.getStreamVolume(streamType);
        } catch (RuntimeException e) {
            AppLog.warn("Could not retrieve stream volume for stream type " + streamType, e);
            // A failed read reports the maximum volume instead, so on older APIs it also counts as
            // not muted.
            return audioManager.getStreamMaxVolume(streamType);
        }
    }

    public interface Callback {
        void onVolumeChanged();
        void onMuteChanged();
    }

    private final class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Posting moves the reread onto the handler's thread rather than running it where the
            // broadcast is delivered.
            handler.post(() -> updateVolume());
        }
    }
}
