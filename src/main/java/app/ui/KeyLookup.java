package app.ui;

import com.google.gson.stream.JsonReader;

public interface KeyLookup {

	/**
	 * @param in the reader to take the next name from
	 * @return the index for that name if found, else -1
	 */
	public abstract int lookup(JsonReader in);
}
