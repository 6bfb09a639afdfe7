/*
 * Declares one accessor that supplies a ResolverConfig to its callers.
 */
package app.ui;

public interface SessionSource {
    ResolverConfig getResolverConfig();
}
