/*
 * Network helpers on top of setSpinnersShown: readBody drains a connection's response stream into
 * a byte array, and isConnected reports whether the system's active network is connected, using
 * the context returned by write().
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import app.ui.setOnGroupClickListener;
import app.ui.setSpinnersShown;

public final class NetworkClient extends setSpinnersShown {
    // Reads the whole response body and closes the stream.
    static byte[] readBody(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] b = new byte[1024];
            // Copies up to 1024 bytes per pass; the loop ends once read returns -1 at end of
            // stream, and the collected bytes are returned.
            while (true) {
                int bytesRead = inputStream.read(b);
                if (bytesRead > 0) {
                    byteArrayOutputStream.write(b, 0, bytesRead);
                } else {
                    byteArray = byteArrayOutputStream.toByteArray();
                    return byteArray;
                }
            }
        } finally {
            // Runs on both return and exception; if getInputStream itself threw, inputStream is
            // still null and nothing is closed.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    @Override
    protected final boolean setTitle() {
        return false;
    }

    public NetworkClient(setOnGroupClickListener listener) {
        super(listener);
    }

    public final boolean isConnected() {
        setItemInvoker();
        // "connectivity" is the Android connectivity service name; getSystemService may yield
        // null, which is handled below.
        ConnectivityManager connectivityManager = (ConnectivityManager) write().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
                // treated as no active network
            }
        }
        // False when the manager is missing, the lookup threw, no network is active, or the active
        // one is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
