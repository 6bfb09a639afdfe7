/*
 * Integer-valued Question whose withValue returns a WelcomeText for a given int.
 */
package app.ui;

public interface WelcomeText extends Question<Integer> {

  WelcomeText withValue(int value);
}
