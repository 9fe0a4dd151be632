/*
 * Draws a bottom context menu for a player screen: a drag-handle area, a row of equal-width tabs
 * and a scrolling list built from the caller's LazyListScope blocks. In compact width the menu is
 * offset by the caller's AnchoredDraggableState and can be dragged between SheetState anchors. In
 * wider layouts it stays in place and its content is always shown. Pressing a tab first expands
 * the sheet and then calls onTabPress. The close button collapses the sheet. The menu also
 * collapses once the surrounding modal driver's offset moves.
 */
package app.consent.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.brush.IconSource
import app.brush.isNotCompact
import app.button.ButtonVariant
import app.button.GradientSpec
import app.button.IconView
import app.button.LoadingIndicator
import app.button.ScaledText
import app.button.TextStyleOption
import app.button.VnuButton
import app.button.applyGradientBrush
import app.model.item.PillNavigationItem2
import app.theme.ThemeColors
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Total height is dragHandleTopPadding + dragHandleContainerHeight, because the outer bottom
 * padding adds back the container height minus the handle height. For example, with 8 + 4 + (24 −
 * 4) the height is 32, the same as the Spacer used in the expanded branch.
 */
@Composable
fun OnePlayerContextMenuSpacer() {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = ThemeColors.dimensions().dragHandleContainerHeight - ThemeColors.dimensions().dragHandleHeight),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .padding(top = ThemeColors.dimensions().dragHandleTopPadding)
                    .clip(RoundedCornerShape(ThemeColors.dimensions().dragHandleCornerRadius))
                    .background(ThemeColors.colors().dragHandle)
                    .height(ThemeColors.dimensions().dragHandleHeight)
                    .width(ThemeColors.dimensions().dragHandleWidth),
        )
    }
}

@Composable
fun OnePlayerContextMenu(
    modifier: Modifier = Modifier,
    state: OnePlayerContextMenuState,
    contextMenuDraggableState: AnchoredDraggableState<SheetState>,
    components: List<LazyListScope.() -> Unit>,
    onTabPress: suspend (Int) -> Unit,
    contentPadding: Dp,
    showCloseButton: Boolean,
) {
    val isExpanded = isNotCompact()
    val isCompact = !isExpanded
    val contextMenuState = OnePlayerProvider.LocalModalDriver.current.state
    val coroutineScope = rememberCoroutineScope()
    // True once the surrounding modal has moved away from the offset it had on first composition.
    val sheetExpanded =
        remember {
            // Captures the modal offset once per composition position, mapping an uninitialised
            // NaN offset to 0. The derived state turns true while the current offset differs from
            // it and false again if the offset returns exactly to it.
            var fixedOffset = contextMenuState.offset.takeUnless { it.isNaN() } ?: 0f
            derivedStateOf { contextMenuState.offset != fixedOffset }
        }
    val isMenuVisible = isExpanded || contextMenuDraggableState.currentValue == SheetState.EXPANDED

    // Keyed on the boolean, so the effect restarts only when it flips. The collapse animation
    // starts on each flip to true, and a flip back to false cancels any running collapse and does
    // nothing else.
    LaunchedEffect(sheetExpanded.value) {
        if (sheetExpanded.value) {
            contextMenuDraggableState.animateTo(SheetState.COLLAPSED)
        }
    }

    // requireOffset throws if the draggable state has no offset yet, so anchors must be set before
    // this composes. Reading it here makes every drag step recompose this function, and the offset
    // lambda below uses the value captured in that pass.
    val menuOffset = contextMenuDraggableState.requireOffset()

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .height(contentPadding)
                .then(
                    if (isCompact) {
                        // The offset comes before anchoredDraggable, so the drag area moves with
                        // the sheet. Rounding to whole pixels keeps the vertical shift on the
                        // pixel grid.
                        Modifier.offset { IntOffset(0, menuOffset.roundToInt()) }
                    } else {
                        Modifier
                    },
                ).anchoredDraggable(
                    state = contextMenuDraggableState,
                    orientation = Orientation.Vertical,
                    enabled = isCompact,
                ).then(
                    if (isCompact) {
                        // The clip comes after the drag modifier and before the background, so
                        // only the painted sheet gets rounded top corners.
                        Modifier.clip(
                            RoundedCornerShape(
                                topStart = ThemeColors.dimensions().sheetCornerRadius,
                                topEnd = ThemeColors.dimensions().sheetCornerRadius,
                            ),
                        )
                    } else {
                        Modifier
                    },
                ).background(ThemeColors.colors().contextMenuBackground)
                .semantics { isTraversalGroup = true },
    ) {
        // isExpanded is the negation of isCompact, so only compact layouts show the visible
        // handle.
        if (!isExpanded) {
            OnePlayerContextMenuSpacer()
        } else {
            // Keeps the drag handle's space when the menu can't be dragged.
            Spacer(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(
                            ThemeColors.dimensions().dragHandleTopPadding +
                                ThemeColors.dimensions().dragHandleContainerHeight,
                        ),
            )
        }
        // The tab row stays composed in both sheet states. isMenuVisible only decides whether the
        // active tab is drawn as selected.
        ContextMenuItems(
            state.tabs,
            isMenuVisible,
            state.activeTabIndex,
            { index ->
                coroutineScope.launch {
                    // animateTo suspends until the animation returns, so in compact layouts
                    // onTabPress runs only after the sheet has been moved to EXPANDED.
                    if (isCompact) {
                        contextMenuDraggableState.animateTo(SheetState.EXPANDED)
                    }
                    onTabPress(index)
                }
            },
        )

        // This condition is the same as isMenuVisible. In compact layouts, dragging away from
        // EXPANDED animates the tab content out, while the tab row above it stays.
        AnimatedVisibility(
            visible = isExpanded || contextMenuDraggableState.currentValue == SheetState.EXPANDED,
            modifier = Modifier.fillMaxSize(),
        ) {
            // The close callback launches a collapse on this composable's scope. epgNowLiveItem is
            // passed as the index that the list scrolls to.
            TabContent(
                components,
                state.isLoading,
                isExpanded,
                { coroutineScope.launch { contextMenuDraggableState.animateTo(SheetState.COLLAPSED) } },
                state.epgNowLiveItem,
                showCloseButton,
            )
        }
    }
}

