/*
 * Defines twelve extension descriptors and copies them into an ExtensionRegistry's
 * extensionsByNumber. Each descriptor binds a containing message type's default instance to a
 * field number, a field kind and a value class, and it is stored under a key of containing type
 * plus number. The constants are built during class initialization, which the language finishes
 * before register's body runs, so register always sees them non-null. Ten descriptors hold lists
 * of ExtensionMessages.Extension with an empty list as default. SCALAR_INT holds an Integer and
 * COMPOSITE_GROUP a single Nested.Group.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * Holds only static state: every constant is created once when the class initializes and is shared
 * by all callers.
 */
public final class ProtoExtensions {

  /**
   * Scalar form: the default value is 0 and the prototype slot is null because the values are
   * Integer, not messages. The first Metadata boolean is false here and in COMPOSITE_GROUP, the
   * other single-valued constant, and true in every list-typed one.
   */
  public static final ExtensionDescriptor.Extension<ExtensionMessages.ScalarMessage, Integer> SCALAR_INT =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.ScalarMessage.getDefaultInstance(), 0, null, new ExtensionDescriptor.Metadata(null, 151, FieldType.Kind.INT32, false, false), Integer.class);
  /**
   * List-valued pattern repeated by the constants below: the default is an immutable empty list,
   * the element prototype is Extension's default instance, and the value class names the element
   * type, Extension, rather than List.
   */
  public static final ExtensionDescriptor.Extension<ExtensionMessages.ServiceMessage, List<ExtensionMessages.Extension>> SERVICE_ITEMS =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.ServiceMessage.getDefaultInstance(), Collections.<ExtensionMessages.Extension>emptyList(), ExtensionMessages.Extension.getDefaultInstance(), new ExtensionDescriptor.Metadata(null, 150, FieldType.Kind.MESSAGE, true, false), ExtensionMessages.Extension.class);
  public static final ExtensionDescriptor.Extension<ExtensionMessages.RequestMessage, List<ExtensionMessages.Extension>> REQUEST_ITEMS =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.RequestMessage.getDefaultInstance(), Collections.<ExtensionMessages.Extension>emptyList(), ExtensionMessages.Extension.getDefaultInstance(), new ExtensionDescriptor.Metadata(null, 150, FieldType.Kind.MESSAGE, true, false), ExtensionMessages.Extension.class);
  public static final ExtensionDescriptor.Extension<ExtensionMessages.ResponseMessage, List<ExtensionMessages.Extension>> RESPONSE_ITEMS =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.ResponseMessage.getDefaultInstance(), Collections.<ExtensionMessages.Extension>emptyList(), ExtensionMessages.Extension.getDefaultInstance(), new ExtensionDescriptor.Metadata(null, 150, FieldType.Kind.MESSAGE, true, false), ExtensionMessages.Extension.class);
  /**
   * CompositeMessage carries four extensions, at 150, 151, 152 and 153. Each number is used once
   * on this type, so the four registry keys differ.
   */
  public static final ExtensionDescriptor.Extension<ExtensionMessages.CompositeMessage, List<ExtensionMessages.Extension>> COMPOSITE_ITEMS =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.CompositeMessage.getDefaultInstance(), Collections.<ExtensionMessages.Extension>emptyList(), ExtensionMessages.Extension.getDefaultInstance(), new ExtensionDescriptor.Metadata(null, 150, FieldType.Kind.MESSAGE, true, false), ExtensionMessages.Extension.class);
  public static final ExtensionDescriptor.Extension<ExtensionMessages.CompositeMessage, List<ExtensionMessages.Extension>> COMPOSITE_ITEMS_2 =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.CompositeMessage.getDefaultInstance(), Collections.<ExtensionMessages.Extension>emptyList(), ExtensionMessages.Extension.getDefaultInstance(), new ExtensionDescriptor.Metadata(null, 152, FieldType.Kind.MESSAGE, true, false), ExtensionMessages.Extension.class);
  public static final ExtensionDescriptor.Extension<ExtensionMessages.CompositeMessage, List<ExtensionMessages.Extension>> COMPOSITE_ITEMS_3 =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.CompositeMessage.getDefaultInstance(), Collections.<ExtensionMessages.Extension>emptyList(), ExtensionMessages.Extension.getDefaultInstance(), new ExtensionDescriptor.Metadata(null, 153, FieldType.Kind.MESSAGE, true, false), ExtensionMessages.Extension.class);
  /**
   * Single message rather than list: the same Nested.Group default instance serves as both the
   * default value and the prototype, and the first Metadata boolean is false.
   */
  public static final ExtensionDescriptor.Extension<ExtensionMessages.CompositeMessage, ExtensionMessages.Extension.Nested.Group> COMPOSITE_GROUP =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.CompositeMessage.getDefaultInstance(), ExtensionMessages.Extension.Nested.Group.getDefaultInstance(), ExtensionMessages.Extension.Nested.Group.getDefaultInstance(), new ExtensionDescriptor.Metadata(null, 151, FieldType.Kind.MESSAGE, false, false), ExtensionMessages.Extension.Nested.Group.class);
  public static final ExtensionDescriptor.Extension<ExtensionMessages.NestedMessage, List<ExtensionMessages.Extension>> NESTED_ITEMS =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.NestedMessage.getDefaultInstance(), Collections.<ExtensionMessages.Extension>emptyList(), ExtensionMessages.Extension.getDefaultInstance(), new ExtensionDescriptor.Metadata(null, 150, FieldType.Kind.MESSAGE, true, false), ExtensionMessages.Extension.class);
  public static final ExtensionDescriptor.Extension<ExtensionMessages.TokenMessage, List<ExtensionMessages.Extension>> TOKEN_ITEMS =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.TokenMessage.getDefaultInstance(), Collections.<ExtensionMessages.Extension>emptyList(), ExtensionMessages.Extension.getDefaultInstance(), new ExtensionDescriptor.Metadata(null, 150, FieldType.Kind.MESSAGE, true, false), ExtensionMessages.Extension.class);
  public static final ExtensionDescriptor.Extension<ExtensionMessages.QueueMessage, List<ExtensionMessages.Extension>> QUEUE_ITEMS =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.QueueMessage.getDefaultInstance(), Collections.<ExtensionMessages.Extension>emptyList(), ExtensionMessages.Extension.getDefaultInstance(), new ExtensionDescriptor.Metadata(null, 150, FieldType.Kind.MESSAGE, true, false), ExtensionMessages.Extension.class);
  /**
   * Last of the twelve constants; a constant that is left out of register below is never added to
   * extensionsByNumber.
   */
  public static final ExtensionDescriptor.Extension<ExtensionMessages.WrapperMessage, List<ExtensionMessages.Extension>> WRAPPER_ITEMS =
      new ExtensionDescriptor.Extension<>(ExtensionMessages.WrapperMessage.getDefaultInstance(), Collections.<ExtensionMessages.Extension>emptyList(), ExtensionMessages.Extension.getDefaultInstance(), new ExtensionDescriptor.Metadata(null, 150, FieldType.Kind.MESSAGE, true, false), ExtensionMessages.Extension.class);

  // Registers each extension under its containing type and field number.
  public static void register(ExtensionRegistry registry) {
    // Typed with wildcards so one local can hold each constant whatever its message and value
    // types; each pair of lines below assigns it, then puts it.
    ExtensionDescriptor.Extension<?, ?> e;
    e = SCALAR_INT;
    // Key example: SCALAR_INT yields the pair of ScalarMessage's default instance and 151, both
    // read straight off the descriptor and its metadata.
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
    e = SERVICE_ITEMS;
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
    e = REQUEST_ITEMS;
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
    e = RESPONSE_ITEMS;
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
    e = COMPOSITE_ITEMS;
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
    e = COMPOSITE_ITEMS_2;
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
    e = COMPOSITE_ITEMS_3;
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
    e = COMPOSITE_GROUP;
    // COMPOSITE_GROUP uses 151, the same number as SCALAR_INT, but on CompositeMessage instead of
    // ScalarMessage, so the two key pairs differ.
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
    e = NESTED_ITEMS;
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
    e = TOKEN_ITEMS;
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
    e = QUEUE_ITEMS;
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
    e = WRAPPER_ITEMS;
    // The order of the puts would only matter for equal keys, and no two constants here share both
    // containing type and number.
    registry.extensionsByNumber.put(new ExtensionRegistry.ExtensionKey(e.containingType, e.metadata.number), e);
  }
}
