package app.ui;

/**
 * Stand-in for the obfuscator's marker on its generated JSON adapters: it decodes nothing and has
 * no members.
 */
public interface ReflectiveAdapter {
}
