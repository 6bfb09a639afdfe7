/*
 * Process-wide singleton that turns analytics calls (events, user properties, consent, screen
 * data, ids, lifecycle events) into ServiceTask runnables and runs them on its executor, off the
 * calling thread. Getters enqueue a task that carries a ResultHolder and then block for a fixed
 * time, returning a fallback or null if no answer comes in time. Every task checks
 * dataCollectionDisabled before it runs and sends its exceptions to logErrorInternal. A fatal
 * error sets that flag, so all later tasks are skipped. The constructor picks the log tag and
 * origin, queues InitializeTask, then registers activity lifecycle callbacks.
 */
package o;

import app.ui.Checks;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

public class AnalyticsLogger {
    /**
     * Volatile so the double-checked locking in getOrCreateInstance publishes a fully built
     * object.
     */
    private static volatile AnalyticsLogger instance;
    /**
     * Pre-incremented and added to each random fallback id in nextId, so the first fallback adds
     * 1, the next 2.
     */
    private int sequenceCounter;
    /**
     * Volatile because registerOnEventListener reads it on the caller's thread while tasks set it
     * through setMeasurementService.
     */
    private volatile MeasurementService measurementService;
    /**
     * Used as the Log tag; it is "FA" unless a valid custom origin was passed to the constructor.
     */
    private final String tagName;
    protected final Clock clock;
    private final ExecutorService executor;
    private final AnalyticsFacade listenerManager;
    /**
     * Pairs each registered listener with its binder proxy; all access is synchronized on this
     * list, and duplicates are found by equals.
     */
    private final List<Pair<OnEventListener, ListenerProxy>> listeners;
    private String origin;
    /**
     * Set once in the constructor or by any fatal error, and never cleared in this class.
     */
    private boolean dataCollectionDisabled;

    /**
     * Blocks the caller for up to 10 seconds; 25 is returned when no answer arrives or the
     * unwrapped value is null.
     */
    public final int getMaxUserProperties(String applicationId) {
        ResultHolder holder = new ResultHolder();
        enqueue(new GetMaxUserPropertiesTask(this, applicationId, holder));
        Integer maxUserProps = ResultHolder.unwrap(holder.awaitBundle(10000L), Integer.class);
        if (maxUserProps == null) {
            return 25;
        } else {
            return maxUserProps.intValue();
        }
    }

    /**
     * Adapts an OnEventListener to the binder callback; id is the identity hash of the wrapped
     * listener, so two proxies for one listener object report the same id.
     */
    static final class ListenerProxy extends EventListenerBinder {
        private final OnEventListener listener;

        @Override
        public final void onMeasurementEvent(String eventName, String eventParamsName, Bundle eventParams, long timestamp) {
            listener.onEvent(eventName, eventParamsName, eventParams, timestamp);
        }

        @Override
        public final int id() {
            return System.identityHashCode(listener);
        }

        ListenerProxy(OnEventListener listener) {
            this.listener = listener;
        }
    }

