/*
 * Maps each tracking authorization state to a lowercase ebaName; notDetermined becomes one joined
 * word.
 */
package be.zaltator.eba.schemas

enum class TrackingAuthorization(val ebaName: String) {
    authorized("authorized"),
    denied("denied"),
    notDetermined("notdetermined"),
    restricted("restricted")
}
