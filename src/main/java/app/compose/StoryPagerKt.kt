/*
 * Shows a vertically paged list of stories that share a player pool, built once from the stories'
 * video configurations. StoryScreenPager owns the pager and pool state. It links page changes, the
 * playing flag and lifecycle events to the pool, and turns incoming modal commands into scrolls or
 * a login sheet. It then picks either the overlay layout with side buttons or the full-size
 * compact layout, and both size their pages from getPagerHeight.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.LifecycleResumeEffect
import analytics.AnalyticsTracker
import analytics.TrackTrigger
import app.brush.isNotCompact
import app.ui.utils.LocalConfig
import be.zaltator.player.core.MediaUri
import bottomsheet.options.BottomSheetOptionsMenu
import app.sheet.MenuItem
import app.mappers.firstImpression
import shortform.playback.ShortformPlayerPool
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.VideoConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import app.ui.util.collectInLaunchedEffect
import app.compose.screens.bottomBarHeight
import app.button.VnuButton
import app.button.ButtonVariant
import app.brush.IconSource.ComposeIcon
import app.icons.IconType
import app.playback3.OnePlayerManager
import be.zaltator.mobile.lib.model.Env
import player.config.MediaServiceSetting

// Space taken from the pager height in the overlay layout; half of it pads the top and bottom.
const val PAGE_SPACING = 100f

@Composable
internal fun StoryScreenPager(
    state: StoriesState,
    send: (StoryInteraction) -> Unit,
    effect: Flow<ModalCommand>,
) {
    val context = LocalContext.current
    val tracker: AnalyticsTracker = koinInject()

    // A separate player manager, paused on each resume before the pool is reactivated.
    val playerController = OnePlayerManager

    // The count is read through a lambda, so the pager follows later changes to state.stories.size
    // even though the pool below is not rebuilt.
    val pagerState = rememberPagerState(pageCount = { state.stories.size })
    // Shared with BackCallback and PlayerDisposer; it flips to true once, on disposal, and from
    // then on stops further pauses on the released pool.
    val isDisposed = remember { mutableStateOf(false) }

    // The cast requires the provided value to be a BottomSheetOptionsMenu; any other value throws
    // ClassCastException here.
    val actionMenu = LocalConfig.current as BottomSheetOptionsMenu

    // Built only on first composition, so later changes to state.stories leave the configurations
    // unchanged, and impressions are tracked once here rather than on every recomposition.
    val pageState = remember {
        // DE CONFIGURATIES CONFIGUREREN
        val configurations = state.stories.map { story ->
            val impression = story.trackingData?.firstImpression()
            // One configuration per story, in story order, so a pool index matches a pager page
            // index; a null result from trackImpression gives empty eba contexts.
            VideoConfiguration(
                mediaUri = MediaUri.Vrt(story.mediaReference),
                metaData = MetaData(
                    title = story.title,
                    ebaContexts = tracker.trackImpression(impression)
                        ?.associate { it.schema to it.toMap() }
                        ?: emptyMap(),
                ),
                // The media service of the app's setting (a local one), as the player's other configurations use.
                env = MediaServiceSetting.localEnv(context) ?: Env.Production,
            )
        }

        // POOL INITIALISEREN
        PageState(ShortformPlayerPool(context, ArrayList(configurations)))
    }

    // Runs only when the state carries an impression, and passes the page id along with it.
    state.ebaImpression?.let { TrackTrigger(it, state.pageId) }

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page at start and then on each change, so the first page
        // is activated and Play is sent on entry as well as after every swipe or scroll.
        snapshotFlow { pagerState.currentPage }.collect { idx ->
            pageState.pool.setActiveIndex(idx)
            send(StoryInteraction.Play)
        }
    }

    // Restarted whenever isPlaying changes: true reactivates the current page in the pool, and
    // false pauses every player.
    LaunchedEffect(state.isPlaying) {
        if (state.isPlaying) {
            pageState.pool.setActiveIndex(pagerState.currentPage)
        } else {
            pageState.pool.pauseAll()
        }
    }

    // Runs on every resume, including the first; pause and disposal are handled by the returned
    // BackCallback.
    LifecycleResumeEffect(Unit) {
        playerController.pause()
        // Playback in the pool restarts only if the screen was playing when it came back.
        if (state.isPlaying) {
            pageState.pool.setActiveIndex(pagerState.currentPage)
        }
        BackCallback(pageState, isDisposed)
    }

    // With a Unit key, the disposer runs once, when this composable leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        PlayerDisposer(pageState, isDisposed)
    }

    collectInLaunchedEffect(effect) { action ->
        when (action) {
            ModalCommand.GoToNext -> {
                // Clamped to the last page: with 5 pages and page 4 showing, 5 becomes 4 and the
                // pager stays put; scrollToPage jumps without animation.
                val next = (pagerState.currentPage + 1).coerceIn(0, pagerState.pageCount - 1)
                pagerState.scrollToPage(next)
            }

            ModalCommand.GoToPrevious -> {
                // At page 0, -1 is clamped to 0, so going back from the first story does nothing.
                val prev = (pagerState.currentPage - 1).coerceIn(0, pagerState.pageCount - 1)
                pagerState.scrollToPage(prev)
            }

            ModalCommand.ShowLoginPopup -> {
                // Content is set before opening so the sheet shows the login item; the menu
                // opens in its own scope rather than this collector's.
                actionMenu.setPlaybackState(MenuItem.View {
                    MenuContent { send(StoryInteraction.LoginKid) }
                })
            }
        }
    }

    // Larger windows get the overlay with side buttons, and compact ones get full-size pages.
    if (isNotCompact()) {
        StoryScreenOverlay(pagerState, state, pageState, send)
    } else {
        CompactStoryPager(pagerState, state, pageState, send)
    }
}

/**
 * Returns a height in dp as a Float: screen height plus the navigation bar inset minus the bottom
 * bar, for example 800 + 48 - 56 = 792.
 */
