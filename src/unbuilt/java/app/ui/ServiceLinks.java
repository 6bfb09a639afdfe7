/*
 * Holds one process-wide ServiceLink, creating a DefaultServiceLink on first request; both methods
 * lock the class monitor, so concurrent first calls install exactly one instance.
 */
package app.ui;

public final class ServiceLinks {
    private static ServiceLink instance;

    public static ServiceLink getInstance() {
        synchronized (ServiceLinks.class) {
            if (instance == null) {
                // Entering the same monitor again inside init is allowed because Java monitors are
                // reentrant; init's check cannot throw on this path since instance was just seen
                // as null.
                init(new DefaultServiceLink());
            }
            return instance;
        }
    }

    private static void init(ServiceLink httpManager) {
        synchronized (ServiceLinks.class) {
            if (instance != null) {
                throw new IllegalStateException("init() already called");
            }
            instance = httpManager;
        }
    }
}
