package sg.gov.brametro.entity;

import java.util.List;

/**
 * Common shape for anything that hands a list of points to clustering.
 */
public interface ICluster {
    /**
     * points to be clustered together
     */
    List<Point> getPoints();
}
