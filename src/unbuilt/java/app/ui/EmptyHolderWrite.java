/*
 * Record provider that finds nothing: findRecords null-checks its argument and then returns null
 * for every table.
 */
package app.ui;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyHolderWrite implements RecordProvider {
   @Override
   @Nullable
   public List<Record2> findRecords(@NotNull Table enumDescriptor) {
      Intrinsics.checkNotNullParameter(enumDescriptor, "");
      return null;
   }
}
