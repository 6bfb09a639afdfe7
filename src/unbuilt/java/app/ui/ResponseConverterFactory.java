/*
 * Picks body converters by target type. read returns StreamingConverter or BufferingConverter for
 * acC, VoidConverter for Void, UnitConverter for Unit and null otherwise. write returns a
 * pass-through only for acu types. Each converter is a shared singleton; the Void and Unit ones
 * close the body and return no content.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import app.ui.acC;
import app.ui.acu;
import app.ui.amS;
import app.ui.anM;
import app.ui.ang;
import app.ui.anm;
import kotlin.Unit;

public final class ResponseConverterFactory extends amS.IconCompatParcelizer {
    /**
     * Cleared once Unit cannot be loaded, so later read calls skip the Unit check rather than
     * failing again.
     */
    private boolean unitAvailable = true;

    static final class BufferingConverter implements amS<acC, acC> {
        static final BufferingConverter INSTANCE = new BufferingConverter();

        @Override
        public final acC AudioAttributesCompatParcelizer(acC body) {
            // The input body is closed in finally even if anm.IconCompatParcelizer throws; the
            // caller gets only the returned acC.
            try {
                return anm.IconCompatParcelizer(body);
            } finally {
                body.close();
            }
        }
    }

    static final class MultipartConverter implements amS<acu, acu> {
        static final MultipartConverter INSTANCE = new MultipartConverter();

        @Override
        public final acu AudioAttributesCompatParcelizer(acu obj) {
            return obj;
        }
    }

    static final class StreamingConverter implements amS<acC, acC> {
        static final StreamingConverter INSTANCE = new StreamingConverter();

        @Override
        public final acC AudioAttributesCompatParcelizer(acC obj) {
            return obj;
        }
    }

    static final class ToStringConverter implements amS<Object, String> {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public final String AudioAttributesCompatParcelizer(Object obj) {
            // A null argument throws NullPointerException here.
            return obj.toString();
        }
    }

    static final class UnitConverter implements amS<acC, Unit> {
        static final UnitConverter INSTANCE = new UnitConverter();

        @Override
        public final Unit AudioAttributesCompatParcelizer(acC obj) {
            obj.close();
            return Unit.INSTANCE;
        }
    }

    static final class VoidConverter implements amS<acC, Void> {
        static final VoidConverter INSTANCE = new VoidConverter();

        @Override
        public final Void AudioAttributesCompatParcelizer(acC obj) {
            obj.close();
            return null;
        }
    }

    @Override
    public final amS<?, acu> write(Type type) {
        // Matches when acu is assignable from the Class that anm.read derives from the type, that
        // is, when that class is acu or a subtype of it.
        if (acu.class.isAssignableFrom(anm.read(type))) {
            return MultipartConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final amS<acC, ?> read(Type type, Annotation[] annotations, ang annotations2) {
        // This is an exact identity check: a subtype or parameterized form of acC falls through
        // the later checks and ends with null.
        if (type == acC.class) {
            // An anM annotation, as reported by anm.RemoteActionCompatParcelizer, selects the
            // pass-through; otherwise the body goes through BufferingConverter.
            return anm.RemoteActionCompatParcelizer(annotations, anM.class) ? StreamingConverter.INSTANCE : BufferingConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        if (this.unitAvailable) {
            try {
                if (type == Unit.class) {
                    return UnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError e) {
                // The class may be absent at runtime; stop checking for it.
                this.unitAvailable = false;
            }
        }
        return null;
    }
}
