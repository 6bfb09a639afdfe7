/*
 * Keeps two shared static values built once when the class loads: an array holding only
 * Bundle.class, usable as the parameter types for a reflective lookup of a method taking one
 * Bundle, and a map from ArgumentSet class references to Method objects.
 */
package app.ui;

import android.os.Bundle;

import java.lang.reflect.Method;

public final class ArgsReflection {
    private static final Class<Bundle>[] BUNDLE_PARAM_TYPES;
    private static final SmallArrayMap<KClassRef<? extends ArgumentSet>, Method> METHOD_CACHE;

    public static final Class<Bundle>[] bundleParamTypes() {
        return BUNDLE_PARAM_TYPES;
    }

    public static final SmallArrayMap<KClassRef<? extends ArgumentSet>, Method> methodCache() {
        return METHOD_CACHE;
    }

    static {
        Class<Bundle> cls = Bundle.class;
        BUNDLE_PARAM_TYPES = new Class[]{cls};
        METHOD_CACHE = new SmallArrayMap<>();
    }
}
