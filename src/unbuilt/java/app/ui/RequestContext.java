/*
 * Holds an ame configuration given to the constructor and a String-to-Object parameter map
 * obtained from amN as each instance is built.
 */
package app.ui;

import java.util.Map;
import app.ui.GH;
import app.ui.amN;
import app.ui.ame;

public final class RequestContext {
    private final ame locationConfig;
    private final Map<String, Object> parameters;

    public RequestContext(ame locationConfig) {
        GH.IconCompatParcelizer(locationConfig, "");
        this.locationConfig = locationConfig;
        amN platform = amN.AudioAttributesCompatParcelizer;
        this.parameters = amN.AudioAttributesCompatParcelizer();
    }
}
