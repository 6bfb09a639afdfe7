/*
 * A named script value that keeps its own property map and forwards method calls. Its conversions
 * are fixed: true as a boolean, NaN as a number and its name as text. Properties go through get,
 * has and set. call answers toString itself and passes any other method name to
 * ValueUtils.callMethod, while subclasses supply invoke.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseValue implements PropertyContainer, Value {
	protected final Map<String, Value> properties = new HashMap<>();

	protected final String name;

	@Override
	public int hashCode() {
		return name != null ? name.hashCode() : 0;
	}

	@Override
	public final Value get(String name) {
		// A missing key yields Value.UNDEFINED rather than null.
		if (properties.containsKey(name)) {
			return properties.get(name);
		} else {
			return Value.UNDEFINED;
		}
	}

	@Override
	public final boolean has(String name) {
		return properties.containsKey(name);
	}

	@Override
	public final void set(String name, Value value) {
		// Setting null deletes the key, so has then reports false for it.
		if (value != null) {
			properties.put(name, value);
		} else {
			properties.remove(name);
		}
	}

	@Override
	public final Boolean asBoolean() {
		return Boolean.TRUE;
	}

	@Override
	public final Double asNumber() {
		return Double.NaN;
	}

	@Override
	public Value copy() {
		return this;
	}

	public final String getName() {
		return name;
	}

	@Override
	public final String asString() {
		return name;
	}

	@Override
	public final Iterator<Value> iterator() {
		return ValueUtils.keyIterator(properties);
	}

	public BaseValue(String name) {
		this.name = name;
	}

	@Override
	public final Value call(String name, Scope caller, List<Value> args) {
		// The parameter shadows the field, so the returned text comes from this.name, the value's
		// own name.
		if ("toString".equals(name)) {
			return new StringValue(this.name);
		} else {
			return ValueUtils.callMethod(this, new StringValue(name), caller, args);
		}
	}

	public abstract Value invoke(Scope caller, List<Value> args);

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof BaseValue))
			return false;

		BaseValue that = (BaseValue) other;

		return name != null ? name.equals(that.name) : false;
	}
}
