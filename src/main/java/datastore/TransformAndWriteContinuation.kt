package datastore

// Re-enters transformAndWrite after a suspension.
internal suspend fun SingleProcessDataStore<Any?>.resumeTransformAndWrite(): Any? {
    // Both arguments are null because a resumed call supplies no inputs.
    return this.transformAndWrite(null, null)
}
