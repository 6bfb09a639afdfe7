/*
 * Changes the speed and pitch of interleaved 16-bit PCM. processInput consumes the inputFrames
 * frames held in inputBuffer and appends its result to outputBuffer, advancing outputFrames.
 * Unless speed/pitch is 1, each window of bufferLength frames gets a pitch period from an
 * average-magnitude-difference search, and whole periods are dropped or repeated with linear
 * crossfades. If rateRatio times pitch is not 1, the new output is then resampled by linear
 * interpolation. Leftover input, skipFrames, the previous period and the resampling counters all
 * carry over between calls.
 */
package app.ui;

import java.util.Arrays;

public final class SpeedPitchProcessor {
   private final int sampleRate;
   public final int channels;
   final float speed;
   final float pitch;
   /**
    * Input rate over output rate; multiplied by pitch it gives the resampling factor applied at
    * the end of processInput.
    */
   final float rateRatio;
   private final int minPeriod;
   private final int maxPeriod;
   final int bufferLength;
   private final short[] pitchBuffer;
   short[] inputBuffer;
   short[] outputBuffer;
   private short[] tempBuffer;
   public int inputFrames;
   int outputFrames;
   /**
    * Frames in tempBuffer awaiting resampling; after a resampling pass exactly one frame is left,
    * as the left neighbour for the next pass.
    */
   int pendingFrames;
   int prevMinPeriod;
   int prevPeriod;
   int avgMinAmdf;
   int avgMaxAmdf;
   /**
    * Frames still to be copied unchanged before the next period is processed; carries over between
    * calls.
    */
   int skipFrames;
   /**
    * interpIndex counts input frames and interpOffset output frames of the resampler; both restart
    * together once interpIndex reaches the scaled input rate.
    */
   int interpIndex;
   int interpOffset;

   public SpeedPitchProcessor(int sampleRate, int channels, float speed, float pitch, int outputSampleRate) {
      this.sampleRate = sampleRate;
      this.channels = channels;
      this.speed = speed;
      this.pitch = pitch;
      this.rateRatio = (float)sampleRate / outputSampleRate;
      // Periods span 400 Hz down to 65 Hz: at 44100 Hz that is 110 to 678 frames, so bufferLength
      // is 1356, room to compare the longest period with the one after it.
      this.minPeriod = sampleRate / 400;
      this.maxPeriod = sampleRate / 65;
      this.bufferLength = this.maxPeriod * 2;
      this.pitchBuffer = new short[this.bufferLength];
      int length = this.bufferLength * channels;
      this.inputBuffer = new short[length];
      this.outputBuffer = new short[length];
      this.tempBuffer = new short[length];
   }

   /**
    * Returns buffer itself when position+frames fits, else a larger copy, so callers must store
    * the result. Example: capacity 1356, position 1300, 100 frames gives 1356*3/2+100 = 2134
    * frames.
    */
   final short[] ensureCapacity(short[] buffer, int position, int frames) {
      int capacity = buffer.length / this.channels;
      return position + frames <= capacity ? buffer : Arrays.copyOf(buffer, (capacity * 3 / 2 + frames) * this.channels);
   }

