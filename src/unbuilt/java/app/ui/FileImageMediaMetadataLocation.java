/*
 * Deferred action holding an exposureTime and an Iterable; invoking it passes the items to
 * exposureTime.write.RemoteActionCompatParcelizer and yields null.
 */
package app.ui;

public final class FileImageMediaMetadataLocation implements getRevisions.AudioAttributesCompatParcelizer {
    private setExposureTime exposureTime;
    private Iterable items;

    public FileImageMediaMetadataLocation(setExposureTime exposureTime, Iterable items) {
        this.exposureTime = exposureTime;
        this.items = items;
    }

    @Override // o.getRevisions.AudioAttributesCompatParcelizer
    public final Object IconCompatParcelizer() {
        setExposureTime exposureTime = this.exposureTime;
        Iterable iterable = this.items;
        exposureTime.write.RemoteActionCompatParcelizer(iterable);
        // The action produces no value, so callers always receive null.
        return null;
    }
}
