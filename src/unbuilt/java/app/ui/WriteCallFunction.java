package app.ui;

import app.ui.Fx;
import app.ui.GH;

/**
 * Delegates to SourceRepository.save.
 */
public final class WriteCallFunction extends ContinuationFunction {
    private final SourceRepository sourceRepository;

    @Override
    public final Object invoke(Object p1, Fx continuation) throws Throwable {
        return sourceRepository.save(continuation);
    }

    public WriteCallFunction(SourceRepository sourceRepository) {
        super();
        GH.IconCompatParcelizer(sourceRepository, "");
        this.sourceRepository = sourceRepository;
    }
}
