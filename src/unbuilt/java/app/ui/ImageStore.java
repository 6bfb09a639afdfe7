package app.ui;

import android.content.Context;

import java.io.IOException;

/**
 * load is a suspending call that returns through the continuation. The string-path operations
 * below throw IOException when I/O fails.
 */
public interface ImageStore {
    public abstract java.lang.Object load(Context context, SuspendCallback<? super Done> continuation);

    public abstract java.util.List<java.lang.String> list(java.lang.String str) throws IOException;

    public abstract java.lang.String readText(java.lang.String str) throws IOException;

    public abstract void delete(java.lang.String str) throws IOException;

    public abstract boolean move(java.lang.String str, java.lang.String str2) throws IOException;

    public abstract boolean saveText(java.lang.String str, java.lang.String str2, java.lang.String str3) throws IOException;
}
