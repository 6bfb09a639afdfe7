/*
 * Builds a schema for a message class. It checks the class and looks up its message info. A
 * message set gets a MessageSetSchema. Any other message gets a MessageSchema wired with the
 * shared map creator, the list accessor, the station creator and an extension schema. That
 * extension schema is null for PROTO3 syntax and set for every other syntax.
 */
package app.ui;

final class RainLightningCombinedFrame implements RainfallStatsCreator {
    private static final RainLightningCombinedFrameCreator DEFAULT_FACTORY = new DefaultFrameCreator();
    private final RainLightningCombinedFrameCreator messageInfoFactory;

    @Override
    public final <T> RecommendFeatureGroupCreator<T> createSchema(Class<T> cls) {
        RecommendFeatureGroup.checkMessageClass(cls);
        RainfallData messageInfo = this.messageInfoFactory.messageInfoFor(cls);
        if (messageInfo.isMessageSet()) {
            return MessageSetSchema.of(RecommendFeatureGroup.getSearchStationCreator(), ProfileAlert.getExtensionSchema(), messageInfo.getDefaultInstance());
        }
        RainfallMapCreator mapCreator = RainfallMidnightCreator.getMapCreator();
        RainFallPerLocationCompanion listSchema = RainFallSourceCreator.getInstance();
        SearchStationCreator stationCreator = RecommendFeatureGroup.getSearchStationCreator();
        ExtensionSchema extensionSchema;
        // Only PROTO3 drops the extension schema; every other syntax gets one.
        switch (messageInfo.getSyntax()) {
            case PROTO3:
                extensionSchema = null;
                break;
            default:
                extensionSchema = ProfileAlert.getExtensionSchema();
                break;
        }
        return MessageSchema.build(cls, messageInfo, mapCreator, listSchema, stationCreator, extensionSchema, MapFieldSchemas.getDefault());
    }

    public RainLightningCombinedFrame() {
        // Message info is looked up through a composite of the ProfileTrip factory and the default
        // creator.
        this(new CompositeFrameCreator(ProfileTrip.getFactory(), DEFAULT_FACTORY));
    }

    private RainLightningCombinedFrame(RainLightningCombinedFrameCreator rainLightningCombinedFrameCreator) {
        this.messageInfoFactory = Checks.checkNotNull(rainLightningCombinedFrameCreator, "messageInfoFactory");
    }
}
