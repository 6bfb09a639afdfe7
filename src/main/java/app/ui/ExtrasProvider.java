/*
 * Interface for objects supplying a Bundle of extras plus an integer type.
 */
package app.ui;

import android.os.Bundle;

public interface ExtrasProvider {
   Bundle getExtras();

   int getType();
}
