/*
 * Factory override that builds a FeedbackRecommend from the given context, looper, answer, uuid
 * and dndFrom.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class FieldOptionCreator extends getForce.IconCompatParcelizer {
    @Override // o.getForce.IconCompatParcelizer
    public final getForce.AudioAttributesImplApi26Parcelizer ZW_(Context context, Looper looper, Answer answer, Object obj, getUuid uuid, getDndFrom dndFrom) {
        // obj must be null or this options type, else the cast throws.
        getForce.read.IconCompatParcelizer options = (getForce.read.IconCompatParcelizer) obj;
        return new FeedbackRecommend(context, looper, answer, uuid, dndFrom);
    }
}
