/*
 * Records strings in a static set shared by every instance. Both add methods behave the same, and
 * a string already present is left as it is.
 */
package app.ui;

import java.util.HashSet;
import java.util.Set;

public final class SeenStrings implements StringSink
{
    /**
     * Static, so entries persist across instances for the life of the class.
     */
    private static final Set<String> seen = new HashSet<>();

    @Override
    public final void add(final String string)
    {
        if (!seen.contains(string))
        {
            seen.add(string);
        }
    }

    @Override
    public final void addIfAbsent(final String string)
    {
        if (!seen.contains(string))
        {
            seen.add(string);
        }
    }
}
