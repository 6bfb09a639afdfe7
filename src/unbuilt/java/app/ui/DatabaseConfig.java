/*
 * Holds the settings for opening a database, all fixed once by the constructor and exposed as
 * final fields. Null extras and decorations lists become empty lists, so readers can iterate them
 * without null checks. isAllowed combines the order flag, the check flag and a private excluded
 * set to decide whether a step between two integers is permitted.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    /**
     * Values of the first argument to isAllowed that are refused; null means none are refused.
     */
    private final Set<Integer> excludedValues;
    public final Context context;
    public final String name;
    public final Database.Migrations migrations;
    public final boolean strictOrder;
    public final List<Database.Callback> callbacks;
    public final boolean allowMainThread;
    public final Database.Mode mode;
    public final Executor executor;
    public final Executor backgroundExecutor;
    public final Intent serviceIntent;
    public final boolean hasServiceIntent;
    public final boolean checkEnabled;
    public final OpenHelper.Factory helperFactory;
    public final java.io.File sourceFile;
    public final Callable<InputStream> sourceStream;
    public final Database.SourceCallback sourceCallback;
    public final String sourcePath;
    public final List<Object> extras;
    public final List<Decoration> decorations;

    public DatabaseConfig(Context context, String name, OpenHelper.Factory helperFactory, Database.Migrations migrations, List<Database.Callback> callbacks, boolean allowMainThread, Database.Mode mode, Executor executor, Executor backgroundExecutor, Intent serviceIntent, boolean checkEnabled, boolean strictOrder, Set<Integer> excludedValues, String sourcePath, java.io.File sourceFile, Callable<InputStream> sourceStream, Database.SourceCallback sourceCallback, List<Object> extras, List<Decoration> decorations) {
        this.helperFactory = helperFactory;
        this.context = context;
        this.name = name;
        this.migrations = migrations;
        this.callbacks = callbacks;
        this.allowMainThread = allowMainThread;
        this.mode = mode;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.serviceIntent = serviceIntent;
        // Derived once here, so it stays consistent with serviceIntent.
        this.hasServiceIntent = serviceIntent != null;
        this.checkEnabled = checkEnabled;
        this.strictOrder = strictOrder;
        this.excludedValues = excludedValues;
        this.sourcePath = sourcePath;
        this.sourceFile = sourceFile;
        this.sourceStream = sourceStream;
        this.sourceCallback = sourceCallback;
        // Collections.emptyList is immutable, so code that adds to these lists only works when the
        // caller passed its own list.
        this.extras = extras == null ? Collections.emptyList() : extras;
        this.decorations = decorations == null ? Collections.emptyList() : decorations;
    }

    /**
     * The order rule is checked first: with strictOrder set, from 3 to 2 is refused whatever the
     * other settings. Otherwise the result is true only when checkEnabled is set and from is not
     * excluded; with excludedValues {1}, from 1 to 2 gives false and from 2 to 3 gives true. With
     * checkEnabled false the answer is always false.
     */
    public final boolean isAllowed(int from, int to) {
        if (from > to && this.strictOrder) {
            return false;
        }
        if (this.checkEnabled && (this.excludedValues == null || !this.excludedValues.contains(from))) {
            return true;
        }
        return false;
    }
}
