package datastore

// Runs the user transform on the current data and returns the new data.
internal suspend fun newDataTransformFunction(
    transform: suspend (Any?) -> Any?,
    currentData: Any?
): Any? {
    // Suspends if the transform suspends; its result, null included, is returned.
    return transform(currentData)
}
