/*
 * Factory that, on every read, pulls a Context and a setIndexableText from its two providers and
 * builds a new encodeImage from them.
 */
package app.ui;

import android.content.Context;

public final class FileImageMediaMetadata implements getCameraMake<encodeImage> {
    private final DW<Context> contextProvider;
    private final DW<setIndexableText> setIndexableTextProvider;

    public FileImageMediaMetadata(DW<Context> contextProvider, DW<setIndexableText> setIndexableTextProvider) {
        this.contextProvider = contextProvider;
        this.setIndexableTextProvider = setIndexableTextProvider;
    }

    @Override
    public final Object read() {
        // Providers are read per call, not at construction.
        return new encodeImage(this.contextProvider.read(), this.setIndexableTextProvider.read());
    }
}
