/*
 * Mapper that unwraps a ValueHolder argument to the value it holds.
 */
package app.ui;

final class KeyListenerMapper implements Mapper {
    @Override
    public final Object apply(Object obj) {
        return ((ValueHolder) obj).getValue();
    }
}
