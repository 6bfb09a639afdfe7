/*
 * Use case over TripListRepository. Its Params wrap one non-null profile id, and equality and hash
 * come from that id alone.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUseCase extends UseCase {

    public static final class Params {

        final String profileId;

        @Override
        public final String toString() {
            return "Params(profileId=" + profileId + ')';
        }

        public Params(String profileId) {
            Intrinsics.checkNotNullParameter(profileId, "");
            this.profileId = profileId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            if (!Intrinsics.areEqual(profileId, params.profileId)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return profileId.hashCode();
        }
    }

    /**
     * Shared across calls. execute builds a new TripsFetcher from it each time, so no fetcher is
     * reused.
     */
    private final TripListRepository repository;

    /**
     * The argument must be a Params. Reading the trip list for that profile is delegated to a
     * TripsFetcher built for each call.
     */
    @Override
    public final Object execute(Object argument, Continuation continuation) {
        // An argument of any other type fails with ClassCastException before any fetch starts.
        Params input = (Params) argument;
        return repository.new TripsFetcher(input.profileId).fetch(continuation);
    }

    public ProfileUseCase(TripListRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }
}
