package app.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.GenericMutationInput
import be.zaltator.vrtnu.data.models.Interaction
import be.zaltator.vrtnu.data.models.Page
import app.account.AccountRepository
import app.repository.StoryRepository
import app.common.GlobalActions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class StoryViewModel(
    internal val repository: StoryRepository,
    internal val settings: AccountRepository,
    internal val navigator: GlobalActions
) : ViewModel() {

    /**
     * Starts with no stories and playback on, so the screen begins in the playing state before any
     * load finishes.
     */
    private val _uiState = MutableStateFlow(StoriesState(stories = emptyList(), isPlaying = true))
    val state: StateFlow<StoriesState> = _uiState.asStateFlow()

    /** Counts how often an emoji overlay was shown, so only the latest one hides it. */
    private val emojiShowCount = AtomicInteger()

    /**
     * No replay or buffer, so an effect emitted while nothing collects is dropped.
     */
    private val _effect = MutableSharedFlow<ModalCommand>()
    internal val effect: SharedFlow<ModalCommand> = _effect.asSharedFlow()

    /**
     * Each intent runs in its own coroutine, so intents can overlap. The returned Job lets the
     * caller wait for or cancel one.
     */
    internal fun onIntent(intent: StoryInteraction): Job =
        viewModelScope.launch { handleIntent(intent) }

    internal fun sendEffect(effect: ModalCommand) {
        viewModelScope.launch { _effect.emit(effect) }
    }

    /**
     * Only a successful response changes state. On failure the previous stories, impression and
     * pageId stay as they were.
     */
    suspend fun loadStories(url: String) {
        val resource = repository.fetchStories(url)
        if (resource is ApiResponse.Success) {
            _uiState.update { 
                val body = resource.body as Page.Story
                it.copy(
                    stories = body.stories, 
                    ebaImpression = body.ebaTrackingData,
                    pageId = body.pageId
                ) 
            }
        }
    }

    /**
     * Every story whose mediaReference equals emojiId gets the vote response as its new stories.
     * The others are kept as is.
     */
    suspend fun applyInteraction(emojiId: String, emoji: Interaction) {
        val response = repository.voteEmoji(GenericMutationInput(emoji.id))
        if (response is ApiResponse.Success) {
            val updatedStories = _uiState.value.stories.map { story ->
                if (story.mediaReference == emojiId) story.copy(interactions = response.body) else story
            }
            val shown = emojiShowCount.incrementAndGet()
            _uiState.update { 
                it.copy(stories = updatedStories, shownEmoji = emoji.icon?.activeValueAsImageIcon)
            }
            // Keeps the emoji overlay on screen for 1.5 seconds.
            delay(1500)
            // The emoji overlay is hidden again only after a successful vote, unless a later vote showed another.
            if (emojiShowCount.get() == shown) _uiState.update { it.copy(shownEmoji = null) }
        }
    }

    /**
     * Only VoteEmoji is acted on; every other intent is ignored.
     */
    private suspend fun handleIntent(intent: StoryInteraction) {
        when (intent) {
            is StoryInteraction.VoteEmoji -> applyInteraction(intent.storyId, intent.reaction)
            else -> Unit
        }
    }

    /** The state under the name the intent handler updates it by. */
    internal val _state: MutableStateFlow<StoriesState> get() = _uiState

    /** The one-shot commands for the pager (next, previous, the login popup), under their other names. */
    internal val effects: MutableSharedFlow<ModalCommand> get() = _effect
    internal val effectFlow: SharedFlow<ModalCommand> get() = effect

    /** Handles one interaction of the story screen in its own coroutine. */
    internal fun sendIntent(intent: StoryInteraction) {
        viewModelScope.launch { SendIntentCoroutine(intent, this@StoryViewModel)() }
    }

    /** Votes [reaction] on the story [storyId] and shows the chosen emoji for a moment. */
    suspend fun voteEmoji(storyId: String, reaction: Interaction) = applyInteraction(storyId, reaction)
}
