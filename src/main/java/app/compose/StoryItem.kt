/*
 * Renders one full-screen video story in a pager. While the story is near the current page, it
 * borrows a player from a shared pool, binds it to a SurfaceView and prepares it without starting
 * playback. It returns the player when the story falls out of range or leaves composition. The
 * playback position is polled into a progress value that is drawn as a bar along the top edge. A
 * tap sends a mute toggle through send, and the mute state comes back through StoriesState to set
 * the volume and the sound icon. On top of the video sit a reaction emoji, the title with an
 * optional action button, and vote emojis reported as StoryInteraction.VoteEmoji.
 */
package app.compose

import app.common.GlobalActions
import android.annotation.SuppressLint
import android.view.SurfaceView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import be.zaltator.vrtnu.R
import be.zaltator.vrtnu.data.models.Interaction
import be.zaltator.vrtnu.data.models.Story
import components.ActionButtons
import components.GradientDirection
import app.button.IconView
import components.ImageSource
import components.ScaledImage
import app.button.ScaledText
import components.TextStyleOption
import components.gradientBackground
import design.themeColors
import design.themeDimensions
import icons.IconSource
import kotlinx.coroutines.delay
import modifiers.fadingAlpha
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the reaction emoji centred over the story. It scales and fades in and out, and tilts to 12
 * degrees (or back to 0) over 500 ms.
 */
