/*
 * Builds the stories screen. It takes the story view model from Koin, collects its state in a
 * lifecycle-aware way, and passes that state and an intent sender to the pager. On first
 * composition it requests the page's stories and hides the navigation header. Compact screens get
 * a fading scribble background behind the content, and a centered loading indicator shows until
 * the story list is non-empty.
 */
package app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.NavigationEffect
import app.navigation.PageAction
import app.navigation.PageState
import app.brush.ScreenBreakpoint
import app.brush.isNotCompact
import app.brush.isTabletLandscape
import mvi.MviStore
import app.button.ImageContent
import app.button.Image
import app.button.loadingIndicator
import androidx.compose.ui.draw.scale as scaled
import be.zaltator.vrtnu.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun StoryScreen(
    navigation: MviStore<PageState, PageAction, NavigationEffect>,
    pageId: String,
) {
    val viewModel = koinViewModel<StoryViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The lambda is remembered per view model, so the same instance is passed down across
    // recompositions.
    val onIntent = remember(viewModel) { { intent: StoryInteraction -> viewModel.sendIntent(intent) } }

    val store = MviStore(state, onIntent, viewModel.effectFlow)

    val isTablet = isNotCompact()
    // This is the background scale: 2 in tablet landscape, otherwise 2.8. It is applied only when
    // the screen is compact.
    val modalSize = if (isTabletLandscape()) 2f else 2.8f
    
    // Keyed on Unit, so the effect runs once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        store.onIntent(StoryInteraction.LoadStories(pageId))
        navigation.onIntent(PageAction.HideHeader)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        if (!isTablet) {
            // Starting at false with a target of true makes the fade-in play when the background
            // first appears.
            val backgroundVisible = remember { MutableTransitionState(false).apply { targetState = true } }
            AnimatedVisibility(
                visibleState = backgroundVisible,
                enter = fadeIn()
            ) {
                ImageContent.showImage(
                    Image.Drawable(R.drawable.ketnet_stories_background_scibble),
                    modifier = Modifier.scaled(modalSize, modalSize).fillMaxSize()
                )
            }
        }

        // An empty list, including one left empty after loading, keeps the loading indicator on
        // screen.
        if (state.stories.isNotEmpty()) {
            StoryScreenPager(
                state = state,
                send = onIntent,
                effect = store.effectFlow
            )
        } else {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                loadingIndicator()
            }
        }
    }
}
