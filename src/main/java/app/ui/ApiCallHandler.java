/*
 * Passes a phone-update request straight to the user repository and returns whatever its
 * suspending call returns.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ApiCallHandler extends UseCase {

    private final UserRepository repository;

    @Override
    public final Object execute(Object param, Continuation continuation) {
        // The parameter must be a PhoneRequest. No profile id is added, unlike the handlers that
        // read preferences first.
        return this.repository.updatePhone((PhoneRequest) param, continuation);
    }

    public ApiCallHandler(UserRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }
}
