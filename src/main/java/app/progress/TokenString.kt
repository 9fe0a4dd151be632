package app.progress

import be.zaltator.login.userservices.model.VrtTokens

/**
 * The Authorization header value the resume point service takes: the access token as a bearer
 * token, the same form the app's other authorised calls send.
 */
internal fun VrtTokens.resolveTokenString(): String = "Bearer $accessToken"
