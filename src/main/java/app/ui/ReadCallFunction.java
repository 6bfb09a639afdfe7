package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import app.ui.GH;
import kotlin.coroutines.Continuation;

/**
 * Delegates to SourceRepository.load.
 */
public final class ReadCallFunction extends UseCase {
    public final SourceRepository sourceRepository;

    public ReadCallFunction(SourceRepository sourceRepository) {
        super();
        GH.IconCompatParcelizer(sourceRepository, "");
        this.sourceRepository = sourceRepository;
    }

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        return sourceRepository.load(continuation);
    }
}
