package datastore

// Re-enters updateData of the initializer scope after a suspension.
internal suspend fun SingleProcessDataStore.UpdateScope.resumeUpdateData(): Any? {
    // Resuming supplies no argument, so null is passed to updateData.
    return this.updateData(null)
}
