/*
 * Holds only compile-time int constants and int arrays, grouped in the nested Styleable class,
 * with no methods and no state that changes. Two small arrays are built from android.R.attr
 * references, and the NAME_* scalars give the position of each reference inside them. The other
 * scalars are small hexadecimal values, and the other arrays are literal lists of large ints.
 * javac inlines static final int fields that have constant initialisers into every class that uses
 * them, so a changed value here only takes effect once those classes are recompiled.
 */
package app.ui;

public final class AttrIds {
    /**
     * Static nested class, so its members are reached as AttrIds.Styleable.NAME with no AttrIds
     * instance.
     */
    public static final class Styleable {
        /**
         * Positions inside NAME_ID_TAG are name 0, id 1 and tag 2. The NAME_TAG_* pair gives
         * positions inside NAME_TAG, where tag sits at 1 because id is absent, so reading NAME_TAG
         * with NAME_ID_TAG_TAG (2) would run past its two entries.
         */
        public static final int NAME_ID_TAG_TAG = 2;
        public static final int NAME_ID_TAG_NAME = 0;
        public static final int NAME_TAG_NAME = 0;
        public static final int NAME_ID_TAG_ID = 1;
        public static final int NAME_TAG_TAG = 1;
        /**
         * Each entry's position must match the index constants above, so reordering either array
         * means renumbering them.
         */
        public static final int[] NAME_ID_TAG = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
        public static final int[] NAME_TAG = new int[]{android.R.attr.name, android.R.attr.tag};


        /**
         * Many of these constants share a value; SET_IMAGE_BITMAP, SET_ICON and
         * SET_BACKGROUND_RESOURCE are all 1. A value alone cannot tell them apart, and two of them
         * cannot both be case labels in one switch, which javac rejects as duplicates.
         */
        public static final int SET_IMAGE_BITMAP = 0x00000001;
        public static final int SET_ICON = 0x00000001;
        public static final int SET_BACKGROUND_RESOURCE = 0x00000001;
        /**
         * These literals are hexadecimal: 0x00000013 is 19 in decimal, not 13, and further down
         * 0x10 is 16 and 0x11 is 17.
         */
        public static final int SET_TEXT_SIZE = 0x00000007;
        public static final int SET_MENU_CALLBACKS = 0x00000013;

        public static final int SET_IMAGE_DRAWABLE = 0x00000002;
        public static final int SET_EMOJI_COMPAT_ENABLED = 0x00000002;
        public static final int SET_SUBTITLE = 0x00000002;
        public static final int SET_VISIBILITY = 0x00000002;

        public static final int SET_TITLE = 0x00000003;
        public static final int SET_VIEW = 0x00000003;

        public static final int SET_IMAGE_LEVEL = 0x00000003;
        public static final int SET_HAS_NON_EMBEDDED_TABS = 0x00000003;

        public static final int SET_IMAGE_RESOURCE = 0x00000004;

        /**
         * READ is 1 and WRITE is 0, so WRITE equals zero-valued constants such as SET_PROGRESS and
         * SET_HAS_DECOR, as well as any int field left at its default.
         */
        public static final int READ = 0x00000001;

        public static final int WRITE = 0x00000000;

        public static final int CREATE = 0x00000004;
        public static final int SET_PADDING = 0x00000002;
        public static final int SET_ALL_CAPS = 0x00000001;
        public static final int SET_AUTO_SIZE_TEXT_TYPE_UNIFORM_WITH_PRESET_SIZES = 0x00000004;
        public static final int SET_SHORTCUT = 0x00000001;
        public static final int GET_CONTEXT = 0x00000002;
        public static final int MEDIA_DESCRIPTION_COMPAT = 0x00000002;
        public static final int RATING_COMPAT = 0x00000001;
        public static final int MEDIA_METADATA_COMPAT = 0x00000004;

        /**
         * Holds the four values of SET_CHECKED followed by the single value of SET_CONTENT_VIEW,
         * in that order. Each literal is separate, so editing either of those arrays leaves this
         * one unchanged.
         */
        public static final int[] KEEP = new int[] {16842930, 16843256, 2130969011, 2130969012, 2130969899};

        public static final int PLAYBACK_STATE_COMPAT_CUSTOM_ACTION = 0x0000000a;

        public static final int SET_ACTION_BAR_HIDE_OFFSET = 0x00000000;
        public static final int SET_DROP_DOWN_WIDTH = 0x00000008;
        public static final int SET_DROP_DOWN_VERTICAL_OFFSET = 0x00000009;
        public static final int SET_OVERLAY_MODE = 0x00000009;
        public static final int SET_POSITIVE_BUTTON = 0x00000000;

