/*
 * Copies the component list from a registrar and returns it in the same order. Each named
 * component is rebuilt so that its factory runs the original factory inside an Android trace
 * section titled with the name. Unnamed components are added unchanged.
 */
package app.ui;

import android.os.Trace;

import java.util.ArrayList;
import java.util.List;

import app.ui.jR;
import app.ui.jS;

public final class TracedComponentRegistrar implements jR {
   @Override
   public List<ComponentDescriptor<?>> AudioAttributesCompatParcelizer(com.google.firebase.components.ComponentRegistrar registrar) {
      List list = new ArrayList<>();

      for (ComponentDescriptor<?> component : registrar.getComponents()) {
         String name = component.name;
         ComponentDescriptor<?> traced = component;
         if (name != null) {
            // Named components get a factory that wraps creation in a trace section
            jS factory = context -> traceCreate(name, component, context);
            // The copy keeps every other field, including registrationOrder, so only the factory
            // differs. The lambda calls the captured original component's factory, not this
            // copy's, so it does not recurse into itself.
            traced = new ComponentDescriptor<>(
               component.name,
               component.interfaces,
               component.dependencies,
               component.instantiation,
               component.attributes,
               factory,
               component.registrationOrder
            );
         }

         list.add(traced);
      }

      return (List<ComponentDescriptor<?>>)list;
   }

   /**
    * Trace.endSection sits in finally so that each beginSection is matched even when the original
    * factory throws. Android trace sections must be balanced on the thread that opened them.
    */
   private static Object traceCreate(String name, ComponentDescriptor component, ComponentContext context) {
      try {
         Trace.beginSection(name);
         return component.factory.IconCompatParcelizer(context);
      } finally {
         Trace.endSection();
      }
   }
}
