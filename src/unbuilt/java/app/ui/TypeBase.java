/*
 * Base class for argument value nodes, each holding an optional name token. Its Companion.create
 * chooses the concrete node class from a value's runtime type.
 */
package app.ui;

import java.lang.annotation.Annotation;
import app.ui.GH;

public abstract class TypeBase implements Node {
    public static final Companion INSTANCE = new Companion((byte) 0);
    private final TypeToken token;

    /**
     * The byte parameter only tells this public overload apart from the private one.
     */
    public TypeBase(TypeToken typeToken, byte b) {
        this(typeToken);
    }

    private TypeBase(TypeToken typeToken) {
        this.token = typeToken;
    }

    @Override
    public final TypeToken getToken() {
        return this.token;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Checks in order: enum, annotation, reference array, Class, then anything else. Primitive
         * arrays are not Object[], so an int[] value ends up in an ObjectValueHolder. A null value
         * fails the first check at once.
         */
        public static TypeBase create(Object obj, TypeToken typeToken) {
            GH.IconCompatParcelizer(obj, "");
            // Enums are tested first, so an enum constant is never handled by the later branches.
            if (TypeRegistry.isEnumClass(obj.getClass())) {
                return new EnumValueHolder(typeToken, (Enum) obj);
            }
            if (obj instanceof Annotation) {
                return new AnnotationValue(typeToken, (Annotation) obj);
            }
            if (obj instanceof Object[]) {
                return new ArrayValue(typeToken, (Object[]) obj);
            }
            if (obj instanceof Class) {
                return new ClassBackedType(typeToken, (Class) obj);
            }
            return new ObjectValueHolder(typeToken, obj);
        }
    }
}
