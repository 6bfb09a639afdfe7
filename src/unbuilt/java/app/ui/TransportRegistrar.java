/*
 * Implements the write callback by casting the object to isFirebaseRemoteConfigAvailable and the
 * writable to its nested AudioAttributesCompatParcelizer type, so a mismatched argument throws
 * ClassCastException.
 */
package app.ui;

public final class TransportRegistrar implements NoSuchPropertyException.read {
    @Override
    public final void write(Object obj, isReal writable) {
        isFirebaseRemoteConfigAvailable settings = (isFirebaseRemoteConfigAvailable) obj;
        isFirebaseRemoteConfigAvailable.AudioAttributesCompatParcelizer proto = (isFirebaseRemoteConfigAvailable.AudioAttributesCompatParcelizer) writable;
    }
}
