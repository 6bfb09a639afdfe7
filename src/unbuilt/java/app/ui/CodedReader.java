/*
 * Abstract reader for a tag-based wire format. Subclasses supply tag, varint, fixed-width, string
 * and byte reads plus a stack of byte limits, while this class holds the input, the recursion
 * limit and the current depth. newInstance builds an array-backed reader and pushes a limit of
 * len, so reads stop at the end of the slice.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzjs;

public abstract class CodedReader {
   /**
    * Copied into each reader's recursionLimit at construction; being volatile, a changed value is
    * seen by readers created later on other threads.
    */
   private static volatile int defaultRecursionLimit = 100;
   ByteSource input;
   int recursionLimit;
   int depth;

   static CodedReader newInstance(byte[] buf, int off, int len, boolean bufferIsImmutable) {
      // reads from the given offset, treating the buffer as mutable
      CodedReader result = new ArrayCodedReader(buf, off, len, false, null);

      try {
         result.pushLimit(len);
         return result;
      } catch (zzjs e) {
         throw new IllegalArgumentException(e);
      }
   }

   CodedReader() {
      this.recursionLimit = defaultRecursionLimit;
   }

   public abstract int readTag() throws zzjs;

   public abstract void setLastTag(int var1);

   public abstract int getLastTag() throws zzjs;

   public abstract boolean skipField(int var1) throws zzjs;

   public abstract int readEnum() throws zzjs;

   public abstract int readUInt32() throws zzjs;

   abstract long readRawVarint64() throws zzjs;

   public abstract int readInt32() throws zzjs;

   public abstract long readInt64() throws zzjs;

   public abstract boolean readBool() throws zzjs;

   public abstract double readDouble() throws zzjs;

   public abstract float readFloat() throws zzjs;

   public abstract long readUInt64() throws zzjs;

   public abstract int readFixed32() throws zzjs;

   public abstract long readFixed64() throws zzjs;

   public abstract String readString() throws zzjs;

   public abstract String readStringRequireUtf8() throws zzjs;

   public abstract ByteString readBytes() throws zzjs;

   public abstract int readSFixed32() throws zzjs;

   public abstract long readSFixed64() throws zzjs;

   /**
    * Maps a zigzag-encoded value back to its signed value: 0 gives 0, 1 gives -1, 2 gives 1 and 3
    * gives -2.
    */
   public static int decodeZigZag32(int n) {
      return n >>> 1 ^ -(n & 1);
   }

   public static long decodeZigZag64(long n) {
      return n >>> 1 ^ -(n & 1L);
   }

   public abstract long readSInt64() throws zzjs;

   public abstract boolean isAtEnd();

   public abstract int pushLimit(int var1) throws zzjs;

   public abstract void popLimit(int var1);

   public abstract int getBytesUntilLimit();
}