   private void copyToOutput(short[] input, int inputOffset, int frames) {
      this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, frames);
      System.arraycopy(input, inputOffset * this.channels, this.outputBuffer, this.outputFrames * this.channels, frames * this.channels);
      this.outputFrames += frames;
   }

   /**
    * Averages each run of step frames, across all channels, into one pitchBuffer value;
    * bufferLength/step values result, so step 1 just mixes the channels to mono.
    */
   private void downsample(short[] input, int inputOffset, int step) {
      int size = this.bufferLength / step;
      int frameSize = step * this.channels;
      int start = inputOffset * this.channels;

      for (int i = 0; i < size; i++) {
         int sum = 0;
         for (int j = 0; j < frameSize; j++) {
            sum += input[start + i * frameSize + j];
         }
         this.pitchBuffer[i] = (short) (sum / frameSize);
      }
   }

   // Searches the period with the smallest average magnitude difference; also records the largest one.
   private int findPitchPeriod(short[] buffer, int position, int minPeriod, int maxPeriod) {
      // Samples are read consecutively from start, which is why processInput passes inputBuffer
      // here only when there is a single channel.
      int start = position * this.channels;
      int worstPeriod = 255;
      // Seeding bestPeriod with 0 makes the first period win the first test; worstPeriod 255 with
      // maxDiff 0 lets any nonzero difference take the worst slot.
      int minDiff = 1;
      int bestPeriod = 0;
      int maxDiff = 0;

      for (int period = minPeriod; period <= maxPeriod; period++) {
         int diff = 0;

         for (int i = 0; i < period; i++) {
            diff += Math.abs(buffer[start + i] - buffer[start + period + i]);
         }

         // Compares diff/period with minDiff/bestPeriod by cross-multiplying, so long periods are
         // not penalised for their larger sums.
         if (diff * bestPeriod < minDiff * period) {
            bestPeriod = period;
            minDiff = diff;
         }

         if (diff * worstPeriod > maxDiff * period) {
            worstPeriod = period;
            maxDiff = diff;
         }
      }

      // These per-frame averages are read by processInput right after the last search to decide
      // whether to trust the period.
      this.avgMinAmdf = minDiff / bestPeriod;
      this.avgMaxAmdf = maxDiff / worstPeriod;
      return bestPeriod;
   }

   final void processInput() {
      int originalOutputFrames = this.outputFrames;
      // ratio above 1 shortens the audio and below 1 lengthens it; pitch is then applied by
      // resampling at rate, so speed = pitch = 2 gives ratio 1 and rate 2.
      float ratio = this.speed / this.pitch;
      float rate = this.rateRatio * this.pitch;
      boolean changeSpeed = ratio > 1.00001 || ratio < 0.99999;
      if (changeSpeed) {
         int inputFrames = this.inputFrames;
         // Nothing happens until a full window of bufferLength frames is buffered; shorter input
         // waits for the next call.
         if (inputFrames >= this.bufferLength) {
            int position = 0;

            do {
               int advance;
               if (this.skipFrames > 0) {
                  advance = Math.min(this.bufferLength, this.skipFrames);
                  this.copyToOutput(this.inputBuffer, position, advance);
                  this.skipFrames -= advance;
               } else {
                  short[] input = this.inputBuffer;
                  int step;
                  // Pitch is searched at about 4000 Hz: at 44100 Hz step is 11, so the coarse
                  // range is 10 to 61 and the refine margin is 44 frames.
                  if (this.sampleRate > 4000) {
                     step = this.sampleRate / 4000;
                  } else {
                     step = 1;
                  }

                  int period;
                  if (this.channels == 1 && step == 1) {
                     period = this.findPitchPeriod(input, position, this.minPeriod, this.maxPeriod);
                  } else {
                     this.downsample(input, position, step);
                     period = this.findPitchPeriod(this.pitchBuffer, 0, this.minPeriod / step, this.maxPeriod / step);
                     if (step != 1) {
                        // refine the coarse estimate at full resolution around the scaled period
                        int scaled = period * step;
                        int margin = step << 2;
                        int low = scaled - margin;
                        int high = scaled + margin;
                        if (low < this.minPeriod) {
                           low = this.minPeriod;
                        }

                        if (high > this.maxPeriod) {
                           high = this.maxPeriod;
                        }

                        if (this.channels == 1) {
                           period = this.findPitchPeriod(input, position, low, high);
                        } else {
                           this.downsample(input, position, 1);
                           period = this.findPitchPeriod(this.pitchBuffer, 0, low, high);
                        }
                     }
                  }

                  // The previous period is kept only when this search is weak (maxDiff at most
                  // three times minDiff) and minDiff exceeds 1.5 times the previous one;
                  // prevPeriod still records the new estimate.
                  int minDiff = this.avgMinAmdf;
                  int maxDiff = this.avgMaxAmdf;
                  int usedPeriod;
                  // keep the previous period unless the new estimate is clearly better
                  if (minDiff == 0 || (usedPeriod = this.prevPeriod) == 0 || maxDiff > minDiff * 3 || minDiff << 1 <= this.prevMinPeriod * 3) {
                     usedPeriod = period;
                  }

                  this.prevMinPeriod = minDiff;
                  this.prevPeriod = period;
                  // Speeding up crossfades one period into the next, reading usedPeriod+newFrames
                  // and emitting newFrames. Period 100 at ratio 3 emits 50 for 150 read; at ratio
                  // 1.5 it emits 100 for 200, then 100 skipped frames pass through, 200 for 300.
                  if (ratio > 1.0F) {
                     short[] source = this.inputBuffer;
                     int newFrames;
                     if (ratio >= 2.0F) {
                        newFrames = (int)((float)usedPeriod / (ratio - 1.0F));
                     } else {
                        this.skipFrames = (int)((float)usedPeriod * (2.0F - ratio) / (ratio - 1.0F));
                        newFrames = usedPeriod;
                     }

                     this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, newFrames);
                     interpolate(newFrames, this.channels, this.outputBuffer, this.outputFrames, source, position, source, position + usedPeriod);
                     this.outputFrames += newFrames;
                     advance = usedPeriod + newFrames;
                  } else {
                     short[] source = this.inputBuffer;
                     // Slowing down copies a period, then crossfades back into it, emitting
                     // usedPeriod+advance while reading advance. Period 100 at ratio 0.75 emits
                     // 200 for 100 read, then 200 skipped frames pass through: 400 out for 300 in.
                     if (ratio < 0.5F) {
                        advance = (int)((float)usedPeriod * ratio / (1.0F - ratio));
                     } else {
                        this.skipFrames = (int)((float)usedPeriod * (2.0F * ratio - 1.0F) / (1.0F - ratio));
                        advance = usedPeriod;
                     }

                     int total = usedPeriod + advance;
                     this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, total);
                     int channels = this.channels;
                     System.arraycopy(source, position * channels, this.outputBuffer, this.outputFrames * channels, channels * usedPeriod);
                     interpolate(advance, this.channels, this.outputBuffer, this.outputFrames + usedPeriod, source, position + usedPeriod, source, position);
                     this.outputFrames += total;
                  }
               }

               position += advance;
            } while (this.bufferLength + position <= inputFrames);

            // Unconsumed frames move to the front so the next call's input lands after them.
            int remaining = this.inputFrames - position;
            short[] input = this.inputBuffer;
            int channels = this.channels;
            System.arraycopy(input, position * channels, input, 0, channels * remaining);
            this.inputFrames = remaining;
         }
      } else {
         this.copyToOutput(this.inputBuffer, 0, this.inputFrames);
         this.inputFrames = 0;
      }

      // Only frames produced by this call are resampled; when none were, the interpolation state
      // stays untouched.
      if (rate != 1.0F && this.outputFrames != originalOutputFrames) {
         int oldRate = this.sampleRate;
         int newRate;
         // scale both rates down so the products below stay within int range
         for (newRate = (int)((float)oldRate / rate); newRate > 16384 || oldRate > 16384; newRate /= 2, oldRate /= 2) {
         }

         // The new frames move from outputBuffer to the end of tempBuffer, and outputFrames is
         // wound back so resampled frames replace them.
         int frames = this.outputFrames - originalOutputFrames;
         this.tempBuffer = this.ensureCapacity(this.tempBuffer, this.pendingFrames, frames);
         int channels = this.channels;
         System.arraycopy(this.outputBuffer, originalOutputFrames * channels, this.tempBuffer, this.pendingFrames * channels, channels * frames);
         this.outputFrames = originalOutputFrames;
         this.pendingFrames += frames;

         int position = 0;
         int pending;
         int last;
         while (true) {
            pending = this.pendingFrames;
            last = pending - 1;
            if (position >= last) {
               break;
            }

            int newPosition;
            int nextIndex;
            while (true) {
               newPosition = this.interpOffset;
               nextIndex = this.interpIndex + 1;
               // Emits output frames whose time interpOffset/newRate falls before input frame
               // interpIndex+1; when none remain, the outer loop moves to the next input pair.
               if (nextIndex * newRate <= newPosition * oldRate) {
                  break;
               }

               this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, 1);

               for (int c = 0; c < this.channels; c++) {
                  int sample = channels * position + c;
                  short current = this.tempBuffer[sample];
                  short next = this.tempBuffer[sample + channels];
                  int offset = this.interpOffset;
                  int index = this.interpIndex;
                  int span = (index + 1) * newRate;
                  // weight is newRate when the output frame coincides with current and falls
                  // toward 0 near next; width always equals newRate.
                  int weight = span - offset * oldRate;
                  int width = span - index * newRate;
                  this.outputBuffer[this.outputFrames * channels + c] = (short) ((current * weight + (width - weight) * next) / width);
               }

               this.interpOffset++;
               this.outputFrames++;
            }

            this.interpIndex = nextIndex;
            // After oldRate input frames exactly newRate output frames must have been made; both
            // counters then restart at 0 to keep the products small.
            if (nextIndex == oldRate) {
               this.interpIndex = 0;
               if (newPosition != newRate) {
                  throw new IllegalStateException();
               }

               this.interpOffset = 0;
            }

            position++;
         }

         // The last pending frame moves to the front as the next call's left neighbour; when only
         // one frame was pending nothing moves.
         if (last != 0) {
            System.arraycopy(this.tempBuffer, last * channels, this.tempBuffer, 0, (pending - last) * channels);
            this.pendingFrames -= last;
         }
      }

   }

   /**
    * Crossfades per channel: src1 read from offset1 starts at full weight and fades out, while
    * src2 read from offset2 fades in (src2Index walks src1, src1Index walks src2). At f = 0 the
    * output equals the first source.
    */
   private static void interpolate(int frames, int channels, short[] dest, int destOffset, short[] src1, int offset1, short[] src2, int offset2) {
      for (int c = 0; c < channels; c++) {
         int destIndex = destOffset * channels + c;
         int src1Index = offset2 * channels + c;
         int src2Index = offset1 * channels + c;

         for (int f = 0; f < frames; f++) {
            dest[destIndex] = (short) ((src1[src2Index] * (frames - f) + src2[src1Index] * f) / frames);
            destIndex += channels;
            src2Index += channels;
            src1Index += channels;
         }
      }
   }
}
