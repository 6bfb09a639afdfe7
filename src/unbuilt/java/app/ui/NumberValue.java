/*
 * Wraps a Double as a script value. asString formats it, toBoolean treats 0 and NaN as false, and
 * invoke supports only toString. Equality and hashing follow Double.equals, so NaN equals NaN
 * while 0.0 and -0.0 differ.
 */
package app.ui;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public final class NumberValue implements HealAdvisoryItemCreator {
    private final Double value;

    public NumberValue(Double d) {
        // A null is stored as NaN, so value is never null.
        if (d == null) {
            this.value = Double.valueOf(Double.NaN);
        } else {
            this.value = d;
        }
    }

    @Override
    public final String toString() {
        return asString();
    }

    @Override // app.ui.HealAdvisoryItemCreator
    public final String asString() {
        if (Double.isNaN(this.value.doubleValue())) {
            return "NaN";
        }
        if (Double.isInfinite(this.value.doubleValue())) {
            return this.value.doubleValue() > 0.0d ? "Infinity" : "-Infinity";
        }
        // BigDecimal.valueOf uses the shortest decimal form of the double. Zero, including -0.0,
        // becomes a plain 0 with scale 0, and other values drop trailing zeros so precision counts
        // only significant digits.
        BigDecimal valueOf = BigDecimal.valueOf(this.value.doubleValue());
        BigDecimal bigDecimal = valueOf.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : valueOf.stripTrailingZeros();
        DecimalFormat decimalFormat = new DecimalFormat("0E0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // One integer digit plus precision - 1 fraction digits keeps every significant digit in
        // scientific form; 123.0 gives 1.23E2.
        decimalFormat.setMinimumFractionDigits(bigDecimal.precision() - 1);
        String format = decimalFormat.format(bigDecimal);
        int indexOf = format.indexOf("E");
        if (indexOf > 0) {
            int parseInt = Integer.parseInt(format.substring(indexOf + 1));
            // Exponents from -6 to 20 print plainly: 1.23E2 becomes 123 and 1E-6 becomes 0.000001.
            // 1.5E-7 stays scientific as 1.5e-7, and 1E21 becomes 1e+21.
            if ((parseInt < 0 && parseInt > -7) || (parseInt >= 0 && parseInt < 21)) {
                format = bigDecimal.toPlainString();
            } else {
                // E- is replaced first so the second replace cannot produce e+-.
                format = format.replace("E-", "e-").replace("E", "e+");
            }
        }
        return format;
    }

    @Override // app.ui.HealAdvisoryItemCreator
    public final Double toDouble() {
        return this.value;
    }

    @Override // app.ui.HealAdvisoryItemCreator
    public final HealAdvisoryItemCreator copy() {
        return new NumberValue(this.value);
    }

    @Override // app.ui.HealAdvisoryItemCreator
    public final Iterator<HealAdvisoryItemCreator> keyIterator() {
        return null;
    }

    @Override // app.ui.HealAdvisoryItemCreator
    public final Boolean toBoolean() {
        // -0.0 also counts as false, since it compares equal to 0.0.
        return Boolean.valueOf((Double.isNaN(this.value.doubleValue()) || this.value.doubleValue() == 0.0d) ? false : true);
    }

    @Override // app.ui.HealAdvisoryItemCreator
    public final HealAdvisoryItemCreator invoke(String str, MosquitoSourceCreator environment, List<HealAdvisoryItemCreator> list) {
        if ("toString".equals(str)) {
            return new StringValue(asString());
        }
        // Any other name throws; invoking x on 5 gives "5.x is not a function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", asString(), str));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NumberValue)) {
            return false;
        }
        return this.value.equals(((NumberValue) obj).value);
    }
}
