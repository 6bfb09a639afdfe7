/*
 * Extends JwtSignatureValidator, restating several of its methods and adding sample and data
 * reads, format, position and length queries, enabling and attaching.
 */
package app.ui;

public interface GzipCompressionCodec extends JwtSignatureValidator {
  void flush();

  @Override
  long getBufferedPosition();

  @Override
  void update(long j);

  long readSample(long j, FirebaseAnalyticsLegacyRegistrar registrar);

  MacValidator getFormat();

  void setEnabled(long j, boolean z);

  long readData(Selection[] selections, boolean[] retainFlags, DataStream[] streams, boolean[] resetFlags, long position);

  @Override
  boolean isActive();

  long getLength();

  void attach(Listener listener, long j);

  long getPosition(long j);

  @Override
  long getDuration();

  @Override
  boolean advance(long j);

  /**
   * Narrows JwtSignatureValidator.Callback to this interface and adds onPrepared, which receives
   * the codec; attach takes a listener of this type.
   */
  public interface Listener extends JwtSignatureValidator.Callback<GzipCompressionCodec> {
    void onPrepared(GzipCompressionCodec codec);
  }
}
