package datastore

// Re-enters handleUpdate after a suspension, without an update message.
internal suspend fun SingleProcessDataStore<Any>.handleUpdateResume(): Any? {
    // Null is passed because a resumed call carries no update message.
    return this.handleUpdate(null)
}
