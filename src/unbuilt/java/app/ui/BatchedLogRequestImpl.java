/*
 * Value holder wrapping one list of log requests; the getter, equality, hash and text form all
 * derive from that list.
 */
package app.ui;

import java.util.List;

public final class BatchedLogRequestImpl extends BatchedLogRequest {
    private final List<LogRequest> logRequests;

    public BatchedLogRequestImpl(List<LogRequest> list) {
        this.logRequests = list;
    }

    @Override
    public final List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BatchedLogRequest{logRequests=");
        sb.append(this.logRequests);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any BatchedLogRequest, not only this class, and compares the lists through the
        // getter.
        if (obj instanceof BatchedLogRequest) {
            return this.logRequests.equals(((BatchedLogRequest) obj).getLogRequests());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps hashing consistent with equals, which depends only on
        // the list.
        return this.logRequests.hashCode() ^ 0xF4243;
    }
}
