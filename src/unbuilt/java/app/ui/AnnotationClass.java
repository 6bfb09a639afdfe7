/*
 * Adapts a reflected Java annotation to the Record2 model. Each method resolves the annotation's
 * Java class through ClassMapping.annotationType and ClassContainer, then builds the type, the
 * descriptor or the argument list from it. Nothing is cached, so each call repeats that lookup.
 * Equality and hashing follow the wrapped annotation, so two wrappers of the same annotation
 * compare equal.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import app.ui.GH;

public final class AnnotationClass extends ValueSourceBase implements Record2 {
    public final Annotation annotation;

    /**
     * Always false for reflected annotations.
     */
    @Override
    public final boolean isExternal() {
        return false;
    }

    public AnnotationClass(Annotation annotation2) {
        GH.IconCompatParcelizer(annotation2, "");
        this.annotation = annotation2;
    }

    /**
     * Wraps the annotation's Java class in a new ClassWorkspace on every call.
     */
    @Override
    public final Workspace getType() {
        TypeProvider provider = ClassMapping.annotationType(this.annotation);
        GH.IconCompatParcelizer(provider, "");
        Class type = ((ClassContainer) provider).getJavaClass();
        GH.AudioAttributesCompatParcelizer(type, "");
        return new ClassWorkspace(type);
    }

    /**
     * Looks up the descriptor for the annotation's class in TypeRegistry.
     */
    @Override
    public final EnumDescriptor getDescriptor() {
        TypeProvider provider = ClassMapping.annotationType(this.annotation);
        GH.IconCompatParcelizer(provider, "");
        Class type = ((ClassContainer) provider).getJavaClass();
        GH.AudioAttributesCompatParcelizer(type, "");
        return TypeRegistry.getDescriptor(type);
    }

    /**
     * Yields one Node per method declared on the annotation type, in the order reflection returns
     * them. For example, an annotation type with elements value() and name() gives two nodes, each
     * named by its method.
     */
    @Override
    public final Collection<Node> getArguments() {
        try {
            TypeProvider provider = ClassMapping.annotationType(this.annotation);
            GH.IconCompatParcelizer(provider, "");
            Class type = ((ClassContainer) provider).getJavaClass();
            GH.AudioAttributesCompatParcelizer(type, "");
            Method[] declaredMethods = type.getDeclaredMethods();
            GH.read(declaredMethods, "");
            Collection arrayList = new ArrayList(declaredMethods.length);
            // Each declared method of an annotation type is one of its elements, so invoking it
            // with no arguments reads that element's value.
            for (Method method : declaredMethods) {
                TypeBase.Companion companion = TypeBase.INSTANCE;
                Object invoke = method.invoke(this.annotation);
                GH.read(invoke, "");
                // The element name becomes the node's token, and TypeBase.Companion.create picks
                // the node class from the runtime type of the value.
                arrayList.add(TypeBase.Companion.create(invoke, TypeToken.of(method.getName())));
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Reflection failures such as InvocationTargetException leave this method as they are,
            // not wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only another AnnotationClass can be equal; the result rests on the two wrapped annotations.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AnnotationClass) && GH.read(this.annotation, ((AnnotationClass) obj).annotation);
    }

    /**
     * Uses the annotation's own hash, which keeps equal wrappers in the same hash bucket.
     */
    @Override
    public final int hashCode() {
        return this.annotation.hashCode();
    }

    /**
     * Gives this class's name, a colon and a space, then the annotation's own text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AnnotationClass.class.getName());
        sb.append(':');
        sb.append(' ');
        sb.append(this.annotation);
        return sb.toString();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
