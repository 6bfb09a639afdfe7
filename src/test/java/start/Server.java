package start;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import server.ApiServer;

/**
 * The server stand-in (stubs/server) for runs and tests: started once per process on a data folder
 * (stubs/data unless the system property start.data names another), with the app's base URL setting
 * (app.api.url) pointed at it and its certificate trusted.
 */
public final class Server {
    private static ApiServer server;

    private Server() {
    }

    public static synchronized ApiServer get() {
        if (server == null) {
            try {
                server = ApiServer.start(new File(System.getProperty("start.data", "stubs/data")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ApiServer.trustThisServer();
            System.setProperty("app.api.url", server.baseUrl());
        }
        return server;
    }
}
