/*
 * Looks up a TypeHandler whose type matches the requested Class.
 */
package app.ui;

interface TypeHandlerProvider {

    <T> TypeHandler<T> handlerFor(Class<T> type);
}
