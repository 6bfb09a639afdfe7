/*
 * Routes API calls, listener registrations, connection checks and feature batches onto one handler
 * looper, where handleMessage dispatches on the message code and keeps one ClientRecord per API
 * key in a concurrent map. The public enqueue methods can be called from any thread. Each captures
 * the current sign-out generation in a RequestWrapper and posts a message. On the looper thread
 * the payload is then executed, or failed when its record is connecting and a sign-out has bumped
 * the generation since. A single process-wide instance is built lazily under INSTANCE_LOCK, which
 * also guards the current ConnectionClient and its required-key set. Feature bands are sent at
 * once or gathered into a pending batch that a delayed message flushes.
 */
package app.ui;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.Address;
import app.ui.AppFeature;
import app.ui.getAppVersion;
import app.ui.getStartDate;
import app.ui.setPromptId;
import app.ui.setThumbIcon;

public final class ApiConnectionManager implements Handler.Callback {

    /**
     * Assigned only inside getInstance while holding INSTANCE_LOCK, and never cleared by this
     * class.
     */
    private static ApiConnectionManager instance;

    // Private fields
    private BatchSender batchSender;
    /**
     * Non-null only while delayed feature bands are being gathered. It is sent and cleared by
     * message 17, or earlier when a band with another key arrives or the batch reaches its size
     * limit.
     */
    private FeatureBatch pendingBatch;
    private long pingDelayMs = 5000L;
    private long keepAliveMs = 120000L;
    /**
     * Reset to 10000 or 300000 by message 1 and to 300000 by message 6. Other code reads it
     * through getRetryDelayMs.
     */
    private long retryDelayMs = 10000L;
    /**
     * Set by setDisabled and cleared by message 19. While it is true, shouldConnect returns false.
     */
    private boolean disabled = false;

    // Synchronization and state
    private final AtomicInteger requestIds = new AtomicInteger(1);
    /**
     * Incremented by signOut. Each RequestWrapper stores the value seen at enqueue time, so a
     * later mismatch marks requests made before a sign-out.
     */
    private final AtomicInteger generation = new AtomicInteger(0);
    /**
     * Records are added and removed on the handler thread, but getRecord and getClientRecords let
     * other threads read the map, hence the concurrent map with concurrency level 1.
     */
    private final Map<getAppVersion<?>, ClientRecord<?>> clientRecords = new ConcurrentHashMap<>(5, 0.75f, 1);
    private ConnectionClient currentClient = null;
    /**
     * Changed only under INSTANCE_LOCK, by setCurrentClient and clearCurrentClient.
     */
    private final Set<getAppVersion<?>> clientApiKeys = new KeySet<>();
    /**
     * Filled by getOrCreateRecord for records found connecting, then emptied by message 10, which
     * removes and disconnects those records.
     */
    private final Set<getAppVersion<?>> pendingRemovalKeys = new KeySet<>();
    /**
     * Set to false in the constructor on automotive devices. It is volatile, so other threads that
     * read it through canConnect see that write.
     */
    private volatile boolean canConnect = true;

    // Dependencies
    public final Context context;
    public final Handler handler;
    public final ErrorResolver errorResolver;
    private final ServiceVersionChecker versionChecker;

    // Constants
    public static final Status SIGN_OUT_IN_PROGRESS = new Status(4, "Sign-out occurred while this API call was in progress.");
    private static final Status NOT_SIGNED_IN = new Status(4, "The user must be signed in to make this API call.");
    private static final Object INSTANCE_LOCK = new Object();

