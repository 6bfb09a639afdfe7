/*
 * Opens a connection for the URL and instruments it with Firebase Performance Monitoring. It then
 * sends a GET request and wraps the connected HttpURLConnection in a fetch result.
 */
package app.ui;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL with a plain GET request.
 */
public final class UrlDriveRequestInitializer implements UrlFetcher {
    @Override
    public final FetchResult fetch(
            String url) throws IOException {

        // A malformed URL throws MalformedURLException, which is an IOException.
        URL urlInstance = new URL(url);
        HttpURLConnection httpURLConnection;
        // A URL whose connection isn't an HttpURLConnection, such as a file URL, makes this cast
        // throw ClassCastException.
        httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                urlInstance.openConnection());
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionFetchResult(httpURLConnection);
    }
}
