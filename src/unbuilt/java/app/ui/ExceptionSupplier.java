/*
 * Single-method factory whose createException returns a KotlinNullPointerException.
 */
package app.ui;

public interface ExceptionSupplier {

    KotlinNullPointerException createException();
}
