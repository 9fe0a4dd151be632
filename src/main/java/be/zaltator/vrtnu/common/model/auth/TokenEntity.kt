package be.zaltator.vrtnu.common.model.auth

import gv.a_2
import java.util.Date

class TokenEntity (
  val type: AuthTokenType,
  val token: String,
  val expiresAt: Date
) {

  /**
   * An empty token counts as expired whatever expiresAt holds. An expiry exactly equal to now is
   * not yet expired.
   */
  fun isExpired(): Boolean {
    a_2.a.a("isExpired() = expiresAt: $expiresAt < now: ${Date(System.currentTimeMillis())}?")
    return token.isEmpty() || expiresAt.before(Date(System.currentTimeMillis()))
  }
}