/**
 * Sums handle top padding, handle height, the rest of the handle container, one tab height and
 * half the tab-row bottom padding. With 8, 4, 24 − 4, 56 and 16 / 2 the result is 12 + 20 + 64 =
 * 96.
 */
@Composable
fun calculateMenuOffset(): Dp {
    val leftOffset = ThemeColors.dimensions().dragHandleTopPadding
    val topOffset = leftOffset + ThemeColors.dimensions().dragHandleHeight
    val menuHeight = ThemeColors.dimensions().dragHandleContainerHeight - ThemeColors.dimensions().dragHandleHeight + topOffset
    val bottomOffset = ThemeColors.dimensions().tabHeight + ThemeColors.dimensions().tabRowBottomPadding / 2

    return menuHeight + bottomOffset
}

@Composable
fun TabContent(
    components: List<LazyListScope.() -> Unit>,
    isLoading: Boolean,
    isExpanded: Boolean,
    onClose: () -> Job,
    scrollIndex: Int?,
    showCloseButton: Boolean,
) {
    // Despite its name, this is the bottom navigation-bar inset converted from pixels to dp. It is
    // used as bottom padding so the list and the close button sit above the system bar.
    val menuOffset = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }
    val scrollState = rememberLazyListState()
    val contentModifier =
        Modifier
            .fillMaxSize()
            .padding(
                bottom = menuOffset,
            ).background(ThemeColors.colors().contextMenuBackground)
    // Re-runs whenever scrollIndex changes. A null index scrolls to the top item.
    LaunchedEffect(scrollIndex) {
        scrollState.scrollToItem(scrollIndex ?: 0)
    }
    // The spinner is shown only while loading with nothing to list. If loading is still in
    // progress but components already exist, the list is shown instead.
    if (isLoading && components.isEmpty()) {
        Box(modifier = contentModifier, contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    } else {
        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // The weight gives the list all the height the close button leaves over. The gradient
            // runs from transparent to the menu background, starting fadeGradientHeight pixels
            // above the origin and ending at an infinite y.
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(
                            1f,
                        ).applyGradientBrush(
                            listOf(
                                Color.Transparent,
                                ThemeColors.colors().contextMenuBackground,
                            ),
                            GradientSpec.LinearWithNegativeOffset(
                                startOffset =
                                    Offset(
                                        0f,
                                        with(LocalDensity.current) { ThemeColors.dimensions().fadeGradientHeight.toPx() } * -1,
                                    ),
                                endOffset = Offset(0f, Float.POSITIVE_INFINITY),
                            ),
                            true,
                        ),
                state = scrollState,
            ) {
                // Each block adds its own items to the same list scope, in list order. An empty
                // list therefore yields an empty LazyColumn.
                components.forEach { it.invoke(this) }
            }

            // The close button appears only in compact layouts, only when there is content and
            // only if the caller allows it. The Job returned by onClose is ignored.
            if (!isExpanded && components.isNotEmpty() && showCloseButton) {
                VnuButton(
                    text = "Sluiten",
                    variant = ButtonVariant.TRANSPARENT,
                    modifier =
                        Modifier
                            .background(ThemeColors.colors().contextMenuBackground)
                            .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    onClick = { onClose() },
                )
            }
        }
    }
}

