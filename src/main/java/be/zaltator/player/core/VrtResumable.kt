/*
 * Something that holds a configuration and can resume playback from a given progress.
 */
package be.zaltator.player.core

import app.player.Progress

interface VrtResumable {

    val configuration: Configuration?

    fun resumeWithProgress(progress: Progress)
}
