/*
 * Gives a fixed error result for an address search, whatever the Params hold.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import com.buuuk.android.core.domain.base.entity.ResultState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.OneMapSearchResult;

/**
 * Turns a search for an address into an error ResultState with the message "invalid address".
 */
public final class InvalidAddressUseCase extends UseCase {

    /**
     * Holds the address text and the earlier search state. The fields are set directly, and equals
     * compares both of them.
     */
    public static final class Params {

        String address;

        ResultState<OneMapSearchResult> source;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Params)) {
                return false;
            }

            Params params = (Params) other;

            if (!Intrinsics.areEqual(address, params.address)) {
                return false;
            }

            if (!Intrinsics.areEqual(source, params.source)) {
                return false;
            }

            return true;

        }

        @Override
        public final String toString() {
            return "Params(address=" + address + ", source=" + source + ')';
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    @Override
    public final Object execute(Object argument, Continuation continuation) {
        Params input = (Params) argument;

        ResultState<OneMapSearchResult> source = input.source;
        // The outcome does not depend on the input: every call builds a new failure with the same
        // message, and the Error is created with null as its second argument.
        Failure outcome = Failure.Companion.fromThrowable(new Throwable("invalid address"));
        return new ResultState.Error<>(outcome, null);
    }
}
