/*
 * Members shared by messages and builders: the default instance and the initialization check.
 */
package app.ui;

public abstract interface ProtoMessageOrBuilder {
    public abstract ProtoMessage getDefaultInstanceForType();
    
    public abstract boolean isInitialized();
}
