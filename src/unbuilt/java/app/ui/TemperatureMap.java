/*
 * Each method but order() takes an integer field number first, then zero or more further
 * arguments, returns void and declares zzit.zzb. Overloads that share a name differ by argument
 * type, so the static type of the argument picks which one runs; for example, passing a long
 * literal to put selects put(int, long), not put(int, int) or put(int, Object).
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzit;

import java.util.List;
import java.util.Map;

// Writes values under numbered fields.
public interface TemperatureMap {
    @Deprecated
    void put(int fieldNumber) throws zzit.zzb;

    void put(int fieldNumber, int value) throws zzit.zzb;

    void put(int fieldNumber, long value) throws zzit.zzb;

    void put(int fieldNumber, Object value) throws zzit.zzb;

    void put(int fieldNumber, List<FieldData> values) throws zzit.zzb;

    /**
     * One packed flag covers the whole list passed in this call.
     */
    void put(int fieldNumber, List<Integer> values, boolean packed) throws zzit.zzb;

    <K, V> void put(int fieldNumber, RainLightningCombined<K, V> rainLightningCombined, Map<K, V> map) throws zzit.zzb;

    void addInts(int fieldNumber, List<Integer> values, boolean packed) throws zzit.zzb;

    void appendInts(int fieldNumber, List<Integer> values, boolean packed) throws zzit.zzb;

    void addLongs(int fieldNumber, List<Long> values, boolean packed) throws zzit.zzb;

    void store(int fieldNumber, int value) throws zzit.zzb;

    void store(int fieldNumber, long value) throws zzit.zzb;

    /**
     * Pairs the Object value with a RecommendFeatureGroupCreator, as the deprecated append and
     * read forms and a later write overload also do.
     */
    void store(int fieldNumber, Object value, RecommendFeatureGroupCreator recommendFeatureGroupCreator) throws zzit.zzb;

    void store(int fieldNumber, List<Long> values, boolean packed) throws zzit.zzb;

    void store(int fieldNumber, boolean value) throws zzit.zzb;

    void encode(int fieldNumber, int value) throws zzit.zzb;

    void encode(int fieldNumber, List<Float> values, boolean packed) throws zzit.zzb;

    void appendLongs(int fieldNumber, List<Long> values, boolean packed) throws zzit.zzb;

    void storeLongs(int fieldNumber, List<Long> values, boolean packed) throws zzit.zzb;

    void storeInts(int fieldNumber, List<Integer> values, boolean packed) throws zzit.zzb;

    void encodeInts(int fieldNumber, List<Integer> values, boolean packed) throws zzit.zzb;

    void encodeLongs(int fieldNumber, List<Long> values, boolean packed) throws zzit.zzb;

    /**
     * The only member with neither a field number nor a declared exception; its int result is tied
     * to no field.
     */
    int order();

    void append(int fieldNumber, int value) throws zzit.zzb;

    void append(int fieldNumber, long value) throws zzit.zzb;

    @Deprecated
    void append(int fieldNumber, Object value, RecommendFeatureGroupCreator recommendFeatureGroupCreator) throws zzit.zzb;

    void append(int fieldNumber, String value) throws zzit.zzb;

    void append(int fieldNumber, List<Boolean> values, boolean packed) throws zzit.zzb;

    void append(int fieldNumber, FieldData fieldData) throws zzit.zzb;

    /**
     * Despite the name, every read overload takes a value and returns void, the same as put and
     * write.
     */
    void read(int fieldNumber, double value) throws zzit.zzb;

    void read(int fieldNumber, int value) throws zzit.zzb;

    void read(int fieldNumber, long value) throws zzit.zzb;

    @Deprecated
    void read(int fieldNumber, List<?> values, RecommendFeatureGroupCreator recommendFeatureGroupCreator) throws zzit.zzb;

    void read(int fieldNumber, List<Integer> values, boolean packed) throws zzit.zzb;

    /**
     * Deprecated, like put(int), the other form that takes only a field number.
     */
    @Deprecated
    void write(int fieldNumber) throws zzit.zzb;

    void write(int fieldNumber, float value) throws zzit.zzb;

    void write(int fieldNumber, int value) throws zzit.zzb;

    void write(int fieldNumber, long value) throws zzit.zzb;

    void write(int fieldNumber, List<String> values) throws zzit.zzb;

    void write(int fieldNumber, List<?> values, RecommendFeatureGroupCreator recommendFeatureGroupCreator) throws zzit.zzb;

    /**
     * The only overload taking List<Double>; a List<Float> goes to encode instead.
     */
    void write(int fieldNumber, List<Double> values, boolean packed) throws zzit.zzb;
}
