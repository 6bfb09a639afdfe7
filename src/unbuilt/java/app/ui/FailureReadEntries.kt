package app.ui

// Moved out of Failure's companion (first commit) unchanged: it reads with types that are not in
// the project yet (ArrayReader, KeyLookup.readElement), and Failure itself must compile without them.

/**
 * Each element is passed to lookup before the reader advances. An empty array makes no
 * lookup calls but is still opened and closed.
 */
fun Failure.Companion.readEntries(reader: ArrayReader, lookup: KeyLookup) {
    reader.beginArray()
    while (reader.hasNext()) {
        lookup.readElement(reader)
        reader.advance()
    }
    reader.endArray()
}
