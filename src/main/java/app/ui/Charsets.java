/*
 * Holds shared Charset constants for UTF-8 and ISO-8859-1, resolved once when the class is
 * initialized.
 */
package app.ui;

import java.nio.charset.Charset;

public final class Charsets {
   public static final Charset UTF_8;
   public static final Charset ISO_8859_1;

   public Charsets() {
   }

   static {
      UTF_8 = Charset.forName("UTF-8");
      ISO_8859_1 = Charset.forName("ISO-8859-1");
   }
}
