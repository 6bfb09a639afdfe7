/*
 * Plain value holder whose fields are all set once by the constructor; only flags is private and
 * non-final.
 */
package app.ui;

final class HeaderInfo {
  public final int major;

  public final int minor;

  public final int revision;

  private int flags;

  public final int width;

  public final int height;

  public final byte[] bytes;

  public HeaderInfo(int major, int minor, int revision, int flags, int width, int height,
      byte[] bytes) {
    this.major = major;
    this.minor = minor;
    this.revision = revision;
    this.flags = flags;
    this.width = width;
    this.height = height;
    // The array is stored by reference, not copied, so later writes by the caller show through
    // bytes.
    this.bytes = bytes;
  }
}