@Composable
private fun BoxScope.EmojiAnimation(emoji: String?) {
    // Keeps the last emoji so it stays visible while the exit animation runs
    val localEmoji = remember { mutableStateOf<String?>(null) }
    val targetRotation = if (emoji != null) 12f else 0f
    val rotation = animateFloatAsState(
        targetValue = targetRotation,
        animationSpec = tween(durationMillis = 500),
        label = "rotateEmoji",
    )

    // Only non-null values are stored, so clearing the emoji starts the exit animation without
    // first blanking its content.
    LaunchedEffect(emoji) {
        if (emoji != null) {
            localEmoji.value = emoji
        }
    }

    AnimatedVisibility(
        visible = emoji != null,
        modifier = Modifier.align(Alignment.Center)
            .rotate(rotation.value),
        enter = scaleIn() + fadeIn(),
        exit = scaleOut() + fadeOut(),
    ) {
        localEmoji.value?.let { currentEmoji ->
            IconView(
                icon = IconSource.UrlIcon(currentEmoji),
                size = themeDimensions().emojiSize,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

/**
 * Fades the sound icon out when muted and in when unmuted.
 */
@Composable
private fun BoxScope.statusIcon(muted: Boolean) {
    AnimatedVisibility(
        visible = !muted,
        modifier = Modifier.align(Alignment.Center),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // While visible, muted is false, so the sound image is shown. The no-sound image appears
        // only during the fade-out that follows muting.
        if (muted) {
            ScaledImage(ImageSource.Drawable(R.drawable.ic_video_no_sound))
        } else {
            ScaledImage(ImageSource.Drawable(R.drawable.ic_video_sound))
        }
    }
}

/**
 * The pool, pendingPositions, mediaItems and preloadCache are all reached through playerPool.pool.
 * storyIndex must be a valid index into state.stories, and the pool is expected to hold a media
 * item for it.
 */
@SuppressLint("UnsafeOptInUsageError")
@Composable
internal fun StoryItem(
    state: StoriesState,
    storyIndex: Int,
    currentPage: Int,
    playerPool: PageState,
    send: (StoryInteraction) -> Unit,
) {
    val story = state.stories[storyIndex]
    val surface = remember { mutableStateOf<VideoSurface?>(null) }
    val player = remember { mutableStateOf<ExoPlayer?>(null) }
    // Polls every 16 ms, roughly once per frame at 60 Hz. Without a player, the result is 0 / 1 =
    // 0. With a player at 3000 ms of 12000 ms, it is 0.25. The loop ends when produceState's
    // coroutine is cancelled on leaving composition.
    val progress = produceState(0f) {
        while (true) {
            val current = player.value?.currentPosition ?: 0L
            val total = player.value?.duration ?: 1L
            value = (current.toFloat() / total)
            delay(16L)
        }
    }

    // The story plays silent while the stories are muted.
    LaunchedEffect(state.isMuted, player.value) {
        player.value?.volume = if (state.isMuted) 0f else 1f
    }

    // Re-evaluated on each page change. Stories in the range currentPage - 1 to currentPage + 2
    // keep or acquire a player. For example, on page 5, stories 4 to 7 hold players, while stories
    // 3 and 8 release theirs.
    LaunchedEffect(currentPage) {
        when {
            // Release the player once this story is outside the window around the current page
            storyIndex > currentPage + 2 || currentPage - 1 > storyIndex -> {
                // The surface is detached after the player goes back to the pool, and the state is
                // cleared so that a later return into the window takes the acquire branch again.
                playerPool.pool.releasePlayer(storyIndex, player.value)
                player.value?.clearVideoSurfaceView(surface.value?.view)
                player.value = null
            }
            player.value == null -> {
                val pool = playerPool.pool
                // Adding to pendingPositions before acquire marks the request as in flight. A
                // second request for the same index throws until it is released.
                pool.checkThread()
                val pendingPositions = pool.pendingPositions
                if (pendingPositions.contains(storyIndex)) {
                    throw IllegalArgumentException("A player request for this position is already in progress. Release the player before requesting again for the same position")
                }
                pendingPositions.add(storyIndex)
                // acquire may return null, in which case nothing is bound and the state stays
                // null. A later page change inside the window will try again.
                val instance = pool.acquire(storyIndex)
                instance?.let {
                    player.value = it
                    // The surface is attached only if the SurfaceView already exists at this
                    // point.
                    surface.value?.let { current -> it.setVideoSurfaceView(current.view) }
                    val sources = playerPool.pool
                    sources.checkThread()
                    val mediaItem = sources.mediaItems[storyIndex]
                    val holders = sources.preloadCache.holders
                    // The media source comes from the preload cache entry for this story's media
                    // item. The non-null assertion below throws if that item has no holder.
                    val mediaSource = if (holders.containsKey(mediaItem)) holders[mediaItem]!!.mediaSource else null

                    it.setMediaSource(mediaSource!!)
                    // Prepared but not started, so buffering can begin before the story is on
                    // screen.
                    it.playWhenReady = false
                    it.prepare()

                    // Runs for whichever story reaches this point while the pager shows page 0,
                    // not only for story 0, and always marks index 0 active.
                    if (currentPage == 0) {
                        playerPool.pool.setActiveIndex(0)
                    }
                }
            }
        }
    }

    // Keyed on Unit, so onDispose runs once, when the story leaves composition. It returns the
    // player whatever the current page is.
    DisposableEffect(Unit) {
        onDispose {
            playerPool.pool.releasePlayer(storyIndex, player.value)
            player.value?.clearVideoSurfaceView(surface.value?.view)
            player.value = null
            surface.value = null
        }
    }

    val progressIndicatorColor = themeColors().progressIndicatorColor
    val progressTrackColor = themeColors().progressTrackColor
    val progressBarHeight = themeDimensions().progressBarHeight
    // The whole story area toggles mute on tap.
    Box(
        modifier = Modifier.clickable { send(StoryInteraction.ToggleMute) }
            .fillMaxSize()
            .drawWithContent {
                // Draws the video and overlays first, then the track across the full width at the
                // top edge, then the filled part. For example, progress 0.25 on a 1080 px wide
                // story fills 270 px.
                drawContent()
                val barHeight = progressBarHeight.toPx()
                drawRect(color = progressTrackColor, size = Size(size.width, barHeight))
                drawRect(color = progressIndicatorColor, size = Size(size.width * progress.value, barHeight))
            },
    ) {
        // Factory and update both wrap the SurfaceView in a VideoSurface for the effects above.
        // update replaces the wrapper only when the view instance has changed.
        AndroidView(
            factory = { context ->
                SurfaceView(context).also { surface.value = VideoSurface(it) }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = {
                player.value?.clearVideoSurfaceView(surface.value?.view)
                surface.value = null
            },
            update = { view ->
                if (surface.value?.view !== view) {
                    surface.value = VideoSurface(view)
                }
            },
        )
        statusIcon(state.isMuted)
        EmojiAnimation(state.shownEmoji)
        // The send callback is passed as onAction, while the vote callback wraps each chosen
        // Interaction with this story's mediaReference.
        storyDetails(story, send) { interaction -> send(StoryInteraction.VoteEmoji(story.mediaReference, interaction)) }
    }
}

/**
 * Bottom overlay on a vertical gradient. The title column takes the remaining width, and the vote
 * emojis sit in a column to its right.
 */
@Composable
private fun BoxScope.storyDetails(
    story: Story,
    onAction: (StoryInteraction) -> Unit,
    onVote: (Interaction) -> Unit,
) {
    val globalActions = org.koin.compose.koinInject<GlobalActions>()
    val actionItem = story.actionItem
    Row(
        modifier = Modifier.align(Alignment.BottomStart)
            .fillMaxWidth()
            .gradientBackground(
                listOf(Color.Transparent, themeColors().gradientMiddleColor, themeColors().gradientEndColor),
                GradientDirection.Angle(0),
                false,
            )
            .padding(themeDimensions().storyDetailsPadding),
    ) {
        Column(
            modifier = Modifier.weight(1f).align(Alignment.Bottom),
        ) {
            ScaledText(
                text = story.title,
                style = TextStyleOption.Custom(themeDimensions().storyTitleSize),
                modifier = Modifier.padding(bottom = themeDimensions().titleBottomPadding),
            )

            // The action button appears only when both actionItemTitle and actionItem are
            // non-null. Its click is handled by the injected GlobalActions, which receives
            // onAction.
            story.actionItemTitle?.let { title ->
                actionItem?.let { actionItem ->
                    ActionButtons(
                        text = title,
                        modifier = Modifier.padding(
                            bottom = themeDimensions().actionButtonBottomPadding,
                        ).fillMaxWidth(),
                        onClick = {
                            globalActions.handleAction(actionItem, onAction)
                        },
                    )
                }
            }
        }
        Column(
            modifier = Modifier.padding(
                start = themeDimensions().interactionsStartPadding,
            ),
        ) {
            voteEmojis(story, onVote)
        }
    }
}

/**
 * Lists the story's emoji interactions and keeps a local selection, so the highlight changes on
 * tap without waiting for new story data.
 */
@Composable
fun voteEmojis(story: Story, voteEmoji: (Interaction) -> Unit) {
    val initialSelection = story.interactions?.find { it.selected }
    // Seeded once from the first interaction marked selected, or null if none is. It is remembered
    // without a key, so later changes to story.interactions do not reset it.
    val selectedEmoji = remember { mutableStateOf(initialSelection) }
    // Interactions without an image icon are skipped entirely.
    story.interactions?.forEach { interaction ->
        if (interaction.icon?.valueAsImageIcon != null) {
            // Selection is matched by accessibilityLabel, not identity. If nothing is selected, no
            // interaction shows as selected.
            val isSelected = selectedEmoji.value != null && interaction.accessibilityLabel == selectedEmoji.value?.accessibilityLabel
            Box(
                modifier = Modifier.clickable {
                    // The local selection is updated before the vote is sent, so the tapped emoji
                    // highlights immediately.
                    selectedEmoji.value = interaction
                    voteEmoji(interaction)
                }.semantics {
                    interaction.accessibilityLabel?.let { contentDescription = it }
                    selected = isSelected
                }.padding(
                    start = themeDimensions().interactionPadding,
                    top = themeDimensions().interactionPadding,
                    bottom = themeDimensions().interactionPadding,
                ),
            ) {
                // Both icons are stacked; the alpha shows the active one only while selected
                IconView(
                    icon = IconSource.UrlIcon(interaction.icon!!.activeValueAsImageIcon ?: interaction.icon!!.valueAsImageIcon!!),
                    size = themeDimensions().interactionIconSize,
                    modifier = Modifier.fadingAlpha(if (isSelected) 1f else 0f),
                )
                // Plain icon, visible while not selected. When there is no activeValueAsImageIcon,
                // the icon above uses this same image, so a selection shows no visible change.
                IconView(
                    icon = IconSource.UrlIcon(interaction.icon!!.valueAsImageIcon!!),
                    size = themeDimensions().interactionIconSize,
                    modifier = Modifier.fadingAlpha(if (isSelected) 0f else 1f),
                )
            }
        }
    }
}
