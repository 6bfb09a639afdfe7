/*
 * Provides a deprecated client base type in which every instance method throws
 * UnsupportedOperationException unless a subclass overrides it. A static weak-keyed set holds
 * client instances.
 */
package app.ui;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class LegacyApiClient {
    /**
     * Weak keys let instances drop out of the set once nothing else references them.
     */
    private static final Set<LegacyApiClient> instances = Collections.newSetFromMap(new WeakHashMap());

    public static Set<LegacyApiClient> getInstances() {
        Set<LegacyApiClient> set;
        // The lock covers only reading the field; callers receive the live shared set, not a copy.
        synchronized (instances) {
            set = instances;
        }
        return set;
    }

    public void registerValues(AirQualityValues values) {
        throw new UnsupportedOperationException();
    }

    public <A extends ApiSpec.AnyClient, R extends ApiResult, T extends Calls.Call<R, A>> T submit(T call) {
        throw new UnsupportedOperationException();
    }

    public boolean handles(Suggestion suggestion) {
        throw new UnsupportedOperationException();
    }

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public <A extends ApiSpec.AnyClient, T extends Calls.Call<? extends ApiResult, A>> T read(T call) {
        throw new UnsupportedOperationException();
    }

    public void read() {
        throw new UnsupportedOperationException();
    }

    public void read(AirQualityValues values) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public interface Client extends BaseClient {
    }

    @Deprecated
    public interface Callbacks extends BaseCallbacks {
    }
}
