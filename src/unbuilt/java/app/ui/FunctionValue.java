/*
 * A callable user function that stores its parameter names, its statements and the scope it was
 * created in. Each invoke runs the statements in a fresh child of that stored scope. A copy gets
 * its own lists but shares the same scope.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class FunctionValue extends BaseValue {
	private final List<String> parameterNames;
	private final List<Value> statements;
	private Scope scope;

	@Override
	public final Value invoke(Scope caller, List<Value> args) {
		Scope local = scope.createChild();

		// Arguments are evaluated in the caller's scope. With parameters (a, b) and one argument,
		// a gets its value and b gets UNDEFINED, and extra arguments are never evaluated.
		for (int i = 0; i < parameterNames.size(); i++) {
			if (i < args.size()) {
				Value value = caller.evaluate(args.get(i));
				local.define(this.parameterNames.get(i), value);
			} else {
				local.define((String) this.parameterNames.get(i), Value.UNDEFINED);
			}
		}

		for (Value statement : statements) {
			Value result = local.evaluate(statement);

			// A StatementValue result is evaluated once more, and any control-flow result ends the
			// call with the value it carries.
			if ((result instanceof StatementValue)) {
				result = local.evaluate(result);
			}

			if ((result instanceof ControlFlowValue)) {
				return ((ControlFlowValue) result).getValue();
			}
		}

		return Value.UNDEFINED;
	}

	@Override
	public final Value copy() {
		return new FunctionValue(this);
	}

	private FunctionValue(FunctionValue other) {
		super(other.name);
		this.parameterNames = new ArrayList(other.parameterNames.size());
		this.parameterNames.addAll(other.parameterNames);
		this.statements = new ArrayList(other.statements.size());
		this.statements.addAll(other.statements);
		this.scope = other.scope;
	}

	public FunctionValue(String name, List<Value> parameters, List<Value> statements, Scope scope) {
		super(name);
		this.parameterNames = new ArrayList();
		this.scope = scope;
		if (!parameters.isEmpty()) {
			for (Value parameter : parameters) {
				this.parameterNames.add(parameter.asString());
			}
		}
		this.statements = new ArrayList(statements);
	}
}
