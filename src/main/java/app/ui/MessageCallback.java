package app.ui;

/**
 * Told which feature a tapped map marker belongs to, with the marker's item id (see MapCommandHandler).
 */
public interface MessageCallback {
    void onMosquitoMessage(String str);

    void onWolbachiaMessage(String str);

    void onFloodMessage(String str);

    void onDrainMessage(String str);

    void onHawkerMessage(String str);

    void onFoodMessage(String str);

    void onWaterDisruptionMessage(String str);

    void showImageDrawable();

    void onMessageCode(int i);

    void onBeachWaterMessage(String str);
}
