/*
 * Forwards both DynamiteModule.write.IconCompatParcelizer callbacks unchanged to the matching
 * static DynamiteModule methods, passing the Context, the String and the flag straight through.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleSelector implements DynamiteModule.write.IconCompatParcelizer {
    @Override
    public final int RemoteActionCompatParcelizer(Context context, String str) {
        return DynamiteModule.write(context, str);
    }

    @Override
    public final int write(Context context, String str, boolean z) {
        return DynamiteModule.RemoteActionCompatParcelizer(context, str, z);
    }
}
