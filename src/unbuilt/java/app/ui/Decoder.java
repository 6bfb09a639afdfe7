/*
 * Immutable value holder pairing two integers with a list of Encoder objects and three lists of
 * DecodingException. The constructor takes every value once and exposes each list only through a
 * read-only wrapper.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class Decoder {
	public final List<Encoder> encoders;
	public final List<DecodingException> primaryExceptions;
	public final List<DecodingException> secondaryExceptions;
	public final List<DecodingException> tertiaryExceptions;
	public final int primaryValue;
	public final int secondaryValue;

	public Decoder(int primaryValue, int secondaryValue, List<Encoder> encoders,
			List<DecodingException> primaryExceptions,
			List<DecodingException> secondaryExceptions,
			List<DecodingException> tertiaryExceptions) {
		this.primaryValue = primaryValue;
		this.secondaryValue = secondaryValue;
		// Collections.unmodifiableList wraps without copying, so later changes to the caller's
		// lists still show through. A null list throws NullPointerException.
		this.encoders = Collections.unmodifiableList(encoders);
		this.primaryExceptions = Collections.unmodifiableList(primaryExceptions);
		this.secondaryExceptions = Collections.unmodifiableList(secondaryExceptions);
		this.tertiaryExceptions = Collections.unmodifiableList(tertiaryExceptions);
	}
}
