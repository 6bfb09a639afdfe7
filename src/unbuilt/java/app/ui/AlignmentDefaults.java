/*
 * Holds one shared default value of nine fields, all false or null, exposed through INSTANCE. Its
 * equals and hashCode never read the fields. Any two instances compare equal and hash to the same
 * constant.
 */
package app.ui;

import java.util.Arrays;

public final class AlignmentDefaults implements Keyed
{

    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof AlignmentDefaults))
            return false;

        final AlignmentDefaults other = (AlignmentDefaults) obj;

        // Every instance has the same field values, so a type match alone decides equality.
        return true;
    }

    private final boolean flagOne;
    private final boolean flagTwo;
    private final String text;
    private final boolean flagThree;
    private final boolean flagFour;
    private final String textTwo;
    private final String textThree;
    private final Long numberA;
    private final Long numberB;

    AlignmentDefaults()
    {
        flagOne = false;
        flagTwo = false;
        text = null;
        flagThree = false;
        flagFour = false;
        textTwo = null;
        textThree = null;
        numberA = null;
        numberB = null;
    }

    /**
     * Package-private constructor, so outside code reaches the defaults through this shared
     * instance.
     */
    public static final AlignmentDefaults INSTANCE = new AlignmentDefaults();

        @Override
        public final int hashCode()
        {
            // Hashes literals matching the constructor's field values, so the result agrees with
            // equals for every instance.
            return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
        }

}
