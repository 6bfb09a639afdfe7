/*
 * Table mapping ValueType ordinals to case numbers: 1 for BYTE_STRING, 2 for MESSAGE and 3 for
 * STRING. Every other ordinal stays 0.
 */
package app.ui;

final class LightningRangeExtended {
    static final int[] $SwitchMap$app$ui$ValueType = new int[ValueType.values().length];

    static {
        try {
            $SwitchMap$app$ui$ValueType[ValueType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$ValueType[ValueType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$ValueType[ValueType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
