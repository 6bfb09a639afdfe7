/*
 * Abstract base for components that store an id and take their context and part from a
 * ServiceHost; subclasses must implement start().
 */
package app.ui;

import android.content.Context;

abstract class ComponentBase {
    final int id;
    ServiceHost serviceHost;
    Context context;
    HostPart part;

    /**
     * Context and part are read from the host once here, so a later change to the host's part
     * field does not reach this object.
     */
    ComponentBase(ServiceHost serviceHost, int id) {
        this.serviceHost = serviceHost;
        this.context = serviceHost.getContext();
        this.part = serviceHost.part;
        this.id = id;
    }

    boolean onEvent(int type) {
        return true;
    }

    abstract void start();

    void setEnabled(boolean enabled) {
    }

    boolean isActive() {
        return false;
    }
}
