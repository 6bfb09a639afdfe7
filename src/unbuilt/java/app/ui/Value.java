/*
 * The common contract for script values: named calls in a scope, iteration, copying, and
 * conversion to string, number and boolean.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public interface Value {
	/**
	 * Shared single instances of the fixed values, including the continue, break and return
	 * control-flow markers.
	 */
	public static final Value UNDEFINED = new UndefinedValue();
	public static final Value NULL = new NullValue();
	public static final Value CONTINUE = new ControlFlowValue("continue");
	public static final Value BREAK = new ControlFlowValue("break");
	public static final Value RETURN = new ControlFlowValue("return");
	public static final Value TRUE = new BooleanValue(Boolean.valueOf(true));
	public static final Value FALSE = new BooleanValue(Boolean.valueOf(false));
	public static final Value EMPTY = new StringValue("");

	Value call(String name, Scope scope, List<Value> args);

	Iterator<Value> iterator();

	Value copy();

	String asString();

	Double asNumber();

	Boolean asBoolean();
}