    /**
     * Detects an automotive device once per process and caches the answer in
     * DeviceFeatures.isAutomotive. Later instances reuse that cached value.
     */
    private ApiConnectionManager(Context ctx, Looper looper, ErrorResolver resolver) {
        this.context = ctx;
        this.handler = new ApiHandler(looper, this);
        this.errorResolver = resolver;
        this.versionChecker = new ServiceVersionChecker(resolver);
        PackageManager pm = ctx.getPackageManager();
        if (DeviceFeatures.isAutomotive == null) {
            // The automotive feature is checked only on SDK 26 or higher. Below that, the device
            // is treated as not automotive.
            boolean isAuto = Build.VERSION.SDK_INT >= 26 ? true : false;
            if (isAuto && pm.hasSystemFeature("android.hardware.type.automotive")) {
                isAuto = true;
            } else {
                isAuto = false;
            }
            DeviceFeatures.isAutomotive = isAuto;
        }
        if (DeviceFeatures.isAutomotive) {
            this.canConnect = false;
        }
        // Message 6 is posted so that foreground tracking is set up on the looper thread, not on
        // the caller's thread.
        this.handler.sendMessage(this.handler.obtainMessage(6));
    }

    /**
     * The generation is bumped before message 10 is posted. Requests already queued with the old
     * value will then fail on dispatch if their record is connecting. Posting at the front of the
     * queue lets the pending-removal records be disconnected before those queued requests run.
     */
    public static void signOut() {
        synchronized (INSTANCE_LOCK) {
            if (instance != null) {
                instance.generation.incrementAndGet();
                instance.handler.sendMessageAtFrontOfQueue(
                        instance.handler.obtainMessage(10)
                );
            }
        }
    }

    /**
     * Created lazily without locking. Its only callers are flushPendingBatch and message 18, and
     * both run on the handler thread.
     */
    private final BatchSender getBatchSender() {
        if (this.batchSender == null) {
            this.batchSender = new BatchSenderImpl(this.context, ExecutionType.DEFAULT);
        }
        return this.batchSender;
    }

    private final void flushPendingBatch() {
        FeatureBatch batch = this.pendingBatch;
        if (batch != null) {
            // A batch is sent if its key is positive or if shouldConnect allows it. Otherwise it
            // is dropped, but it is still cleared. For example, a batch with key 0 while disabled
            // is discarded.
            if (batch.batchKey > 0 || this.shouldConnect()) {
                this.getBatchSender().send(batch);
            }
            this.pendingBatch = null;
        }
    }

    /**
     * The first call decides the context and looper. Later calls return the same instance and
     * ignore their argument. The application context is stored, not the caller's context.
     */
    public static ApiConnectionManager getInstance(Context ctx) {
        synchronized (INSTANCE_LOCK) {
            if (instance == null) {
                Looper looper = LooperProvider.getThread().getLooper();
                instance = new ApiConnectionManager(ctx.getApplicationContext(), looper, ErrorResolver.DEFAULT);
            }
            return instance;
        }
    }

    /**
     * Runs on the handler thread. It creates the record for the call's key if none exists. A
     * record already connecting is queued for removal at the next sign-out. connect is called on
     * both new and existing records.
     */
    private final ClientRecord<?> getOrCreateRecord(ApiCall<?> apiCall) {
        getAppVersion<?> key = apiCall.getApiKey();
        ClientRecord record = this.clientRecords.get(key);
        if (record == null) {
            record = new ClientRecord(this, apiCall);
            this.clientRecords.put(key, record);
        }
        if (record.isConnecting()) {
            this.pendingRemovalKeys.add(key);
        }
        record.connect();
        return record;
    }

    /**
     * A zero code does nothing. Otherwise the status from StatusFactory, if it is not null, is
     * handed to the task with an executor that posts each command to the handler, so its callbacks
     * run on the looper thread.
     */
    private final <T> void sendResolutionStatus(setPromptId<T> tcs, int resolutionCode, ApiCall apiCall) {
        if (resolutionCode != 0) {
            StatusFactory status = StatusFactory.create(this, resolutionCode, apiCall.getApiKey());
            if (status != null) {
                setThumbIcon task = tcs.write;
                Handler h = this.handler;
                task.read(command -> h.post(command), status);
            }
        }
    }

