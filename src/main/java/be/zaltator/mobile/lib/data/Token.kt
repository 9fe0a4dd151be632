/*
 * Holds a player token and its expiry, with the date serialized as a string.
 */
package be.zaltator.mobile.lib.data

import app.serial.date.DateAsStringSerializer
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class Token(
  val vrtPlayerToken: String,
  @Serializable(with = DateAsStringSerializer::class) val expirationDate: Date,
) {

  /**
   * Checked against the clock on each read; false from the expiry instant on.
   */
  val isFresh: Boolean
    get() = expirationDate.after(Date())
}