        public static final int SET_SUPPORT_COMPOUND_DRAWABLES_TINT_LIST = 0x00000000;
        public static final int SET_SUPPORT_COMPOUND_DRAWABLES_TINT_MODE = 0x00000001;

        public static final int SET_TEXT_CLASSIFIER = 0x00000008;
        public static final int SET_STACKED_BACKGROUND = 0x00000010;
        public static final int SET_PRIMARY_BACKGROUND = 0x00000011;

        public static final int SET_SPLIT_BACKGROUND = 0x00000003;
        public static final int SET_MENU_PREPARED = 0x00000005;

        public static final int SET_IMAGE_URI = 0x00000007;
        public static final int SET_TITLE_OPTIONAL = 0x0000000d;
        public static final int SET_SHOWING_FOR_ACTION_MODE = 0x0000000e;

        public static final int SET_TRANSITIONING = 0x00000002;
        public static final int SET_BUTTON_DRAWABLE = 0x00000003;
        public static final int SET_ACTIVITY_CHOOSER_MODEL = 0x00000018;

        public static final int SET_OVERFLOW_RESERVED = 0x00000015;

        public static final int SET_CHECK_MARK_DRAWABLE = 0x00000005;
        public static final int SET_EXPANDED_ACTION_VIEWS_EXCLUSIVE = 0x00000014;

        public static final int SET_ON_MENU_ITEM_CLICK_LISTENER = 0x00000012;

        public static final int SET_TEXT_APPEARANCE = 0x00000006;

        public static final int SET_BACKGROUND_DRAWABLE = 0x00000020;
        public static final int SET_PROGRESS = 0x00000000;
        public static final int SET_ON_DISMISS_LISTENER = 0x0000001c;
        public static final int SET_EXPAND_ACTIVITY_OVERFLOW_BUTTON_DRAWABLE = 0x0000001f;
        public static final int SET_PROVIDER = 0x0000001d;
        public static final int SET_INITIAL_ACTIVITY_COUNT = 0x0000001e;
        public static final int SET_EXPAND_ACTIVITY_OVERFLOW_BUTTON_CONTENT_DESCRIPTION = 0x00000017;
        public static final int SET_DEFAULT_ACTION_BUTTON_CONTENT_DESCRIPTION = 0x00000019;
        public static final int SET_DROP_DOWN_BACKGROUND_RESOURCE = 0x00000021;
        public static final int SET_KEY_LISTENER = 0x00000022;
        /**
         * The scalars from SET_IMAGE_BITMAP to SET_HAS_DECOR range from 0 up to this 0x23 (35).
         */
        public static final int SET_SUPPORT_BACKGROUND_TINT_LIST = 0x00000023;

        public static final int SET_LOGO = 0x00000008;
        public static final int SET_SUPPORT_IMAGE_TINT_LIST = 0x00000006;

        public static final int SET_SUPPORT_IMAGE_TINT_MODE = 0x00000005;
        public static final int SET_NEGATIVE_BUTTON = 0x00000001;
        public static final int SET_CUSTOM_VIEW = 0x0000000f;
        public static final int SET_PRESENTER = 0x0000001b;
        public static final int SET_MENU = 0x00000006;
        public static final int SET_POPUP_THEME = 0x0000001a;
        public static final int SET_SUPPORT_CHECK_MARK_TINT_MODE = 0x00000000;
        public static final int SET_SUPPORT_CHECK_MARK_TINT_LIST = 0x00000009;

        public static final int SET_SUPPORT_BUTTON_TINT_LIST = 0x00000006;
        public static final int SET_SUPPORT_BUTTON_TINT_MODE = 0x00000004;
        public static final int SET_SUPPORT_ALL_CAPS = 0x00000002;
        public static final int SET_AUTO_SIZE_TEXT_TYPE_UNIFORM_WITH_CONFIGURATION = 0x00000005;
        public static final int SET_WINDOW_TITLE = 0x00000007;
        public static final int SET_SUPPORT_BACKGROUND_TINT_MODE = 0x00000003;
        public static final int SET_TAB_CONTAINER = 0x0000000b;
        public static final int SET_ITEM_INVOKER = 0x00000003;
        public static final int SET_HIDE_ON_CONTENT_SCROLL_ENABLED = 0x00000001;
        public static final int SET_OVERFLOW_ICON = 0x00000016;
        public static final int SET_CHECKABLE = 0x00000002;
        public static final int SET_UI_OPTIONS = 0x00000004;
        public static final int SET_WINDOW_CALLBACK = 0x0000000c;

