/*
 * Holds a single IObjectWrapper, and the constructor rejects null with a NullPointerException
 * before storing it.
 */
package app.ui;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperHolder {

  final IObjectWrapper wrapper;

  public ObjectWrapperHolder(IObjectWrapper iObjectWrapper) {
    if (iObjectWrapper == null) {
      throw new NullPointerException("null reference");
    }
    this.wrapper = iObjectWrapper;
  }
}
