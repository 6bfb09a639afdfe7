/*
 * Holds a boolean flag and an optional Android Configuration; only the two-argument constructor
 * sets the configuration and rejects null, so with the other constructor it stays null.
 */
package app.ui;

import android.content.res.Configuration;
import kotlin.jvm.internal.Intrinsics;

public final class ScrimColor {
   private final boolean flag;
   private Configuration configuration;

   public ScrimColor(boolean flag) {
      this.flag = flag;
   }

   public ScrimColor(boolean flag, Configuration configuration) {
      this(flag);
      Intrinsics.checkNotNull(configuration, "");
      this.configuration = configuration;
   }
}
