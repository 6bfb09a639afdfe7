/*
 * Its default query handler answers every query with the records passed in; the callback starts
 * null.
 */
package app.ui

class Value(records: List<Record>) {

    var queryHandler: QueryHandler = object : QueryHandler() {
        override fun lookup(query: Query) = records
    }
    var valueCallback: ValueCallback? = null

}