    /**
     * The key set is cleared only when a different client is installed. Calling this again with
     * the same client adds its required keys to the ones already held.
     */
    public final void setCurrentClient(ConnectionClient client) {
        synchronized (INSTANCE_LOCK) {
            if (this.currentClient != client) {
                this.currentClient = client;
                this.clientApiKeys.clear();
            }
            Set newKeys = client.getRequiredKeys();
            this.clientApiKeys.addAll(newKeys);
        }
    }

    /**
     * Message 5 is posted only when isResolvable returns false. The instance id goes in arg1 and
     * the result in obj.
     */
    public final void reportError(getStartDate result, int instanceId) {
        boolean unresolvable = this.errorResolver.isResolvable(this.context, result, instanceId);
        if (!unresolvable) {
            this.handler.sendMessage(this.handler.obtainMessage(5, instanceId, 0, result));
        }
    }

    public final <O extends ApiLibrary.Options, ResultT> void enqueueTask(ApiCall<O> apiCall, int transportFlags,
                                 Address<ApiLibrary.Client, ResultT> taskApiCall, setPromptId<ResultT> tcs,
                                 ApiListener listener) {
        // The code returned by IconCompatParcelizer is used as the resolution code. Zero skips the
        // status.
        this.sendResolutionStatus(tcs, taskApiCall.IconCompatParcelizer(), apiCall);
        TaskApiPayload payload = new TaskApiPayload(transportFlags, taskApiCall, tcs, listener);
        Handler h = this.handler;
        RequestWrapper wrapper = new RequestWrapper(payload, this.generation.get(), apiCall);
        h.sendMessage(h.obtainMessage(4, wrapper));
    }

    /**
     * Shares message 4 with enqueueTask, but no resolution status is sent for listener
     * registrations.
     */
    public final <O extends ApiLibrary.Options> void enqueueListener(ApiCall<O> apiCall, int flags,
            Registrar.Registration<? extends ApiResult, ApiLibrary.Client> registration) {
        ListenerPayload payload = new ListenerPayload(flags, registration);
        Handler h = this.handler;
        RequestWrapper wrapper = new RequestWrapper(payload, this.generation.get(), apiCall);
        h.sendMessage(h.obtainMessage(4, wrapper));
    }

    /**
     * Ids start at 1 and increase by one per call. After Integer.MAX_VALUE they wrap to negative
     * values.
     */
    public final int nextRequestId() {
        return this.requestIds.getAndIncrement();
    }

    public final <O extends ApiLibrary.Options> setThumbIcon<Boolean> enqueueBoolean(ApiCall<O> apiCall,
            BooleanCallRequest.Runner runner, int flags) {
        setPromptId tcs = new setPromptId<>();
        // flags doubles as the resolution code passed to sendResolutionStatus.
        this.sendResolutionStatus(tcs, flags, apiCall);
        BooleanTaskPayload payload = new BooleanTaskPayload(runner, tcs);
        Handler h = this.handler;
        RequestWrapper wrapper = new RequestWrapper(payload, this.generation.get(), apiCall);
        h.sendMessage(h.obtainMessage(13, wrapper));
        return tcs.write;
    }

    /**
     * Clears only if the given client is still the current one, so a client that was already
     * replaced cannot wipe the newer client's keys.
     */
    final void clearCurrentClient(ConnectionClient client) {
        synchronized (INSTANCE_LOCK) {
            if (this.currentClient == client) {
                this.currentClient = null;
                this.clientApiKeys.clear();
            }
        }
    }

    final boolean canResolve(getStartDate result, int instanceId) {
        return this.errorResolver.isResolvable(this.context, result, instanceId);
    }

    /**
     * Message 3 clears each record's queued work and reconnects it.
     */
    public final void reconnectAll() {
        Handler h = this.handler;
        h.sendMessage(h.obtainMessage(3));
    }

