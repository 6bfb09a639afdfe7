/*
 * Argument node whose value is a nested annotation, exposed as a Record2.
 */
package app.ui;

import java.lang.annotation.Annotation;
import app.ui.GH;

public final class AnnotationValue extends TypeBase implements AnnotationNode {
    private final Annotation annotation;

    public AnnotationValue(TypeToken typeToken, Annotation annotation2) {
        super(typeToken, (byte) 0);
        GH.IconCompatParcelizer(annotation2, "");
        this.annotation = annotation2;
    }

    /**
     * Builds a new AnnotationClass on each call; these still compare equal because equality
     * follows the annotation.
     */
    @Override
    public final Record2 getAnnotation() {
        return new AnnotationClass(this.annotation);
    }
}
