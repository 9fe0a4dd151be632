/*
 * Four coarse player states: loading, playing, paused and ended.
 */
package app.player

enum class PlayerState { LOADING, PLAYING, PAUSED, ENDED }
