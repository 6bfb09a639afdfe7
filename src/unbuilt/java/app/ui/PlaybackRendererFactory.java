/*
 * Builds the fixed renderer set for a player: a video and an audio codec renderer that share one
 * codec selector, then text, metadata and camera-motion renderers. Before the audio renderer is
 * made, createExecutors probes the HDMI audio state and a surround-sound setting to choose the
 * audio capabilities passed to the DefaultAudioSink. The context, timeout and selector set in the
 * constructor feed every call.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.provider.Settings;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;

import java.util.ArrayList;

public final class PlaybackRendererFactory implements RendererFactory
{
    private final Context context;
    private int state;
    private long timeoutMs;
    private CodecSelector keyResolver;
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;
    private boolean flagFour;
    private boolean flagFive;
    private boolean flagSix;
    private boolean flagSeven;

    public PlaybackRendererFactory(Context context)
    {
        this.context = context;
        this.state = 0;
        // Default timeout of 5000 ms, passed only to the video renderer.
        this.timeoutMs = 5000L;
        this.keyResolver = CodecSelector.DEFAULT;
    }

    @Override
    public final Renderer[] createExecutors(Handler handler, VideoRendererListener videoRendererListener, AudioRendererListener audioRendererListener, TextOutput textOutput, MetadataOutput metadataOutput)
    {
        // Renderers are added in a fixed order: video, audio, text, metadata, camera motion.
        ArrayList<Renderer> list = new ArrayList<Renderer>();

            MediaCodecRenderer mediacodecVideoRenderer = new VideoCodecRenderer(
                    this.context, this.keyResolver, this.timeoutMs, false, handler, videoRendererListener);
            // Each codec renderer gets these three flags cleared before it is added to the list.
            mediacodecVideoRenderer.MediaBrowserCompatItemReceiver = false;
            mediacodecVideoRenderer.MediaBrowserCompatCustomActionResultReceiver = false;
            mediacodecVideoRenderer.AudioAttributesImplApi21Parcelizer = false;
            list.add(mediacodecVideoRenderer);

            AudioCapabilities audioCapabilities = AudioCapabilities.DEFAULT_CAPABILITIES;
            {
                final Context context = this.context;
                // Registering with a null receiver only returns the last sticky HDMI audio plug
                // broadcast, or null if none was sent, without subscribing to later ones.
                final Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
                // The surround sound setting on some devices takes precedence over the HDMI plug state
                boolean surroundSoundEnabled = false;
                // On API 17 and above, for the two listed manufacturers, a surround setting value
                // of 1 selects the surround capabilities and skips the HDMI check.
                if (DeviceInfo.SDK_INT >= 17) {
                    final String manufacturer = DeviceInfo.MANUFACTURER;
                    if ("Amazon".equals(manufacturer) || "Xiaomi".equals(manufacturer)) {
                        if (Settings.Global.getInt(context.getContentResolver(), "external_surround_sound_enabled", 0) == 1) {
                            audioCapabilities = AudioCapabilities.SURROUND_SOUND_CAPABILITIES;
                            surroundSoundEnabled = true;
                        }
                    }
                }
                // Otherwise a nonzero plug state builds capabilities from the broadcast's
                // encodings, using 8 channels when that extra is absent; with no plug or no
                // broadcast, the defaults remain.
                if (!surroundSoundEnabled && registerReceiver != null && registerReceiver.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
                    audioCapabilities = new AudioCapabilities(registerReceiver.getIntArrayExtra("android.media.extra.ENCODINGS"), registerReceiver.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
                }
            }

            MediaCodecRenderer audioRenderer = new AudioCodecRenderer(this.context, this.keyResolver, false, handler, audioRendererListener, new DefaultAudioSink(audioCapabilities, new DefaultAudioSink.DefaultAudioProcessorChain(new AudioProcessor[0]), false, false, false));
            audioRenderer.MediaBrowserCompatItemReceiver = false;
            audioRenderer.MediaBrowserCompatCustomActionResultReceiver = false;
            audioRenderer.AudioAttributesImplApi21Parcelizer = false;
            list.add(audioRenderer);
        // Text and metadata renderers deliver their output on the handler's looper.
        list.add(new TextOutputRenderer(textOutput, handler.getLooper()));
        list.add(new MetadataOutputRenderer(metadataOutput, handler.getLooper()));
        list.add(new CameraMotionRenderer());
        return list.toArray(new Renderer[0]);
    }

}
