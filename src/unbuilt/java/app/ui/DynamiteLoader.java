/*
 * Implements a DynamiteModule version-selection policy: it asks versions for two values for
 * moduleId, stores both in the result, and sets the result's read field from a comparison of them.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoader
implements DynamiteModule.write {
    @Override
    public final DynamiteModule.write.AudioAttributesCompatParcelizer RemoteActionCompatParcelizer(Context context, String moduleId, DynamiteModule.write.IconCompatParcelizer versions) {
        DynamiteModule.write.AudioAttributesCompatParcelizer result = new DynamiteModule.write.AudioAttributesCompatParcelizer();
        result.IconCompatParcelizer = versions.RemoteActionCompatParcelizer(context, moduleId);
        result.AudioAttributesCompatParcelizer = versions.write(context, moduleId, true);
        int local = result.IconCompatParcelizer;
        if (local != 0 || result.AudioAttributesCompatParcelizer != 0) {
            int remote = result.AudioAttributesCompatParcelizer;
            // Ties go to local, so local 3 and remote 3 give -1, while local 2 and remote 5 give
            // 1; 0 is returned only when both values are 0.
            int selection = local >= remote ? -1 : 1;
            result.read = selection;
            return result;
        }
        result.read = 0;
        return result;
    }
}
