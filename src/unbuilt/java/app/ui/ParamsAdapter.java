/*
 * Adapts Params.Companion values to and from a streaming writer and reader. On writing, a null
 * value gets a single writer call, while a non-null value gets two writer calls in a fixed order.
 * On reading, a non-null value is built fresh and filled through keyLookup.
 */
package app.ui;

import app.ui.uZ;
import app.ui.vr;
import app.ui.wc;
import app.ui.wd;
import app.ui.we;

public final class ParamsAdapter extends vr implements ReflectiveAdapter {
    private ValueDecoder valueDecoder;
    private uZ gson;
    private KeyLookup keyLookup;

    public ParamsAdapter(uZ gson, KeyLookup keyLookup, ValueDecoder valueDecoder) {
        this.gson = gson;
        this.keyLookup = keyLookup;
        this.valueDecoder = valueDecoder;
    }

    @Override
    public final void IconCompatParcelizer(wc writer, Object object) {
        Params.Companion params = (Params.Companion) object;
        if (params == null) {
            writer.IconCompatParcelizer();
        } else {
            writer.RemoteActionCompatParcelizer();
            writer.AudioAttributesCompatParcelizer();
        }
    }

    @Override
    public final Object AudioAttributesCompatParcelizer(wd reader) {
        // When the reader reports we.NULL, one more reader call is made and null is returned, so
        // no Params.Companion is built.
        if (reader.MediaBrowserCompatSearchResultReceiver() == we.NULL) {
            reader.MediaMetadataCompat();
            return null;
        } else {
            Params.Companion params = new Params.Companion();
            params.read(reader, keyLookup);
            return params;
        }
    }
}
