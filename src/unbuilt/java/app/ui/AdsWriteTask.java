/*
 * Runnable that keeps an ad media source and a write listener, with a run method that performs no
 * work.
 */
package app.ui;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;

public final class AdsWriteTask implements Runnable {
   private AdsMediaSource source;
   private AdsMediaSource.write listener;

   public AdsWriteTask(AdsMediaSource source, AdsMediaSource.write listener) {
      this.source = source;
      this.listener = listener;
   }

   @Override
   public final void run() {
   }
}
