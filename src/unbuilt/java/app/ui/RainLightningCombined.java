/*
 * A plain holder for a map entry's two field types and its key and value.
 */
package app.ui;

final class RainLightningCombined<K, V> {
    public FieldType first;
    public FieldType second;
    public K key;
    public V value;
}
