/*
 * Declares a serializable protocol message: it writes itself to a CodedOutputStream, reports its
 * serialized size, exposes a parser and converts to builders. The nested Builder builds messages,
 * either checked or partial, and merges in others.
 */
package app.ui;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;

public abstract interface ProtoMessage extends ProtoMessageOrBuilder
{
  public abstract interface Builder
    extends Cloneable, ProtoMessageOrBuilder
  {
    public abstract ProtoMessage build();
    
    public abstract ProtoMessage buildPartial();
    
    public abstract Builder mergeFrom(ProtoMessage message);
  }
  
  public abstract void writeTo(CodedOutputStream output)
    throws IOException;
  
  public abstract int getSerializedSize();
  
  public abstract Builder newBuilderForType();
  
  public abstract Builder toBuilder();
  
  public abstract MessageParser getParser();
}
