/*
 * Groups integer constants under two static nested holder classes, Ids and Attrs, which have no
 * methods beyond private constructors. Ids holds two large scalar values. Attrs holds 506 scalar
 * values that all fall between 0 and 123, plus 26 int arrays whose elements each appear in
 * strictly ascending order. Every scalar is a compile-time constant that javac copies into each
 * class that reads it, so changing a value here reaches a reader only after that reader is
 * recompiled. Nothing changes after class initialization and no call order is required; the array
 * elements are the only state that readers share.
 */
package app.ui;

/**
 * Serves only as a namespace: it is final and cannot be constructed, so callers always reach
 * values through a qualified name such as AppResources.Attrs.IconCompat or through a static import
 * of a nested class.
 */
public final class AppResources {
   /**
    * Private and empty, so no instance of the outer holder can be made from outside; the class has
    * no instance state to set up.
    */
   private AppResources() {}

   /**
    * Ids is kept apart from Attrs because both classes declare a field named IconCompatParcelizer
    * with different values, and their two RemoteActionCompatParcelizer fields have different
    * types. Only the nested-class qualifier tells the reader which one is meant.
    */
   public static final class Ids {
      /**
       * Attrs.IconCompatParcelizer is 14, while this field is 2131362914. A static import of both
       * nested classes makes the bare name ambiguous, and javac then rejects any unqualified use
       * of it.
       */
      public static final int IconCompatParcelizer = 2131362914;
      /**
       * Attrs.RemoteActionCompatParcelizer has the same name but holds an int array. Swapping the
       * qualifier therefore fails to compile rather than silently yielding the wrong number,
       * because an int and an int[] cannot stand in for each other.
       */
      public static final int RemoteActionCompatParcelizer = 2131364021;

      /**
       * Private and empty, so Ids cannot be instantiated; its two constants exist only as static
       * fields.
       */
      private Ids() {}
   }

