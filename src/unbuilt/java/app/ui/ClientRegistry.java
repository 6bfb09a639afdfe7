/*
 * Lazily builds one process-wide registry holding four services, each constructed from the
 * application context and the same config. getInstance creates it on the first call and returns
 * that same object afterwards.
 */
package app.ui;

import android.content.Context;

public class ClientRegistry {
    private static ClientRegistry instance;
    public EmailVerificationSetter emailVerificationSetter;
    public EmailVerificationGetter emailVerificationGetter;
    public GoogleAuthIOException googleAuth;
    public EmailService email;

    private ClientRegistry(Context context, ClientConfig clientConfig) {
        // The application context outlives any activity passed in, so the singleton does not keep
        // a shorter-lived context alive.
        Context appContext = context.getApplicationContext();
        email = new EmailService(appContext, clientConfig);
        emailVerificationGetter = new EmailVerificationGetter(appContext, clientConfig);
        emailVerificationSetter = new EmailVerificationSetter(appContext, clientConfig);
        googleAuth = new GoogleAuthIOException(appContext, clientConfig);
    }

    public static ClientRegistry getInstance(Context context, ClientConfig clientConfig) {
        ClientRegistry registry;
        // Locking on the class makes the null check and the creation atomic, so concurrent first
        // callers share one instance; later calls ignore their arguments.
        synchronized (ClientRegistry.class) {
            if (instance == null) {
                instance = new ClientRegistry(context, clientConfig);
            }
            registry = instance;
        }
        return registry;
    }
}
