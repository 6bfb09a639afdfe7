package start;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import server.ApiServer;

/**
 * The server stand-in (stubs/server) for runs and tests: started once per process on a data folder
 * (stubs/data unless the system property start.data names another), with the app's base URL setting
 * (app.api.url) pointed at it and its certificate trusted. With start.device=new the device is one the
 * server has never given a profile: the folder is served without its devices/me.json.
 */
public final class Server {
    private static ApiServer server;

    private Server() {
    }

    public static synchronized ApiServer get() {
        if (server == null) {
            try {
                File data = new File(System.getProperty("start.data", "stubs/data"));
                server = ApiServer.start("new".equals(System.getProperty("start.device")) ? newDevice(data.toPath()) : data);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ApiServer.trustThisServer();
            System.setProperty("app.api.url", server.baseUrl());
        }
        return server;
    }

    /** A copy of the data folder without devices/me.json. */
    private static File newDevice(Path data) throws IOException {
        Path copy = Files.createTempDirectory("new-device");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = copy.resolve(data.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else if (!data.relativize(file).toString().equals("devices/me.json")) {
                    Files.copy(file, to);
                }
            }
        }
        return copy.toFile();
    }
}
