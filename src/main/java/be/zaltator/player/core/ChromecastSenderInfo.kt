/*
 * Groups four client description strings as a plain data class without serialization or parcel
 * support.
 */
package be.zaltator.player.core

data class ChromecastSenderInfo(
    val vrtClientName: String,
    val vrtClientVersion: String,
    val vrtClientPackage: String,
    val vrtClientProduct: String
)
