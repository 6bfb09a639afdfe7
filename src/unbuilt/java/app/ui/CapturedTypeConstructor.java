/*
 * The type constructor behind a captured type. It wraps one projection and derives the built-ins
 * and possible types from it. It has no parameters and no declaration, and it is not denotable.
 */
package app.ui;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CapturedTypeConstructor implements CapturedTypeMarker {
    public TypeParameterDescriptor typeParameter;
    public final TypeProjection projection;

    public CapturedTypeConstructor(TypeProjection typeProjection) {
        Intrinsics.checkNotNullParameter(typeProjection, "");
        this.projection = typeProjection;
        this.projection.getVariance();
    }

    @Override
    public final TypeProjection getProjection() {
        return this.projection;
    }

    @Override
    public final Collection<CompiledExpression> getPossibleTypes() {
        CompiledExpression type;
        // An out projection contributes its own type. Any other variance falls back to the
        // built-ins' default type, taken from the projected type's constructor.
        if (this.projection.getVariance() == Variance.OUT_VARIANCE) {
            type = this.projection.getType();
        } else {
            Schema builtIns = this.projection.getType().getValueType().getBuiltIns();
            Intrinsics.checkNotNullExpressionValue(builtIns, "");
            type = builtIns.getDefaultType();
        }
        Intrinsics.checkNotNullExpressionValue(type, "");
        // The result always has exactly one element.
        List singletonList = Collections.singletonList(type);
        Intrinsics.checkNotNullExpressionValue(singletonList, "");
        return singletonList;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ')';
    }

    @Override
    public final Schema getBuiltIns() {
        Schema builtIns = this.projection.getType().getValueType().getBuiltIns();
        Intrinsics.checkNotNullExpressionValue(builtIns, "");
        return builtIns;
    }

    @Override
    public final List<ParameterDescriptor> getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final DeclarationDescriptor getDeclarationDescriptor() {
        return null;
    }
}