    /**
     * Runs on the looper thread. It returns true for codes 1 to 19 and false for any other code,
     * leaving those to the handler.
     */
    @Override
    public final boolean handleMessage(Message msg) {

        int what = msg.what;
        ClientRecord record;
        ConnectionRequest conReq;
        ConnectedCheckRequest checkReq;
        RequestWrapper wrapper;
        getStartDate result;
        FeatureBandRequest bandReq;
        FeatureBatch batch;
        ClientEvent clientEvent;

        switch (what) {
            case 1:
              // A true flag gives a 10-second retry delay and false gives 300 seconds. Any
              // scheduled message 12 is dropped, and one is rescheduled per key at the new delay.
              this.retryDelayMs = ((Boolean) msg.obj).booleanValue() ? 10000L : 300000L;
              this.handler.removeMessages(12);
              Iterator<getAppVersion<?>> iterator = clientRecords.keySet().iterator();
              while (iterator.hasNext()) {
                getAppVersion key = iterator.next();
                this.handler.sendMessageDelayed(
                this.handler.obtainMessage(12, key), this.retryDelayMs);
               }
              break;

            case 2:
                conReq = (ConnectionRequest) msg.obj;
                Iterator<getAppVersion<?>> keyIterator = conReq.getKeys().iterator();

                while (true) {
                    if (!keyIterator.hasNext()) {
                        break;
                    }

                    getAppVersion key = keyIterator.next();
                    record = clientRecords.get(key);

                    // A missing record is answered with code 13, and the loop stops there, so
                    // later keys in the request get no reply.
                    if (record == null) {
                        conReq.reply(key, new getStartDate(13), null);
                        break;
                    }

                    // A connected record is answered at once with the success constant and its
                    // connection info. A stored failure is answered with that result. Otherwise
                    // the request waits on the record while it connects.
                    if (record.isConnected()) {
                        conReq.reply(key, getStartDate.AudioAttributesCompatParcelizer, record.getClient().getConnectionInfo());
                    } else {
                        result = record.getConnectionResult();

                        if (result != null) {
                            conReq.reply(key, result, null);
                        } else {
                            record.addRequest(conReq);
                            record.connect();
                        }
                    }
                }
                break;

            case 3:
                Iterator<ClientRecord<?>> recordIterator = clientRecords.values().iterator();
                while(recordIterator.hasNext()) {
                    record = recordIterator.next();

                    // Queued work is cleared before connect, so reconnecting does not replay it.
                    record.clearQueued();
                    record.connect();
                }
                break;

            // Messages 4, 8 and 13 differ only in payload type. Each payload is executed or failed
            // in the same way.
            case 4:
            case 8:
            case 13:
                wrapper = (RequestWrapper) msg.obj;
                record = clientRecords.get(wrapper.apiCall.getApiKey());

                if (record == null) {
                    // getOrCreateRecord also calls connect and may mark the key for removal at
                    // sign-out.
                    record = getOrCreateRecord(wrapper.apiCall);
                }

                // A generation mismatch fails the payload only while the record is connecting.
                // Otherwise the payload runs even if it was enqueued before a sign-out.
                if (record.isConnecting() && generation.get() != wrapper.generation) {
                    wrapper.payload.fail(SIGN_OUT_IN_PROGRESS);
                    record.disconnect();
                } else {
                    record.execute(wrapper.payload);
                }
                break;

            case 5:
                int instanceId = msg.arg1;
                result = (getStartDate) msg.obj;
                record = null;

                // Find the client record with matching instance id
                Iterator<ClientRecord<?>> instanceIterator = clientRecords.values().iterator();
                // Linear scan. The first record whose instance id matches wins.
                while (instanceIterator.hasNext()) {
                    ClientRecord r = instanceIterator.next();

                    if (r.getApiInstanceId() == instanceId) {
                        record = r;
                        break;
                    }
                }

                if (record != null) {
                    // Code 13 becomes status 17 with a cancellation message. The capacity 69 is
                    // the 67-character prefix plus the 2-character ": " separator.
                    if (result.read == 13) {
                        String errorName = this.errorResolver.toErrorString(result.read);
                        String errorMessage = result.RemoteActionCompatParcelizer;
                        StringBuilder sb = new StringBuilder(69 + String.valueOf(errorName).length() + String.valueOf(errorMessage).length());

                        sb.append("Error resolution was canceled by the user, original error message: ");
                        sb.append(errorName);
                        sb.append(": ");
                        sb.append(errorMessage);

                        String finalMessage = sb.toString();
                        Status status = new Status(17, finalMessage);

                        ClientRecord.fail(record, status);
                        break;
                    }

                    // Any other code fails the record with the message built by createStatus.
                    Status status = ApiConnectionManager.createStatus(ClientRecord.keyOf(record), result);

                    ClientRecord.fail(record, status);
                    break;
                }

                // 76 equals 28 characters of prefix plus 37 of suffix, plus 11 for the longest
                // int, "-2147483648".
                StringBuilder sb = new StringBuilder(76);

                sb.append("Could not find API instance ");
                sb.append(instanceId);
                sb.append(" while trying to fail enqueued calls.");

                Log.wtf("GoogleApiManager", sb.toString(), new Exception());
                break;

            case 6:
                // Runs only when the application context is an Application instance.
                if (this.context.getApplicationContext() instanceof Application) {
                    ForegroundTracker.init((Application) this.context.getApplicationContext());

                    ForegroundTracker tracker = ForegroundTracker.INSTANCE;
                    ForegroundListener listener = new ForegroundListener(this);

                    // The tracker's monitor guards its listener list.
                    synchronized (ForegroundTracker.INSTANCE) {
                        tracker.listeners.add(listener);
                    }
                    if (!tracker.started.get()) {
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();

                        ActivityManager.getMyMemoryState(info);
                        // getAndSet makes only the first caller record the initial state. An
                        // importance above 100 (IMPORTANCE_FOREGROUND) marks the tracker as in the
                        // background.
                        if (tracker.started.getAndSet(true) == false && info.importance > 100) {
                          tracker.background.set(true);
                        }
                    }
                    // When the process is not in the background, the retry delay becomes 300000
                    // ms.
                    if (!tracker.background.get()) {
                      this.retryDelayMs = 300000L;
                    }
                }
                break;

            case 7:
              // Posted by requestRecordCreate.
              getOrCreateRecord((ApiCall) msg.obj);
              break;

            case 9:
                // Messages 9, 11 and 12 ask the record for a key to ping, cancel its ping, or
                // retry it. Each does nothing if no record exists.
                Object key = msg.obj;
                if (clientRecords.containsKey(key)) {
                    clientRecords.get(key).sendPing();
                }
                break;

            case 10:

                getAppVersion k;
                ClientRecord rec;

                // Each key marked by getOrCreateRecord has its record removed and disconnected.
                // The set is then emptied.
                Iterator<getAppVersion<?>> iter = pendingRemovalKeys.iterator();
                while (iter.hasNext()) {
                    k = iter.next();

                    rec = clientRecords.remove(k);
                    if (rec != null) {
                        rec.disconnect();
                    }
                }

                pendingRemovalKeys.clear();
                break;
            case 11:

                Object keyToCancel = msg.obj;
                if (clientRecords.containsKey(keyToCancel)) {
                    clientRecords.get(keyToCancel).cancelPing();
                }
                break;

            case 12:
                Object retryKey = msg.obj;
                if (clientRecords.containsKey(retryKey)) {
                    clientRecords.get(retryKey).pingRetry();
                }
                break;

            case 14:
                checkReq = (ConnectedCheckRequest) msg.obj;
                getAppVersion key6 = checkReq.getKey();
                // With no record for the key, the task completes with false. Otherwise it
                // completes with what checkConnected reports.
                if (!clientRecords.containsKey(key6)) {
                    checkReq.getTask()
                        .write
                        .write(false);
                } else {
                    boolean checkConnected = ClientRecord.checkConnected(
                        clientRecords.get(key6),
                        false
                    );
                    checkReq.getTask()
                        .write
                        .write(checkConnected);
                }
                break;

            case 15:
                clientEvent = (ClientEvent) msg.obj;
                getAppVersion key7 = ClientEvent.getKey(clientEvent);

                // Connect and disconnect events for keys with no record are dropped.
                if (!clientRecords.containsKey(key7)) {
                    break ;
                }
                ClientRecord.onConnect(clientRecords.get(ClientEvent.getKey(clientEvent)), clientEvent);
                break;

            case 16:
                clientEvent = (ClientEvent) msg.obj;
                getAppVersion key8 = ClientEvent.getKey(clientEvent);

                if (!clientRecords.containsKey(key8)) {
                    break ;
                }
                ClientRecord.onDisconnect(clientRecords.get(ClientEvent.getKey(clientEvent)), clientEvent);
                break;

            case 17:

                this.flushPendingBatch();
                break;

            case 18:
                bandReq = (FeatureBandRequest) msg.obj;
                // A zero delay sends a one-feature batch right away and leaves any pending batch
                // untouched.
                if (bandReq.delayMs == 0L) {
                    int batchKey = bandReq.batchKey;
                    AppFeature[] features = { bandReq.feature };
                    FeatureBatch singleBatch = new FeatureBatch(batchKey, Arrays.asList(features));

                    this.getBatchSender().send(singleBatch);
                } else {
                    batch = this.pendingBatch;
                    if (batch != null) {
                        List list = batch.features;
                        // A pending batch is flushed early if the key differs or its size has
                        // reached maxBatchSize. For example, with a maximum of 3 and 3 features
                        // pending, a fourth feature flushes them and starts a new batch of one.
                        // The pending message 17 is removed first so that it cannot flush the new
                        // batch too soon.
                        if (batch.batchKey != bandReq.batchKey || (list != null && list.size() >= bandReq.maxBatchSize)) {
                            this.handler.removeMessages(17);
                            this.flushPendingBatch();
                        }
                    }
                    if (this.pendingBatch == null) {
                        List newList = new ArrayList();
                        newList.add(bandReq.feature);
                        this.pendingBatch = new FeatureBatch(bandReq.batchKey, newList);

                        // Only a new batch schedules message 17. Features added later share the
                        // first feature's delay.
                        Handler h = this.handler;
                        h.sendMessageDelayed(h.obtainMessage(17), bandReq.delayMs);
                    } else {

                      List pendingList = this.pendingBatch.features;
                      AppFeature feat = bandReq.feature;
                      if (pendingList == null) {
                        // The features list may be null, and is created before the first add.
                        this.pendingBatch.features = new ArrayList();
                      }
                      this.pendingBatch.features.add(feat);
                    }
                }
                break;

            case 19:
                // Message 19 re-enables connections.
                this.disabled = false;
                break;

            default:
                return false;
        }
        return true;
    }

