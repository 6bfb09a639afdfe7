/*
 * Holds three integer sets of feature bit flags, starting from defaults computed once in static
 * fields, together with a symbol table and pool that are rebuilt rather than serialized. The
 * public constructor starts from the defaults. After deserialization, readResolve copies the flags
 * and references into a fresh instance whose transient symbol state is newly created.
 */
package app.ui;

import java.io.Serializable;

public class FeatureSet implements Serializable
{

    private static int defaultFeatures = Feature.collectDefaults();

    private static int defaultFeaturesB = ParserSettings.ParserFeature.collectDefaults();

    private static int defaultFeaturesC = GeneratorSettings.GeneratorFeature.collectDefaults();


    public enum Feature
    {
        INTERN_FIELD_NAMES(true),
        CANONICALIZE_FIELD_NAMES(true),
        FAIL_ON_SYMBOL_HASH_OVERFLOW(true),

        USE_THREAD_LOCAL_FOR_BUFFER_RECYCLING(true)
        ;

        private final boolean _defaultState;

        /**
         * Sets the ordinal's bit for each constant whose default is true; with all four true here,
         * the result is binary 1111, which is 15.
         */
        public static int collectDefaults()
        {
            int flags = 0;
            for (Feature f : values()) {
                if (f.enabledByDefault()) {
                    flags |= f.getMask();
                }
            }
            return flags;
        }

        private Feature(boolean defaultState) {
            _defaultState = defaultState;
        }

        public final boolean enabledByDefault() { return _defaultState; }

        public final boolean enabledIn(int flags) { return (flags & getMask()) != 0; }

        /**
         * One bit per ordinal, so a constant at ordinal 32 or beyond would wrap, because 1 << 32
         * equals 1 in Java.
         */
        public final int getMask() { return (1 << ordinal()); }
    }


    private static final SerializedValue EMPTY = ValueDefaults.DEFAULT_VALUE;

    private transient SymbolTable identity;

    private transient SymbolPool pool;


    private int featureFlags;

    private int parserFlags;

    private int generatorFlags;

    private FactoryProperties properties;

    private FileExtension extension;

    private ContentLinks links;

    private Descriptor descriptor;

    private SerializedValue value;

    /**
     * Main constructor used when creating factory instances normally.
     */
    private FeatureSet(byte t)
    {
        long l = System.currentTimeMillis();
        // Folds the 64-bit time into 32 bits by adding its high and low halves; OR-ing with 1 then
        // forces the value odd, so 10 becomes 11.
        int seed = (int) l + (int) (l >>> 32);
        // keep the seed odd
        identity = new SymbolTable(seed | 1);
        pool = SymbolPool.create();
        featureFlags = defaultFeatures;
        parserFlags = defaultFeaturesB;
        generatorFlags = defaultFeaturesC;
        value = EMPTY;
    }


    private FeatureSet(FeatureSet src, FactoryProperties properties)
    {
        FeatureSet d = src;
        
        long l = System.currentTimeMillis();
        int seed = (int) l + (int) (l >>> 32);
        // keep the seed odd
        identity = new SymbolTable(seed | 1);
        pool = SymbolPool.create();
        
        // The defaults are set first and then overwritten from src, so the final flags always
        // equal the source's.
        featureFlags = defaultFeatures;
        parserFlags = defaultFeaturesB;
        generatorFlags = defaultFeaturesC;
        this.properties = properties;
        featureFlags = d.featureFlags;
        parserFlags = d.parserFlags;
        generatorFlags = d.generatorFlags;
        links = d.links;
        descriptor = d.descriptor;
        extension = d.extension;
        value = d.value;
    }
    
    public FeatureSet()
    {
       this((byte) 0);
    }
  

    /**
     * Called after data has been deserialized, to create a usable
     * instance from the deserialized one.
     */
    protected Object readResolve() {
        // Returning a new instance replaces the deserialized one, whose transient identity and
        // pool fields are null after deserialization.
        return new FeatureSet(this, properties);
    }


}
