/*
 * Wraps a non-null MarkerDelegate so Java equality and hashing go through the delegate's remote
 * calls. A RemoteException from those calls is rethrown unchecked as RuntimeRemoteException.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MarkerWrapper
{
    public final MarkerDelegate delegate;

    public MarkerWrapper(final MarkerDelegate delegate)
    {
        if (delegate != null)
        {
            this.delegate = delegate;
        }
        else
        {
            // Rejects null at construction, so later calls on delegate need no null checks.
            throw new NullPointerException("null reference");
        }
    }

    @Override
    public final boolean equals(final Object object)
    {
        if (!(object instanceof MarkerWrapper))
        {
            return false;
        }
        else
            try
            {
                // Equality is decided by the delegate's isEqualTo, not by reference.
                return this.delegate.isEqualTo(((MarkerWrapper) object).delegate);
            }
        catch (final RemoteException remoteException)
        {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final int hashCode()
    {
        try
        {
            // Hashing also goes through the delegate, so equal wrappers depend on it for matching
            // hashes.
            return this.delegate.remoteHashCode();
        }
        catch (final RemoteException remoteException)
        {
            throw new RuntimeRemoteException(remoteException);
        }
    }
}
