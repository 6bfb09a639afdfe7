/*
 * Corruption policy that does not recover from corruption: it rethrows the given
 * CorruptionException unchanged to the caller.
 */
package app.ui;

import androidx.datastore.core.CorruptionException;

public final class ThrowingCorruptionHandler<T> implements CorruptionPolicy<T> {
    @Override
    public final Object handleCorruption(CorruptionException corruptionException) throws CorruptionException {
        throw corruptionException;
    }
}
