/*
 * Native require function. It takes exactly one argument, evaluates it to a module name, and
 * returns what the registry resolves for that name. Results that are NativeFunctions are cached by
 * name, so repeated requires return the same instance; any other value is resolved again on each
 * call.
 */
package app.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequireFunction extends NativeFunction {
    private final Map<String, NativeFunction> cache = new HashMap();
    private final ModuleRegistry registry;

    @Override
    public final ScriptValue call(ScriptScope scope, List<ScriptValue> list) {
        FunctionArgs.checkCount("require", 1, list);
        String name = scope.evaluate(list.get(0)).asString();
        if (this.cache.containsKey(name)) {
            return this.cache.get(name);
        }
        ScriptValue value = this.registry.resolve(name);
        if (value instanceof NativeFunction) {
            this.cache.put(name, (NativeFunction) value);
        }
        return value;
    }

    public RequireFunction(ModuleRegistry registry) {
        super("require");
        this.registry = registry;
    }
}
