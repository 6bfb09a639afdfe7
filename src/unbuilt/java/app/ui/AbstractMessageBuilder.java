/*
 * Base for typed message builders: the generic merge entry point checks the incoming object
 * against the prototype's class, then passes it to the subclass's typed merge.
 */
package app.ui;

public abstract class AbstractMessageBuilder<MessageType extends TypedMessage<MessageType, BuilderType>,
    BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
    implements BuilderContract {
  public abstract BuilderType read();
  /**
   * clone returns what read() builds instead of calling Object.clone, so no Cloneable check takes
   * place.
   */
  public Object clone() {
    return read();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final BuilderContract read(EarthquakeSource other) {
    // Only messages of this builder's own type can be merged.
    if (!getPrototype().getClass().isInstance(other)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    return mergeFromMessage((MessageType) other);
  }

  protected abstract BuilderType mergeFromMessage(MessageType other);
}
