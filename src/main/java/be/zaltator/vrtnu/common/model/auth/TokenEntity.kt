/*
 * Holds a typed auth token together with its expiry time.
 */
package be.zaltator.vrtnu.common.model.auth

import timber.log.Timber
import java.util.Date

class TokenEntity (
  val type: AuthTokenType,
  val token: String,
  val expiresAt: Date
) {

  /**
   * An empty token counts as expired whatever its date, while an expiry equal to now is not yet
   * expired.
   */
  fun isExpired(): Boolean {
    Timber.d("isExpired() = expiresAt: $expiresAt < now: ${Date(System.currentTimeMillis())}?")
    return token.isEmpty() || expiresAt.before(Date(System.currentTimeMillis()))
  }
}
