/*
 * Writes log lines to the Android log under a lazily chosen tag and, for warnings and errors, also
 * hands them to the host's scheduler as deferred tasks. Callers pick one of nine prebuilt
 * LogChannel objects by level. Priorities 2 to 6 match Log.VERBOSE through Log.ERROR. Messages are
 * assembled by formatMessage from a text and up to three arguments; with its flag set, numbers are
 * shown only as ranges, throwables by class name, and other unknown objects as "-". Plain values
 * wrapped by wrapValue are printed in full. The marker and lastTimestamp fields are only reached
 * through the package-level static accessors.
 */
package o;

import app.ui.Checks;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

public final class TaggedLogger extends HostedComponent
{

    /**
     * Each channel pairs this logger with a fixed priority and two booleans; channels that share a
     * priority differ only in those booleans.
     */
    private final LogChannel errorChannel = new LogChannel(this, 6, false, false);
    private final LogChannel warnFlaggedChannel = new LogChannel(this, 5, true, false);
    private final LogChannel errorMarkedChannel = new LogChannel(this, 6, false, true);
    private final LogChannel warnMarkedChannel = new LogChannel(this, 5, false, true);
    /**
     * Starts at -1 and is otherwise changed only through the static setter.
     */
    private long lastTimestamp;
    private final LogChannel warnChannel = new LogChannel(this, 5, false, false);
    private final LogChannel infoChannel = new LogChannel(this, 4, false, false);
    private final LogChannel verboseChannel = new LogChannel(this, 2, false, false);
    private final LogChannel debugChannel = new LogChannel(this, 3, false, false);
    private char marker;
    private String tag;
    private final LogChannel errorFlaggedChannel = new LogChannel(this, 6, true, false);

    /**
     * marker starts as '\0' and lastTimestamp as -1, as initial values before anything sets them.
     */
    TaggedLogger(ServiceHost host)
    {
        super(host);
        marker = '\0';
        lastTimestamp = -1L;
    }

    public final LogChannel debug()
    {
        return debugChannel;
    }

    public final LogChannel error()
    {
        return errorChannel;
    }

    /**
     * A null text stays null, so formatArgument turns it into "" and formatMessage leaves it out.
     * Any other text is wrapped in LogValue, which formatArgument prints through LogValue.describe
     * even when the masking flag is set.
     */
    protected static Object wrapValue(String s)
    {
        if (s == null)
        {
            return null;
        } else
        {
            return new LogValue(s);
        }
    }

    public final LogChannel errorFlagged()
    {
        return errorFlaggedChannel;
    }

    public final LogChannel errorMarked()
    {
        return errorMarkedChannel;
    }

    public final LogChannel info()
    {
        return infoChannel;
    }

    public final LogChannel verbose()
    {
        return verboseChannel;
    }

    public final LogChannel warnMarked()
    {
        return warnMarkedChannel;
    }

    public final LogChannel warnFlagged()
    {
        return warnFlaggedChannel;
    }

    private final String getTag()
    {
        // Locking on this lets concurrent first calls settle on one tag. After that the cached tag
        // is returned and later changes to the host's log tag are not seen.
        synchronized (this)
        {
            if (tag == null)
            {
                if (host.getLogTag() != null)
                {
                    tag = host.getLogTag();
                } else
                {
                    tag = "FA";
                }
            }
            Checks.checkNotNull(tag);
            return tag;
        }
    }

    public final LogChannel warn()
    {
        return warnChannel;
    }

    /**
     * The first flag suppresses the local log line. The second suppresses the deferred copy, which
     * is made only at priority 5 and above. The local line is always unmasked, because it is
     * formatted with false.
     */
    public final void read(int i, boolean flag, boolean flag1, String s, Object obj, Object obj1, Object obj2)
    {
        if (!flag && isLoggable(i))
        {
            write(i, formatMessage(false, s, obj, obj1, obj2));
        }
        if (!flag1 && i >= 5)
        {
            Checks.checkNotNull(s);
            Scheduler scheduler = host.getScheduler();
            if (scheduler == null)
            {
                write(6, "Scheduler not set. Not logging error/warn");
                return;
            }
            if (!scheduler.isReady())
            {
                write(6, "Scheduler not initialized. Not logging error/warn");
                return;
            }
            // Clamps the level into 0 to 8 before it is queued, so a priority such as 10 is sent
            // as 8.
            if (i < 0)
            {
                i = 0;
            }
            int level = i;
            if (i >= 9)
            {
                level = 8;
            }
            // The text and the raw argument objects are passed on unformatted, so the deferred
            // task does its own formatting.
            scheduler.read(new DeferredLogTask(this, level, s, obj, obj1, obj2));
        }
    }

    static char read(TaggedLogger logger)
    {
        return logger.marker;
    }

    static void read(TaggedLogger logger, char c)
    {
        logger.marker = c;
    }

    static void read(TaggedLogger logger, long l)
    {
        logger.lastTimestamp = l;
    }

    static long write(TaggedLogger logger)
    {
        return logger.lastTimestamp;
    }

