/*
 * Use case that loads the onboarding list from the app repository for the language named by the
 * content_language string resource, which is resolved through the CacheCleaner's context on each
 * call; its None argument is never read.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;
import com.buuuk.android.core.domain.base.entity.ResultState;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.OnBoardingListResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceStringLookup extends UseCase<UseCase.None, ResultState<OnBoardingListResponse>> {
    private final AppRepository appRepository;
    private final CacheCleaner cacheCleaner;

    public ResourceStringLookup(AppRepository appRepository2, CacheCleaner cacheCleaner2) {
        Intrinsics.checkNotNullParameter(appRepository2, "");
        Intrinsics.checkNotNullParameter(cacheCleaner2, "");
        this.appRepository = appRepository2;
        this.cacheCleaner = cacheCleaner2;
    }

    @Override
    public final Object execute(UseCase.None obj, Continuation<? super ResultState<OnBoardingListResponse>> continuation) {
        AppRepository appRepository2 = this.appRepository;
        // Read at call time rather than in the constructor, so it reflects the context's resources
        // when execute runs.
        String string = this.cacheCleaner.context.getString(R.string.content_language);
        // Asserts the resource string is non-null, so a null would throw here before
        // getOnBoardingList is called.
        Intrinsics.checkNotNullExpressionValue(string, "");
        return appRepository2.getOnBoardingList(string, continuation);
    }
}
