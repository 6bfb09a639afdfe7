/*
 * Value object pairing a client type with Android client details, built through the nested
 * Builder. The Builder setters store each field and return the builder for chaining. build copies
 * the current fields into a new instance, leaving unset fields null. Equality and hashing treat
 * both fields as nullable and compare them against any ClientInfo through its getters.
 */
package app.ui;

final class ClientInfoImpl extends ClientInfo
{
    private final ClientInfo.ClientType clientType;
    private final AndroidClientInfo androidClientInfo;

    /**
     * Package-level entry used by the Builder; the byte argument is ignored and the call only
     * forwards to the private constructor.
     */
    ClientInfoImpl(final ClientInfo.ClientType clientType, final AndroidClientInfo androidClientInfo, final byte b) {
        this(clientType, androidClientInfo);
    }

    private ClientInfoImpl(final ClientInfo.ClientType clientType, final AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final ClientInfo.ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public final AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", " + "androidClientInfo=" + this.androidClientInfo + "}";
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClientInfo) {
            final ClientInfo clientInfo = (ClientInfo)o;
            final ClientInfo.ClientType clientType = this.clientType;
            // Any field mismatch breaks out of this labelled block and falls through to return
            // false; reaching the end means both fields matched.
            Label_0081: {
                // Null-safe comparison: a null field matches only a null getter result.
                if (clientType == null) {
                    if (clientInfo.getClientType() != null) {
                        break Label_0081;
                    }
                }
                else if (!clientType.equals(clientInfo.getClientType())) {
                    break Label_0081;
                }
                final AndroidClientInfo androidClientInfo = this.androidClientInfo;
                if (androidClientInfo == null) {
                    if (clientInfo.getAndroidClientInfo() != null) {
                        break Label_0081;
                    }
                }
                else if (!androidClientInfo.equals(clientInfo.getAndroidClientInfo())) {
                    break Label_0081;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final ClientInfo.ClientType clientType = this.clientType;
        int hashCode;
        if (clientType == null) {
            hashCode = 0;
        }
        else {
            hashCode = clientType.hashCode();
        }
        // Combines the two field hashes, counting null as 0; with both fields null the result is
        // (0 ^ 0xF4243) * 1000003, the same for every such instance.
        final int n = (hashCode ^ 0xF4243) * 1000003;
        final AndroidClientInfo androidClientInfo = this.androidClientInfo;
        int hashCode2;
        if (androidClientInfo != null) {
            hashCode2 = androidClientInfo.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        return n ^ hashCode2;
    }

    /**
     * Mutable builder that can be reused, since each build call creates a separate instance from
     * the current field values.
     */
    public static final class Builder extends ClientInfo.Builder
    {
        private ClientInfo.ClientType clientType;
        private AndroidClientInfo androidClientInfo;

        @Override
        public final ClientInfo.Builder setClientType(final ClientInfo.ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        @Override
        public final ClientInfo.Builder setAndroidClientInfo(final AndroidClientInfo androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override
        public final ClientInfo build() {
            return new ClientInfoImpl(this.clientType, this.androidClientInfo, (byte)0);
        }
    }
}
