/*
 * Package-private contract exposing a request, a partial message built for it and an
 * initialization check.
 */
package app.ui;

abstract interface ProtoMessageInfo
{
  public abstract MessageRequest getRequest();
  
  public abstract ProtoMessage buildPartialRequest();
  
  public abstract boolean isInitializedRequest();
}
