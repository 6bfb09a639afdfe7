/*
 * A marker interface that adds no members of its own to what it extends.
 */
package app.ui;

public interface Mask extends DownloadHelperLiveContentUnsupportedException {
}
