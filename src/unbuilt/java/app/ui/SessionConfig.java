/*
 * Bundles nineteen collaborators into one configuration object whose fields are all final and are
 * assigned once in the private constructor. Before any field is set, that constructor passes each
 * of the nineteen arguments to GH.IconCompatParcelizer with an empty string. The public
 * constructor lets a caller swap four arguments for defaults through a bit mask and then delegates
 * to the private one. The last field, an EntryBuilder, is created from the finished object itself
 * rather than passed in. read then creates a new SessionContext that ties this configuration to
 * six per-call sources.
 */
package app.ui;

public final class SessionConfig {
    public final SessionStore ParcelableVolumeInfo;
    public final EvaluationContext MediaMetadataCompat;
    public final SessionSource source;
    final Resolver resolver;
    /**
     * The field is typed as the stored object was cast, so readers see CacheKey keys and
     * CacheValue<?> values whatever bounds the caller declared.
     */
    public final SessionCache<CacheKey, CacheValue<?>> cache;
    final SupertypeProvider MediaSessionCompatToken;
    final LocalSettings MediaBrowserCompatMediaItem;
    public final EventSink AudioAttributesImplApi26Parcelizer;
    public final UsageLog MediaDescriptionCompat;
    final TypeAdapter AudioAttributesImplApi21Parcelizer;
    public final Iterable<ComponentFactory> MediaBrowserCompatItemReceiver;
    public final ClassResolver RatingCompat;
    final ContentReader AudioAttributesImplBaseParcelizer;
    public final PartsSupplier RemoteActionCompatParcelizer;
    public final EntryFilter MediaSessionCompatResultReceiverWrapper;
    public final ExtensionSet MediaBrowserCompatCustomActionResultReceiver;
    public final TypeComparator MediaBrowserCompatSearchResultReceiver;
    private final ConversionSupport MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    final AttributeMapper MediaSessionCompatQueueItem;
    /**
     * This is the only field not taken from a constructor argument; it is built from this
     * configuration in the private constructor.
     */
    public final EntryBuilder AudioAttributesCompatParcelizer;

    private SessionConfig(SessionStore crAssetId, EvaluationContext extensions, SessionSource breadcrumbInfo, Resolver variableResolvers, SessionCache<? extends CacheKey, ? extends CacheValue<?>> etsMetadataDetailsMap, SupertypeProvider uiIconInfo, LocalSettings colors, EventSink baseUrls,
            UsageLog titles, TypeAdapter nextEpisodes, Iterable<? extends ComponentFactory> providerScoresTrailers, ClassResolver totalNumberOfSeasons, ContentReader badges, PartsSupplier navItemClick, EntryFilter videoDetails,
            ExtensionSet episodeDetails, TypeComparator stringInfo, ConversionSupport classCallbacks, AttributeMapper staticInfo) {
        GH.IconCompatParcelizer(crAssetId, "");
        GH.IconCompatParcelizer(extensions, "");
        GH.IconCompatParcelizer(breadcrumbInfo, "");
        GH.IconCompatParcelizer(variableResolvers, "");
        GH.IconCompatParcelizer(etsMetadataDetailsMap, "");
        GH.IconCompatParcelizer(uiIconInfo, "");
        GH.IconCompatParcelizer(colors, "");
        GH.IconCompatParcelizer(baseUrls, "");
        GH.IconCompatParcelizer(titles, "");
        GH.IconCompatParcelizer(nextEpisodes, "");
        GH.IconCompatParcelizer(providerScoresTrailers, "");
        GH.IconCompatParcelizer(totalNumberOfSeasons, "");
        GH.IconCompatParcelizer(badges, "");
        GH.IconCompatParcelizer(navItemClick, "");
        GH.IconCompatParcelizer(videoDetails, "");
        GH.IconCompatParcelizer(episodeDetails, "");
        GH.IconCompatParcelizer(stringInfo, "");
        GH.IconCompatParcelizer(classCallbacks, "");
        GH.IconCompatParcelizer(staticInfo, "");
        ParcelableVolumeInfo = crAssetId;
        MediaMetadataCompat = extensions;
        source = breadcrumbInfo;
        resolver = variableResolvers;
        // The cast goes through the raw SessionCache type because Java rejects a direct cast
        // between these differently bounded parameterized types, and since generics are erased the
        // cast is unchecked and does nothing at runtime.
        cache = (SessionCache<CacheKey, CacheValue<?>>) (SessionCache) etsMetadataDetailsMap;
        MediaSessionCompatToken = uiIconInfo;
        MediaBrowserCompatMediaItem = colors;
        AudioAttributesImplApi26Parcelizer = baseUrls;
        MediaDescriptionCompat = titles;
        AudioAttributesImplApi21Parcelizer = nextEpisodes;
        // Narrowing Iterable<? extends ComponentFactory> to Iterable<ComponentFactory> is an
        // unchecked cast; reading from it still yields ComponentFactory instances.
        MediaBrowserCompatItemReceiver = (Iterable<ComponentFactory>) providerScoresTrailers;
        RatingCompat = totalNumberOfSeasons;
        AudioAttributesImplBaseParcelizer = badges;
        RemoteActionCompatParcelizer = navItemClick;
        MediaSessionCompatResultReceiverWrapper = videoDetails;
        MediaBrowserCompatCustomActionResultReceiver = episodeDetails;
        MediaBrowserCompatSearchResultReceiver = stringInfo;
        MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = classCallbacks;
        MediaSessionCompatQueueItem = staticInfo;
        // This assignment comes last so that any field the EntryBuilder reads from this during its
        // own construction is already set; placed earlier, those final fields would still be null.
        AudioAttributesCompatParcelizer = new EntryBuilder(this);
    }

