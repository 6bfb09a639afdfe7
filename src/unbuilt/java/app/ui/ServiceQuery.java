package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;

public final class ServiceQuery extends UseCase {
    private final AccountService notificationService;

    public ServiceQuery(AccountService accountService) {
        GH.IconCompatParcelizer(accountService, "");
        this.notificationService = accountService;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) throws Throwable {
        // Builds a new ServiceSearch from notificationService and the String argument on each
        // call, then runs it.
        return new AccountService.ServiceSearch(this.notificationService, (String) obj).run(continuation);
    }
}
