/*
 * Builds one SessionConfig from the injected collaborators plus values derived from the evaluator
 * scope's schema. The constructor null-checks every argument, then takes strategy and flags from
 * the schema only when it is a ProtoSchema that supplies them, falling back to the companion
 * defaults otherwise. The nested Args class only pairs a factory with a Source.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CodecFactory {
   public static final CodecFactory.Companion Companion = new CodecFactory.Companion((byte)0);
   @NotNull
   public final SessionConfig sessionConfig;

   public CodecFactory(@NotNull Cache cache, @NotNull EvaluatorScope evaluatorScope, @NotNull InfoReflection infoReflection, @NotNull CachedResolver resolver, @NotNull Decoder decoder, @NotNull Serializer serializer, @NotNull ClassResolver classResolver, @NotNull OptimizerCompat parser, @NotNull PingFilterLookUp collection, @NotNull Writer writer, @NotNull ILogDump iModelParser) {
      Intrinsics.checkNotNullParameter(cache, "");
      Intrinsics.checkNotNullParameter(evaluatorScope, "");
      Intrinsics.checkNotNullParameter(infoReflection, "");
      Intrinsics.checkNotNullParameter(resolver, "");
      Intrinsics.checkNotNullParameter(decoder, "");
      Intrinsics.checkNotNullParameter(serializer, "");
      Intrinsics.checkNotNullParameter(classResolver, "");
      Intrinsics.checkNotNullParameter(parser, "");
      Intrinsics.checkNotNullParameter(collection, "");
      Intrinsics.checkNotNullParameter(writer, "");
      Intrinsics.checkNotNullParameter(iModelParser, "");
      Schema schema = evaluatorScope.getSchema();
      ProtoSchema protoSchema;
      // A schema of any other type leaves protoSchema null, which sends both fallbacks below
      // straight to their defaults.
      if (schema instanceof ProtoSchema) {
         protoSchema = (ProtoSchema)schema;
      } else {
         protoSchema = null;
      }

      Mode.Kind kind = Mode.Kind.DEFAULT;
      ExtensionTypeChecker extensionTypeChecker = ExtensionTypeChecker.INSTANCE;
      Iterable values = (Iterable)DefaultListValue.value;
      Strategy strategy;
      // The fallback has two levels: a ProtoSchema whose getStrategy returns null also gets
      // Strategy.Companion.DEFAULT, so strategy is never null after this block; flags follow the
      // same pattern with Flags.Companion.NONE.
      if (protoSchema != null) {
         strategy = protoSchema.getStrategy();
         if (strategy != null) {
            ;
         } else {
            strategy = Strategy.Companion.DEFAULT;
         }
      } else {
         strategy = Strategy.Companion.DEFAULT;
      }

      Flags flags;
      if (protoSchema != null) {
         flags = protoSchema.getFlags();
         if (flags != null) {
            ;
         } else {
            flags = Flags.Companion.NONE;
         }
      } else {
         flags = Flags.Companion.NONE;
      }

      Registry registry = ExtensionRegistry.getGlobalRegistry();
      // The same values object is handed to both the Lookup and the SessionConfig, so both refer
      // to one instance.
      Lookup lookup = new Lookup(cache, values);
      // Arguments are positional, so their order must match the SessionConfig constructor; kind,
      // extensionTypeChecker, values, strategy, flags, registry and lookup are the locally derived
      // ones, while the trailing null and 262144 are passed through unchanged.
      this.sessionConfig = new SessionConfig(cache, evaluatorScope, infoReflection, resolver, decoder, serializer, kind, parser, collection, extensionTypeChecker, values, classResolver, writer, strategy, flags, registry, iModelParser, lookup, null, 262144);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The byte parameter is ignored; it only distinguishes this public overload, which delegates
       * to the private constructor.
       */
      public Companion(byte marker) {
         this();
      }

      public static final class Args {
         @NotNull
         public final CodecFactory codecFactory;
         @NotNull
         public final Source source;

         public Args(@NotNull CodecFactory codecFactory, @NotNull Source source) {
            Intrinsics.checkNotNullParameter(codecFactory, "");
            Intrinsics.checkNotNullParameter(source, "");
            this.codecFactory = codecFactory;
            this.source = source;
         }
      }
   }
}
