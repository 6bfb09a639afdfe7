package app.ui;

/** Kotlin's base type of function types ({@link kotlin.Function}) under the name its subtypes use. */
public interface TypedFunction<R> extends kotlin.Function<R> {
}
