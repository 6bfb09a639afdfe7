package app.ui;

public final class TypeResolver {
	//
	// Returns the adapter for a value whose type may only be known at runtime.
	//
	public static Codec resolve(Gson gson, Class type, Object value) {
		// use the class of the value itself when one is given
		Class objClass = (value != null && (type == Object.class || type instanceof Class))?
				value.getClass() : type;

		// get the type adapter for the chosen class
		TypeToken typeToken = new TypeToken(objClass);
		Codec typeAdapter =
				gson.getAdapter(typeToken);

		// if the runtime class only has a reflective adapter, prefer a non-reflective one for the declared type
		if(type != objClass
				&& (typeAdapter instanceof ReflectiveAdapter || typeAdapter instanceof Adapters.Reflective)) {
			TypeToken tt = new TypeToken(type);
			Codec abstractTypeAdapter = gson.getAdapter(tt);
			if(! (abstractTypeAdapter instanceof ReflectiveAdapter || abstractTypeAdapter instanceof Adapters.Reflective)) {
				typeAdapter = abstractTypeAdapter;
			}
		}

		return typeAdapter;
	}
}
