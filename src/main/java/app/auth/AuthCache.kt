package app.auth

/** The account screens' name for the signed-in user's GraphQL cache ([app.cache.AuthCache]). */
typealias AuthCache = app.cache.AuthCache
