/*
 * Holds a story's title and media reference, plus an optional action link, tracking triggers and
 * interactions.
 */
package be.zaltator.vrtnu.data.models

data class Story(
    val title: String,
    val mediaReference: String,
    val actionItemTitle: String?,
    val actionItem: Action.Link?,
    val trackingData: List<EbaTrigger>?,
    val interactions: List<Interaction>?,
)
