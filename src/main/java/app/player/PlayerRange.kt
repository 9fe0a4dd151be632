/*
 * Start and end pair of doubles used for buffered and seekable spans.
 */
package app.player

data class PlayerRange(val start: Double, val end: Double)
