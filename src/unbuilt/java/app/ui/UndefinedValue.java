/*
 * Script undefined: it equals every UndefinedValue, converts to "undefined", NaN and false, and
 * copies to the shared Value.UNDEFINED.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements Value {
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else {
			return other instanceof UndefinedValue;
		}
	}

	@Override
	public Value call(String name, Scope caller, List<Value> args) {
		// Calling any method on undefined throws, and the message names the method.
		throw new IllegalStateException(String.format("Undefined has no function %s", new Object[]{name}));
	}

	@Override
	public Iterator<Value> iterator() {
		return null;
	}

	@Override
	public Value copy() {
		return Value.UNDEFINED;
	}

	@Override
	public String asString() {
		return "undefined";
	}

	/**
	 * Unlike null, which converts to 0.0, undefined converts to NaN.
	 */
	@Override
	public Double asNumber() {
		return Double.NaN;
	}

	@Override
	public Boolean asBoolean() {
		return Boolean.FALSE;
	}
}