    final ClientRecord getRecord(getAppVersion<?> key) {
        return clientRecords.get(key);
    }

    public final <O extends ApiLibrary.Options> setThumbIcon<Void> enqueueRegistration(ApiCall<O> apiCall, RegisterAction<ApiLibrary.Client, ?> registerAction, UnregisterAction<ApiLibrary.Client, ?> unregisterAction, Runnable runnable) {
        setPromptId tcs = new setPromptId<>();
        // The register action's feature code is used as the resolution code. Message 8 goes
        // through the same dispatch as messages 4 and 13.
        this.sendResolutionStatus(tcs, registerAction.getFeatureCode(), apiCall);
        UnregisterPayload payload = new UnregisterPayload(new RegistrationHolder(registerAction, unregisterAction, runnable), tcs);
        Handler h = this.handler;
        RequestWrapper wrapper = new RequestWrapper(payload, this.generation.get(), apiCall);
        h.sendMessage(h.obtainMessage(8, wrapper));
        return tcs.write;
    }

    /**
     * A delayMs of 0 sends the feature at once. Any other value gathers it into the pending batch
     * for that many milliseconds.
     */
    final void sendFeatureBand(AppFeature feature, int batchKey, long delayMs, int maxBatchSize) {
        Handler h = this.handler;
        FeatureBandRequest request = new FeatureBandRequest(feature, batchKey, delayMs, maxBatchSize);
        h.sendMessage(h.obtainMessage(18, request));
    }

