/*
 * Table mapping LoopKind ordinals to case numbers 1 through 8, in the order FOR_IN, FOR_IN_CONST,
 * FOR_IN_LET, FOR_LET, FOR_OF, FOR_OF_CONST, FOR_OF_LET and WHILE. Unlisted ordinals stay 0.
 */
package app.ui;

final class LoopKindSwitchMap {
    /**
     * Sized by the runtime number of LoopKind constants, so every ordinal has a slot.
     */
    static final int[] $SwitchMap$app$ui$LoopKind = new int[LoopKind.values().length];

    static {
        try {
            $SwitchMap$app$ui$LoopKind[LoopKind.FOR_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$LoopKind[LoopKind.FOR_IN_CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$LoopKind[LoopKind.FOR_IN_LET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$LoopKind[LoopKind.FOR_LET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$LoopKind[LoopKind.FOR_OF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$LoopKind[LoopKind.FOR_OF_CONST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$LoopKind[LoopKind.FOR_OF_LET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$LoopKind[LoopKind.WHILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
