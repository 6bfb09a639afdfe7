/*
 * Resolves typed configuration values by combining three sources: per-key strings from a
 * replaceable ConfigValueSource, the defaults and conversions held by ConfigFlag objects, and the
 * app manifest's meta-data bundle. Numeric and boolean getters look up a string by key and flag
 * name, parse it, and hand the parsed value or null to the flag; the bounded getters then clamp
 * that result. Manifest getters all go through loadMetadata and turn absent entries into null or a
 * fixed fallback. Two results are cached lazily: the lite-mode metadata flag and whether the
 * current process is the app's main process.
 */
package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ConfigReader extends BaseComponent {
    /**
     * Lazily filled by isLiteMode from manifest metadata; it stays null until the first call and
     * is never reset.
     */
    private Boolean liteModeCache;
    /**
     * Lazily filled under a lock by isMainProcess; null means not yet computed.
     */
    private Boolean mainProcessCache;
    private String storedValue;
    /**
     * Source of per-key strings for every keyed getter; setValueSource swaps it, which affects all
     * later lookups.
     */
    private ConfigValueSource valueSource = new DefaultConfigValueSource();

    /**
     * An empty key, an empty stored string and an unparsable one all fall to the flag's get(null);
     * only a parsed number reaches get with a value. For example "1.5" gives get(1.5), while "abc"
     * gives get(null).
     */
    public final double getDouble(String key, ConfigFlag<Double> valueSource) {
        if (TextUtils.isEmpty(key)) {
            return valueSource.get(null).doubleValue();
        }
        String string = this.valueSource.getValue(key, valueSource.getName());
        if (TextUtils.isEmpty(string)) {
            return valueSource.get(null).doubleValue();
        }
        try {
            return valueSource.get(Double.parseDouble(string)).doubleValue();
        } catch (NumberFormatException unused) {
            return valueSource.get(null).doubleValue();
        }
    }

    final int getTitleLevel() {
        // All three checks must pass to get 35, otherwise 0. The flag is read with a null key, so
        // only its get(null) value counts and no per-key override can apply. The version check
        // uses a fixed threshold.
        if (TitleLevelRollout.isEnabled() && getConfig().getBooleanValue(null, ConfigFlags.TITLE_LEVEL_ENABLED) && getVersionChecker().isVersionAtLeast(231100000, true)) {
            return 35;
        }
        return 0;
    }

    final int getTimeoutMillis(String key) {
        // Clamped to 500..2000, so a stored 3000 becomes 2000 and a stored 100 becomes 500.
        return getIntInRange(key, ConfigFlags.TIMEOUT_MILLIS, 500, 2000);
    }

    final int getDelay(String key, boolean token) {
        // When the rollout or the flag is off, the result is 100 whatever the key or token. With
        // both on but token false, it is a fixed 500. Only with token true is the keyed value
        // used, clamped to 100..500.
        if (!DelayRollout.isEnabled() || !getConfig().getBooleanValue(null, ConfigFlags.DELAY_ENABLED)) {
            return 100;
        }
        if (!token) {
            return 500;
        }
        return getIntInRange(key, ConfigFlags.DELAY, 100, 500);
    }

    final int getBufferSize(String key, boolean token) {
        // Never below 256: a delay of 100 gives 256 while 400 gives 400, so the result lies in
        // 256..500.
        return Math.max(getDelay(key, token), 256);
    }

    public final int getBatchSize() {
        // Picks 100 or 25 by a fixed version threshold; no key lookup is involved.
        return getVersionChecker().isVersionAtLeast(201500000, true) ? 100 : 25;
    }

    public final int getSamplePercent(String key) {
        // Clamped to 25..100, so a stored 0 becomes 25.
        return getIntInRange(key, ConfigFlags.SAMPLE_PERCENT, 25, 100);
    }

    public final int getIntValue(String key) {
        return getInt(key, ConfigFlags.INT_SETTING);
    }

    /**
     * Same fallback chain as getDouble but with Integer.parseInt, so "2.5" or a value beyond int
     * range falls to get(null).
     */
    public final int getInt(String key, ConfigFlag<Integer> valueSource) {
        if (TextUtils.isEmpty(key)) {
            return valueSource.get(null).intValue();
        }
        String string = this.valueSource.getValue(key, valueSource.getName());
        if (TextUtils.isEmpty(string)) {
            return valueSource.get(null).intValue();
        }
        try {
            return valueSource.get(Integer.parseInt(string)).intValue();
        } catch (NumberFormatException unused) {
            return valueSource.get(null).intValue();
        }
    }

    public final int getIntInRange(String key, ConfigFlag<Integer> valueSource, int min, int max) {
        // min is applied after max, so if min exceeds max the result is always min.
        return Math.max(Math.min(getInt(key, valueSource), max), min);
    }

    final long getLong(String key) {
        return getLongValue(key, ConfigFlags.LONG_SETTING);
    }

    public static long getKeyDefaultLong() {
        // Static, so it reads the flag's get(null) value without any key or value source.
        return ConfigFlags.KEY_DEFAULT_LONG.get(null).longValue();
    }

    public static long getDefaultLong() {
        return ConfigFlags.DEFAULT_LONG.get(null).longValue();
    }

    /**
     * Same fallback chain as getInt, parsing with Long.parseLong.
     */
    public final long getLongValue(String key, ConfigFlag<Long> valueSource) {
        if (TextUtils.isEmpty(key)) {
            return valueSource.get(null).longValue();
        }
        String string = this.valueSource.getValue(key, valueSource.getName());
        if (TextUtils.isEmpty(string)) {
            return valueSource.get(null).longValue();
        }
        try {
            return valueSource.get(Long.parseLong(string)).longValue();
        } catch (NumberFormatException unused) {
            return valueSource.get(null).longValue();
        }
    }

    // Reads the <meta-data> bundle from this application's manifest.
    private final Bundle loadMetadata() {
        try {
            // Each failure path logs and returns null, so callers must treat null as having no
            // metadata; they log again on their side.
            if (getContext().getPackageManager() == null) {
                getLogger().error().log("Failed to load metadata: PackageManager is null");
                return null;
            }
            
            // 128 equals PackageManager.GET_META_DATA, which asks for the meta-data bundle to be
            // filled in.
            ApplicationInfo applicationInfo = PackageInfoLookup.of(getContext()).getApplicationInfo(getContext().getPackageName(), 128);
            if (applicationInfo == null) {
                getLogger().error().log("Failed to load metadata: ApplicationInfo is null");
                return null;
            }
            return applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            getLogger().error().log("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    public final ConsentStatus getConsentStatus(String metadataKey, boolean enablePolicyMode) {
        Checks.checkNotEmpty(metadataKey);
        Bundle metaData = loadMetadata();
        Object value = null;
        if (metaData == null) {
            getLogger().error().log("Failed to load metadata: Metadata bundle is null");
        } else {
            value = metaData.get(metadataKey);
        }
        
        // Checks run in order, and only real Boolean values map to GRANTED or DENIED, so a string
        // "true" falls through to the warning and UNINITIALIZED. The policy string counts only
        // when enablePolicyMode is set.
        if (value == null) return ConsentStatus.UNINITIALIZED;
        if (Boolean.TRUE.equals(value)) return ConsentStatus.GRANTED;
        if (Boolean.FALSE.equals(value)) return ConsentStatus.DENIED;
        if (enablePolicyMode && "eu_consent_policy".equals(value)) return ConsentStatus.POLICY;
        
        getLogger().warn().log("Invalid manifest metadata for", metadataKey);
        return ConsentStatus.UNINITIALIZED;
    }

    /**
     * Tri-state: null when the bundle is missing or the key is absent, otherwise
     * Bundle.getBoolean, which yields false for a non-boolean value.
     */
    final Boolean getBooleanMetadata(String str) {
        Checks.checkNotEmpty(str);
        Bundle metaData = loadMetadata();
        if (metaData == null) {
            getLogger().error().log("Failed to load metadata: Metadata bundle is null");
            return null;
        } else if (!metaData.containsKey(str)) {
            return null;
        } else {
            return metaData.getBoolean(str);
        }
    }

    public final String getAnalyticsDebugApp() {
        // Empty string when the property is unset or the reflective read fails.
        return getSystemProperty("debug.firebase.analytics.app", "");
    }

    public final String getDeferredDeeplinkDebug() {
        return getSystemProperty("debug.deferred.deeplink", "");
    }

    public final String getString(String key, ConfigFlag<String> valueSource) {
        // No parsing or empty check here: with a non-empty key, whatever the source returns,
        // including null or empty, goes straight to the flag.
        return TextUtils.isEmpty(key) ? valueSource.get(null) : valueSource.get(this.valueSource.getValue(key, valueSource.getName()));
    }

    public final String getStoredValue() {
        return this.storedValue;
    }

    final String getStringValue(String key) {
        return getString(key, ConfigFlags.STRING_SETTING);
    }

    // Reads a hidden system property through reflection, falling back to the default on failure.
    private final String getSystemProperty(String key, String defaultValue) {
        try {
            // Any of the four reflective failures below is logged and ends in returning the
            // default value.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method declaredMethod = cls.getMethod("get", String.class, String.class);
            
            Object invoke = declaredMethod.invoke(null, key, defaultValue);
            Checks.checkNotNull((Object) invoke);
            return (String) invoke;
        } catch (ClassNotFoundException e) {
            getLogger().error().log("Could not find SystemProperties class", e);
        } catch (NoSuchMethodException e2) {
            getLogger().error().log("Could not find SystemProperties.get() method", e2);
        } catch (IllegalAccessException e3) {
            getLogger().error().log("Could not access SystemProperties.get()", e3);
        } catch (InvocationTargetException e4) {
            getLogger().error().log("SystemProperties.get() threw an exception", e4);
        }
        return defaultValue;
    }

    final List<String> getStringArrayMetadata(String key) {
        Checks.checkNotEmpty(key);
        Bundle metaData = loadMetadata();
        Integer valueOf = null;
        if (metaData == null) {
            getLogger().error().log("Failed to load metadata: Metadata bundle is null");
        } else if (metaData.containsKey(key)) {
            // The metadata entry holds a string-array resource id; Bundle.getInt gives 0 for a
            // non-int entry.
            valueOf = Integer.valueOf(metaData.getInt(key));
        }
        
        if (valueOf == null) return null;
        try {
            // A missing resource raises NotFoundException, which is caught below to return null.
            String[] stringArray = getContext().getResources().getStringArray(valueOf.intValue());
            if (stringArray == null) return null;
            return Arrays.asList(stringArray);
        } catch (Resources.NotFoundException e) {
            getLogger().error().log("Failed to load string array from metadata: resource not found", e);
            return null;
        }
    }

    ConfigReader(ComponentHost host) {
        super(host);
    }

    /**
     * Replaces the source for all keyed getters; isGaiaEnabled and isEventSamplingEnabled read it
     * too.
     */
    final void setValueSource(ConfigValueSource source) {
        this.valueSource = source;
    }

    public final void setStoredValue(String str) {
        this.storedValue = str;
    }

    public final boolean isAdIdCollectionEnabled() {
        Boolean booleanMetadata = getBooleanMetadata("google_analytics_adid_collection_enabled");
        // Absent or unreadable metadata counts as enabled; only an explicit false disables it.
        return booleanMetadata == null || booleanMetadata.booleanValue();
    }

    final boolean isEnabled(String key) {
        return getBooleanValue(key, ConfigFlags.ENABLED_SETTING);
    }

    public final boolean getBoolean(ConfigFlag<Boolean> valueSource) {
        return getBooleanValue(null, valueSource);
    }

    public final boolean getBoolean(String key, ConfigFlag<Boolean> valueSource) {
        return getBooleanValue(key, valueSource);
    }

    public final boolean getBooleanValue(String key, ConfigFlag<Boolean> valueSource) {
        if (TextUtils.isEmpty(key)) {
            return valueSource.get(null).booleanValue();
        }
        String string = this.valueSource.getValue(key, valueSource.getName());
        if (TextUtils.isEmpty(string)) {
            return valueSource.get(null).booleanValue();
        }
        // Only the exact string "1" maps to true, so "true" or "yes" give get(false).
        return valueSource.get("1".equals(string)).booleanValue();
    }

    public final boolean isGaiaEnabled(String suggestion) {
        // True only when the stored value is exactly "1"; there is no flag default to fall back
        // to.
        return "1".equals(this.valueSource.getValue(suggestion, "gaia_collection_enabled"));
    }

    public final boolean isAutomaticScreenReportingEnabled() {
        Boolean booleanMetadata = getBooleanMetadata("google_analytics_automatic_screen_reporting_enabled");
        return booleanMetadata == null || booleanMetadata.booleanValue();
    }

    public final boolean isCollectionDeactivated() {
        Boolean booleanMetadata = getBooleanMetadata("firebase_analytics_collection_deactivated");
        // Opposite default to the other manifest switches: absent metadata means not deactivated.
        return booleanMetadata != null && booleanMetadata.booleanValue();
    }

    public final boolean isEventSamplingEnabled(String str) {
        return "1".equals(this.valueSource.getValue(str, "measurement.event_sampling_enabled"));
    }

    final boolean isLiteMode() {
        // Only the metadata read is cached, and a missing entry is stored as FALSE so it is not
        // read again.
        if (this.liteModeCache == null) {
            this.liteModeCache = getBooleanMetadata("app_measurement_lite");
            if (this.liteModeCache == null) {
                this.liteModeCache = Boolean.FALSE;
            }
        }
        // PlatformSupport is asked on every call, so lite mode can turn on later even while the
        // cached value is false.
        if (this.liteModeCache.booleanValue() || !PlatformSupport.isFullServiceAvailable()) {
            return true;
        }
        return false;
    }

    public final boolean isMainProcess() {
        if (this.mainProcessCache == null) {
            // Double-checked: the outer test skips the lock once the value is cached, and the
            // inner one stops two threads from computing it twice.
            synchronized (this) {
                if (this.mainProcessCache == null) {
                    ApplicationInfo applicationInfo = this.getContext().getApplicationInfo();
                    String my = ProcessUtils.getMyProcessName();
                    boolean matches = false;
                    // When applicationInfo is present, the cache is always set here, and it is
                    // true only if its processName equals the current process name.
                    if (applicationInfo != null) {
                        String processName = applicationInfo.processName;
                        if (processName != null && processName.equals(my)) {
                            matches = true;
                        }
                        this.mainProcessCache = matches;
                    }
                    // Reached only when applicationInfo was null; the process is then assumed to
                    // be the main one.
                    if (this.mainProcessCache == null) {
                        this.mainProcessCache = Boolean.TRUE;
                        getLogger().error().log("My process not in the list of running processes");
                    }
                }
            }
        }
        return this.mainProcessCache.booleanValue();
    }
}
