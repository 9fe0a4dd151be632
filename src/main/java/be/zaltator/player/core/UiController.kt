package be.zaltator.player.core

import android.view.View

/**
 * Responsibilities of the {@link UiController} are:
 *
 * Updating the UI when the player's state changes
 * Updating the player when the user requests an action
 * This class is responsible for showing/hiding the player's UI. It is the UI Controller's job to determine if
 * the UI should hide or show, depending on how long it's been since a user interaction
 */
interface UiController {

    /** The view of the associated UI */
    val view: View

    fun setPlayState(state: VrtControllerPlayState)

    fun destroy()

    fun checkHideControlsForAds()

    fun updatePlayer(player: VrtPlayerController)

    /**
     * Both hides the UI and locks it; fade selects an animated hide.
     */
    fun hideAndLock(fade: Boolean)

    fun setPlayerUiVisible(visible: Boolean)

    fun updateTimeAndDuration()

    /**
     * Both flags are needed: enabled sets the state, shouldFade sets whether the change fades.
     */
    fun setPlayerUiEnabled(
        enabled: Boolean,
        shouldFade: Boolean
    )

    fun refreshState()
}
