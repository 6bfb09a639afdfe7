/*
 * Helpers that turn an array of reflected annotations into AnnotationClass wrappers. One wraps all
 * of them; the other searches for the first whose type descriptor has a given location.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import app.ui.GH;

public final class AnnotationUtils {
    /**
     * Keeps the array order and makes one wrapper per element; an empty array gives an empty list.
     */
    public static final List<AnnotationClass> getAnnotations(Annotation[] annotationArr) {
        GH.IconCompatParcelizer(annotationArr, "");
        List<AnnotationClass> arrayList = new ArrayList<>(annotationArr.length);
        for (Annotation annotationClass : annotationArr) {
            arrayList.add(new AnnotationClass(annotationClass));
        }
        return arrayList;
    }

    /**
     * Linear search: returns a wrapper for the first annotation whose descriptor location matches
     * location2. If none matches, or the array is empty, it returns null.
     */
    public static final AnnotationClass findAnnotation(Annotation[] annotationArr, Location2 location2) {
        GH.IconCompatParcelizer(annotationArr, "");
        GH.IconCompatParcelizer(location2, "");
        int length = annotationArr.length;
        int i = 0;
        Annotation annotation;
        while (true) {
            // Running past the end clears annotation, so the final check returns null and not the
            // last element tried.
            if (i >= length) {
                annotation = null;
                break;
            }
            annotation = annotationArr[i];
            TypeProvider provider = ClassMapping.annotationType(annotation);
            GH.IconCompatParcelizer(provider, "");
            Class type = ((ClassContainer) provider).getJavaClass();
            GH.AudioAttributesCompatParcelizer(type, "");
            if (GH.read(TypeRegistry.getDescriptor(type).getLocation(), location2)) {
                break;
            }
            i++;
        }
        return annotation != null ? new AnnotationClass(annotation) : null;
    }
}
