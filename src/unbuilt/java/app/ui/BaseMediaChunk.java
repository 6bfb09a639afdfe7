/*
 * Abstract chunk base that forwards most constructor arguments to Services and keeps its own
 * clipped start and end times as immutable fields.
 */
package app.ui;

public abstract class BaseMediaChunk extends Services
{
    public final long clippedEndTimeUs;
    public final long clippedStartTimeUs;
    /**
     * Not set by this constructor; left null until other code assigns them.
     */
    int[] sizes;
    RsaSigner signer;
    
    public BaseMediaChunk(final KotlinNullPointerException kotlinNullPointerException, final Metadata metadata, final CacheLoaderUnsupportedLoadingOperationException cacheLoaderUnsupportedLoadingOperationException, final int n, final Object o, final long n2, final long n3, final long clippedStartTimeUs, final long clippedEndTimeUs, final long n4) {
        super(kotlinNullPointerException, metadata, cacheLoaderUnsupportedLoadingOperationException, n, o, n2, n3, n4);
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
    }
}
