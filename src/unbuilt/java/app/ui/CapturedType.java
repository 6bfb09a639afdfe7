/*
 * An immutable type that stands for a captured type projection during constraint solving. Every
 * change to attributes, nullability or substitution builds a new instance that keeps the same
 * marker. Only substitution replaces the projection. It reports no supertypes, and asking it for
 * members yields an error type instead of a scope.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CapturedType extends Program implements TypeBoundConstraint {
    private final TypeProjection projection;
    private final CapturedTypeMarker typeParameter;
    /**
     * When true, toString appends '?', for example Captured(p)?.
     */
    private final boolean isMarkedNullable;
    private final TypeAttributes attributes;

    public CapturedType(TypeProjection typeProjection) {
        // The public form always starts non-nullable with empty attributes and a fresh
        // CapturedTypeConstructor around the same projection.
        this(typeProjection, new CapturedTypeConstructor(typeProjection), false, TypeAttributes.Companion.empty());
    }

    @Override
    public final Program replaceAttributes(TypeAttributes attributes) {
        Intrinsics.checkNotNullParameter(attributes, "");
        // This is the same operation as withAttributes. Both keep the projection, marker and
        // nullability.
        return new CapturedType(this.projection, this.typeParameter, this.isMarkedNullable, attributes);
    }

    @Override
    public final CompiledExpression applySubstitution(TypeSubstitution substitution) {
        // Substitution rewrites the projection but keeps the attributes and nullability.
        return replaceAttributesInternal(substitution);
    }

    @Override
    public final SimpleType withAttributes(TypeAttributes attributes) {
        Intrinsics.checkNotNullParameter(attributes, "");
        return new CapturedType(this.projection, this.typeParameter, this.isMarkedNullable, attributes);
    }

    @Override
    public final SimpleType substitute(TypeSubstitution substitution) {
        return replaceAttributesInternal(substitution);
    }

    private CapturedType(TypeProjection typeProjection, CapturedTypeMarker capturedTypeMarker, boolean isMarkedNullable, TypeAttributes typeAttributes) {
        super();
        Intrinsics.checkNotNullParameter(typeProjection, "");
        Intrinsics.checkNotNullParameter(capturedTypeMarker, "");
        Intrinsics.checkNotNullParameter(typeAttributes, "");
        // The null checks run before the fields are set, so a bad argument fails before any of
        // them is set up.
        this.projection = typeProjection;
        this.typeParameter = capturedTypeMarker;
        this.isMarkedNullable = isMarkedNullable;
        this.attributes = typeAttributes;
    }

    @Override
    public final boolean isNullable() {
        return this.isMarkedNullable;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final ErrorType getMemberScope() {
        // Member lookup is answered with an error type rather than a scope, so no resolution goes
        // through a captured type.
        ErrorType errorType = Compiler.createErrorType("No member resolution should be done on captured type, it used only during constraint system resolution", true);
        Intrinsics.checkNotNullExpressionValue(errorType, "");
        return errorType;
    }

    @Override
    public final String toString() {
        return "Captured(" + this.projection + ')' + (this.isMarkedNullable ? "?" : "");
    }

    private CapturedType replaceAttributesInternal(TypeSubstitution typeSubstitution) {
        Intrinsics.checkNotNullParameter(typeSubstitution, "");
        // The new projection comes from the old one; the marker is not substituted.
        TypeProjection typeProjection = this.projection.substituteProjection(typeSubstitution);
        Intrinsics.checkNotNullExpressionValue(typeProjection, "");
        return new CapturedType(typeProjection, this.typeParameter, this.isMarkedNullable, this.attributes);
    }

    @Override
    public final List<TypeProjection> getSupertypes() {
        // A captured type lists no supertypes.
        return EmptyList.INSTANCE;
    }

    @Override
    public final ValueType getValueType() {
        return this.typeParameter;
    }

    @Override
    public final Program makeNullableAsSpecified(boolean z) {
        // The same instance is returned when nullability already matches. For example,
        // makeNullableAsSpecified(false) on a non-nullable type returns this.
        return z == this.isMarkedNullable ? this : new CapturedType(this.projection, this.typeParameter, z, this.attributes);
    }

    @Override
    public final SimpleType makeNullableAsSpecifiedNot(boolean z) {
        return z == this.isMarkedNullable ? this : new CapturedType(this.projection, this.typeParameter, z, this.attributes);
    }
}
