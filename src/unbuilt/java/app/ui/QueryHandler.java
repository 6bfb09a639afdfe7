/*
 * Base type whose subclasses turn query parameters into a list of results.
 */
package app.ui;

import java.util.List;

public abstract class QueryHandler {
    public abstract List<QueryResult> handle(QueryParams groupByParams);

}
