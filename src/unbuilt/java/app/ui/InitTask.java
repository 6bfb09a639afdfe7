/*
 * Background task that connects a MeasurementClient to its service and, when that succeeds, sends
 * the service an InitParams built from the context, the extras and optional app identifiers. The
 * identifiers and the client tag are passed only when the client accepts the given appId and
 * appName; otherwise all three go as null. Any exception from connecting or initializing goes to
 * MeasurementClient.handleError rather than being thrown.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

final class InitTask extends MeasurementClient.Task
{
    private final Context context;
    private final Bundle extras;
    private final String appId;
    private final String appName;
    private final MeasurementClient client;
    
    InitTask(final MeasurementClient client, final String appId, final String appName, final Context context, final Bundle extras) {
        client.super();
        this.appId = appId;
        this.appName = appName;
        this.context = context;
        this.extras = extras;
        this.client = client;
    }
    
    @Override
    public final void run() {
        String name;
        String id;
        String tag;
        try {
            if (this.client.acceptsIds(this.appId, this.appName)) {
                name = this.appName;
                id = this.appId;
                tag = MeasurementClient.getTag(this.client);
            }
            else {
                id = (name = (tag = null));
            }
            Checks.checkNotNull(this.context);
            MeasurementClient.setService(this.client, this.client.connect(this.context, true));
            // A null service ends the task with a warning, and no initialize call is made.
            if (MeasurementClient.getService(this.client) == null) {
                Log.w(MeasurementClient.getTag(this.client), "Failed to connect to measurement client.");
            }
            else {
                // Both module version lookups feed InitParams: the larger becomes the dynamite
                // version, and preferLocal is true only when the second is lower, e.g. 5 and 3
                // give 5 and true.
                final int primaryVersion = DynamiteModule.write(this.context, "com.google.android.gms.measurement.dynamite");
                final int secondaryVersion = DynamiteModule.RemoteActionCompatParcelizer(this.context, "com.google.android.gms.measurement.dynamite");
                final int max = Math.max(primaryVersion, secondaryVersion);
                final InitParams initParams = new InitParams(97001L, max, secondaryVersion < primaryVersion, tag, id, name, this.extras, AppIdentity.get(this.context));
                Checks.checkNotNull(MeasurementClient.getService(this.client)).initialize(ObjectWrapper.wrap(this.context), initParams, this.token);
            }
        }
        catch (Exception ex) {
            MeasurementClient.handleError(this.client, ex, true, false);
        }
    }
}
