/*
 * Defines a final class with no state and only an empty public constructor.
 */
package app.ui;

final public class ImageMatrix
{

	public ImageMatrix()
	{

	}
}