    public final void requestRecordCreate(ApiCall<?> apiCall) {
        Handler h = this.handler;
        h.sendMessage(h.obtainMessage(7, apiCall));
    }

    /**
     * Returns false if disabled or if a loaded config is disabled. A missing config does not
     * block. Otherwise it returns true only when the version check with threshold 203400000 gives
     * -1 or 0.
     */
    final boolean shouldConnect() {
        if (this.disabled) {
            return false;
        }
        ConfigHolder holder = ConfigHolder.instance();
        ConfigState state = holder.config;
        if (state != null && !state.enabled) {
            return false;
        }
        int clientVersion = this.versionChecker.checkVersion(this.context, 203400000);
        if (clientVersion == -1 || clientVersion == 0) {
            return true;
        }
        return false;
    }

    /**
     * The capacity 63 covers the two fixed pieces: 5 characters for "API: " and 58 for the text
     * that follows the client name.
     */
    static Status createStatus(getAppVersion<?> key, getStartDate result) {
        String clientName = key.IconCompatParcelizer.name;
        String resultStr = String.valueOf(result);
        StringBuilder sb = new StringBuilder(63 + String.valueOf(clientName).length() + resultStr.length());
        sb.append("API: ");
        sb.append(clientName);
        sb.append(" is not available on this device. Connection failed with: ");
        sb.append(resultStr);

        String message = sb.toString();
        return new Status(result, message);
    }

