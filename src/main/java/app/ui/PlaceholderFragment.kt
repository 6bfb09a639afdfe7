/*
 * An empty Fragment subclass with no views, state or behaviour of its own.
 */
package app.ui

import androidx.fragment.app.Fragment

class PlaceholderFragment : Fragment() {
}
