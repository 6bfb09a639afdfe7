/*
 * Signs a token together with a timestamp; BearerAuthInterceptor passes seconds, not milliseconds.
 */
package app.ui;

public interface TokenSigner {
    String sign(String token, long timestamp);
}
