/*
 * The array is indexed by Command ordinal and gives the seven bitwise commands the labels 1 to 7.
 * Every other command stays at 0.
 */
package app.ui;

// Lookup table that maps Command constants to switch case labels.
final class OperatorMap {
	static final int[] $SwitchMap$app$ui$Command = new int[Command.values().length];

	static {
		// Each entry has its own try block, so a constant missing from Command at run time leaves
		// only its own slot at 0 instead of failing class initialisation.
		try {
			$SwitchMap$app$ui$Command[Command.BITWISE_AND.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$ui$Command[Command.BITWISE_LEFT_SHIFT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$ui$Command[Command.BITWISE_NOT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$ui$Command[Command.BITWISE_OR.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$ui$Command[Command.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$ui$Command[Command.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$ui$Command[Command.BITWISE_XOR.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
	}

	OperatorMap() {
	}
}
