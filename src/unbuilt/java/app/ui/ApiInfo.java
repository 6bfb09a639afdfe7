/*
 * Immutable option value that holds an optional api string. toBundle exports it under the key api
 * only when it is set, and equals and hashCode compare only that string, null-safely.
 */
package app.ui;

import android.os.Bundle;

public final class ApiInfo implements ClientOptions {
    /**
     * Built from a Builder whose api is never assigned, so DEFAULT holds null and its toBundle
     * returns an empty Bundle.
     */
    public static final ApiInfo DEFAULT = new ApiInfo(new Builder((byte) 0).api);

    private final String api;

    public static final class Builder {
        String api;
        private Builder() {
        }

        Builder(byte unused) {
        }

    }

    private ApiInfo(String api) {
        this.api = api;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();

        String s = api;
        if (s != null) {
            bundle.putString("api", s);
        }

        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ApiInfo)) {
            return false;
        }

        ApiInfo apiInfo = (ApiInfo) other;
        return ObjectHelper.equal(api, apiInfo.api);
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hash(api);
    }
}
