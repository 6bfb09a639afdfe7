/*
 * Reads one JSON object's fields into an ItemGroup. "nm" supplies the name string, "hd" a boolean
 * flag and "it" an array of group items parsed by GroupItemParser. Unrecognised fields are
 * skipped.
 */
package app.ui;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

final class LimitParser {

    /**
     * The order matters: selectName returns 0, 1 or 2 by position in this list, matching the
     * switch cases.
     */
    private static final JsonTokenReader.NameOptions NAMES =
                                 JsonTokenReader.NameOptions.of("nm",
                                                             "hd",
                                                             "it");

    /**
     * Expects the reader to be inside an object already, since it neither begins nor ends one.
     * Absent fields leave a null name, a false flag and an empty list.
     */
    static ItemGroup parse(JsonTokenReader reader,
                                    ParseContext context)
            throws EOFException,
                   JsonFormatException {
        List<GroupItem> list = new ArrayList<GroupItem>();
        String s = null;
        boolean flag = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
            case 0:
                s = reader.nextString();
                break;
            case 1:
                flag = reader.nextBoolean();
                break;
            case 2:
                reader.beginArray();
                while (reader.hasNext()) {
                    GroupItem item = GroupItemParser.parse(reader, context);
                    // Items the item parser returns as null are dropped, so the list can be
                    // shorter than the JSON array.
                    if (item != null)
                        list.add(item);
                }
                reader.endArray();
                break;
            default:
                reader.skipNameAndValue();
                break;
            }
        }
        return new ItemGroup(s, list, flag);
    }
}
