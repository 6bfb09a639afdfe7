/*
 * A private static instance holds a provider built around a TemperatureMapSource. Each public
 * static method asks that instance for the current TemperatureDataValues through get() and returns
 * one of its long or String values unchanged. Nothing is cached here, so every call repeats the
 * provider lookup and gets whatever object the provider hands back at that moment. Callers need no
 * setup: calling any static method initializes the class first, which creates the instance and its
 * provider before the delegation runs.
 */
package app.ui;

// Static access to the values of a shared TemperatureDataValues instance.
public final class TemperatureDataCreator implements Provider {
    /**
     * Assigned during class initialization, before any static accessor can run, so the accessors
     * never see it null; if building it throws, class initialization fails and later uses of this
     * class fail too.
     */
    private static TemperatureDataCreator INSTANCE = new TemperatureDataCreator();
    /**
     * Created with each TemperatureDataCreator, so the static INSTANCE gets its own
     * TemperatureMapSource when the class initializes; get() reaches the values only through this
     * provider.
     */
    private final Provider<TemperatureDataValues> provider = Providers.of(new TemperatureMapSource());

    /**
     * Every accessor from here on follows one pattern: fetch the object through INSTANCE.get(),
     * cast it and forward the call; a result of another type would fail the cast with
     * ClassCastException.
     */
    public static long dayStart() {
        return ((TemperatureDataValues) INSTANCE.get()).dayStart();
    }

    public static long dayStop() {
        return ((TemperatureDataValues) INSTANCE.get()).dayStop();
    }

    public static long stationKeys() {
        return ((TemperatureDataValues) INSTANCE.get()).stationKeys();
    }

    public static long year() {
        return ((TemperatureDataValues) INSTANCE.get()).year();
    }

    public static long temperatureData() {
        return ((TemperatureDataValues) INSTANCE.get()).temperatureData();
    }

    public static long displayData() {
        return ((TemperatureDataValues) INSTANCE.get()).displayData();
    }

    public static long month() {
        return ((TemperatureDataValues) INSTANCE.get()).month();
    }

    public static long displayKey() {
        return ((TemperatureDataValues) INSTANCE.get()).displayKey();
    }

    public static long navigation() {
        return ((TemperatureDataValues) INSTANCE.get()).navigation();
    }

    public static long temperatureMax() {
        return ((TemperatureDataValues) INSTANCE.get()).temperatureMax();
    }

    public static long recommend() {
        return ((TemperatureDataValues) INSTANCE.get()).recommend();
    }

    public static long weatherTypeResIdMap() {
        return ((TemperatureDataValues) INSTANCE.get()).weatherTypeResIdMap();
    }

    public static long beach() {
        return ((TemperatureDataValues) INSTANCE.get()).beach();
    }

    public static long diagnosisStationKeys() {
        return ((TemperatureDataValues) INSTANCE.get()).diagnosisStationKeys();
    }

    /**
     * Despite the capitalized names of this and the following getters, each still returns the long
     * that TemperatureDataValues gives for the method of the same name.
     */
    public static long GridVisitBuilder() {
        return ((TemperatureDataValues) INSTANCE.get()).GridVisitBuilder();
    }

    public static long RelativeLayoutWidth() {
        return ((TemperatureDataValues) INSTANCE.get()).RelativeLayoutWidth();
    }

    public static long ViewGroup() {
        return ((TemperatureDataValues) INSTANCE.get()).ViewGroup();
    }

    public static long listTemperature() {
        return ((TemperatureDataValues) INSTANCE.get()).listTemperature();
    }

    public static long ImageViewColor() {
        return ((TemperatureDataValues) INSTANCE.get()).ImageViewColor();
    }

    public static long Color() {
        return ((TemperatureDataValues) INSTANCE.get()).Color();
    }

    public static long Resources() {
        return ((TemperatureDataValues) INSTANCE.get()).Resources();
    }

    public static long GridBuildingColor() {
        return ((TemperatureDataValues) INSTANCE.get()).GridBuildingColor();
    }

    public static long HighestStationTintColor() {
        return ((TemperatureDataValues) INSTANCE.get()).HighestStationTintColor();
    }

