/*
 * Immutable settings from which typed flags are created; each modifier returns a new copy, and
 * each flag factory hands this config to ConfigFlag. The public constructor starts from only a
 * Uri, with an empty prefix and suffix, every option false and no condition.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

/**
 * Settings used to create flags.
 */
public final class FlagConfig {
    final String name;
    final Uri uri;
    final String gservicesPrefix;
    final String suffix;
    final boolean persistent;
    final boolean debugOnly;
    final boolean compressed;
    final ContextCondition<Context, Boolean> condition;

    private final boolean skipGservices;


    /**
     * Sets the skip option without the checks that skipGservices makes.
     */
    public final FlagConfig alwaysSkipGservices() {
        return new FlagConfig(name, uri, gservicesPrefix, suffix, persistent, debugOnly, true, compressed, condition);
    }

    /**
     * Refuses when a prefix is set or a condition is present; otherwise it returns the same copy
     * as alwaysSkipGservices.
     */
    public final FlagConfig skipGservices() {
        if (!gservicesPrefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        if (condition != null) {
            throw new IllegalStateException("Cannot skip gservices both always and conditionally");
        }
      return new FlagConfig(name, uri, gservicesPrefix, suffix, persistent, debugOnly, true, compressed, condition);
    }

    /**
     * Each flag factory passes this config, the name, the default and true to ConfigFlag.
     */
    public final ConfigFlag<Double> doubleFlag(String name, double defaultValue) {
        return ConfigFlag.access$100(this, name, defaultValue, true);
    }

    public final ConfigFlag<Long> longFlag(String name, long defaultValue) {
        return ConfigFlag.access$200(this, name, defaultValue, true);
    }

    public final ConfigFlag<String> stringFlag(String name, String defaultValue) {
        return ConfigFlag.access$300(this, name, defaultValue, true);
    }

    public final ConfigFlag<Boolean> booleanFlag(String name, boolean defaultValue) {
        return ConfigFlag.access$000(this, name, defaultValue, true);
    }


    public FlagConfig(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    /**
     * Argument order matters: the seventh argument is skipGservices and the eighth is compressed,
     * and the copy calls rely on that order.
     */
    private FlagConfig(String name, Uri uri, String gservicesPrefix, String suffix, boolean persistent, boolean debugOnly, boolean skipGservices, boolean compressed, ContextCondition<Context, Boolean> condition) {
        this.name = name;
        this.uri = uri;
        this.gservicesPrefix = gservicesPrefix;
        this.suffix = suffix;
        this.persistent = persistent;
        this.debugOnly = debugOnly;
        this.skipGservices = skipGservices;
        this.compressed = compressed;
        this.condition = condition;
    }
}
