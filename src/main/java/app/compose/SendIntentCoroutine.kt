/*
 * Maps one story interaction onto the story view model. Loading and voting call view model
 * methods, navigation cases send a modal command, and the playback and mute cases rewrite fields
 * of the state flow. The login case queues navigator actions.
 */
package app.compose

import be.zaltator.vrtnu.data.models.Action
import app.model.PageType
import app.common.PendingAction
import kotlinx.coroutines.flow.update

internal class SendIntentCoroutine(
    private val intent: StoryInteraction,
    private val viewModel: StoryViewModel
) {
    suspend operator fun invoke() {
        when (val current = intent) {
            is StoryInteraction.LoadStories -> {
                viewModel.loadStories(current.id)
            }
            is StoryInteraction.VoteEmoji -> {
                // Voting needs a signed-in user; otherwise only the login popup command is sent
                // and no vote is made.
                val checkLogin = viewModel.settings.isLoggedIn()
                if (checkLogin) {
                    viewModel.voteEmoji(current.storyId, current.reaction)
                } else {
                    viewModel.sendEffect(ModalCommand.ShowLoginPopup)
                }
            }
            // The sound of every story goes on or off together.
            StoryInteraction.ToggleMute -> viewModel._state.update { it.copy(isMuted = !it.isMuted) }
            StoryInteraction.GoToNext -> viewModel.sendEffect(ModalCommand.GoToNext)
            StoryInteraction.GoToPrevious -> viewModel.sendEffect(ModalCommand.GoToPrevious)
            StoryInteraction.TogglePlayPause -> {
                // The read, copy and compareAndSet steps repeat until no other writer changed the
                // state in between, so a concurrent update is never overwritten. The toggle flips
                // whichever value was current at the successful attempt.
                while (true) {
                    val flowValue = viewModel._state.value
                    val storyState = flowValue
                    val isPlaying = !storyState.isPlaying
                    val copyState = storyState.copy(isPlaying = isPlaying)
                    if (viewModel._state.compareAndSet(flowValue, copyState)) {
                        break
                    }
                }
            }
            StoryInteraction.Pause -> {
                // Pause and Play set a fixed value rather than flipping it, so repeating either
                // leaves the state unchanged.
                while (true) {
                    val flowValue = viewModel._state.value
                    val storyState = flowValue
                    val copyState = storyState.copy(isPlaying = false)
                    if (viewModel._state.compareAndSet(flowValue, copyState)) {
                        break
                    }
                }
            }
            StoryInteraction.Play -> {
                while (true) {
                    val flowValue = viewModel._state.value
                    val storyState = flowValue
                    val copyState = storyState.copy(isPlaying = true)
                    if (viewModel._state.compareAndSet(flowValue, copyState)) {
                        break
                    }
                }
            }
            StoryInteraction.LoginKid -> {
                // The link back to this stories page is stored before the add-child-profile action
                // is handled, and the navigator receives them in that order.
                val link = Action.Link(viewModel.state.value.pageId, PageType.STORIES)
                viewModel.navigator.handleIntent(PendingAction.StorePendingLinkAction(link))
                viewModel.navigator.handleIntent(PendingAction.HandleAction(Action.ClientDriven(Action.ClientDriven.ActionType.ADD_CHILD_PROFILE)))
            }
        }
    }
}
