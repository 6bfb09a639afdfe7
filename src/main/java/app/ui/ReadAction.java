/*
 * Use case that casts its argument to DeviceInfo2 and returns whatever appRepository.getDeviceInfo
 * returns for it. The coroutine continuation is passed straight through.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;

public final class ReadAction extends UseCase {
    private final AppRepository appRepository;

    public ReadAction(AppRepository appRepository) {
        Intrinsics.checkNotNullParameter(appRepository, "");
        this.appRepository = appRepository;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        DeviceInfo2 deviceInfo = (DeviceInfo2) obj;
        return this.appRepository.getDeviceInfo(deviceInfo, continuation);
    }
}
