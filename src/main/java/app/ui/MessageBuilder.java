/*
 * Builds message strings. The constructor prefixes a text with the process's UID and PID, and
 * format joins a label with a printf-style message, formatting the message only when arguments are
 * given.
 */
package app.ui;

import android.text.TextUtils;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class MessageBuilder {
    public final String message;

    public MessageBuilder(String string) {
        final StringBuilder stringBuilder = new StringBuilder();

        int uid = android.os.Process.myUid();
        stringBuilder.append("UID: [");
        stringBuilder.append(uid);

        int pid = android.os.Process.myPid();
        stringBuilder.append("]  PID: [");
        stringBuilder.append(pid);

        stringBuilder.append("] ");
        // For uid 10123, pid 4567 and "ready", the message is "UID: [10123]  PID: [4567] ready",
        // with two spaces before PID.
        string = stringBuilder.toString().concat(string);
        this.message = string;
    }

    public static String format(String messageArg, String javaMessageFormatString, Object... params) {
        // With no arguments the format string is kept unchanged, so a bare % never reaches
        // String.format.
        if (params.length > 0) {
            try {
                // Locale.US keeps number formatting the same whatever the device locale is.
                Locale usFormat = Locale.US;
                javaMessageFormatString = String.format(usFormat, javaMessageFormatString, params);
            } catch (IllegalFormatException e) {
                // Fall back to appending the raw arguments when the format does not match them
                String paramText = TextUtils.join(", ", params);
                // For example, format("Net", "code %d", "x") throws on the conversion and ends as
                // "Net : code %d [x]".
                StringBuilder fallback = new StringBuilder();
                fallback.append(javaMessageFormatString);
                fallback.append(" [");
                fallback.append(paramText);
                fallback.append("]");
                javaMessageFormatString = fallback.toString();
            }
        }
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(messageArg);
        stringBuilder.append(" : ");
        stringBuilder.append(javaMessageFormatString);
        return stringBuilder.toString();
    }
}
