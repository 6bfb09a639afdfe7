/*
 * Contract of three no-argument boolean queries, all read through TemperatureMapSourceCreator's
 * static methods.
 */
package app.ui;

public interface TemperatureMidnight {
    boolean isHighLowTemperature();

    boolean data();

    boolean daysUntilBeachSeason();
}
