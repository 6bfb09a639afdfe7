package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceQuery extends UseCase {
    private final NotificationService notificationService;

    public ServiceQuery(NotificationService accountService) {
        Intrinsics.checkNotNullParameter(accountService, "");
        this.notificationService = accountService;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        // Builds a new NotificationFetcher from notificationService and the String argument on
        // each call, then runs it.
        return this.notificationService.new NotificationFetcher((String) obj).fetch(continuation);
    }
}
