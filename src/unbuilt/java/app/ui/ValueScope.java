/*
 * Scopes form a parent chain: get and contains walk up it, put writes into the nearest scope
 * already defining a name, and putOverride pins a name so later writes into that scope are
 * ignored. resolve evaluates a list of values in order through the shared strategy.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Forms an environment from a parent environment, possibly adding more variable-Expression pairs
 * to it
 */
public final class ValueScope {
  private Evaluator strategy;
  private final ValueScope parent;
  private Map<String, ScriptValue> localValues = new HashMap<>();
  private Map<String, Boolean> overridden = new HashMap<>();

  public ValueScope(ValueScope parent, Evaluator strategy) {
    this.parent = parent;
    this.strategy = strategy;
  }

  public final ScriptValue get(String name) {
    ValueScope current = this;
    do {
      if (current.localValues.containsKey(name)) {
        return current.localValues.get(name);
      }
      current = current.parent;
    } while (current != null);
    // Reached only after the root scope also lacks the name.
    throw new IllegalArgumentException(String.format("%s is not defined", name));
  }

  /**
   * Stores the value in the nearest scope that already defines the name, or in this scope.
   */
  public void put(String name, ScriptValue value) {
    ValueScope s;
    // Example: if only the parent defines x, the loop stops at the parent; if no scope defines x,
    // s stays this scope.
    for (s = this; !s.localValues.containsKey(name); s = s.parent) {
      if (s.parent == null || !s.parent.contains(name)) {
        break;
      }
    }
    if (!s.overridden.containsKey(name)) {
      // A null value removes the name from that scope instead of storing null.
      if (value == null) {
        s.localValues.remove(name);
      } else {
        s.localValues.put(name, value);
      }
    }
  }

  public void putLocal(String name, ScriptValue value) {
    if (!overridden.containsKey(name)) {
      if (value == null) {
        localValues.remove(name);
      } else {
        localValues.put(name, value);
      }
    }
  }

  public void putOverride(String name, ScriptValue value) {
    // putLocal runs before the mark is set, so the first override stores its value and later ones
    // only re-mark the name.
    putLocal(name, value);
    overridden.put(name, true);
  }

  public final ScriptValue resolve(ValueList list) {
    // An empty list returns UNDEFINED; otherwise the result is the last evaluated value, or the
    // first ControlSignal.
    ScriptValue result = ScriptValue.UNDEFINED;
    Iterator<Integer> indices = list.indices();
    while (indices.hasNext()) {
      int index = indices.next().intValue();
      result = strategy.evaluate(this, list.get(index));
      // A control signal stops the remaining values.
      if (result instanceof ControlSignal) {
        break;
      }
    }

    return result;
  }

  public final ScriptValue applyStrategy(ScriptValue value) {
    return this.strategy.evaluate(this, value);
  }

  public final boolean contains(String name) {
    ValueScope s = this;
    do {
      if (s.localValues.containsKey(name)) {
        return true;
      }
      s = s.parent;
    } while (s != null);

    return false;
  }

  /**
   * The child shares this scope's strategy, and its lookups fall through to this scope.
   */
  public final ValueScope createChild() { return new ValueScope(this, strategy);
  }
}
