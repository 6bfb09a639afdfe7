/*
 * Builds a root environment that binds require to a module table and defines a numeric counter,
 * then evaluates statements in order against a given environment.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ScriptRuntime {

    private final ValueResolver resolver = new ValueResolver();
    final Environment root = new Environment(null, resolver);
    final Environment scope = root.child();
    private final ModuleTable modules = new ModuleTable();

    public ScriptRuntime() {
        root.define("require", new RequireFactory(modules));
        modules.register("internal.platform", PlatformModule::new);
        root.define("runtime.counter", new NumberValue(0d));
    }

    public void register(String name, Callable<? extends Module> factory) {
        modules.register(name, factory);
    }

    public Value evaluate(Environment environment, Program.Statement... sources) {
        Value result = Value.EMPTY;
        // Each statement's value replaces the previous one, so only the last one is returned; with
        // no statements the result is Value.EMPTY.
        for (Program.Statement source : sources) {
            result = ValueFactory.create(source);
            Debugger.step(root);
            // Function and lazy values are resolved against the caller's environment, not against
            // the root.
            if (result instanceof FunctionValue || result instanceof LazyValue) {
                result = resolver.resolve(environment, result);
            }
        }
        return result;
    }
}
