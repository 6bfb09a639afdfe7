/*
 * Use case with no input (UseCase.None) that returns the AirQualitySource from
 * SourceRepository.getAirQuality.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import sg.gov.brametro.entity.AirQualitySource;

/**
 * Delegates to SourceRepository.getAirQuality.
 */
public final class WriteCallFunction extends UseCase<UseCase.None, AirQualitySource> {
    private final SourceRepository sourceRepository;

    /**
     * The parameter is typed UseCase.None only to satisfy the generic signature, and the method
     * never reads it.
     */
    @Override
    public final Object execute(UseCase.None p1, Continuation<? super AirQualitySource> continuation) {
        return sourceRepository.getAirQuality(continuation);
    }

    public WriteCallFunction(SourceRepository sourceRepository) {
        super();
        Intrinsics.checkNotNullParameter(sourceRepository, "");
        this.sourceRepository = sourceRepository;
    }
}
