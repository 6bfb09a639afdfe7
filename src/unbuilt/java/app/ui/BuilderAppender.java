/*
 * Binds a value under a fixed name in a captured Scope and returns that same Scope, so binds can
 * be chained.
 */
package app.ui;

final class BuilderAppender implements ValueBinding {
    private final Scope builder;
    private final String name;

    @Override
    public final Scope bind(Value creator) {
        this.builder.assign(this.name, creator);
        return this.builder;
    }

    public BuilderAppender(Scope builder, String str) {
        this.builder = builder;
        this.name = str;
    }
}
