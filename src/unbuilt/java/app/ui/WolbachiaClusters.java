/*
 * Adds nothing to ClusterBase; it only forwards the ClusterSource to super.
 */
package app.ui;

public final class WolbachiaClusters extends ClusterBase {
  public WolbachiaClusters(ClusterSource source) {
    super(source);
  }
}
