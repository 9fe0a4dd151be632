/*
 * Lets any tile type expose its list of action items in one way.
 */
package be.zaltator.vrtnu.data.models

interface TileWithActions {
    val actions: List<ActionItem>
}
