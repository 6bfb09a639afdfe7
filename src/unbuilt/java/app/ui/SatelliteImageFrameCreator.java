/*
 * Registers a bound getValue function under the name this object was built with. Invoking the
 * object itself ignores its invoker and arguments and returns the shared
 * HealAdvisoryItemCreator.read value.
 */
package app.ui;

import java.util.List;

public final class SatelliteImageFrameCreator extends HazeWind {
    @Override
    public final HealAdvisoryItemCreator write(MosquitoSourceCreator invoker, List<HealAdvisoryItemCreator> args) {
        return HealAdvisoryItemCreator.read;
    }

    public SatelliteImageFrameCreator(String name, TideCompanion tideCompanion) {
        super(name);

        members.put("getValue", new BoundFunction(this, "getValue", tideCompanion));
    }
}
