/*
 * A built-in function registered as internal.eventLogger. It logs an event from three arguments:
 * name, timestamp and parameter map.
 */
package app.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RainFallMapSource extends HazeWind {
    private final EventLogger eventLogger;

    @Override
    public final HealAdvisoryItemCreator call(MosquitoSourceCreator scope, List<HealAdvisoryItemCreator> list) {
        // Exactly three arguments are required before any of them is evaluated.
        Mosquito.checkArgCount(this.name, 3, list);
        String eventName = scope.evaluate(list.get(0)).asString();
        // The timestamp goes through a double, then toInteger, then a cast to long.
        long timestamp = (long) Mosquito.toInteger(scope.evaluate(list.get(1)).asNumber().doubleValue());
        HealAdvisoryItemCreator paramsValue = scope.evaluate(list.get(2));
        // A third argument that is not a map object is logged as an empty parameter map.
        Map params = paramsValue instanceof HazeSatelliteCreator ? Mosquito.toMap((HazeSatelliteCreator) paramsValue) : new HashMap();
        this.eventLogger.log(eventName, timestamp, params);
        // The function yields NONE and acts only through the logger.
        return HealAdvisoryItemCreator.NONE;
    }

    public RainFallMapSource(EventLogger eventLogger) {
        super("internal.eventLogger");
        this.eventLogger = eventLogger;
    }
}
