/*
 * Empty abstract serializable base type; subclasses inherit Serializable and no shared members.
 */
package app.ui;

import java.io.Serializable;

public abstract class WebContentLink implements Serializable {}