@Composable
fun getPagerHeight(): Float {
    val configuration = LocalConfiguration.current

    val navigationBarHeightDp = with(LocalDensity.current) {
        // The inset comes in pixels, so it is converted with the current density to dp before
        // being added to screenHeightDp.
        WindowInsets.navigationBars.getBottom(this).toDp().value
    }
    val screenHeight = configuration.screenHeightDp.toFloat()

    return screenHeight + navigationBarHeightDp - bottomBarHeight().value
}

@Composable
internal fun StoryScreenOverlay(
    pagerState: PagerState,
    state: StoriesState,
    pageState: PageState,
    send: (StoryInteraction) -> Unit,
) {
    val pagerHeight = getPagerHeight()
    // With a 792 pager height this gives 692dp pages with 50dp of content padding above and below.
    val pageSize = pagerHeight - PAGE_SPACING
    val verticalPadding = PAGE_SPACING / 2
    val cornerRadius = VnuTheme.dimensions.storyCornerRadius
    val pageSpacing = VnuTheme.dimensions.storyPageSpacing

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (pager, rightColumn) = createRefs()

        // Pages are keyed by mediaReference, which must be unique across stories because the pager
        // rejects duplicate keys.
        VerticalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(pager) {
                    centerTo(parent)
                },
            contentPadding = PaddingValues(vertical = verticalPadding.dp),
            pageSize = PageSize.Fixed(pageSize.dp),
            pageSpacing = pageSpacing,
            key = { index ->
                state.stories[index].mediaReference
            },
        ) { index ->
            Box(
                modifier = Modifier
                    .aspectRatio(0.5625f)
                    .clip(RoundedCornerShape(cornerRadius)),
            ) {
                // currentPage is passed alongside storyIndex so each item gets the pager's current
                // page as well as its own index; all items share the same pool.
                StoryItem(
                    state = state,
                    storyIndex = index,
                    currentPage = pagerState.currentPage,
                    playerPool = pageState,
                    send = send,
                )
            }
        }

        Column(
            modifier = Modifier.constrainAs(rightColumn) {
                centerVerticallyTo(parent)
                // The buttons sit 16dp to the right of the pager, centred vertically in the
                // layout.
                absoluteLeft.linkTo(pager.absoluteRight, margin = 16.dp)
            },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both buttons send interactions instead of scrolling pagerState here.
            VnuButton(
                icon = ComposeIcon(IconType.ChevronUp),
                variant = ButtonVariant.SECONDARY,
                onClick = { send(StoryInteraction.GoToPrevious) },
            )
            VnuButton(
                icon = ComposeIcon(IconType.ChevronDown),
                variant = ButtonVariant.SECONDARY,
                onClick = { send(StoryInteraction.GoToNext) },
            )
        }
    }
}

@Composable
internal fun CompactStoryPager(
    pagerState: PagerState,
    state: StoriesState,
    pageState: PageState,
    send: (StoryInteraction) -> Unit,
) {
    val pagerSize = getPagerHeight()

    // Each page is a fixed getPagerHeight tall, with no padding or spacing as in the overlay, so
    // one story fills the pager at a time.
    VerticalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        pageSize = PageSize.Fixed(pagerSize.dp),
        key = { index ->
            state.stories[index].mediaReference
        },
    ) { index ->
        Box(modifier = Modifier.fillMaxSize()) {
            StoryItem(
                state = state,
                storyIndex = index,
                currentPage = pagerState.currentPage,
                playerPool = pageState,
                send = send,
            )
        }
    }
}
