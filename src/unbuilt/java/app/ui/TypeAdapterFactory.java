/*
 * Supplies codecs for ModelEntity.Item, Point.Companion, Point and ModelEntity.Companion when
 * gson.options.mode is 136, and returns null for any other type or mode. Every adapter it builds
 * shares the one StringTable and MethodCache held in its static fields.
 */
package app.ui;

import sg.gov.brametro.entity.Point;

public final class TypeAdapterFactory implements TypeAdapterProvider {

	private static final StringTable stringTable = new StringTable();
	private static final MethodCache cache = new MethodCache();

	@SuppressWarnings("unchecked")
	@Override
	public final <T> Codec<T> create(Gson gson, TypeToken<T> type) {

		// Any other mode skips all four checks and returns null.
		if(gson.options.mode == 136) {
			// each type is checked on its own; a class missing at runtime skips only that check
			itemCheck: {
				Class rawType;
				try {
					rawType = type.rawType;
				}
				catch(NoClassDefFoundError e1) {
					break itemCheck;
				}
				if(rawType == ModelEntity.Item.class) {
					return new ModelItemTypeAdapter(gson, stringTable, cache);
				}
			}
			pointCompanionCheck: {
				Class rawType;
				try {
					rawType = type.rawType;
				}
				catch(NoClassDefFoundError e1) {
					break pointCompanionCheck;
				}
				if(rawType == Point.Companion.class) {
					return new PointCompanionTypeAdapter(gson, stringTable, cache);
				}
			}
			pointCheck: {
				Class rawType;
				try {
					rawType = type.rawType;
				}
				catch(NoClassDefFoundError e1) {
					break pointCheck;
				}
				if(rawType == Point.class) {
					return new PointTypeAdapter(gson, stringTable, cache);
				}
			}
			Class rawType;
			try {
				rawType = type.rawType;
			}
			catch(NoClassDefFoundError e1) {
				// The last check returns null directly, the same result as falling through to the
				// end.
				return null;
			}
			if(rawType == ModelEntity.Companion.class) {
				return new ModelCompanionTypeAdapter(gson, stringTable, cache);
			}
		}
		return null;
	}
}
