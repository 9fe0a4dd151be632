package app.compose

import shortform.playback.ShortformPlayerPool

/**
 * What the story pager keeps across recompositions: the pool of players that plays the stories,
 * one configuration per story, built once for the pager.
 */
class PageState(val pool: ShortformPlayerPool)
