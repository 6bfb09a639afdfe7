/*
 * Loads one chunk by feeding a byte range from a source through a sample extractor into an output.
 * While loadPosition is 0, load sets the output's sample offset and initializes the extractor with
 * clip bounds relative to the base time; every call then reopens the range at loadPosition, so a
 * stopped read resumes where it ended. cancelLoad may run on another thread, hence the volatile
 * released flag.
 */
package app.ui;

import java.io.IOException;

public final class ExtractorLoadable extends SampleChunk {
   private final int chunkIndex;
   private final SampleExtractor extractorFactory;
   private final long startTimeUs;
   private volatile boolean released;
   private boolean loadCompleted;
   private long loadPosition;

   public ExtractorLoadable(ByteSource dataSource, DataRange dataSpec, TrackFormat trackType, int mediaSampleIndex, Object extra, long startTimeUs, long endTimeUs, long chunkLoadedDurationMsMs, long chunkLoadDurationMsMs, long chunkSampleCountDurationMs, int chunkIndex, long baseTimeUs, SampleExtractor extractorFactory) {
      super(dataSource, dataSpec, trackType, mediaSampleIndex, extra, startTimeUs, endTimeUs, chunkLoadedDurationMsMs, chunkLoadDurationMsMs, chunkSampleCountDurationMs);
      this.chunkIndex = chunkIndex;
      // The field takes baseTimeUs, not the startTimeUs argument; load subtracts it from both clip
      // bounds.
      this.startTimeUs = baseTimeUs;
      this.extractorFactory = extractorFactory;
   }

   @Override
   public final void load() throws IOException {
      if (this.loadPosition == 0L) {
         OutputProvider output = this.output;
         if (output == null) {
            throw new IllegalStateException();
         }

         output.setSampleOffset(this.startTimeUs);
         SampleExtractor extractor = this.extractorFactory;
         long clippedTime = this.clippedStartUs;
         long startUs;
         // The -9223372036854775807 marker passes through unchanged instead of being shifted by
         // the base time.
         if (clippedTime == -9223372036854775807L) {
            startUs = -9223372036854775807L;
         } else {
            startUs = clippedTime - this.startTimeUs;
         }

         clippedTime = this.clippedEndUs;
         long endUs;
         if (clippedTime == -9223372036854775807L) {
            endUs = -9223372036854775807L;
         } else {
            endUs = clippedTime - this.startTimeUs;
         }

         extractor.init(output, startUs, endUs);
      }

      try {
         DataRange range = this.dataRange;
         long position = this.loadPosition;
         long length = range.length;
         // Resumes at loadPosition; a length of -1 stays -1 instead of being reduced.
         range = range.subrange(position, length != -1L ? length - position : -1L);
         CountingSource source = this.source;
         SampleInput input = new SourceInput(source, range.position, source.open(range));

         try {
            while (!this.released && this.extractorFactory.read(input)) {
            }
         } finally {
            // Recorded even when reading throws, so the next load continues after the bytes
            // already consumed.
            this.loadPosition = input.getPosition() - this.dataRange.position;
         }
      } finally {
         ByteSource dataSource = this.source;
         if (dataSource != null) {
            try {
               dataSource.close();
            } catch (IOException ignored) {
            }
         }
      }

      boolean completed;
      // Completion is false whenever cancelLoad ran, even if the extractor had already reached the
      // end.
      if (!this.released) {
         completed = true;
      } else {
         completed = false;
      }

      this.loadCompleted = completed;
   }

   @Override
   public final long nextIndex() {
      return this.firstIndex + (long)this.chunkIndex;
   }

   @Override
   public final boolean isLoadCompleted() {
      return this.loadCompleted;
   }

   @Override
   public final void cancelLoad() {
      this.released = true;
   }
}
