/*
 * Contract for a Controller-bound session that exposes records, a timestamp and a map form.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public interface Session2 {
    void setController(Controller controller);

    void readRecords(Controller controller);

    List<Record> readRecords();

    Long getTimestamp();

    Map<String, Object> toMap();
}
