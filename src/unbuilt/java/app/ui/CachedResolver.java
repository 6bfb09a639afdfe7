/*
 * Resolves a Table in two steps: Finder.find looks up an entry in the store, and only a found
 * entry is passed to the source to load; when no entry is found the result is null rather than an
 * exception.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CachedResolver implements Resolver {
   @NotNull
   private final Store store;
   @NotNull
   private final Source source;

   public CachedResolver(@NotNull Store store, @NotNull Source source) {
      Intrinsics.checkNotNullParameter(store, "");
      Intrinsics.checkNotNullParameter(source, "");
      this.store = store;
      this.source = source;
   }

   @Override
   @Nullable
   public Resolved resolve(@NotNull Table enumDescriptor) {
      Intrinsics.checkNotNullParameter(enumDescriptor, "");
      Entry entry = Finder.find(this.store, enumDescriptor);
      if (entry == null) {
         // Null tells the caller that no stored entry matched, and in that case the source is
         // never consulted.
         return null;
      } else {
         // the result of this comparison is not used
         Intrinsics.areEqual(entry.getDescriptor(), enumDescriptor);
         return this.source.load(entry);
      }
   }
}
