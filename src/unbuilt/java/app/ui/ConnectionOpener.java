package app.ui;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Contract for opening a connection to a URI with parameters, configuration, a map of string lists
 * and hooks, plus a shared default implementation.
 */
public interface ConnectionOpener {
    ConnectionResponse openConnection(Uri url, ConnectionParam offset, List<ConnectionParam> correctionGenerators, ConnectionConfig collection, Map<String, List<String>> map, ConnectionHooks connectionHooks) throws IOException;
    public static final ConnectionOpener DEFAULT = new DefaultConnectionOpener();
}
