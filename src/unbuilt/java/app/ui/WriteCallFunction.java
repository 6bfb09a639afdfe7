package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import app.ui.GH;
import kotlin.coroutines.Continuation;

/**
 * Delegates to SourceRepository.getAirQuality.
 */
public final class WriteCallFunction extends UseCase {
    private final SourceRepository sourceRepository;

    @Override
    public final Object execute(Object p1, Continuation continuation) throws Throwable {
        return sourceRepository.getAirQuality(continuation);
    }

    public WriteCallFunction(SourceRepository sourceRepository) {
        super();
        GH.IconCompatParcelizer(sourceRepository, "");
        this.sourceRepository = sourceRepository;
    }
}
