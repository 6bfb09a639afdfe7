/*
 * Abstracts a DRM backend chosen by scheme UUID through Factory. openSession yields the session id
 * that the session methods take: key requests are built from scheme entries, their responses are
 * handed back through provideKeyResponse, keys can be restored or their status queried, and
 * closeSession ends a session. Android's NotProvisionedException from the key methods means a
 * provisioning round through getProvisionRequest and provideProvisionResponse is needed first.
 * KeyRequest and ProvisionRequest carry request bytes plus a default URL, and events arrive
 * through the listener set with setListener.
 */
package app.ui;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface DrmEngine {
    CryptoSession createCryptoSession(byte[] sessionId);

    Class<? extends CryptoSession> getCryptoClass();

    KeyRequest getKeyRequest(byte[] scope, List<DrmInitInfo.SchemeEntry> schemeEntries, int keyType, HashMap<String, String> optionalParameters) throws NotProvisionedException;

    ProvisionRequest getProvisionRequest();

    byte[] openSession() throws MediaDrmException;

    byte[] provideKeyResponse(byte[] scope, byte[] response) throws DeniedByServerException, NotProvisionedException;

    void provideProvisionResponse(byte[] response) throws DeniedByServerException;

    Map<String, String> queryKeyStatus(byte[] sessionId);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    void setListener(EventListener listener);

    void closeSession(byte[] sessionId);

    void close();

    public interface Factory {
        DrmEngine create(UUID uuid);
    }

    public interface EventListener {
        void onEvent(byte[] sessionId, int event);
    }

    public static final class KeyRequest {
        final byte[] data;
        final String defaultUrl;
        private final int requestType;

        public KeyRequest(byte[] data, String defaultUrl, int requestType) {
            this.data = data;
            this.defaultUrl = defaultUrl;
            this.requestType = requestType;
        }
    }

    public static final class ProvisionRequest {
        final byte[] data;
        final String defaultUrl;

        public ProvisionRequest(byte[] data, String defaultUrl) {
            this.data = data;
            this.defaultUrl = defaultUrl;
        }
    }
}
