/*
 * Contract for a ghost view that can be attached and shown or hidden.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

interface GhostViewHost {
    void attachTo(ViewGroup viewGroup, View view);

    void setVisibility(int i);
}
