/*
 * Resolves a batch of request specs into results and exposes its options and URI.
 */
package app.ui;

import android.net.Uri;

import java.util.List;

public interface RequestSource {
    List<RequestResult> resolve(List<RequestSpec> requests);

    Options getSource();

    Uri getUri();
}
