package app.ui;

public final class R {
    /** Styleable attribute arrays and the indexes of their entries. */
    public static final class attr {
        public static final int AudioAttributesImplApi21Parcelizer = 9;
        public static final int AudioAttributesImplApi26Parcelizer = 3;
        public static final int AudioAttributesImplBaseParcelizer = 10;
        public static final int CLParsingException = 3;
        public static final int CoordinatorLayout = 1;
        public static final int Keep = 0;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2;
        public static final int MediaBrowserCompatItemReceiver = 7;
        public static final int MediaBrowserCompatMediaItem = 15;
        public static final int MediaBrowserCompatSearchResultReceiver = 14;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 25;
        public static final int MediaDescriptionCompat = 12;
        public static final int MediaMetadataCompat = 13;
        public static final int MediaSessionCompatQueueItem = 27;
        public static final int MediaSessionCompatResultReceiverWrapper = 20;
        public static final int MediaSessionCompatToken = 22;
        public static final int ParcelableVolumeInfo = 26;
        public static final int PlaybackStateCompatCustomAction = 28;
        public static final int RatingCompat = 17;
        public static final int RemoteActionCompatParcelizer = 0;
        public static final int SearchView = 12;
        public static final int create = 5;
        public static final int getContext = 2;
        public static final int read = 0;
        public static final int setActionBarHideOffset = 4;
        public static final int setActionBarVisibilityCallback = 2;
        public static final int setActivityChooserModel = 13;
        public static final int setAllCaps = 121;
        public static final int setAllowCollapse = 7;
        public static final int setAllowsGoneWidget = 14;
        public static final int setAppSearchData = 6;
        public static final int setAttachListener = 0;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 122;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 125;
        public static final int setBackgroundDrawable = 86;
        public static final int setBackgroundResource = 1;
        public static final int setBaselineAlignedChildIndex = 13;
        public static final int setButtonDrawable = 2;
        public static final int setCardBackgroundColor = 11;
        public static final int setCardElevation = 3;
        public static final int setChecked = 0;
        public static final int setCollapseContentDescription = 12;
        public static final int setCollapseIcon = 0;
        public static final int setCollapsible = 1;
        public static final int setCompoundDrawables = 6;
        public static final int setCompoundDrawablesRelative = 4;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 5;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 7;
        public static final int setConstraintSet = 22;
        public static final int setContentHeight = 1;
        public static final int setContentId = 2;
        public static final int setContentInsetStartWithNavigation = 2;
        public static final int setContentInsetsAbsolute = 3;
        public static final int setContentInsetsRelative = 4;
        public static final int setContentPadding = 13;
        public static final int setCustomSelectionActionModeCallback = 119;
        public static final int setCustomView = 6;
        public static final int setDebugMode = 5;
        public static final int setDecorPadding = 4;
        public static final int setDefaultActionButtonContentDescription = 12;
        public static final int setDelayedApplicationOfInitialState = 6;
        public static final int setDesignInformation = 24;
        public static final int setDividerDrawable = 9;
        public static final int setDividerPadding = 15;
        public static final int setDpMargin = 13;
        public static final int setDropDownBackgroundResource = 117;
        public static final int setDropDownHorizontalOffset = 7;
        public static final int setDropDownVerticalOffset = 3;
        public static final int setDropDownWidth = 2;
        public static final int setEmojiCompatEnabled = 118;
        public static final int setEmptyVisibility = 0;
        public static final int setExpandActivityOverflowButtonContentDescription = 15;
        public static final int setExpandActivityOverflowButtonDrawable = 0;
        public static final int setExpandedActionViewsExclusive = 7;
        public static final int setExpandedFormat = 5;
        public static final int setFilterRedundantCalls = 29;
        public static final int setFirstBaselineToTopHeight = 0;
        public static final int setForceShowIcon = 7;
        public static final int setGravity = 16;
        public static final int setGuidelinePercent = 2;
        public static final int setHasDecor = 0;
        public static final int setHideOnContentScrollEnabled = 5;
        public static final int setHorizontalGravity = 3;
        public static final int setHoverListener = 0;
        public static final int setIcon = 2;
        public static final int setIconified = 21;
        public static final int setIconifiedByDefault = 19;
        public static final int setId = 23;
        public static final int setImageBitmap = 1;
        public static final int setImageDrawable = 2;
        public static final int setImageLevel = 3;
        public static final int setImageResource = 4;
        public static final int setImageURI = 1;
        public static final int setImeOptions = 18;
        public static final int setInflatedId = 9;
        public static final int setInitialActivityCount = 19;
        public static final int setInputType = 20;
        public static final int setInteractionEnabled = 7;
        public static final int setInterpolatedProgress = 4;
        public static final int setItemInvoker = 3;
        public static final int setKeyListener = 116;
        public static final int setLastBaselineToBottomHeight = 8;
        public static final int setLayoutInflater = 13;
        public static final int setLayoutResource = 10;
        public static final int setLogo = 0;
        public static final int setLogoDescription = 0;
        public static final int setMargin = 20;
        public static final int setMaxCardElevation = 0;
        public static final int setMaxHeight = 25;
        public static final int setMaxWidth = 17;
        public static final int setMeasureWithLargestChildEnabled = 11;
        public static final int setMenu = 1;
        public static final int setMenuCallbacks = 11;
        public static final int setMenuPrepared = 1;
        public static final int setMinHeight = 26;
        public static final int setMinWidth = 27;
        public static final int setMinimumHeight = 1;
        public static final int setMinimumWidth = 2;
        public static final int setNavigationIcon = 2;
        public static final int setNavigationOnClickListener = 1;
        public static final int setNegativeButton = 4;
        public static final int setOnConstraintsChanged = 28;
        public static final int setOnFitSystemWindowsListener = 2;
        public static final int setOnHide = 12;
        public static final int setOnMenuItemClickListener = 10;
        public static final int setOnQueryTextFocusChangeListener = 22;
        public static final int setOnQueryTextListener = 1;
        public static final int setOnSearchClickListener = 7;
        public static final int setOnShow = 10;
        public static final int setOnSuggestionListener = 5;
        public static final int setOptimizationLevel = 0;
        public static final int setOrientation = 5;
        public static final int setOverflowIcon = 9;
        public static final int setOverflowReserved = 8;
        public static final int setOverlayMode = 2;
        public static final int setPadding = 4;
        public static final int setPaddingRelative = 12;
        public static final int setPopupBackgroundDrawable = 6;
        public static final int setPopupBackgroundResource = 1;
        public static final int setPopupCallback = 6;
        public static final int setPopupTheme = 14;
        public static final int setPositiveButton = 3;
        public static final int setPrecomputedText = 1;
        public static final int setPresenter = 18;
        public static final int setPrimaryBackground = 3;
        public static final int setProgress = 1;
        public static final int setPrompt = 0;
        public static final int setProvider = 1;
        public static final int setQuery = 8;
        public static final int setQueryHint = 2;
        public static final int setRadius = 14;
        public static final int setReferencedIds = 18;
        public static final int setScene = 8;
        public static final int setSelected = 8;
        public static final int setSelector = 14;
        public static final int setShortcut = 3;
        public static final int setShowDividers = 2;
        public static final int setShowText = 1;
        public static final int setShowingForActionMode = 6;
        public static final int setSplitBackground = 1;
        public static final int setSplitTrack = 0;
        public static final int setStackedBackground = 2;
        public static final int setState = 11;
        public static final int setStatusBarBackground = 1;
        public static final int setStatusBarBackgroundColor = 0;
        public static final int setStatusBarBackgroundResource = 4;
        public static final int setSubmitButtonEnabled = 0;
        public static final int setSubtitleTextAppearance = 4;
        public static final int setSubtitleTextColor = 5;
        public static final int setSupportAllCaps = 0;
        public static final int setSupportBackgroundTintList = 120;
        public static final int setSupportBackgroundTintMode = 123;
        public static final int setSupportButtonTintList = 1;
        public static final int setSupportButtonTintMode = 3;
        public static final int setSupportCheckMarkTintMode = 0;
        public static final int setSupportCompoundDrawablesTintList = 0;
        public static final int setSupportCompoundDrawablesTintMode = 126;
        public static final int setSupportImageTintList = 5;
        public static final int setSupportImageTintMode = 2;
        public static final int setSwitchMinWidth = 0;
        public static final int setSwitchPadding = 6;
        public static final int setSwitchTextAppearance = 5;
        public static final int setSwitchTypeface = 4;
        public static final int setTabSelected = 4;
        public static final int setTag = 19;
        public static final int setTextAppearance = 124;
        public static final int setTextClassifier = 3;
        public static final int setTextFuture = 1;
        public static final int setTextMetricsParamsCompat = 5;
        public static final int setTextOff = 1;
        public static final int setTextOn = 2;
        public static final int setTextSize = 0;
        public static final int setThreshold = 3;
        public static final int setThumbDrawable = 10;
        public static final int setThumbResource = 9;
        public static final int setThumbTextPadding = 8;
        public static final int setThumbTintList = 7;
        public static final int setThumbTintMode = 11;
        public static final int setTitleMargin = 6;
        public static final int setTitleMarginBottom = 3;
        public static final int setTitleMarginEnd = 7;
        public static final int setTitleMarginStart = 12;
        public static final int setTitleMarginTop = 10;
        public static final int setTitleOptional = 3;
        public static final int setTitleTextAppearance = 8;
        public static final int setTitleTextColor = 11;
        public static final int setTrackDrawable = 16;
        public static final int setTrackResource = 13;
        public static final int setTrackTintList = 14;
        public static final int setTrackTintMode = 15;
        public static final int setTransition = 9;
        public static final int setTransitionDuration = 17;
        public static final int setTransitionListener = 16;
        public static final int setTransitionState = 15;
        public static final int setTransitioning = 0;
        public static final int setType = 21;
        public static final int setTypeface = 3;
        public static final int setUiOptions = 5;
        public static final int setUseCompatPadding = 15;
        public static final int setVerticalGravity = 10;
        public static final int setView = 0;
        public static final int setVisibility = 2;
        public static final int setWeightSum = 1;
        public static final int setWindowCallback = 4;
        public static final int setWindowTitle = 3;
        public static final int valueOf = 0;
        public static final int values = 2;
        public static final int write = 1;
        public static final int[] IconCompatParcelizer = {2130968657, 2130968664, 2130968665, 2130968880, 2130968881,
                2130968882, 2130968883, 2130968884, 2130968885, 2130968924, 2130968957, 2130968958, 2130968991,
                2130969111, 2130969118, 2130969126, 2130969127, 2130969131, 2130969151, 2130969180, 2130969316,
                2130969442, 2130969509, 2130969528, 2130969529, 2130969688, 2130969692, 2130969829, 2130969842};
        public static final int[] AudioAttributesCompatParcelizer = {16842931};
        public static final int[] setContentView = {16843071};
        public static final int[] PlaybackStateCompat = {2130968657, 2130968664, 2130968817, 2130969111, 2130969692,
                2130969842};
        public static final int[] setTitle = {2130969022, 2130969160};
        public static final int[] setCheckable = {16842994, 2130968724, 2130968725, 2130969304, 2130969305,
                2130969437, 2130969624, 2130969638};
        public static final int[] setGroupDividerEnabled = {16843033, 2130969662, 2130969827, 2130969828};
        public static final int[] setTabContainer = {16843074, 2130969822, 2130969823, 2130969824};
        public static final int[] setSubtitle = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
                16843667};
        public static final int[] setHasNonEmbeddedTabs = {16842804, 2130968650, 2130968651, 2130968652, 2130968653,
                2130968654, 2130968970, 2130968971, 2130968972, 2130968973, 2130968975, 2130968976, 2130968977,
                2130968978, 2130968995, 2130969055, 2130969087, 2130969096, 2130969211, 2130969297, 2130969743,
                2130969798};
        public static final int[] setOnDismissListener = {16842839, 16842926, 2130968579, 2130968580, 2130968581,
                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
                2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968622, 2130968623,
                2130968624, 2130968625, 2130968649, 2130968697, 2130968717, 2130968718, 2130968719, 2130968720,
                2130968721, 2130968727, 2130968728, 2130968764, 2130968774, 2130968830, 2130968831, 2130968832,
                2130968834, 2130968835, 2130968836, 2130968837, 2130968854, 2130968856, 2130968867, 2130968895,
                2130968947, 2130968952, 2130968953, 2130968960, 2130968965, 2130968982, 2130968983, 2130968987,
                2130968988, 2130968990, 2130969126, 2130969145, 2130969300, 2130969301, 2130969302, 2130969303,
                2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
                2130969314, 2130969473, 2130969474, 2130969475, 2130969508, 2130969510, 2130969536, 2130969538,
                2130969539, 2130969540, 2130969577, 2130969582, 2130969584, 2130969585, 2130969650, 2130969651,
                2130969706, 2130969766, 2130969768, 2130969769, 2130969770, 2130969772, 2130969773, 2130969774,
                2130969775, 2130969786, 2130969787, 2130969844, 2130969845, 2130969847, 2130969848, 2130969907,
                2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930,
                2130969931, 2130969932};
        public static final int[] setAutoSizeTextTypeWithDefaults = {2130968631};
        public static final int[] setFilters = {16843016, 2130968761, 2130968762, 2130968763};
        public static final int[] setCheckMarkDrawable = {16843015, 2130968722, 2130968729, 2130968730};
        public static final int[] setSupportCheckMarkTintList = {2130968645, 2130968646, 2130968675, 2130968829,
                2130968974, 2130969102, 2130969649, 2130969810};
        public static final int[] setAdapter = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968958,
                2130968963, 2130969389, 2130969619};
        public static final int[] setLineHeight = {16843436, 16843437};
        public static final int[] setAllowStacking = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] setBaselineAligned = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
                16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612,
                2130968614, 2130968633, 2130968879, 2130969138, 2130969139, 2130969451, 2130969617, 2130969850};
        public static final int[] setOnCloseListener = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
                16843057, 2130969525, 2130969682};
        public static final int[] setQueryRefinementEnabled = {16843126, 16843465, 2130969463};
        public static final int[] setSearchableInfo = {2130969465, 2130969471};
        public static final int[] setSuggestionsAdapter = {16842970, 16843039, 16843296, 16843364, 2130968810,
                2130968870, 2130968938, 2130969104, 2130969140, 2130969218, 2130969533, 2130969534, 2130969575,
                2130969576, 2130969687, 2130969697, 2130969913};
        public static final int[] setContentInsetEndWithActions = {16842930, 16843126, 16843131, 16843362,
                2130969509};
        public static final int[] setNavigationContentDescription = {16843044, 16843045, 16843074, 2130969623,
                2130969656, 2130969702, 2130969703, 2130969707, 2130969816, 2130969817, 2130969818, 2130969856,
                2130969863, 2130969864};
        public static final int[] setOnInflateListener = {16842901, 16842902, 16842903, 16842904, 16842906,
                16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969087, 2130969096,
                2130969743, 2130969798};
        public static final int[] setPreventCornerOverlap = {16842927, 16843072, 2130968723, 2130968818,
                2130968819, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130969316,
                2130969318, 2130969382, 2130969390, 2130969439, 2130969440, 2130969509, 2130969688, 2130969690,
                2130969691, 2130969829, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838,
                2130969840, 2130969841};
        public static final int[] setGuidelineBegin = {16842752, 16842970, 2130969467, 2130969470, 2130969808};
        public static final int[] setElevation = {16842964, 2130968666, 2130968667};
        public static final int[] setGuidelineEnd = {16842960, 16842994, 16842995};
    }
}
