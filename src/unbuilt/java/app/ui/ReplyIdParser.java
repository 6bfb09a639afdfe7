/*
 * Reads the fields of one JSON object into a ReplyId: a string, an integer mode and a boolean,
 * each matched against a fixed name table. Any other field is skipped.
 */
package app.ui;

import java.io.EOFException;

final class ReplyIdParser {
    private static final JsonTokenReader.Names FIELD_TAGS = JsonTokenReader.Names.of("nm", "mm", "hd");

    static ReplyId parse(JsonTokenReader reader) throws EOFException, ParseFailure {
        String text = null;
        boolean flag = false;
        ReplyId.Mode mode = null;
        while (reader.hasNext()) {
            // The index is the matched name's position in FIELD_TAGS; any other value means no
            // match, so both the name and its value are skipped.
            int index = reader.selectName(FIELD_TAGS);
            if (index == 0) {
                text = reader.nextString();
            } else if (index == 1) {
                mode = ReplyId.Mode.forId(reader.nextInt());
            } else if (index != 2) {
                reader.skipName();
                reader.skipValue();
            } else {
                flag = reader.nextBoolean();
            }
        }
        // Fields absent from the input stay null or false in the result.
        return new ReplyId(text, mode, flag);
    }
}
