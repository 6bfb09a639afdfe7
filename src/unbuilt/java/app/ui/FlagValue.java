/*
 * Typed flag whose get loads a value once per global generation and returns the cached copy until
 * invalidateAll or init raises that counter. init must run first to install the shared
 * FlagContext. A load tries Gservices and the config source in the order chosen by
 * preferGservices, then falls back to the constructor default. A present ConfigResolver overrides
 * the result, and subclasses turn raw values into T through parse.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

abstract public class FlagValue<T> {
  private final FlagConfig config;
  private final String flagName;
  private volatile boolean loaded;
  private Object fallback;
  private static final Object initLock = new Object();
  private static volatile FlagContext initializer;
  private static final AtomicReference<String> suffix = new AtomicReference<>();

  /**
   * Starts at -1 so the first get, with the generation at 0 or more, loads.
   */
  private volatile int cachedGeneration = -1;
  private volatile T cachedValue;
  private final boolean codegen;

  /**
   * Each factory builds its flag with codegen set to true, so get skips the allow-list check for
   * these flags.
   */
  static FlagValue createBooleanFlag(FlagConfig config, String flagName, Boolean fallback, boolean codegen) {
    return new BooleanFlag(config, flagName, fallback, true);
  }

  static FlagValue createDoubleFlag(FlagConfig config, String flagName, Double fallback, boolean codegen) {
    return new DoubleFlag(config, flagName, fallback, true);
  }

  static FlagValue createLongFlag(FlagConfig config, String flagName, Long fallback, boolean codegen) {
    return new LongFlag(config, flagName, fallback, true);
  }

  static FlagValue createStringFlag(FlagConfig config, String flagName, String fallback, boolean codegen) {
    return new StringFlag(config, flagName, fallback, true);
  }

  public final T get() {
    if (!this.codegen) {
      Preconditions.checkState(alwaysTrue.isAllowed(flagName), "Attempt to access PhenotypeFlag not via codegen. All new PhenotypeFlags must be accessed through codegen APIs. If you believe you are seeing this error by mistake, you can add your flag to the exemption list located at //java/com/google/android/libraries/phenotype/client/lockdown/flags.textproto. Send the addition CL to ph-reviews@. See go/phenotype-android-codegen for information about generated code. See go/ph-lockdown for more information about this error.");
    }
    // The generation is read once before locking; if invalidateAll runs during the load, the value
    // is tagged with the older number and the next get loads again.
    int currentGeneration = generation.get();
    if (cachedGeneration < currentGeneration) {
      synchronized (this) {
        if (cachedGeneration < currentGeneration) {
          final FlagContext initializer = FlagValue.initializer;
          Optional<ConfigResolver> configurationResolver = Optional.absent();
          String suffix = null;
          if (initializer != null) {
            configurationResolver = (Optional<ConfigResolver>) initializer.getResolverSupplier().get();
            if (configurationResolver.isPresent()) {
              suffix =
                  configurationResolver
                      .get()
                      .resolveString(
                          config.contentProviderUri,
                          config.sharedPrefsName,
                          config.flagPrefix,
                          flagName);
            }
          }
          // The resolver lookup above only runs when an initializer exists, so a missing init
          // still fails here.
          Preconditions.checkState(initializer != null, "Must call PhenotypeFlagInitializer.maybeInit() first");
          T t;
          // With preferGservices the order is Gservices, then the config source, then the
          // fallback; otherwise the first two swap.
          if (config.preferGservices) {
            t = fromGservices(initializer);
            if (t == null) {
              T t2 = fromConfigCache(initializer);
              if (t2 != null) {
                t = t2;
              } else {
                t = defaultValue();
              }
            }
          } else {
            t = fromConfigCache(initializer);
            if (t == null) {
              T t3 = fromGservices(initializer);
              if (t3 != null) {
                t = t3;
              } else {
                t = defaultValue();
              }
            }
          }
          // A present resolver overrides both sources: a null answer yields the fallback even if a
          // source had a value.
          if (configurationResolver.isPresent()) {
            if (suffix == null) {
              t = defaultValue();
            } else {
              t = parse(suffix);
            }
          }
          // The value is written before the generation, so a reader that sees the new generation
          // without locking also sees this value.
          cachedValue = t;
          cachedGeneration = currentGeneration;
        }
      }
    }
    return cachedValue;
  }

  private final T defaultValue() {
    return (T)fallback;
  }

  abstract T parse(Object obj);

  public static void invalidateAll() {
    generation.incrementAndGet();
  }

  /**
   * Does nothing once an initializer exists or when the context is null.
   */
  public static void init(Context initialContext) {

    if (initializer == null && initialContext != null) {
      synchronized (initLock) {
        if (initializer == null) {
          synchronized (initLock) {
            final FlagContext current = initializer;
            // Prefers the application context when it is available.
            final Context context = initialContext.getApplicationContext();
            if (context != null) {
              initialContext = context;
            }
            if (current == null || current.getContext() != initialContext) {
              // Drop the loaders bound to the previous context.
              if (current != null) {
                ConfigCache.unregisterAll();
                SharedPrefsSource.resetAll();
                GservicesSource.resetInstance();
              }
              final Context initialContext2 = initialContext;
              final Provider2 phenotypeConstants =
                  Providers.of(
                      () -> ResolverLoader.INSTANCE.load(initialContext2));
              initializer =
                  new DefaultFlagContext(
                      initialContext,
                      phenotypeConstants);
              // Flags cached before this point reload on their next get.
              generation.incrementAndGet();
            }
          }
        }
      }
    }
  }

  private final T fromGservices(FlagContext initializer) {
    // Null here means no value, so get moves on to the next source.
    if (config.skipGservices) {
      return null;
    }
    FlagCondition<Context, Boolean> flagContextPredicate = config.gservicesCondition;
    if (flagContextPredicate != null && !flagContextPredicate.apply(initializer.getContext()).booleanValue()) {
      return null;
    }
    FlagLoader gservicesLoader = GservicesSource.getInstance(initializer.getContext());
    // The Gservices key is gservicesPrefix followed by flagName.
    String flag = config.skipGservices ? null : withSuffix(config.gservicesPrefix);
    Object gservicesValue = gservicesLoader.getFlag(flag);
    if (gservicesValue != null) {
      return parse(gservicesValue);
    }
    return null;
  }

  private final T fromConfigCache(FlagContext initializer) {
    String flag;
    FlagLoader configCache = null;
    // A provider Uri selects a ConfigCache, but only if the provider is available; autoSubpackage
    // derives the Uri from the package and the Uri's last path segment. Without a Uri, the shared
    // preferences source is used. Both get invalidateAll as their change callback.
    if (config.contentProviderUri != null) {
      if (ProviderChecks.isAvailable(initializer.getContext(), config.contentProviderUri)) {
        if (config.autoSubpackage) {
          configCache = ConfigCache.getInstance(
              initializer.getContext().getContentResolver(),
              ConfigUris.toUri(ConfigUris.forPackage(initializer.getContext(), config.contentProviderUri.getLastPathSegment())),
              FlagValue::invalidateAll);
        } else {
          configCache = ConfigCache.getInstance(
              initializer.getContext().getContentResolver(), config.contentProviderUri, FlagValue::invalidateAll);
        }
      }
    } else {
      configCache = SharedPrefsSource.getInstance(
          initializer.getContext(), config.sharedPrefsName, FlagValue::invalidateAll);
    }
    if (configCache != null) {
      flag = getSuffix();
      Object flagValue = configCache.getFlag(flag);
      if (flagValue != null) {
        return parse(flagValue);
      }
    }
    return null;
  }

  public final String getSuffix() {
    return withSuffix(config.flagPrefix);
  }

  private final String withSuffix(String suffix) {
    // For example, prefix "abc_" with flag "x" gives "abc_x", and an empty prefix gives "x".
    return suffix == null || !suffix.isEmpty() ? suffix + flagName : flagName;
  }

  private FlagValue(FlagConfig config, String flagName, T fallback, boolean codegen) {
    // Exactly one of the shared preferences name and the provider Uri must be set.
    if (config.sharedPrefsName == null && config.contentProviderUri == null) {
      throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
    }
    if (config.sharedPrefsName != null && config.contentProviderUri != null) {
      throw new IllegalArgumentException("Must pass one of SharedPreferences file name or ContentProvider URI");
    }
    this.config = config;
    this.flagName = flagName;
    this.fallback = fallback;
    this.codegen = codegen;
    this.loaded = false;
  }

  // Flags built through this constructor always count as codegen flags.
  FlagValue(FlagConfig config, String flagName, Object fallback, boolean codegen, ConstructorKey key) {
    this(config, flagName, (T) fallback, true);
  }

  private static FlagAllowList alwaysTrue =
      new FlagAllowList(
          () -> {
            return true;
          });

  /**
   * Shared by every flag; each get compares its cached generation with this counter.
   */
  private static final AtomicInteger generation = new AtomicInteger();

}
