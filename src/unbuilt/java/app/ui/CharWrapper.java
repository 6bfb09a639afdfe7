/*
 * Wraps a ConsentStatus and converts it to and from a one-character code using ConsentState's
 * mapping.
 */
package app.ui;

import android.text.TextUtils;

final class CharWrapper {

    private final ConsentStatus status;

    /**
     * Only a string of exactly one character is decoded. Null, empty or longer input such as "ab"
     * yields UNINITIALIZED.
     */
    static CharWrapper fromString(String value) {
        return new CharWrapper(!TextUtils.isEmpty(value) && value.length() <= 1 ?
                ConsentState.fromCode(value.charAt(0)) : ConsentStatus.UNINITIALIZED);
    }

    final ConsentStatus getStatus() {
        return this.status;
    }

    final String asString() {
        return String.valueOf(ConsentState.toCode(this.status));
    }

    CharWrapper(ConsentStatus status) {
        this.status = status;
    }

}
