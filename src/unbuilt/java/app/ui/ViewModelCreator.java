/*
 * Builds a view model through a factory by calling create with the class reference and extras; on
 * AbstractMethodError it retries with the Java class and extras, then with the Java class alone.
 */
package app.ui;

public final class ViewModelCreator {
    public static final <VM extends ObjectWrapper> VM createViewModel(ViewModelFactoryHolder.ViewModelFactory viewModelFactory, KClassRef<VM> kClassRef, zzew creationExtras) {
        GH.IconCompatParcelizer(viewModelFactory, "");
        GH.IconCompatParcelizer(kClassRef, "");
        GH.IconCompatParcelizer(creationExtras, "");
        try {
            return (VM) viewModelFactory.create(kClassRef, creationExtras);
        } catch (AbstractMethodError error) {
            // Fall back to the older factory overloads when the newer one is not implemented.
            try {
                GH.IconCompatParcelizer(kClassRef, "");
                // Casting to TypeProvider fails with ClassCastException when kClassRef does not
                // implement it, and each returned value is cast to VM unchecked.
                Class javaClass = ((TypeProvider) kClassRef).getJavaClass();
                GH.AudioAttributesCompatParcelizer(javaClass, "");
                return (VM) viewModelFactory.create(javaClass, creationExtras);
            } catch (AbstractMethodError fallbackError) {
                GH.IconCompatParcelizer(kClassRef, "");
                Class javaClass2 = ((TypeProvider) kClassRef).getJavaClass();
                GH.AudioAttributesCompatParcelizer(javaClass2, "");
                return (VM) viewModelFactory.create(javaClass2);
            }
        }
    }
}
