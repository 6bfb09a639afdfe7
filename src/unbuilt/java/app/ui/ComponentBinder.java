/*
 * Passes the AudioAttributesImplBaseParcelizer field of a stored FirebaseException to an info
 * object cast to getComponents.write.
 */
package app.ui;

import app.ui.FirebaseException;
import app.ui.NoSuchPropertyException;
import app.ui.getComponents;

public final class ComponentBinder implements NoSuchPropertyException.AudioAttributesCompatParcelizer {

    private FirebaseException source;

    public ComponentBinder(FirebaseException source) {
        this.source = source;
    }

    /**
     * An info object of any other type throws ClassCastException, and a null source throws
     * NullPointerException.
     */
    @Override
    public final void RemoteActionCompatParcelizer(Object info) {
        ((getComponents.write) info).RemoteActionCompatParcelizer(source.AudioAttributesImplBaseParcelizer);
    }
}
