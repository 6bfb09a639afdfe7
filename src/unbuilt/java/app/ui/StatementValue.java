/*
 * An unevaluated statement that holds source text and item values. Calling it or converting it
 * always throws IllegalStateException, and two statements are compared by their text and items.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StatementValue implements Value {
	private final String text;
	private final ArrayList<Value> items = new ArrayList<>();

	@Override
	public int hashCode() {
		int result = text != null ? text.hashCode() : 0;
		// The hash is the text's hash times 31 plus the item list's hash, which matches the fields
		// that equals compares.
		result = 31 * result + (items != null ? items.hashCode() : 0);
		return result;
	}

	@Override
	public Value call(String name, Scope caller, List<Value> args) {
		throw new IllegalStateException("Statement is not an evaluated entity");
	}

	@Override
	public Iterator<Value> iterator() {
		return null;
	}

	@Override
	public Value copy() {
		return this;
	}

	@Override
	public String asString() {
		throw new IllegalStateException("Statement cannot be cast as String");
	}

	@Override
	public Double asNumber() {
		throw new IllegalStateException("Statement cannot be cast as Double");
	}

	@Override
	public Boolean asBoolean() {
		throw new IllegalStateException("Statement cannot be cast as Boolean");
	}

	public String text() {
		return this.text;
	}

	/**
	 * Returns the internal list itself, so a caller's changes alter this statement's equality and
	 * hash.
	 */
	public ArrayList<Value> items() {
		return this.items;
	}

	public StatementValue(String text, List<Value> items) {
		this.text = text;
		// The items are copied, so later changes to the passed list do not reach this statement.
		this.items.addAll(items);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof StatementValue))
			return false;

		StatementValue that = (StatementValue) other;

		if (text != null ? !text.equals(that.text) : that.text != null)
			return false;
		return items != null ? items.equals(that.items) : that.items == null;

	}
}
