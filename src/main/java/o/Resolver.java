/*
 * Resolves a value from a Provider, whose get method supplies it.
 */
package o;

public interface Resolver
{
     <T> T resolve(final Provider<T> provider);
    
    public interface Provider<T>
    {
         T get();
    }
}