        public static final int SET_ACTION_BAR_VISIBILITY_CALLBACK = 0x0000000a;

        public static final int SET_CONTENT_HEIGHT = 0x00000000;
        public static final int SET_HAS_DECOR = 0x00000000;

        /**
         * Every literal array here lists its values in ascending order, and inserting a value
         * shifts the position of each later one. This array holds the values SET_FILTERS has at
         * positions 0, 1, 2, 5, 6 and 7.
         */
        public static final int[] AUDIO_ATTRIBUTES_COMPAT_PARCELIZER = new int[] {16843247, 16843248, 16843249, 2130968955, 2130969699, 2130969700};
        /**
         * The scalars from here to PLAYBACK_STATE_COMPAT lie between 0 and 0x0b (11), and 0, 3 and
         * 5 each appear twice.
         */
        public static final int AUDIO_ATTRIBUTES_IMPL_API21_PARCELIZER = 0x00000005;
        public static final int AUDIO_ATTRIBUTES_IMPL_API26_PARCELIZER = 0x00000003;
        public static final int AUDIO_ATTRIBUTES_IMPL_BASE_PARCELIZER = 0x00000000;
        public static final int ICON_COMPAT_PARCELIZER = 0x00000002;
        /**
         * Twelve entries, so valid positions run from 0 to 11.
         */
        public static final int[] MEDIA_BROWSER_COMPAT_CUSTOM_ACTION_RESULT_RECEIVER = new int[] {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968948, 2130968949, 2130968950, 2130968954, 2130969445, 2130969511};
        public static final int MEDIA_BROWSER_COMPAT_ITEM_RECEIVER = 0x00000004;
        public static final int MEDIA_BROWSER_COMPAT_MEDIA_ITEM = 0x00000000;
        public static final int MEDIA_BROWSER_COMPAT_SEARCH_RESULT_RECEIVER = 0x00000005;
        public static final int MEDIA_CONTROLLER_COMPAT_MEDIA_CONTROLLER_IMPL_API21_EXTRA_BINDER_REQUEST_RESULT_RECEIVER = 0x00000003;
        public static final int MEDIA_SESSION_COMPAT_QUEUE_ITEM = 0x00000008;
        public static final int MEDIA_SESSION_COMPAT_RESULT_RECEIVER_WRAPPER = 0x00000009;
        public static final int MEDIA_SESSION_COMPAT_TOKEN = 0x00000006;
        public static final int PARCELABLE_VOLUME_INFO = 0x00000007;
        public static final int PLAYBACK_STATE_COMPAT = 0x0000000b;
        public static final int[] REMOTE_ACTION_COMPAT_PARCELIZER = new int[] {16843534, 2130969584};
        /**
         * This array and SET_FILTERS hold the same ten values in the same order but are distinct
         * objects, so == between them is false while Arrays.equals is true.
         */
        public static final int[] SET_AUTO_SIZE_TEXT_TYPE_WITH_DEFAULTS = new int[] {16843247, 16843248, 16843249, 16843627, 16843628, 2130968955, 2130969699, 2130969700, 2130969708, 2130969709};
        public static final int[] SET_CHECKED = new int[] {16842930, 16843256, 2130969011, 2130969012};
        public static final int[] SET_CONTENT_VIEW = new int[] {2130969899};
        public static final int[] SET_CUSTOM_SELECTION_ACTION_MODE_CALLBACK = new int[] {16842994, 16843062, 2130968621, 2130969396, 2130969580, 2130969622, 2130969895};
        /**
         * 36 entries, positions 0 to 35: sixteen values below 17,000,000 come first, then twenty
         * larger ones.
         */
        public static final int[] SET_EXPANDED_FORMAT = new int[] {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968628, 2130968630, 2130968940, 2130968944, 2130968997, 2130969000, 2130969100, 2130969131, 2130969136, 2130969168, 2130969201, 2130969218, 2130969461, 2130969489, 2130969583, 2130969615, 2130969640, 2130969698, 2130969829, 2130969922};
        public static final int[] SET_FILTERS = new int[] {16843247, 16843248, 16843249, 16843627, 16843628, 2130968955, 2130969699, 2130969700, 2130969708, 2130969709};
        public static final int[] SET_FORCE_SHOW_ICON = new int[] {16843239, 2130969161, 2130969462};
        public static final int[] SET_GROUP_DIVIDER_ENABLED = new int[] {16843039, 16843040, 2130969384, 2130969388};
        public static final int[] SET_POPUP_CALLBACK = new int[] {16842994, 16843049, 16843050, 2130968629};
    }
}
