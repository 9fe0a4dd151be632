/*
 * Lists content kinds: program, season, podcast episode, podcast program and UNKNOWN.
 */
package app.model

enum class ContentType {
    PROGRAM,
    SEASON,
    PODCAST_EPISODE,
    PODCAST_PROGRAM,
    UNKNOWN,
}
