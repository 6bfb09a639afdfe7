/*
 * Holds one reflective Field, fixed once by the constructor.
 */
package app.ui;

import java.lang.reflect.Field;

public final class FieldHolder {
   private final Field field;

   public FieldHolder(Field field) {
      this.field = field;
   }
}