    // Set bits in dwFlags replace the matching argument with its default value.
    public SessionConfig(SessionStore crAssetId, EvaluationContext extensions, SessionSource breadcrumbInfo, Resolver variableResolvers, SessionCache etsMetadataDetailsMap, SupertypeProvider uiIconInfo, LocalSettings colors, EventSink baseUrls,
            UsageLog titles, TypeAdapter nextEpisodes, Iterable providerScoresTrailers, ClassResolver totalNumberOfSeasons, ContentReader badges, PartsSupplier navItemClick, EntryFilter videoDetails,
            ExtensionSet episodeDetails, TypeComparator stringInfo, ConversionSupport classCallbacks, AttributeMapper staticInfo, int dwFlags) {
        // Only bits 0x2000, 0x4000, 0x10000 and 0x40000 are tested, and they cover navItemClick,
        // videoDetails, stringInfo and staticInfo. For example, dwFlags = 0x6000 sets 0x2000 and
        // 0x4000, so navItemClick and videoDetails are replaced while stringInfo and staticInfo
        // pass through. When a bit is set, the caller's value for that slot is never read. The
        // other fifteen arguments are passed on unchanged whatever the mask holds.
        this(crAssetId, extensions, breadcrumbInfo, variableResolvers, etsMetadataDetailsMap, uiIconInfo, colors, baseUrls,
                titles, nextEpisodes, providerScoresTrailers, totalNumberOfSeasons, badges,
                (dwFlags & 0x2000) != 0 ? PartsSupplier.read.IconCompatParcelizer : navItemClick,
                (dwFlags & 0x4000) != 0 ? EntryFilter.write.RemoteActionCompatParcelizer : videoDetails,
                episodeDetails,
                (dwFlags & 0x10000) != 0 ? TypeComparator.read.write() : stringInfo,
                classCallbacks,
                (dwFlags & 0x40000) != 0 ? AttributeMapper.IconCompatParcelizer.RemoteActionCompatParcelizer : staticInfo);
    }

    /**
     * Each call returns a new SessionContext. Note that linearFormat is passed before param, the
     * reverse of this method's parameter order, and the last two constructor arguments are always
     * null and EP.RemoteActionCompatParcelizer. animatedImageVector is the one argument not passed
     * to GH.IconCompatParcelizer first.
     */
    public final SessionContext read(TypeEntry param, NameSource linearFormat, TypeSource override, RequirementSource imageId, VersionInfo inserts, OriginSource animatedImageVector) {
        GH.IconCompatParcelizer(param, "");
        GH.IconCompatParcelizer(linearFormat, "");
        GH.IconCompatParcelizer(override, "");
        GH.IconCompatParcelizer(imageId, "");
        GH.IconCompatParcelizer(inserts, "");
        return new SessionContext(this, linearFormat, param, override, imageId, inserts, animatedImageVector, null, EP.RemoteActionCompatParcelizer);
    }
}
