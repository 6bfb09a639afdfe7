/*
 * Extends TypeHolder with one accessor returning a Class of unknown type.
 */
package app.ui;

public interface TypeProvider extends TypeHolder {
  Class<?> getType();
}
