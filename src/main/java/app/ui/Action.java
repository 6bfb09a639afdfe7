/*
 * A single-method callback contract: implementers run their work when perform is called.
 */
package app.ui;

public interface Action {
  void perform();
}
