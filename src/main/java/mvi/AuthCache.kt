package mvi

/** The profile screen's name for the signed-in user's GraphQL cache ([app.cache.AuthCache]). */
typealias AuthCache = app.cache.AuthCache