   /**
    * Reading an int constant here does not trigger class initialization, because javac inlines the
    * value. The first read of any of the 26 array fields runs the static initializer, which builds
    * all of the arrays together; later reads return those same array objects.
    */
   public static final class Attrs {
      /**
       * Scalar values in Attrs are not unique: many different names share the same number. A
       * lookup from a number back to a name cannot recover a single field, and a Map built by
       * value would keep only one name per key.
       */
      public static final int ArrayCreatingInputMerger = 12;
      public static final int AudioAttributesCompat = 31;
      public static final int AudioAttributesCompatParcelizer = 17;
      public static final int AudioAttributesImpl = 39;
      public static final int AudioAttributesImplApi21 = 40;
      public static final int AudioAttributesImplApi21Parcelizer = 16;
      public static final int AudioAttributesImplApi26 = 33;
      public static final int AudioAttributesImplApi26Parcelizer = 27;
      public static final int AudioAttributesImplBase = 38;
      public static final int AudioAttributesImplBaseParcelizer = 25;
      /**
       * Beta and CodedOutputStreamOutOfSpaceException are both 1. A switch that lists both as case
       * labels fails to compile with a duplicate case label error, even though the names differ.
       */
      public static final int Beta = 1;
      public static final int CLParsingException = 78;
      public static final int CheckBoxPreference = 34;
      public static final int CodedOutputStreamOutOfSpaceException = 1;
      public static final int CoordinatorLayout = 113;
      public static final int CoroutineWorker = 11;
      public static final int CorruptionException = 16;
      /**
       * The value 0 is shared by many fields, including FragmentInstantiationException,
       * StartupException, WorkerParameters and resolve. A zero here is an ordinary value, not a
       * sign that a field is unset.
       */
      public static final int CustomVersionedParcelable = 0;
      public static final int DialogPreference = 44;
      public static final int DropDownPreference = 43;
      public static final int EditTextPreference = 45;
      public static final int EmojiCompatInitializer = 17;
      public static final int ExperimentalTestApi = 2;
      public static final int FlexBuffersFlexBufferException = 18;
      public static final int FragmentInstantiationException = 0;
      public static final int FragmentReuseViolation = 5;
      public static final int GetRetainInstanceUsageViolation = 10;
      public static final int GetTargetFragmentRequestCodeUsageViolation = 12;
      public static final int GetTargetFragmentUsageViolation = 9;
      public static final int GridLayoutManager = 64;
      /**
       * At 120, this is one of the highest scalars in Attrs. Only ParseException at 121,
       * RemoteActionCompat at 122 and OperationCanceledException at 123 are larger.
       */
      public static final int IconCompat = 120;
      public static final int IconCompatParcelizer = 14;
      public static final int InjectEventSecurityException = 11;
      public static final int InvalidProtocolBufferException = 9;
      public static final int InvalidProtocolBufferExceptionInvalidWireTypeException = 6;
      public static final int Keep = 64;
      public static final int LifecycleDestroyedException = 16;
      public static final int LinearLayoutManager = 62;
      public static final int ListPreference = 41;
      public static final int ListenableWorker = 10;
      public static final int MediaBrowserCompatCustomActionResultReceiver = 0;
      public static final int MediaBrowserCompatItemReceiver = 26;
      public static final int MediaBrowserCompatMediaItem = 34;
      public static final int MediaBrowserCompatSearchResultReceiver = 35;
      public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 57;
      public static final int MediaDescriptionCompat = 55;
      public static final int MediaMetadataCompat = 56;
      public static final int MediaSessionCompatQueueItem = 61;
      public static final int MediaSessionCompatResultReceiverWrapper = 59;
      public static final int MediaSessionCompatToken = 60;
      public static final int MultiSelectListPreference = 42;
      /**
       * 123 is the largest scalar in Attrs. An array sized by the maximum scalar plus one, such as
       * new int[124], can index every scalar defined here without overflow.
       */
      public static final int OperationCanceledException = 123;
      public static final int OverwritingInputMerger = 14;
      public static final int ParcelableVolumeInfo = 58;
      public static final int ParseException = 121;
      public static final int PlaybackStateCompat = 66;
      public static final int PlaybackStateCompatCustomAction = 63;
      public static final int Preference = 49;
      public static final int PreferenceCategory = 47;
      public static final int PreferenceGroup = 50;
      public static final int PreferenceScreen = 46;
      public static final int ProcSummary = 9;
      public static final int ProcSummarySummaryException = 10;
      public static final int ProcessLifecycleInitializer = 25;
      public static final int ProfileInstallerInitializer = 60;
      /**
       * Its value of 3 is shared with Violation, WindowInsetsCompatImpl20, fromId and several
       * others, so the name and not the number tells these fields apart.
       */
      public static final int R = 3;
      public static final int RatingCompat = 36;
      public static final int RecyclerView = 61;
      public static final int ReflectionException = 5;
      public static final int ReflectionUtil = 7;
      public static final int ReflectionUtilReflectionException = 8;
      public static final int ReflectiveField = 4;
      public static final int ReflectiveMethod = 6;
      public static final int RemoteActionCompat = 122;
      public static final int RetainInstanceUsageViolation = 11;
      public static final int SearchView = 100;
      public static final int SeekBarPreference = 48;
      public static final int SetRetainInstanceUsageViolation = 6;
      public static final int SetTargetFragmentUsageViolation = 5;
      public static final int SetUserVisibleHintViolation = 8;
      public static final int SidecarCompatDistinctSidecarElementCallback = 8;
      public static final int SidecarCompatTranslatingCallback = 6;
      public static final int StaggeredGridLayoutManager = 4;
      public static final int StartupException = 0;
      public static final int SwitchPreference = 52;
      public static final int SwitchPreferenceCompat = 51;
      public static final int TargetFragmentUsageViolation = 2;
      public static final int TwoStatePreference = 54;
      public static final int UninitializedMessageException = 7;
      public static final int ViewPager2LinearLayoutManagerImpl = 4;
      public static final int Violation = 3;
      public static final int WindowInsetsCompatImpl20 = 3;
      public static final int WindowInsetsCompatImpl21 = 13;
      public static final int WindowInsetsCompatImpl28 = 0;
      public static final int WindowInsetsCompatImpl28ExternalSyntheticApiModelOutline1 = 9;
      public static final int WindowInsetsCompatImpl29 = 6;
      public static final int WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline0 = 3;
      public static final int WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline1 = 4;
      public static final int WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 = 7;
      public static final int WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline3 = 2;
      public static final int WindowInsetsCompatImpl30 = 1;
      public static final int WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline0 = 8;
      public static final int WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 = 13;
      public static final int WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline2 = 10;
      public static final int WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline3 = 11;
      public static final int WindowInspectorCompat = 15;
      public static final int WindowInspectorCompatViewRetrievalException = 12;
      public static final int WindowStrictModeException = 7;
      public static final int WorkerParameters = 0;
      public static final int WrongFragmentContainerViolation = 0;
      public static final int applyState = 7;
      public static final int consumeDisplayCutout = 0;
      public static final int consumeStableInsets = 4;
      public static final int consumeSystemWindowInsets = 3;
      public static final int copyRootViewBounds = 2;
      public static final int copyWindowDataInto = 1;
      public static final int create = 71;
      public static final int downFrom = 12;
      public static final int downTo = 11;
      /**
       * Declared as an int field, not a method. Java keeps fields and methods in separate
       * namespaces, so this field does not override Object.equals, and Attrs.equals names the
       * constant 9.
       */
      public static final int equals = 9;
      public static final int findFragmentById = 4;
      public static final int findFragmentByTag = 8;
      public static final int forId = 0;
      public static final int forNumber = 14;
      public static final int from = 6;
      public static final int fromId = 3;
      public static final int fromValue = 55;
      public static final int getAlpha = 4;
      public static final int getBoxedType = 5;
      public static final int getChangingConfigurations = 10;
      public static final int getContext = 68;
      public static final int getDisplayCutout = 6;
      public static final int getFillAlpha = 13;
      public static final int getFillColor = 14;
      public static final int getGenericSuperList = 5;
      public static final int getGroupName = 0;
      public static final int getId = 4;
      public static final int getInsets = 7;
      public static final int getInsetsForType = 14;
      public static final int getInsetsIgnoringVisibility = 8;
      public static final int getJavaType = 4;
      public static final int getKeyTemplate = 1;
      public static final int getListParameter = 2;
      public static final int getLocalMatrix = 5;
      public static final int getMandatorySystemGestureInsets = 5;
      public static final int getNumber = 20;
      public static final int getPathData = 3;
      public static final int getPathName = 7;
      public static final int getPivotX = 7;
      public static final int getPivotY = 4;
      public static final int getRootAlpha = 6;
      public static final int getRootStableInsets = 4;
      public static final int getRotation = 6;
      public static final int getScaleX = 8;
      public static final int getScaleY = 2;
      public static final int getStableInsets = 7;
      public static final int getStrokeAlpha = 18;
      public static final int getStrokeColor = 17;
      public static final int getSystemGestureInsets = 0;
      public static final int getSystemWindowInsets = 10;
      public static final int getTargetState = 17;
      public static final int getTranslateX = 9;
      public static final int getTranslateY = 0;
      public static final int getTrimPathEnd = 1;
      public static final int getTrimPathOffset = 16;
      public static final int getTrimPathStart = 3;
      public static final int getType = 4;
      public static final int getValue = 53;
      public static final int getView = 15;
      public static final int getVisibleInsets = 17;
      public static final int getWireType = 1;
      /**
       * Like equals above, this is a field holding 11, and Object.hashCode is untouched. The value
       * 11 is also held by RetainInstanceUsageViolation, InjectEventSecurityException and
       * isScalar.
       */
      public static final int hashCode = 11;
      public static final int id = 6;
      public static final int inset = 6;
      public static final int isAtLeast = 19;
      public static final int isConsumed = 1;
      public static final int isFinished = 13;
      public static final int isLayoutSuppressed = 56;
      public static final int isList = 10;
      public static final int isLowRamDevice = 1;
      public static final int isMap = 7;
      public static final int isPackable = 3;
      public static final int isPacked = 8;
      public static final int isPrimitiveScalar = 9;
      public static final int isRound = 8;
      public static final int isScalar = 11;
      public static final int isTypeVisible = 18;
      public static final int isValidForField = 0;
      public static final int isValidForList = 3;
      public static final int isValidType = 2;
      public static final int isVisible = 9;
      public static final int loadReflectionField = 15;
      public static final int m = 5;
      public static final int onActivityCreated = 7;
      public static final int onActivityDestroyed = 4;
      public static final int onActivityPaused = 9;
      public static final int onActivityPostCreated = 30;
      public static final int onActivityPostResumed = 27;
      public static final int onActivityPostStarted = 24;
      public static final int onActivityPreCreated = 23;
      public static final int onActivityPreDestroyed = 28;
      public static final int onActivityPrePaused = 29;
      public static final int onActivityPreStopped = 32;
      public static final int onActivityResumed = 1;
      public static final int onActivitySaveInstanceState = 13;
      public static final int onActivityStarted = 10;
      public static final int onActivityStopped = 15;
      public static final int onDeviceStateChanged = 5;
      public static final int onWindowLayoutChanged = 9;
      public static final int registerIn = 26;
      public static final int resolve = 0;
      public static final int setAccessibilityDelegateCompat = 66;
      public static final int setActionBarHideOffset = 96;
      public static final int setActionBarVisibilityCallback = 92;
      public static final int setActivityChooserModel = 112;
      public static final int setAdapter = 60;
      public static final int setAllCaps = 3;
      public static final int setAllowCollapse = 98;
      public static final int setAllowStacking = 79;
      public static final int setAllowsGoneWidget = 89;
      public static final int setAlpha = 9;
      public static final int setAppSearchData = 102;
      public static final int setAttachListener = 75;
      public static final int setAutoSizeTextTypeUniformWithConfiguration = 23;
      public static final int setAutoSizeTextTypeUniformWithPresetSizes = 0;
      public static final int setAutoSizeTextTypeWithDefaults = 19;
      public static final int setBackgroundDrawable = 26;
      public static final int setBackgroundResource = 75;
      public static final int setBaselineAligned = 81;
      public static final int setBaselineAlignedChildIndex = 83;
      public static final int setButtonDrawable = 2;
      public static final int setCardBackgroundColor = 62;
      public static final int setCardElevation = 64;
      public static final int setCheckMarkDrawable = 25;
      public static final int setCheckable = 72;
      public static final int setChecked = 76;
      public static final int setChildDrawingOrderCallback = 67;
      public static final int setChildInsets = 11;
      public static final int setClipToPadding = 65;
      public static final int setCollapseContentDescription = 18;
      public static final int setCollapseIcon = 2;
      public static final int setCollapsible = 16;
      public static final int setCompoundDrawables = 67;
      public static final int setCompoundDrawablesRelative = 68;
      public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 66;
      public static final int setCompoundDrawablesWithIntrinsicBounds = 70;
      public static final int setConstraintSet = 95;
      public static final int setContentHeight = 85;
      public static final int setContentId = 109;
      public static final int setContentInsetEndWithActions = 15;
      public static final int setContentInsetStartWithNavigation = 17;
      public static final int setContentInsetsAbsolute = 25;
      public static final int setContentInsetsRelative = 31;
      public static final int setContentPadding = 71;
      public static final int setContentView = 62;
      public static final int setCoveredFadeColor = 0;
      public static final int setCurrentItem = 2;
      public static final int setCustomSelectionActionModeCallback = 8;
      public static final int setCustomView = 94;
      public static final int setDebugMode = 79;
      public static final int setDecorPadding = 85;
      public static final int setDefaultActionButtonContentDescription = 113;
      public static final int setDelayedApplicationOfInitialState = 81;
      public static final int setDesignInformation = 101;
      public static final int setDividerDrawable = 90;
      public static final int setDividerPadding = 88;
      public static final int setDpMargin = 87;
      public static final int setDrawDisappearingViewsLast = 1;
      public static final int setDrawerElevation = 8;
      public static final int setDrawerListener = 13;
      public static final int setDrawerLockMode = 12;
      public static final int setDrawerShadow = 10;
      public static final int setDrawerTitle = 14;
      public static final int setDropDownBackgroundResource = 24;
      public static final int setDropDownHorizontalOffset = 58;
      public static final int setDropDownVerticalOffset = 64;
      public static final int setDropDownWidth = 57;
      public static final int setEdgeEffectFactory = 68;
      public static final int setElevation = 102;
      public static final int setEmojiCompatEnabled = 7;
      public static final int setEmptyVisibility = 112;
      public static final int setExpandActivityOverflowButtonDrawable = 13;
      public static final int setExpandedActionViewsExclusive = 107;
      public static final int setExpandedFormat = 81;
      public static final int setFillAlpha = 4;
      public static final int setFillColor = 0;
      public static final int setFillViewport = 12;
      /**
       * setIconified and setExpandedActionViewsExclusive also hold 107. These three fields compare
       * equal under ==, so a value test cannot tell them apart.
       */
      public static final int setFilterRedundantCalls = 107;
      public static final int setFilters = 22;
      public static final int setFirstBaselineToTopHeight = 73;
      public static final int setFitsSystemWindows = 114;
      public static final int setForceShowIcon = 82;
      public static final int setGravity = 91;
      public static final int setGroupDividerEnabled = 84;
      public static final int setGuidelineBegin = 106;
      public static final int setGuidelineEnd = 111;
      public static final int setGuidelinePercent = 108;
      public static final int setHasDecor = 65;
      public static final int setHasFixedSize = 69;
      public static final int setHasNonEmbeddedTabs = 101;
      public static final int setHideOnContentScrollEnabled = 100;
      public static final int setHorizontalGravity = 89;
      public static final int setHoverListener = 97;
      public static final int setIcon = 78;
      public static final int setIconified = 107;
      public static final int setIconifiedByDefault = 104;
      public static final int setId = 99;
      public static final int setImageBitmap = 30;
      public static final int setImageDrawable = 29;
      public static final int setImageLevel = 34;
      public static final int setImageResource = 56;
      public static final int setImageURI = 55;
      public static final int setInflatedId = 61;
      public static final int setInputType = 105;
      public static final int setInteractionEnabled = 80;
      public static final int setInterpolatedProgress = 77;
      public static final int setItemAnimator = 1;
      public static final int setItemInvoker = 79;
      public static final int setKeyListener = 4;
      public static final int setLastBaselineToBottomHeight = 72;
      public static final int setLayoutDirection = 3;
      public static final int setLayoutFrozen = 0;
      public static final int setLayoutInflater = 63;
      public static final int setLayoutResource = 66;
      public static final int setLayoutTransition = 3;
      public static final int setLineHeight = 71;
      public static final int setLockMode = 2;
      public static final int setLogo = 97;
      public static final int setLogoDescription = 30;
      public static final int setMargin = 93;
      public static final int setMaxCardElevation = 67;
      public static final int setMaxHeight = 100;
      public static final int setMaxWidth = 106;
      public static final int setMeasureWithLargestChildEnabled = 87;
      public static final int setMenu = 98;
      public static final int setMenuCallbacks = 108;
      public static final int setMenuPrepared = 99;
      public static final int setMinHeight = 97;
      public static final int setMinWidth = 98;
      public static final int setMinimumHeight = 69;
      public static final int setMinimumWidth = 68;
      public static final int setNavigationContentDescription = 28;
      public static final int setNavigationIcon = 29;
      public static final int setNavigationOnClickListener = 32;
      public static final int setNegativeButton = 69;
      public static final int setNestedScrollingEnabled = 15;
      public static final int setOffscreenPageLimit = 4;
      public static final int setOnApplyWindowInsetsListener = 2;
      public static final int setOnCloseListener = 23;
      public static final int setOnConstraintsChanged = 105;
      public static final int setOnDismissListener = 1;
      public static final int setOnFitSystemWindowsListener = 82;
      public static final int setOnFlingListener = 71;
      public static final int setOnHide = 86;
      public static final int setOnHierarchyChangeListener = 119;
      public static final int setOnInflateListener = 65;
      public static final int setOnMenuItemClickListener = 110;
      public static final int setOnPageChangeListener = 1;
      public static final int setOnQueryTextFocusChangeListener = 22;
      public static final int setOnQueryTextListener = 24;
      public static final int setOnScrollChangeListener = 18;
      public static final int setOnScrollListener = 1;
      public static final int setOnSearchClickListener = 28;
      public static final int setOnShow = 83;
      public static final int setOnSuggestionListener = 15;
      public static final int setOptimizationLevel = 104;
      public static final int setOrientation = 96;
      public static final int setOverflowIcon = 111;
      public static final int setOverflowReserved = 109;
      public static final int setOverlayMode = 105;
      public static final int setOverriddenInsets = 5;
      public static final int setPadding = 80;
      public static final int setPaddingRelative = 70;
      public static final int setPageMargin = 3;
      public static final int setPageMarginDrawable = 2;
      public static final int setPageTransformer = 1;
      public static final int setPanelSlideListener = 5;
      public static final int setParallaxDistance = 9;
      public static final int setPathData = 5;
      public static final int setPivotX = 3;
      public static final int setPivotY = 1;
      public static final int setPopupBackgroundDrawable = 59;
      public static final int setPopupBackgroundResource = 69;
      public static final int setPopupCallback = 77;
      public static final int setPopupTheme = 114;
      public static final int setPositiveButton = 67;
      public static final int setPrecomputedText = 74;
      public static final int setPresenter = 0;
      public static final int setPreserveFocusAfterLayout = 0;
      public static final int setPreventCornerOverlap = 73;
      public static final int setPrimaryBackground = 87;
      public static final int setProgress = 74;
      public static final int setPrompt = 65;
      public static final int setProvider = 1;
      public static final int setQuery = 20;
      public static final int setQueryHint = 18;
      public static final int setQueryRefinementEnabled = 17;
      public static final int setRadius = 76;
      public static final int setRecycledViewPool = 3;
      public static final int setReferencedIds = 94;
      public static final int setRootAlpha = 8;
      public static final int setRootViewData = 12;
      public static final int setRootWindowInsets = 10;
      public static final int setScaleX = 2;
      public static final int setScaleY = 1;
      public static final int setScene = 85;
      public static final int setScrimColor = 20;
      public static final int setScrollingTouchSlop = 2;
      public static final int setSearchableInfo = 21;
      public static final int setSelected = 101;
      public static final int setSelector = 80;
      public static final int setShadowDrawable = 6;
      public static final int setShadowDrawableLeft = 8;
      public static final int setShadowDrawableRight = 7;
      public static final int setShadowResourceLeft = 0;
      public static final int setShadowResourceRight = 1;
      public static final int setShortcut = 83;
      public static final int setShowDividers = 94;
      public static final int setShowText = 27;
      public static final int setShowingForActionMode = 106;
      public static final int setSmoothScrollingEnabled = 17;
      public static final int setSplitBackground = 91;
      public static final int setSplitTrack = 1;
      public static final int setStableInsets = 2;
      public static final int setStackedBackground = 88;
      public static final int setState = 84;
      public static final int setStatusBarBackground = 116;
      public static final int setStatusBarBackgroundColor = 118;
      public static final int setStatusBarBackgroundResource = 117;
      public static final int setStrokeWidth = 0;
      public static final int setSubmitButtonEnabled = 16;
      public static final int setSubtitle = 95;
      public static final int setSubtitleTextAppearance = 54;
      public static final int setSubtitleTextColor = 33;
      public static final int setSuggestionsAdapter = 26;
      public static final int setSupportAllCaps = 14;
      public static final int setSupportBackgroundTintList = 5;
      public static final int setSupportBackgroundTintMode = 6;
      public static final int setSupportButtonTintList = 15;
      public static final int setSupportButtonTintMode = 16;
      public static final int setSupportCheckMarkTintList = 32;
      public static final int setSupportCheckMarkTintMode = 31;
      public static final int setSupportCompoundDrawablesTintList = 21;
      public static final int setSupportCompoundDrawablesTintMode = 18;
      public static final int setSupportImageTintList = 54;
      public static final int setSupportImageTintMode = 33;
      public static final int setSwitchMinWidth = 19;
      public static final int setSwitchPadding = 7;
      public static final int setSwitchTextAppearance = 5;
      public static final int setSwitchTypeface = 8;
      public static final int setTabContainer = 89;
      public static final int setTabSelected = 103;
      public static final int setTag = 92;
      public static final int setTextAppearance = 20;
      public static final int setTextClassifier = 28;
      public static final int setTextFuture = 76;
      public static final int setTextMetricsParamsCompat = 77;
      public static final int setTextOff = 4;
      public static final int setTextOn = 24;
      public static final int setTextSize = 17;
      public static final int setThreshold = 13;
      public static final int setThumbDrawable = 6;
      public static final int setThumbResource = 3;
      public static final int setThumbTextPadding = 0;
      public static final int setThumbTintList = 20;
      public static final int setThumbTintMode = 23;
      public static final int setTitle = 70;
      public static final int setTitleMargin = 35;
      public static final int setTitleMarginBottom = 56;
      public static final int setTitleMarginEnd = 55;
      public static final int setTitleMarginStart = 58;
      public static final int setTitleMarginTop = 57;
      public static final int setTitleOptional = 93;
      public static final int setTitleTextAppearance = 60;
      public static final int setTitleTextColor = 59;
      public static final int setTrackDrawable = 21;
      public static final int setTrackResource = 14;
      public static final int setTrackTintList = 19;
      public static final int setTrackTintMode = 22;
      public static final int setTransition = 82;
      public static final int setTransitionDuration = 88;
      public static final int setTransitionListener = 91;
      public static final int setTransitionState = 90;
      /**
       * setTransitionState and setTransitioning, on adjacent lines, both hold 90. Swapping one for
       * the other in a caller changes neither behaviour nor compiled output.
       */
      public static final int setTransitioning = 90;
      public static final int setTranslateX = 11;
      public static final int setTranslateY = 0;
      public static final int setTrimPathEnd = 10;
      public static final int setTrimPathOffset = 1;
      public static final int setType = 96;
      public static final int setTypeface = 78;
      public static final int setUiOptions = 104;
      public static final int setUseCompatPadding = 72;
      public static final int setUserInputEnabled = 0;
      public static final int setVerticalGravity = 95;
      public static final int setView = 73;
      public static final int setViewCacheExtension = 5;
      public static final int setVisibility = 86;
      public static final int setWeightSum = 92;
      public static final int setWindowCallback = 103;
      public static final int setWindowTitle = 102;
      public static final int upFrom = 18;
      public static final int upTo = 22;
      /**
       * Because Attrs is an ordinary class and not an enum, valueOf and values are plain int
       * fields here. They hold 74 and 75 and have none of the enum lookup behaviour that those
       * names carry on enum types.
       */
      public static final int valueOf = 74;
      public static final int values = 75;
      public static final int write = 15;
      /**
       * The field is named writeReplace but is an int field holding 19, not the serialization hook
       * method of that name. Attrs does not implement Serializable in any case, so no
       * serialization path reaches it.
       */
      public static final int writeReplace = 19;
      /**
       * Each array's elements are in strictly ascending order with no repeats, so
       * Arrays.binarySearch works on them directly. The arrays are final references but their
       * elements can still be written, and every reader sees any such write because all readers
       * share one array object. A write that breaks the order makes binary search results
       * unreliable.
       */
      public static final int[] RemoteActionCompatParcelizer = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 2130968638, 2130968678, 2130968679, 2130968680, 2130968757, 2130968875, 2130968876, 2130968969, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969107, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969285, 2130969290, 2130969431, 2130969432, 2130969482, 2130969491, 2130969500, 2130969530, 2130969531, 2130969532, 2130969865, 2130969867, 2130969869, 2130969912};
      /**
       * The field is named read but holds an int array, not a method. 16844091 and 16844092 are
       * the largest values below the 2130968576 range in any array here, and they appear only in
       * this array.
       */
      public static final int[] read = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968678, 2130968679, 2130968680, 2130968757, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968872, 2130968875, 2130968876, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969107, 2130969219, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969285, 2130969286, 2130969290};
      /**
       * Two elements: index 0 holds 2130968878 and index 1 holds 2130969496. Index 2 or above
       * throws ArrayIndexOutOfBoundsException.
       */
      public static final int[] setExpandActivityOverflowButtonContentDescription = new int[]{2130968878, 2130969496};
      /**
       * Close to RemoteActionCompatParcelizer above but not identical. For example, this array
       * lacks 2130968876 and 2130969230 but has 2130969433, so neither array can stand in for the
       * other.
       */
      public static final int[] setInitialActivityCount = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 2130968638, 2130968678, 2130968679, 2130968680, 2130968757, 2130968875, 2130968969, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969107, 2130969227, 2130969228, 2130969229, 2130969233, 2130969237, 2130969238, 2130969239, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969256, 2130969261, 2130969262, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969285, 2130969290, 2130969431, 2130969432, 2130969433, 2130969482, 2130969491, 2130969500, 2130969530, 2130969531, 2130969532, 2130969865, 2130969867, 2130969869, 2130969912};
      /**
       * Unlike the two similar arrays above, this one includes 16843189 and 16843190, which fall
       * between 16843072 and 16843551. Both arrays above jump straight from 16843072 to 16843551.
       */
      public static final int[] setImeOptions = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 2130968638, 2130968678, 2130968679, 2130968680, 2130968757, 2130968871, 2130968875, 2130968876, 2130968945, 2130968969, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969107, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969271, 2130969272, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969285, 2130969290, 2130969431, 2130969432, 2130969482, 2130969491, 2130969500, 2130969532, 2130969867, 2130969869};
      /**
       * Eleven elements, all at or above 2130968647. The run 2130968918 to 2130968927 skips
       * 2130968924, so positions after index 6 are one less than a plain offset from the first
       * value would predict.
       */
      public static final int[] WindowInsetsCompatImpl = new int[]{2130968647, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968925, 2130968926, 2130968927, 2130969394};
      /**
       * Nineteen elements: twelve below 2130968576 followed by seven above it. The ascending rule
       * therefore places every smaller value before every larger one.
       */
      public static final int[] getTappableElementInsets = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968917, 2130969101, 2130969431, 2130969433, 2130969865, 2130969867, 2130969869};
      /**
       * Twenty-one elements. The first sixteen match getDefaultDefault below exactly; the last
       * five run 2130969917 to 2130969921 here but 2130969916 to 2130969920 there. Index 16
       * therefore holds 2130969917 here and 2130969916 there.
       */
      public static final int[] WindowInsetsCompatImpl28ExternalSyntheticApiModelOutline0 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968917, 2130969101, 2130969431, 2130969433, 2130969867, 2130969869, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921};
      /**
       * Twelve elements. Indexes 6 to 9 form the consecutive run 2130969484 to 2130969487; the
       * rest are spaced unevenly.
       */
      public static final int[] readObject = new int[]{2130968917, 2130968969, 2130969101, 2130969202, 2130969433, 2130969482, 2130969484, 2130969485, 2130969486, 2130969487, 2130969642, 2130969867};
      /**
       * Shares its first sixteen elements with
       * WindowInsetsCompatImpl28ExternalSyntheticApiModelOutline0. Its tail starts one lower, at
       * 2130969916, so the two arrays differ at each of indexes 16 to 20.
       */
      public static final int[] getDefaultDefault = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968917, 2130969101, 2130969431, 2130969433, 2130969867, 2130969869, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920};
      /**
       * Thirteen elements, all above 2130968576. They form three consecutive runs: 2130969433 to
       * 2130969435, 2130969871 to 2130969873 and 2130969909 to 2130969911.
       */
      public static final int[] FragmentContainerView = new int[]{2130969101, 2130969433, 2130969434, 2130969435, 2130969452, 2130969454, 2130969455, 2130969871, 2130969872, 2130969873, 2130969909, 2130969910, 2130969911};
      /**
       * Starts 16842948 then 16842996, so it does not have 16842960 or 16842972, unlike several
       * arrays above. Its tail ends with 2130969384, 2130969388, 2130969397 and 2130969401, which
       * none of those arrays contain.
       */
      public static final int[] FragmentTagUsageViolation = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968678, 2130968679, 2130968680, 2130968757, 2130968875, 2130968876, 2130969107, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969285, 2130969290, 2130969384, 2130969388, 2130969397, 2130969401};
      /**
       * Ten elements, all at or above 2130968637. The last value, 2130969867, also appears in most
       * of the larger arrays above.
       */
      public static final int[] setItemViewCacheSize = new int[]{2130968637, 2130968638, 2130968969, 2130969430, 2130969432, 2130969482, 2130969530, 2130969531, 2130969532, 2130969867};
      /**
       * Two elements: index 0 is 2130969453 and index 1 is 2130969456.
       */
      public static final int[] setLayoutManager = new int[]{2130969453, 2130969456};
      /**
       * Six elements. 2130969219 at index 2 also appears in read, and 2130969431 at index 4
       * appears in several other arrays.
       */
      public static final int[] setRecyclerListener = new int[]{2130968642, 2130968916, 2130969219, 2130969408, 2130969431, 2130969621};
      /**
       * Two elements. Its second value, 2130969220, also appears in setRotation at index 5.
       */
      public static final int[] suppressLayout = new int[]{2130968934, 2130969220};
      /**
       * Two elements: index 0 is 2130968805 and index 1 is 2130969738. Neither value appears in
       * any other array here.
       */
      public static final int[] setShadowResource = new int[]{2130968805, 2130969738};
      /**
       * Nineteen elements, all above 2130968576. Indexes 11 to 15 hold the consecutive run
       * 2130969657 to 2130969661, and the last three hold 2130969852 to 2130969854.
       */
      public static final int[] setSliderFadeColor = new int[]{2130968648, 2130968966, 2130968967, 2130968968, 2130969296, 2130969380, 2130969387, 2130969436, 2130969446, 2130969458, 2130969559, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969852, 2130969853, 2130969854};
      /**
       * Five elements: two below 2130968576 (16842972 and 16843551), then 2130969261, 2130969431
       * and 2130969912.
       */
      public static final int[] getStrokeWidth = new int[]{16842972, 16843551, 2130969261, 2130969431, 2130969912};
      /**
       * Two elements. Arrays.binarySearch on this array for 2130968877 returns 1, and for 16842960
       * returns 0. A value that is not present returns a negative insertion point instead, such as
       * -2 for 2130968000.
       */
      public static final int[] setStrokeColor = new int[]{16842960, 2130968877};
      /**
       * A single element, so only index 0 is valid. Any loop that assumes at least two entries
       * reads past the end and throws ArrayIndexOutOfBoundsException.
       */
      public static final int[] setStrokeAlpha = new int[]{2130968939};
      /**
       * Twelve elements. The first eleven match indexes 1 to 11 of getTappableElementInsets, which
       * has 16843551 in front of them. The last element here is 2130969865.
       */
      public static final int[] setTrimPathStart = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969865};
      /**
       * Eleven elements. It starts with 16842960, the same first value as setStrokeColor and
       * VersionedParcelParcelException, followed by ten values above 2130968576.
       */
      public static final int[] setRotation = new int[]{16842960, 2130968655, 2130968873, 2130968874, 2130968985, 2130969220, 2130969428, 2130969482, 2130969664, 2130969866, 2130969868};
      /**
       * Five elements. Index 0, 2130968877, is also index 1 of setStrokeColor; the other four run
       * consecutively from 2130969549 to 2130969552.
       */
      public static final int[] ParcelImpl = new int[]{2130968877, 2130969549, 2130969550, 2130969551, 2130969552};
      /**
       * Fifteen elements. 16842960 is its only value below 2130968576, so every other index holds
       * a value above it, starting with 2130968576 itself at index 1.
       */
      public static final int[] VersionedParcelParcelException = new int[]{16842960, 2130968576, 2130968577, 2130968804, 2130968985, 2130969141, 2130969142, 2130969428, 2130969433, 2130969457, 2130969482, 2130969588, 2130969866, 2130969894, 2130969908};
      /**
       * A single element, 2130968872, which also appears inside read. With one entry, binarySearch
       * returns 0 on a match and either -1 or -2 on a miss, depending on which side the key falls.
       */
      public static final int[] WorkDatabase = new int[]{2130968872};

      /**
       * Private and empty, so Attrs cannot be instantiated. Its arrays are created once, during
       * class initialization.
       */
      private Attrs() {}
   }
}
