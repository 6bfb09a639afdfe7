/*
 * Output printer holding two markers, separators and a link text value; the public constructor
 * uses a single space for that value.
 */
package app.ui;

import java.io.Serializable;

public final class SpacedOutputPrinter implements OutputPrinter, Serializable {

    public static interface Marker {
    }

    public static class Base implements Marker, Serializable {
        static {
            new Base();
        }
    }

    public static final class Empty extends SpacedOutputPrinter.Base {

        /**
         * Shared instance that the constructor uses as the first marker.
         */
        public static final Empty INSTANCE = new Empty();
    }

    public static final StringTextValue SEPARATOR = new StringTextValue(" ");

    private Marker first;
    private Marker second;
    private Separators separators;
    private boolean flag;
    private String text;
    private TextValue link;

    private SpacedOutputPrinter(TextValue separator) {
        first = Empty.INSTANCE;
        second = MarkerDefaults.DEFAULT;
        flag = true;
        link = separator;
        separators = OutputPrinter.DEFAULT_SEPARATORS;
        // keyValue is the constant ':' in Separators, so text becomes " : ".
        text = " " + separators.keyValue + " ";
    }

    public SpacedOutputPrinter() {
        this(SpacedOutputPrinter.SEPARATOR);
    }
}