    final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            enqueue(new ActivityCreatedTask(this, bundle, activity));
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            enqueue(new ActivityStartedTask(this, activity));
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            enqueue(new ActivityResumedTask(this, activity));
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            enqueue(new ActivityPausedTask(this, activity));
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            enqueue(new ActivityStoppedTask(this, activity));
        }

        /**
         * Lifecycle callbacks run on the main thread, so the wait is limited to 50 ms; on timeout
         * the outgoing bundle is left unchanged.
         */
        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            ResultHolder holder = new ResultHolder();
            enqueue(new ActivitySaveInstanceStateTask(this, activity, holder));
            Bundle savedState = holder.awaitBundle(50L);
            if (savedState != null) {
                bundle.putAll(savedState);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            enqueue(new ActivityDestroyedTask(this, activity));
        }
    }

    /**
     * Both timestamps are taken when the task is constructed on the caller's thread, not when the
     * executor runs it.
     */
    abstract class ServiceTask implements Runnable {
        final long startTime = AnalyticsLogger.this.clock.currentTime();
        final long endTime = AnalyticsLogger.this.clock.elapsedTime();
        private final boolean reportError;

        abstract void runTask() throws RemoteException;

        ServiceTask() {
            this(true);
        }

        ServiceTask(boolean reportError) {
            this.reportError = reportError;
        }

        /**
         * When collection is disabled, runTask is skipped and onFinished runs. Any exception is
         * logged as non-fatal, and when reportError is true logErrorInternal also queues a level-5
         * message. On success run does not call onFinished itself.
         */
        @Override
        public void run() {
            if (AnalyticsLogger.isDataCollectionDisabled(AnalyticsLogger.this)) {
                onFinished();
                return;
            }
            try {
                runTask();
            } catch (Exception e) {
                AnalyticsLogger.logErrorStatic(AnalyticsLogger.this, e, false, this.reportError);
                onFinished();
            }
        }

        protected void onFinished() {
        }
    }

    /**
     * Waits up to 500 ms. On timeout it builds a local id from a Random seeded with nanoTime XOR
     * the clock's current time, plus the incremented counter; the sum may overflow and wrap.
     */
    public final long nextId() {
        ResultHolder holder = new ResultHolder();
        enqueue(new NextIdTask(this, holder));
        Long id = holder.awaitLong(500L);
        if (id == null) {
            // No answer in time: fall back to a locally generated id.
            return new Random(System.nanoTime() ^ this.clock.currentTime()).nextLong() + ++this.sequenceCounter;
        }
        return id.longValue();
    }

    public final AnalyticsFacade getListenerManager() {
        return this.listenerManager;
    }

    /**
     * A load failure is logged as fatal, which disables data collection for every later task, and
     * null is returned.
     */
    protected final MeasurementService loadDynamiteService(Context context, boolean isAnalyticsLogger) {
        try {
            return MeasurementServiceStub.asInterface(DynamiteModule.load(context, DynamiteModule.read,
                    "com.google.android.gms.measurement.dynamite")
                    .instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
        } catch (DynamiteModule.LoadingException e) {
            logErrorInternal(e, true, false);
            return null;
        }
    }

    /**
     * Passes all-null options, so if this call creates the instance the tag is "FA".
     */
    public static AnalyticsLogger getInstance(Context context) {
        return getOrCreateInstance(context, null, null, null, null);
    }

    /**
     * Only the call that creates the instance uses the origin, package, app name and bundle; later
     * calls return the existing instance and ignore them.
     */
    public static AnalyticsLogger getOrCreateInstance(Context context, String originParam, String packageNameParam, String appNameParam, Bundle bundleParam) {
        Checks.checkNotNull(context);
        if (instance == null) {
            synchronized (AnalyticsLogger.class) {
                if (instance == null) {
                    instance = new AnalyticsLogger(context, originParam, packageNameParam, appNameParam, bundleParam);
                }
            }
        }
        return instance;
    }

    /**
     * Waits up to two minutes and returns null on timeout.
     */
    public final Long getAppInstanceId() {
        ResultHolder holder = new ResultHolder();
        enqueue(new GetAppInstanceIdTask(this, holder));
        return holder.awaitLong(120000L);
    }

    public final String getCachedAppInstanceId() {
        ResultHolder holder = new ResultHolder();
        enqueue(new GetCachedAppInstanceIdTask(this, holder));
        return holder.awaitString(120000L);
    }

    /**
     * Waits only 50 ms, so null is a likely result while the service is still starting.
     */
    public final String getGmpAppId() {
        ResultHolder holder = new ResultHolder();
        enqueue(new GetGmpAppIdTask(this, holder));
        return holder.awaitString(50L);
    }

    public final String getCurrentScreenClass() {
        ResultHolder holder = new ResultHolder();
        enqueue(new GetCurrentScreenClassTask(this, holder));
        return holder.awaitString(500L);
    }

    public final String getCurrentScreenId() {
        ResultHolder holder = new ResultHolder();
        enqueue(new GetCurrentScreenIdTask(this, holder));
        return holder.awaitString(500L);
    }

    public final String getCurrentScreenName() {
        ResultHolder holder = new ResultHolder();
        enqueue(new GetCurrentScreenNameTask(this, holder));
        return holder.awaitString(500L);
    }

    public final List<Bundle> getUserProperties(String nameContains, String originParam) {
        ResultHolder holder = new ResultHolder();
        enqueue(new GetUserPropertiesTask(this, nameContains, originParam, holder));
        List<Bundle> result = ResultHolder.unwrap(holder.awaitBundle(5000L), List.class);
        if (result == null) {
            return Collections.emptyList();
        }
        return result;
    }

    /**
     * Only Double, Long and String values are copied; other types are dropped. A missing or empty
     * bundle yields an immutable empty map.
     */
    public final Map<String, Object> getUserPropertiesMap(String nameContains, String originParam, boolean getPii) {
        ResultHolder holder = new ResultHolder();
        enqueue(new GetUserPropertiesMapTask(this, nameContains, originParam, getPii, holder));
        Bundle r = holder.awaitBundle(5000L);
        if (r == null || r.size() == 0) {
            return Collections.emptyMap();
        }
        Map<String, Object> hashMap = new HashMap<>(r.size());
        for (String key : r.keySet()) {
            Object value = r.get(key);
            if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }

    /**
     * The custom tag needs a non-null originParam and a valid package/app pair, so originParam
     * alone is not enough.
     */
    private AnalyticsLogger(Context context, String originParam, String packageNameParam, String appNameParam, Bundle bundleParam) {
        if (originParam != null && isEventOriginValid(packageNameParam, appNameParam)) {
            this.tagName = originParam;
        } else {
            this.tagName = "FA";
        }
        this.clock = DefaultClock.getInstance();
        this.executor = ExecutorProvider.get().newExecutor(new TaskThreadFactory(this), 1);
        this.listenerManager = new AnalyticsFacade(this);
        this.listeners = new ArrayList<>();
        // A google_app_id resource without the analytics class disables collection and returns
        // early, so no InitializeTask is queued and no lifecycle callbacks are registered.
        if (hasGoogleAppIdResource(context) && !isFirebaseAnalyticsPresent()) {
            this.origin = null;
            this.dataCollectionDisabled = true;
            Log.w(this.tagName, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
            return;
        } else if (!isEventOriginValid(packageNameParam, appNameParam)) {
            this.origin = "fa";
            // Both values non-null yet invalid means the analytics class is present, so it handles
            // collection. When exactly one is null a warning is logged. When both are null nothing
            // is logged.
            if (!(packageNameParam == null || appNameParam == null)) {
                Log.v(this.tagName, "Deferring to Google Analytics for Firebase for event data collection. https://firebase.google.com/docs/analytics");
            } else if ((packageNameParam == null) ^ (appNameParam == null)) {
                Log.w(this.tagName, "Specified origin or custom app id is null. Both parameters will be ignored.");
            }
        } else {
            this.origin = packageNameParam;
        }
        // Queued before lifecycle registration, so initialization is submitted ahead of any
        // lifecycle task from this instance.
        enqueue(new InitializeTask(this, packageNameParam, appNameParam, context, bundleParam));
        // The cast assumes the application context is an Application.
        Application app = (Application) context.getApplicationContext();
        if (app == null) {
            Log.w(this.tagName, "Unable to register lifecycle notifications. Application null.");
            return;
        }
        app.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    /**
     * fatal is ORed into the disable flag and wins over runtime. Runtime errors are also queued as
     * a level-5 message before the local warning.
     */
    private final void logErrorInternal(Exception e, boolean fatal, boolean runtime) {
        this.dataCollectionDisabled |= fatal;
        if (fatal) {
            Log.w(this.tagName, "Data collection startup failed. No data will be collected.", e);
        } else if (runtime) {
            logLevelMessage(5, "Error with data collection. Data lost.", e, null, null);
            Log.w(this.tagName, "Error with data collection. Data lost.", e);
        } else {
            Log.w(this.tagName, "Error with data collection. Data lost.", e);
        }
    }

    public final void setUserId(String id) {
        enqueue(new SetUserIdTask(this, id));
    }

    public final void logEvent(String name, String params, Bundle bundle) {
        enqueue(new LogEventTask(this, name, params, bundle));
    }

    public final void setAppInstanceId(String id) {
        enqueue(new SetAppInstanceIdTask(this, id));
    }

    /**
     * Both variants pass a null timestamp; they differ only in includeParams, which is false here
     * and true in logEventWithOrigin.
     */
    public final void logEventNoOrigin(String name, Bundle bundle) {
        logEventInternal(null, name, bundle, false, true, null);
    }

    public final void logEventWithOrigin(String originParam, String name, Bundle bundle) {
        logEventInternal(originParam, name, bundle, true, true, null);
    }

    private final void logEventInternal(String originParam, String name, Bundle bundle, boolean includeParams, boolean includeOrigin, Long timestampParam) {
        enqueue(new LogEventInternalTask(this, timestampParam, originParam, name, bundle, includeParams, includeOrigin));
    }

    public final void logLevelMessage(int priority, String messageTag, Object message, Object format1, Object format2) {
        enqueue(new LogLevelMessageTask(this, false, priority, messageTag, message, format1, format2));
    }

    /**
     * A listener equal to one already registered gets a warning and is not added again. If the
     * service is already connected, the proxy is registered at once on this thread. If that fails
     * with any listed exception, or there is no service yet, registration is queued instead.
     */
    public final void registerOnEventListener(OnEventListener listener) {
        Checks.checkNotNull(listener);
        ListenerProxy listenerProxy;
        synchronized (this.listeners) {
            for (int i = 0; i < this.listeners.size(); i++) {
                if (listener.equals(this.listeners.get(i).first)) {
                    Log.w(this.tagName, "OnEventListener already registered.");
                    return;
                }
            }
            listenerProxy = new ListenerProxy(listener);
            this.listeners.add(new Pair<>(listener, listenerProxy));
        }
        if (this.measurementService != null) {
            try {
                this.measurementService.registerOnMeasurementEventListener(listenerProxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(this.tagName, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        enqueue(new RegisterListenerTask(this, listenerProxy));
    }

    public final void resetAnalyticsData() {
        enqueue(new ResetAnalyticsDataTask(this));
    }

    /**
     * Every public operation goes through here, so each one is subject to the disabled check in
     * ServiceTask.run.
     */
    private final void enqueue(ServiceTask task) {
        this.executor.execute(task);
    }

    public final void setDefaultEventParameters(Bundle bundle) {
        enqueue(new SetDefaultEventParametersTask(this, bundle));
    }

    public final void setConsent(Bundle bundle) {
        enqueue(new SetConsentTask(this, bundle));
    }

    public final void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        enqueue(new SetCurrentScreenTask(this, activity, screenName, screenClassOverride));
    }

    public final void setDataCollectionEnabled(boolean enabled) {
        enqueue(new SetDataCollectionEnabledTask(this, enabled));
    }

    public final void setConsentFromBundle(Bundle bundle) {
        enqueue(new SetConsentFromBundleTask(this, bundle));
    }

    public final void setMeasurementEnabled(Boolean enabled) {
        enqueue(new SetMeasurementEnabledTask(this, enabled));
    }

    public final void setSessionTimeoutDuration(long sessionTimeout) {
        enqueue(new SetSessionTimeoutTask(this, sessionTimeout));
    }

    public final void setMinimumSessionDuration(String minSessionDuration) {
        enqueue(new SetMinimumSessionDurationTask(this, minSessionDuration));
    }

    public final void setUserProperty(String name, String value) {
        setUserPropertyInternal(null, name, value, false);
    }

    public final void setUserPropertyInternal(String originParam, String name, Object value, boolean isImplicit) {
        enqueue(new SetUserPropertyTask(this, originParam, name, value, isImplicit));
    }

    /**
     * True only when both values are non-null and the analytics class cannot be found.
     */
    final boolean isEventOriginValid(String packageNameParam, String appNameParam) {
        if (appNameParam == null || packageNameParam == null || isFirebaseAnalyticsPresent()) {
            return false;
        }
        return true;
    }

    /**
     * Passes initialize=false so the class is only looked up, not initialized, using this class's
     * loader.
     */
    private final boolean isFirebaseAnalyticsPresent() {
        try {
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, getClass().getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * An IllegalStateException while resolving resources counts as no google_app_id.
     */
    private static boolean hasGoogleAppIdResource(Context context) {
        try {
            String str = ResourceStrings.getResourcePackageName(context);
            if (new ResourceStrings(context, str).getString("google_app_id") != null) {
                return true;
            }
            return false;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    static void logErrorStatic(AnalyticsLogger logger, Exception e, boolean fatal, boolean runtime) {
        logger.logErrorInternal(e, fatal, runtime);
    }

    static boolean isDataCollectionDisabled(AnalyticsLogger logger) {
        return logger.dataCollectionDisabled;
    }

    /**
     * Returns the log tag field.
     */
    static String getAppId(AnalyticsLogger logger) {
        return logger.tagName;
    }

    static void setMeasurementService(AnalyticsLogger analyticsLogger, MeasurementService measurementService) {
        analyticsLogger.measurementService = measurementService;
    }

    static MeasurementService getMeasurementService(AnalyticsLogger analyticsLogger) {
        return analyticsLogger.measurementService;
    }
}
