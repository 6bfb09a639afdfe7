/*
 * Adapts a reflected Field to the member interface, exposing the field itself, whether it is an
 * enum constant, and its declared type as an Element.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;

public final class FieldMember extends MemberBase implements Attachment {
    public final Field field;

    public FieldMember(Field field) {
        super();
        this.field = field;
    }

    @Override
    public final boolean isEnumConstant() {
        return this.field.isEnumConstant();
    }

    @Override
    public final Member getMember() {
        return this.field;
    }

    @Override
    public final Element getType() {
        TypeFactory.Factory factory = TypeFactory.FACTORY;
        // The generic type keeps type arguments, such as List<String> rather than List.
        Type genericType = this.field.getGenericType();
        return TypeFactory.Factory.create(genericType);
    }
}