    /**
     * Empty parts are skipped along with their separators. Example: s="Failed", obj=3, obj1=null,
     * obj2=true gives "Failed: 3, true". With all parts null or empty the result is "".
     */
    static String formatMessage(boolean flag, String s, Object obj, Object obj1, Object obj2)
    {
        String s1 = s;
        if (s == null)
        {
            s1 = "";
        }
        String first = formatArgument(flag, obj);
        String second = formatArgument(flag, obj1);
        String third = formatArgument(flag, obj2);
        StringBuilder builder = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty(s1))
        {
            builder.append(s1);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(first))
        {
            builder.append(separator);
            builder.append(first);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(second))
        {
            builder.append(separator);
            builder.append(second);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(third))
        {
            builder.append(separator);
            builder.append(third);
        }
        return builder.toString();
    }

    private static String formatArgument(boolean flag, Object obj)
    {
        if (obj == null)
        {
            return "";
        }
        // Integers are widened to Long so both share the masking below.
        if (obj instanceof Integer)
        {
            obj = Long.valueOf(((Integer)obj).intValue());
        }
        if (obj instanceof Long)
        {
            if (!flag)
            {
                return String.valueOf(obj);
            }
            // Values under 100 in magnitude are printed as is. Math.abs(Long.MIN_VALUE) stays
            // negative, so that value also passes this test and is printed in full.
            if (Math.abs(((Long) (obj)).longValue()) < 100L)
            {
                return String.valueOf(obj);
            }
            // Reduces the number to the range of its digit count
            String sign;
            if (String.valueOf(obj).charAt(0) == '-')
            {
                sign = "-";
            } else
            {
                sign = "";
            }
            String digits = String.valueOf(Math.abs(((Long) (obj)).longValue()));
            // Replaces the value with the range of numbers that have the same digit count. For
            // 12345 there are five digits, giving "10000...99999"; for -250 it gives
            // "-100...-999".
            return (new StringBuilder()).append(sign).append(Math.round(Math.pow(10D, digits.length() - 1))).append("...").append(sign).append(Math.round(Math.pow(10D, digits.length()) - 1.0D)).toString();
        }
        if (obj instanceof Boolean)
        {
            return String.valueOf(obj);
        }
        if (obj instanceof Throwable)
        {
            Throwable throwable = (Throwable)obj;
            String text;
            if (flag)
            {
                text = throwable.getClass().getName();
            } else
            {
                text = throwable.toString();
            }
            StringBuilder builder = new StringBuilder(text);
            // The host's package is the canonical name of ServiceHost with the last dot segment
            // removed, and a frame matches only if its class has exactly that package.
            String hostPackage = read(ServiceHost.class.getCanonicalName());
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            int length = stackTrace.length;
            // Appends the first frame that comes from the host's own package
            for (int j = 0; j < length; j++)
            {
                StackTraceElement element = stackTrace[j];
                if (!element.isNativeMethod())
                {
                    String className = element.getClassName();
                    if (className != null && read(className).equals(hostPackage))
                    {
                        builder.append(": ");
                        builder.append(element);
                        break;
                    }
                }
            }
            return builder.toString();
        }
        if (obj instanceof LogValue)
        {
            return LogValue.describe((LogValue)obj);
        } else
        {
            String s3;
            if (flag)
            {
                s3 = "-";
            } else
            {
                s3 = String.valueOf(obj);
            }
            return s3;
        }
    }

    /**
     * Returns the package part of a class name, everything before the last dot. "a.b.C" gives
     * "a.b", an empty or null input gives "". A name with no dot is returned unchanged unless the
     * feature check and hideBareClassNames are both on, in which case "" is returned.
     */
    private static String read(String s)
    {
        if (TextUtils.isEmpty(s))
        {
            return "";
        }
        int i = s.lastIndexOf('.');
        if (i == -1)
        {
            if (FeatureState.read() && FeatureFlags.hideBareClassNames.read(null).booleanValue())
            {
                return "";
            } else
            {
                return s;
            }
        } else
        {
            return s.substring(0, i);
        }
    }

    /**
     * Goes straight to Log.println without the isLoggable check, which read performs before
     * calling this.
     */
    protected final void write(int i, String s)
    {
        Log.println(i, getTag(), s);
    }

    public final String getStoredPairLabel()
    {
        // Returns null when the settings object has no store, when the store has no pair, or when
        // it returns the PairStore.EMPTY sentinel, which is compared by identity.
        if (getSettings().read == null)
        {
            return null;
        }
        Pair pair = getSettings().read.getPair();
        if (pair == null || pair == PairStore.EMPTY)
        {
            return null;
        } else
        {
            // The label is second, then first: a pair ("abc", 42) gives "42:abc". The cast
            // requires the first element to be a String.
            return (new StringBuilder()).append(pair.second).append(":").append((String)pair.first).toString();
        }
    }

    protected final boolean isLoggable(int i)
    {
        // Uses the same cached tag as write, so Android's per-tag log level settings control both.
        return Log.isLoggable(getTag(), i);
    }

    @Override
    protected final boolean onInitialize()
    {
        return false;
    }
}
