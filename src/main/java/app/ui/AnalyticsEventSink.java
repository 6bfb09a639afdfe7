/*
 * Forwards each named event to Firebase Analytics as the EventSink implementation, logging the
 * name with no parameter bundle.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventSink implements EventSink {
    private final FirebaseAnalytics analytics;

    public AnalyticsEventSink(FirebaseAnalytics analytics) {
        // A null analytics instance fails here with a NullPointerException, so send never has to
        // check it.
        Intrinsics.checkNotNullParameter(analytics, "");
        this.analytics = analytics;
    }

    @Override // app.ui.EventSink
    public final void send(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "");
        this.analytics.logEvent(eventName, null);
        ThrowableChecks throwableChecks = ThrowableChecks.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("Send event ");
        sb.append(eventName);
        Intrinsics.checkNotNullParameter(sb.toString(), "");
    }
}
