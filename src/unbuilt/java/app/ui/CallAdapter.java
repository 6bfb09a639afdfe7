/*
 * Declares an adapter from a Call of R to T with its response type, plus a factory that picks one
 * per type and annotations.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import app.ui.ang;

public interface CallAdapter<R, T> {

    abstract class Factory {
        public abstract CallAdapter<?, ?> get(Type type, Annotation[] annotationArr, ang annotations);
    }

    T adapt(Call<R> call);

    Type responseType();
}
