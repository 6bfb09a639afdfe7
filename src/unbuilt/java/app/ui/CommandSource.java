/*
 * Base for objects that answer named calls and keep a list of the commands they recognise.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandSource {
	final List<Command> operators = new ArrayList();

	public abstract Value call(String name, Scope caller, List<Value> args);

	/**
	 * Always throws: UnsupportedOperationException if s names a listed command, otherwise
	 * IllegalArgumentException.
	 */
	final Value reject(String s) {
		if (operators.contains(Commands.forName(s))) {
			throw new UnsupportedOperationException("Command not implemented: " + s);
		}
		else {
			throw new IllegalArgumentException("Command not supported");
		}
	}

	protected CommandSource() {
	}
}
