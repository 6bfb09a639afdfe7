/*
 * Marker subtype of Component that declares no members of its own.
 */
package app.ui;

public interface ComponentExtension extends Component {
}
