/*
 * Singleton flexible-type creator. Any id other than kotlin.jvm.PlatformType becomes a compiled
 * error expression naming the id and both bounds. For that id, create checks the extension
 * descriptor's message type against ktType's, then pairs the bounds: as a ProgramPair when
 * ktType's extensions contain the descriptor's field number, and through Programs.create
 * otherwise.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExtensionTypeChecker implements FlexibleTypeCreator {
   @NotNull
   public static final ExtensionTypeChecker INSTANCE = new ExtensionTypeChecker();

   private ExtensionTypeChecker() {
   }

   @Override
   @NotNull
   public CompiledExpression create(@NotNull TypeProtos.TypeMessage ktType, @NotNull String id, @NotNull Program lowerBound, @NotNull Program upperBound) {
      Intrinsics.checkNotNullParameter(ktType, "");
      Intrinsics.checkNotNullParameter(id, "");
      Intrinsics.checkNotNullParameter(lowerBound, "");
      Intrinsics.checkNotNullParameter(upperBound, "");
      if (!Intrinsics.areEqual(id, "kotlin.jvm.PlatformType")) {
         Program errorType = Compiler.compile("Error java flexible type with id: " + id + ". (" + lowerBound + ".." + upperBound + ')');
         Intrinsics.checkNotNullExpressionValue(errorType, "");
         return errorType;
      } else {
         ExtensionDescriptor.Info descriptor = Extensions.DESCRIPTOR;
         if (descriptor.messageType != ktType.getMessageType()) {
            // A mismatch throws instead of returning an error expression, so it reaches the caller
            // as an IllegalArgumentException.
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         } else {
            if (ktType.extensions.hasField(descriptor.number)) {
               return new ProgramPair(lowerBound, upperBound);
            }
            return Programs.create(lowerBound, upperBound);
         }
      }
   }
}
