/*
 * Binder interface with one callback that delivers an AppEventListResponse together with an
 * AnnouncementCreator.
 */
package app.ui;

import android.os.IInterface;

public interface IResponseCallback extends IInterface {
    void onResponse(AppEventListResponse response,
                    AnnouncementCreator globalSettings);
}
