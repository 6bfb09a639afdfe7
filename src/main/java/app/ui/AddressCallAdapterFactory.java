/*
 * Provides a Retrofit call adapter only for service methods declared as Call of ResultState of
 * some body type. It unwraps both generic layers to find the body type and hands it to
 * ApiResultCallAdapter. For any other return type it returns null, which makes Retrofit try its
 * other adapter factories.
 */
package app.ui;

import com.buuuk.android.core.domain.base.entity.ResultState;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

public final class AddressCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public final CallAdapter<?, ?> get(Type type, Annotation[] annotationArr, Retrofit annotations) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(annotationArr, "");
        Intrinsics.checkNotNullParameter(annotations, "");
        boolean isCall = Intrinsics.areEqual(getRawType(type), Call.class);
        ApiResultCallAdapter adapter = null;
        if (isCall) {
            // Index 0 is the only type argument of Call. For Call<ResultState<Forecast>> this
            // gives ResultState<Forecast>.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) type);
            // only calls wrapped in ResultState are handled here
            if (Intrinsics.areEqual(getRawType(responseType), ResultState.class)) {
                Intrinsics.checkNotNull(responseType, "");
                // The second unwrap takes ResultState's type argument, so the same example gives
                // Forecast as the body type passed to the adapter.
                Type bodyType = getParameterUpperBound(0, (ParameterizedType) responseType);
                Intrinsics.checkNotNull(bodyType);
                adapter = new ApiResultCallAdapter<>(bodyType);
            }
        }
        return adapter;
    }
}
