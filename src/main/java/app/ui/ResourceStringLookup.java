package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;

public final class ResourceStringLookup extends UseCase {
    private final AppRepository appRepository;
    private final CacheCleaner cacheCleaner;

    public ResourceStringLookup(AppRepository appRepository2, CacheCleaner cacheCleaner2) {
        GH.IconCompatParcelizer(appRepository2, "");
        GH.IconCompatParcelizer(cacheCleaner2, "");
        this.appRepository = appRepository2;
        this.cacheCleaner = cacheCleaner2;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        AppRepository appRepository2 = this.appRepository;
        // The key comes from a string resource read through cacheCleaner's context. If that
        // resource is translated, the key can differ by device locale.
        String string = this.cacheCleaner.context.getString(2131951852);
        GH.read(string, "");
        return appRepository2.getOnBoardingList(string, continuation);
    }
}
