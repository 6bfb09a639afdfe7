/*
 * Creates each PropertyMap by calling source.copy(), putting the given data spec under the key
 * fixed at construction, and returning that map.
 */
package app.ui;

final class KeyedSourceFactory implements PropertyMapFactory {
    private final PropertyMap source;
    private final String key;

    public KeyedSourceFactory(PropertyMap source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final PropertyMap create(PropertyValue dataSpec) {
        PropertyMap mediaSource = source.copy();
        mediaSource.put(key, dataSpec);
        return mediaSource;
    }
}
