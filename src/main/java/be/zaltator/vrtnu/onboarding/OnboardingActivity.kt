/*
 * Shows a full-screen, swipeable onboarding flow in Compose. A horizontal pager draws one
 * OnboardingView for each entry of onboardingItems. A skip button, a page indicator and
 * previous/next buttons sit on top of the pager. All of these read one shared PagerState, so
 * swipes and button taps update every control from the same currentPage and canScrollForward
 * values. Skip, and Start on the last page, both go through completeOnboarding, which stores the
 * completed flag in the injected StartupRepository and then closes the activity.
 */
package be.zaltator.vrtnu.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s2_2
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.view.WindowCompat
import base.BaseActivity
import common.ButtonIcon
import common.horizontalMargin
import design.AppDesign
import icons.AppIcon
import kotlinx.coroutines.launch
import model.OnboardingItem
import org.koin.android.ext.android.inject
import repository.StartupRepository
import theme.AppTheme
import tracking.TrackScreen
import typography.TypographyToken
import ui.AppButton
import ui.AppText
import ui.ButtonType
import ui.TextVariant

class OnboardingActivity : BaseActivity() {

    /**
     * Koin resolves this lazily on first access, and only completeOnboarding uses it, so the
     * repository is looked up when the user skips or finishes.
     */
    private val viewModel: StartupRepository by inject()

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Switching off decor fitting lets the Compose content draw edge to edge, behind the
        // system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            showContent(false) {
                AppTheme {
                    Box(
                        s2_2.j(
                            Modifier
                                .fillMaxSize()
                                .background(AppDesign.colors.background)
                        )
                    ) {

                        // The pager, the skip button and the bottom controls all receive this one
                        // instance, which keeps them in step whether the page changes by swipe or
                        // by tap.
                        val pagerState = rememberPagerState()

                        // canScrollForward is false only on the last page, so with three items the
                        // skip button shows on pages 0 and 1 and disappears on page 2, where Start
                        // takes its place.
                        if (pagerState.canScrollForward) {

                            AppButton(getString(R.string.onboarding_skip_into),
                                type = ButtonType.TRANSPARENT,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    // keeps the skip button above the pager, which is composed after it
                                    .zIndex(1f)
                                    .padding(
                                        top = AppDesign.dimens.spacingM,
                                        end = horizontalMargin()
                                    ),
                                onClick = { this@OnboardingActivity.completeOnboarding() })
                        }

                        // onboardingItems.size is also passed to the indicator as pageCount, so
                        // the number of dots always matches the number of pages.
                        HorizontalPager(
                            pageCount = onboardingItems.size,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppDesign.colors.background),
                            state = pagerState,
                        ) { index ->
                            OnboardingView(onboardingItems[index])
                        }

                        // Box stacks its children, so this container is drawn over the bottom of
                        // the pager, on top of each page's fixed-height text area.
                        Box(modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                        ) {
                            OnboardingIndicatorAndControls(pagerState = pagerState, pageCount = onboardingItems.size)
                        }
                    }
                }
            }
        }
    }

    @Composable
    @OptIn(ExperimentalFoundationApi::class)
    private fun OnboardingIndicatorAndControls(modifier: Modifier = Modifier, pagerState: PagerState, pageCount: Int) {
        // animateScrollToPage is a suspend function, so click handlers launch it in this scope.
        // The scope is tied to the composition, and leaving the composition cancels a running
        // animation.
        val coroutineScope = rememberCoroutineScope()
        val margin = horizontalMargin()

        Column(modifier = modifier) {

            // Explicit colours are passed here, so the defaults derived from LocalContentColor are
            // not used.
            OnboardingIndicator(pagerState, pageCount, Modifier.align(Alignment.CenterHorizontally), activeColor = Color(0xFFFF4942), inactiveColor = Color(0xFF616A82))

            Row(modifier = Modifier
                .padding(
                    start = margin,
                    top = AppDesign.dimens.spacingL,
                    end = margin,
                    bottom = AppDesign.dimens.spacingL
                )) {

                // On the first page a Spacer with the same 0.5 weight replaces the previous
                // button. Because each slot takes half of the row, the next button stays in the
                // right half on every page.
                if (pagerState.currentPage != 0) {
                    AppButton(getString(R.string.onboarding_previous),
                        type = ButtonType.TRANSPARENT,
                        modifier = Modifier
                            .weight(0.5f),
                        onClick = {
                            coroutineScope.launch {
                                // The button only exists when currentPage is not 0, so the target
                                // page is never negative.
                                pagerState.animateScrollToPage(pagerState.currentPage - 1)
                            }
                        })
                } else {
                    Spacer(Modifier.weight(0.5f))
                }

                // The label is the start string on the last page and the next string on every
                // other page.
                AppButton(getString(if (!pagerState.canScrollForward) R.string.onboarding_start else R.string.onboarding_next),
                    startIcon = ButtonIcon.Glyph(AppIcon.ChevronRight),
                    type = ButtonType.SECONDARY,
                    modifier = Modifier
                        .weight(0.5f),
                    onClick = {
                        coroutineScope.launch {
                            // canScrollForward is read again when the coroutine runs, so a tap on
                            // the last page completes onboarding instead of scrolling past the
                            // end.
                            if (pagerState.canScrollForward) {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            } else {
                                this@OnboardingActivity.completeOnboarding()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Draws one rounded pill for each page. Default parameters are evaluated in order, so later
     * defaults build on earlier ones: height and spacing copy the 6dp width, inactive is the
     * active colour at disabled alpha, and a corner radius equal to the width makes the pills
     * fully rounded.
     */
    @Composable
    @OptIn(ExperimentalFoundationApi::class)
    fun OnboardingIndicator(pagerState: PagerState,
                            pageCount: Int,
                            modifier: Modifier = Modifier,
                            activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                            inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
                            indicatorWidth: Dp = 6.dp,
                            indicatorHeight: Dp = indicatorWidth,
                            spacing: Dp = indicatorWidth,
                            shape: Shape = RoundedCornerShape(indicatorWidth)) {

        Box(modifier = modifier,
            contentAlignment = Alignment.CenterStart) {

            Row (modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically) {

                val indicatorModifier = Modifier
                    .size(indicatorWidth, indicatorHeight)
                    .background(inactiveColor, shape)
                // The current page's pill is always 16dp wide, whatever indicatorWidth is, and
                // uses the same height. With the defaults the active pill is 16x6dp and the others
                // are 6x6dp.
                val currentIndicator = Modifier
                    .size(16.dp, indicatorHeight)
                    .background(activeColor, shape)

                // Exactly one pill is active when currentPage is below pageCount, and a pageCount
                // of 0 draws nothing.
                repeat(pageCount) { iteration ->
                    if (iteration == pagerState.currentPage) {
                        Box(currentIndicator)
                    } else {
                        Box(indicatorModifier)
                    }
                }
            }
        }
    }

    @Composable
    @Preview
    private fun OnboardingPreview() {
        // The preview needs at least one entry in onboardingItems, since it reads index 0.
        OnboardingView(onboardingItems[0])
    }

    @Composable
    private fun OnboardingView(item: OnboardingItem) {
        val margin = horizontalMargin()

        // This runs whenever the pager composes this page, which can happen while the page is only
        // partly visible during a swipe.
        TrackScreen(item.screen)

        Column(modifier = Modifier
            .fillMaxSize()
        ) {

            // weight(1f) gives the image box all the height left over after the fixed 280dp text
            // block below it.
            Box(Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(AppDesign.colors.imageBackground)
            ) {

                // Passing null as the content description marks the image as decorative. Fit
                // scaling with bottom alignment keeps the whole image visible and resting on the
                // divider.
                Image(painterResource(item.image),
                    null,
                    Modifier
                        .align(Alignment.BottomCenter),

                    contentScale = ContentScale.Fit)
            }

            // A fixed height keeps the text block the same size on every page, so the image area
            // and the overlaid controls line up as pages slide.
            Column(modifier = Modifier
                .height(280.dp)
            ) {

                Divider(Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppDesign.dimens.spacingS),
                    color = AppDesign.colors.divider,
                    thickness = 1.dp
                )

                // The padding comes after widthIn, so the horizontal margins sit inside the 400dp
                // cap. On wide screens the text column stays narrow and centred.
                Column(modifier = Modifier
                    .widthIn(0.dp, 400.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = margin, end = margin)
                ) {

                    AppText(getString(item.title),

                        TextVariant.Preset(TypographyToken.Typography200Heavy),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = AppDesign.dimens.spacingXs))

                    AppText(getString(item.description),

                        TextVariant.Custom(AppDesign.dimens.bodyTextStyle),
                        textAlign = TextAlign.Center)
                }
            }
        }
    }

    /**
     * The completed flag is written before finish(), so the repository is updated before the
     * activity closes.
     */
    private fun completeOnboarding() {
        viewModel.setOnboardingCompleted(true)
        finish()
    }
}
