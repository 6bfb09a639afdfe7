/*
 * Builds the array of media renderers, giving them the event handler and the listeners for source,
 * audio, text and metadata events.
 */
package app.ui;

import android.os.Handler;

public interface ExecutorFactory {
    MediaRenderer[] createExecutors(
            Handler eventHandler,
            MediaEventDispatcher mediaSourceEventDispatcher,
            AudioEventListener audioRendererEventListener,
            TextEventListener textRendererEventListener,
            MetadataEventOutput metadataRendererOutput);
}
