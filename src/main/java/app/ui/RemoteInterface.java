/*
 * Groups remote Binder interfaces under one type, adding nothing beyond IInterface.
 */
package app.ui;

import android.os.IInterface;

public interface RemoteInterface extends IInterface
{
}