    /* Access method for retryDelayMs field. */
    static long getRetryDelayMs(ApiConnectionManager instance) {
        return instance.retryDelayMs;
    }

    /* Access method for errorResolver field. */
    static ErrorResolver getErrorResolver(ApiConnectionManager instance) {
        return instance.errorResolver;
    }

    /* Access method for currentClient field. */
    static ConnectionClient getCurrentClient(ApiConnectionManager instance) {
        return instance.currentClient;
    }

    /* Access method for INSTANCE_LOCK field. */
    static Object getInstanceLock() {
        return INSTANCE_LOCK;
    }

    /* Access method for canConnect field. */
    static boolean canConnect(ApiConnectionManager instance) {
        return instance.canConnect;
    }

    /* Access method for clientRecords field. */
    static Map getClientRecords(ApiConnectionManager instance) {
        // Returns the live map, so changes made through it affect this manager directly.
        return instance.clientRecords;
    }

    /* Access method for versionChecker field. */
    static ServiceVersionChecker getVersionChecker(ApiConnectionManager instance) {
        return instance.versionChecker;
    }

    /* Access method for clientApiKeys field. */
    static Set getClientApiKeys(ApiConnectionManager instance) {
        // Returns the live set, which setCurrentClient and clearCurrentClient change under the
        // lock that getInstanceLock returns.
        return instance.clientApiKeys;
    }

    /* Access method for context field. */
    static Context getContext(ApiConnectionManager instance) {
        return instance.context;
    }

    /* Sets the disabled field; the flag argument is ignored. */
    static void setDisabled(ApiConnectionManager instance, boolean b) {
        instance.disabled = true;
    }

    /* Access method for handler field. */
    static Handler getHandler(ApiConnectionManager instance) {
        return instance.handler;
    }

    /* Access method for keepAliveMs field. */
    static long getKeepAliveMs(ApiConnectionManager instance) {
        return instance.keepAliveMs;
    }

    /**
     * Shared code-4 status for calls that need a signed-in user.
     */
    static Status getNotSignedInStatus() {
        return NOT_SIGNED_IN;
    }

    /* Access method for pingDelayMs field. */
    static long getPingDelayMs(ApiConnectionManager instance) {
        return instance.pingDelayMs;
    }
}
