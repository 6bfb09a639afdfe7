/*
 * Orders ImmutableJwtParser.AudioAttributesCompatParcelizer items by their
 * AudioAttributesCompatParcelizer field, then write, then read, with each later field deciding
 * only ties; arguments of other types fail the casts with ClassCastException.
 */
package app.ui;

import java.util.Comparator;

public final class ParcelComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        ImmutableJwtParser.AudioAttributesCompatParcelizer first = (ImmutableJwtParser.AudioAttributesCompatParcelizer) o;
        ImmutableJwtParser.AudioAttributesCompatParcelizer second = (ImmutableJwtParser.AudioAttributesCompatParcelizer) o2;
        return CompareBuilder.start().compare(first.AudioAttributesCompatParcelizer, second.AudioAttributesCompatParcelizer).compare(first.write, second.write).compare(first.read, second.read).result();
    }
}
