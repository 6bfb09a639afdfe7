/*
 * Holds the data types for text records: a translation pairing text with a string map, tokens
 * marking start and end offsets with prefix and suffix strings, and buckets keeping tokens in
 * separate start and end lists. Tokens carry two shared comparators, BY_START and BY_END.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class TextRecords {
    // An escaped line feed, optionally preceded by an escaped carriage return.
    static final Pattern ENTITY_NEWLINE_PATTERN = Pattern.compile("(&#13;)?&#10;");

    public static final class Translation {
        public final String text;
        private Map<String, String> values;

        private Translation(String str, Map<String, String> map) {
            this.text = str;
            this.values = map;
        }
    }

    static final class Token {
        static final Comparator<Token> BY_START = new TokenStartComparator();
        static final Comparator<Token> BY_END = new TokenEndComparator();
        public final int end;
        public final String prefix;
        public final int start;
        public final String suffix;

        /**
         * Parameters go start, end, prefix, suffix, matching the fields they fill.
         */
        private Token(int i, int i2, String str, String str2) {
            this.start = i;
            this.end = i2;
            this.prefix = str;
            this.suffix = str2;
        }
    }

    static final class Buckets {
        final List<Token> starts = new ArrayList<>();
        final List<Token> ends = new ArrayList<>();

        public Buckets() {
        }
    }
}
