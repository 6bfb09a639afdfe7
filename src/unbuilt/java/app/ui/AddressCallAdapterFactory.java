package app.ui;

import com.buuuk.android.core.domain.base.entity.ResultState;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class AddressCallAdapterFactory extends ResponseCallAdapter.Factory {
    @Override
    public final ResponseCallAdapter get(Type type, Annotation[] annotationArr, Annotations annotations) {
        RuntimeChecks.checkParameterNotNull(type, "");
        RuntimeChecks.checkParameterNotNull(annotationArr, "");
        RuntimeChecks.checkParameterNotNull(annotations, "");
        boolean isCall = RuntimeChecks.areEqual(TypeUtils.getRawType(type), ApiCall.class);
        ApiResultCallAdapter adapter = null;
        if (isCall) {
            Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) type);
            // only calls wrapped in ResultState are handled here
            if (RuntimeChecks.areEqual(TypeUtils.getRawType(responseType), ResultState.class)) {
                RuntimeChecks.checkNotNull(responseType, "");
                Type bodyType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) responseType);
                RuntimeChecks.checkNotNull(bodyType);
                adapter = new ApiResultCallAdapter<>(bodyType);
            }
        }
        return adapter;
    }
}
