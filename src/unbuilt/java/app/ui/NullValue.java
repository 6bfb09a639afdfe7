/*
 * Script null: it equals every NullValue, converts to "null", 0.0 and false, and copies to the
 * shared Value.NULL.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements Value {
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else {
			return other instanceof NullValue;
		}
	}

	@Override
	public int hashCode() {
		// A constant hash stays consistent with equals, which treats all instances as equal.
		return 1;
	}

	@Override
	public Value call(String name, Scope caller, List<Value> args) {
		// Calling any method on null fails, and the message names the method.
		throw new IllegalStateException(String.format("null has no function %s", new Object[]{name}));
	}

	@Override
	public Iterator<Value> iterator() {
		return null;
	}

	@Override
	public Value copy() {
		return Value.NULL;
	}

	@Override
	public String asString() {
		return "null";
	}

	@Override
	public Double asNumber() {
		return 0.0D;
	}

	@Override
	public Boolean asBoolean() {
		return Boolean.FALSE;
	}
}
