/*
 * Adapts a FeatureWrapperCreator, a setRainRadarCombined and an EarthquakeSource to the isGeneral
 * contract for T. Two values count as equal when creator.write returns equal results for them, and
 * the hash uses that same result, so equal values hash alike.
 */
package app.ui;

final class EquivalenceWrapper<T> implements isGeneral<T> {
    private final FeatureWrapperCreator<?, ?> creator;
    private final setRainRadarCombined<?> delegate;
    private final EarthquakeSource source;

    private EquivalenceWrapper(FeatureWrapperCreator<?, ?> featureWrapperCreator, setRainRadarCombined<?> delegate, EarthquakeSource earthquakeSource) {
        this.creator = featureWrapperCreator;
        // The delegate receives the source before the fields are stored.
        delegate.RemoteActionCompatParcelizer(earthquakeSource);
        this.delegate = delegate;
        this.source = earthquakeSource;
    }

    static <T> EquivalenceWrapper<T> wrap(FeatureWrapperCreator<?, ?> featureWrapperCreator, setRainRadarCombined<?> delegate, EarthquakeSource earthquakeSource) {
        return new EquivalenceWrapper<>(featureWrapperCreator, delegate, earthquakeSource);
    }

    @Override // app.ui.isGeneral
    public final void IconCompatParcelizer(T t, T t2) {
        isLocationBasedLocal.IconCompatParcelizer(this.creator, t, t2);
    }

    @Override // app.ui.isGeneral
    public final void RemoteActionCompatParcelizer(T t) {
        // creator is called first, then delegate.
        this.creator.RemoteActionCompatParcelizer(t);
        this.delegate.IconCompatParcelizer(t);
    }

    @Override // app.ui.isGeneral
    public final boolean AudioAttributesCompatParcelizer(T t) {
        this.delegate.RemoteActionCompatParcelizer(t);
        throw null;
    }

    @Override // app.ui.isGeneral
    public final T write() {
        // New values come from the source: it is cast to setTemperatureStats, its
        // IconCompatParcelizer result is cast to setTwoHour, and that object's write() supplies
        // the T.
        return (T) ((setTwoHour) ((setTemperatureStats) this.source).IconCompatParcelizer(5, null, null)).write();
    }

    @Override // app.ui.isGeneral
    public final boolean write(T t, T t2) {
        return this.creator.write(t).equals(this.creator.write(t2));
    }

    @Override // app.ui.isGeneral
    public final int IconCompatParcelizer(T t) {
        return this.creator.write(t).hashCode();
    }

    @Override // app.ui.isGeneral
    public final void write(T t, byte[] bArr, int i, int i2, setAirQuality state) {
        setTemperatureStats message = (setTemperatureStats) t;
        // A zzc equal to getCategoryTitle.IconCompatParcelizer() is replaced by
        // getCategoryTitle.read() before anything else.
        if (message.zzc == getCategoryTitle.IconCompatParcelizer()) {
            message.zzc = getCategoryTitle.read();
        }
        setTwentyFourHour extendable = (setTwentyFourHour) t;
        throw null;
    }
}
