package app.ui;

import app.ui.GH;
import kotlin.coroutines.Continuation;

/**
 * Delegates to SourceRepository.save.
 */
public final class WriteCallFunction extends ContinuationFunction {
    private final SourceRepository sourceRepository;

    @Override
    public final Object invoke(Object p1, Continuation continuation) throws Throwable {
        return sourceRepository.save(continuation);
    }

    public WriteCallFunction(SourceRepository sourceRepository) {
        super();
        GH.IconCompatParcelizer(sourceRepository, "");
        this.sourceRepository = sourceRepository;
    }
}