@Composable
fun ContextMenuItems(
    tabs: List<PillNavigationItem2>,
    isMenuVisible: Boolean,
    activeTabIndex: Int,
    onTabClick: (Int) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeColors.dimensions().tabRowHorizontalPadding,
                    end = ThemeColors.dimensions().tabRowHorizontalPadding,
                    bottom = ThemeColors.dimensions().tabRowBottomPadding,
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Each tab gets weight 1f, so all tabs share the row width equally whatever their title
        // length.
        tabs.forEachIndexed { index, tab ->
            val iconKey = tab.icons?.firstOrNull()?.value ?: ""
            // A tab is drawn as active only while the menu is visible, so a collapsed compact
            // sheet shows no selected tab even though activeTabIndex is kept.
            val isActive = index == activeTabIndex && isMenuVisible
            val titleStyle =
                if (isActive) {
                    TextStyleOption.Named(ThemeColors.dimensions().selectedTabTypography)
                } else {
                    TextStyleOption.Named(ThemeColors.dimensions().unselectedTabTypography)
                }
            val contentColor =
                if (isActive) {
                    ThemeColors.colors().tabSelectedContent
                } else {
                    ThemeColors.colors().tabUnselectedContent
                }

            Box(
                modifier =
                    Modifier
                        .height(ThemeColors.dimensions().tabHeight)
                        .clip(RoundedCornerShape(ThemeColors.dimensions().tabCornerRadius))
                        .weight(1f)
                        .clickable { onTabClick(index) }
                        .semantics {
                            // The whole tab is exposed to accessibility as one node with its title
                            // and selected state. The test tag is the title plus one of two
                            // suffixes chosen by isActive.
                            contentDescription = tab.title
                            selected = isActive
                        }.testTag(tab.title + if (isActive) " - Geselecteerd" else " - Niet geselecteerd"),
            ) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    IconView(
                        source = IconSource.KeyIcon(iconKey),
                        size = ThemeColors.dimensions().tabIconSize,
                        tint = contentColor,
                        modifier = Modifier.padding(bottom = ThemeColors.dimensions().tabIconBottomPadding),
                    )

                    // The title's own semantics are cleared so that screen readers do not read the
                    // title a second time after the Box description.
                    ScaledText(
                        text = tab.title,
                        style = titleStyle,
                        color = contentColor,
                        textDirection = TextAlign.Center,
                        modifier = Modifier.clearAndSetSemantics { },
                    )
                }
            }
        }
    }
}

/**
 * Wraps the offset in a derived state so that readers are notified only when the offset changes.
 * remember has no key, so the derived state stays bound to the receiver from the first composition
 * at this position.
 */
@Composable
fun AnchoredDraggableState<SheetState>.rememberOffsetState(): State<Float> = remember { derivedStateOf { offset } }
