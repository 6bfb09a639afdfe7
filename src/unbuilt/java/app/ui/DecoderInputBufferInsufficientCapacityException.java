/*
 * Holds a DownloadException value together with serialized forms, and makes map entries that hold
 * such holders report the resolved value. hashCode, equals and toString all act on the value
 * returned by getValue(defaultInstance). LazyIterator wraps a map's entry iterator and swaps in a
 * LazyEntry wherever the entry's value is one of these holders. LazyEntry reads through to the
 * resolved value. Its setValue stores a new message and clears the holder's serialized and
 * memoized data.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

public final class DecoderInputBufferInsufficientCapacityException extends DatabaseIOException {
   DownloadException defaultInstance;

   /**
    * Delegating to the resolved value makes a holder hash like the value it holds.
    */
   @Override
   public final int hashCode() {
      return this.getValue(this.defaultInstance).hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      return this.getValue(this.defaultInstance).equals(other);
   }

   @Override
   public final String toString() {
      return this.getValue(this.defaultInstance).toString();
   }

   // Wraps entries whose value is a lazy field so that callers see the parsed value.
   static final class LazyIterator<K> implements Iterator {
      private Iterator<Map.Entry<K, Object>> iterator;

      public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
         this.iterator = iterator;
      }

      @Override
      public final boolean hasNext() {
         return this.iterator.hasNext();
      }

      @Override
      public final void remove() {
         this.iterator.remove();
      }

      @Override
      public final Object next() {
         // Other entries pass through unchanged. Matching entries get a new LazyEntry on every
         // call, so two calls never return the same wrapper.
         Map.Entry entry = (Map.Entry)this.iterator.next();
         return (Map.Entry)(
            entry.getValue() instanceof DecoderInputBufferInsufficientCapacityException
               ? new DecoderInputBufferInsufficientCapacityException.LazyEntry(entry, (byte)0)
               : entry
         );
      }
   }

   static final class LazyEntry<K> implements Map.Entry<K, Object> {
      Map.Entry<K, DecoderInputBufferInsufficientCapacityException> entry;

      LazyEntry(Map.Entry entry, byte marker) {
         this(entry);
      }

      private LazyEntry(Map.Entry<K, DecoderInputBufferInsufficientCapacityException> entry) {
         this.entry = entry;
      }

      @Override
      public final K getKey() {
         return this.entry.getKey();
      }

      @Override
      public final Object getValue() {
         DecoderInputBufferInsufficientCapacityException field = this.entry.getValue();
         // A missing holder yields null instead of throwing, so a null map value reads as null.
         return field == null ? null : field.getValue(field.defaultInstance);
      }

      @Override
      public final Object setValue(Object newValue) {
         // The type is checked before the holder is touched, so a rejected value leaves the entry
         // unchanged.
         if (!(newValue instanceof DownloadException)) {
            throw new IllegalArgumentException(
               "LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite"
            );
         } else {
            // The cast relies on LazyIterator wrapping only entries whose value is this holder
            // type.
            DecoderInputBufferInsufficientCapacityException field = (DecoderInputBufferInsufficientCapacityException)this.entry
               .getValue();
            DownloadException message = (DownloadException)newValue;
            // The old stored message is captured before the overwrite so it can be returned, as
            // Map.Entry.setValue expects.
            DownloadException previous = field.value;
            // Replacing the value drops any serialized form held by the field.
            field.serializedData = null;
            field.memoizedData = null;
            field.value = message;
            return previous;
         }
      }
   }
}
