/*
 * Callback that receives a FeatureListParcel and returns a ResultTask that carries no result
 * value.
 */
package app.ui;

public interface FeatureListCallback {
    ResultTask<Void> onFeatureList(FeatureListParcel featureListParcel);
}