    public static long HighestStationSubtitle() {
        return ((TemperatureDataValues) INSTANCE.get()).HighestStationSubtitle();
    }

    public static long BuildingTintColor() {
        return ((TemperatureDataValues) INSTANCE.get()).BuildingTintColor();
    }

    public static long BuildingId() {
        return ((TemperatureDataValues) INSTANCE.get()).BuildingId();
    }

    public static long BuildingSubtitle() {
        return ((TemperatureDataValues) INSTANCE.get()).BuildingSubtitle();
    }

    public static long BuildingColor() {
        return ((TemperatureDataValues) INSTANCE.get()).BuildingColor();
    }

    public static long GridStatusLabelId() {
        return ((TemperatureDataValues) INSTANCE.get()).GridStatusLabelId();
    }

    /**
     * Two accessors such as temperatureMin() and then temperatureMax() make two separate get()
     * calls, so the pair matches only if the provider returns the same object both times.
     */
    public static long temperatureMin() {
        return ((TemperatureDataValues) INSTANCE.get()).temperatureMin();
    }

    public static long dayCount() {
        return ((TemperatureDataValues) INSTANCE.get()).dayCount();
    }

    public static long stationCount() {
        return ((TemperatureDataValues) INSTANCE.get()).stationCount();
    }

    public static long refreshInterval() {
        return ((TemperatureDataValues) INSTANCE.get()).refreshInterval();
    }

    public static long cacheDuration() {
        return ((TemperatureDataValues) INSTANCE.get()).cacheDuration();
    }

    public static long requestTimeout() {
        return ((TemperatureDataValues) INSTANCE.get()).requestTimeout();
    }

    public static long retryDelay() {
        return ((TemperatureDataValues) INSTANCE.get()).retryDelay();
    }

    public static long maxRetries() {
        return ((TemperatureDataValues) INSTANCE.get()).maxRetries();
    }

    public static long minInterval() {
        return ((TemperatureDataValues) INSTANCE.get()).minInterval();
    }

    public static long maxInterval() {
        return ((TemperatureDataValues) INSTANCE.get()).maxInterval();
    }

    public static long syncPeriod() {
        return ((TemperatureDataValues) INSTANCE.get()).syncPeriod();
    }

    /**
     * Instance side of the Provider contract and the only path to the data, since the static
     * accessors all call it on INSTANCE; the raw Provider type makes it return Object, hence the
     * cast at every call site.
     */
    @Override
    public final Object get() {
        return (TemperatureDataValues) this.provider.get();
    }

    /**
     * The String accessors below mirror the long ones, and the value comes back untouched,
     * including null if the source returns null.
     */
    public static String stationName() {
        return ((TemperatureDataValues) INSTANCE.get()).stationName();
    }

    public static String buildingName() {
        return ((TemperatureDataValues) INSTANCE.get()).buildingName();
    }

    public static String temperatureUnit() {
        return ((TemperatureDataValues) INSTANCE.get()).temperatureUnit();
    }

    public static String displayFormat() {
        return ((TemperatureDataValues) INSTANCE.get()).displayFormat();
    }

    public static String dateFormat() {
        return ((TemperatureDataValues) INSTANCE.get()).dateFormat();
    }

    public static String timeFormat() {
        return ((TemperatureDataValues) INSTANCE.get()).timeFormat();
    }

    public static String chartTitle() {
        return ((TemperatureDataValues) INSTANCE.get()).chartTitle();
    }

    public static String chartSubtitle() {
        return ((TemperatureDataValues) INSTANCE.get()).chartSubtitle();
    }

    public static String beachLabel() {
        return ((TemperatureDataValues) INSTANCE.get()).beachLabel();
    }

    public static String gridLabel() {
        return ((TemperatureDataValues) INSTANCE.get()).gridLabel();
    }

    public static String recommendLabel() {
        return ((TemperatureDataValues) INSTANCE.get()).recommendLabel();
    }

    /**
     * Last accessor; a new method on TemperatureDataValues needs its own forwarding method here
     * before it can be reached statically.
     */
    public static String navigationLabel() {
        return ((TemperatureDataValues) INSTANCE.get()).navigationLabel();
    }
}
