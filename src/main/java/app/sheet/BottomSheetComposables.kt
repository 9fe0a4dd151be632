/*
 * Draws a modal bottom sheet over the caller's screen content: a rounded, outlined panel with a
 * drag handle, a height-capped content area and a footer of actions. ModalSheet takes both the
 * sheet state and the sheet's body from the LocalConfig holder, so whatever shows or hides the
 * sheet goes through that shared state. The footer's dismiss callback hides the sheet from a
 * coroutine. SheetBody draws the handle, and SheetTitle renders a title row that screen readers
 * can announce. Sizes come from theme dimens and window insets, so the content area shrinks as
 * insets or fixed spacing grow.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.utils.ContentLayout
import app.ui.utils.ContentLayoutWithRail
import design.LocalAppColors
import design.LocalAppDimens
import kotlinx.coroutines.launch
import app.ui.utils.LocalConfig
import app.ui.card.HeaderLayout.rememberAppInsets
import app.button.IconSource
import app.button.ScaledText
import app.button.TextStyleOption
import theme.themeColors
import theme.themeDimens

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheet(
    content: @Composable () -> Unit
) {
    val screenStateHolder = LocalConfig.current
    val sheetState = screenStateHolder.sheetState
    val outlineColor = themeColors().sheetOutline
    val locals = rememberAppInsets()
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val insetsSum = locals.top + locals.bottom
    val topReserve = insetsSum + themeDimens().sheetTopMargin
    // Reserves room for both insets, the top margin and the footer spacing. For example, with an
    // 800dp screen, insets of 24 and 48, a 16dp top margin and 24dp footer spacing, topReserve is
    // 88, maxPadding is 112 and the content cap below is 688dp.
    val maxPadding = themeDimens().sheetFooterSpacing + topReserve
    // Height left for the sheet's content once insets and fixed spacing are taken off the screen
    val sheetMaxHeight = screenHeight.dp - maxPadding

    // Width of a single physical pixel
    val onePixel = with(LocalDensity.current) { 1.toDp() }

    // The caller's content is composed first, so the sheet layout that follows is drawn over it
    // along with its scrim.
    Box {
        content()
        val scrim = themeColors().scrim
        val scrimColor = scrim.copy(alpha = themeDimens().scrimAlpha)
        // The layout's own background stays transparent so that only the Column's clipped
        // background shows, which keeps the rounded top corners visible.
        val sheetBackgroundColor = Color.Transparent
        // The layout's content slot is left empty because the screen is already drawn by content()
        // above. The layout therefore adds only the sheet and the scrim.
        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                topStart = themeDimens().sheetCornerRadius,
                                topEnd = themeDimens().sheetCornerRadius
                            )
                        )
                        .background(themeColors().sheetBackground)
                        .drawBehind {
                            // Draws a one-pixel outline across the top edge. Because it comes
                            // after the clip in the modifier chain, the rounded corners cut off
                            // its ends.
                            drawLine(
                                color = outlineColor,
                                start = Offset.Zero,
                                end = Offset(size.width, 0f),
                                strokeWidth = onePixel.toPx()
                            )
                        }
                        .zIndex(0f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The order of the children sets the vertical order: the handle, then the
                    // height-capped content, then the footer.
                    SheetBody()
                    ContentLayout(
                        modifier = Modifier
                            .padding(
                                bottom = themeDimens()
                                    .sheetContentBottomPadding
                            )
                            .heightIn(min = 0.dp, max = sheetMaxHeight)
                    ) {
                        // The holder supplies the sheet's body as well as its state, so changing
                        // what the sheet shows means changing the holder.
                        screenStateHolder.Content()
                    }
                    // hide() is a suspend call and onDismiss is a plain callback, so it runs in a
                    // scope tied to this composition.
                    val coroutineScope = rememberCoroutineScope()
                    ContentLayoutWithRail(
                        modifier = Modifier
                            .padding(
                                bottom = themeDimens()
                                    .sheetFooterSpacing + locals.bottom,
                            )
                    ) {
                        SheetActions(
                            onDismiss = { coroutineScope.launch { sheetState.hide() } }
                        )
                    }
                }
            },
            sheetState = sheetState,
            sheetBackgroundColor = sheetBackgroundColor,
            scrimColor = scrimColor,
            content = {

            },
        )
    }
}

@Composable
fun SheetBody(
    modifier: Modifier = Modifier,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(
                top = themeDimens().handleTopPadding,
                bottom = themeDimens().handleBottomPadding,
            ),
    ) {
        // The caller's modifier is applied only to the inner handle bar. The outer full-width Box
        // with the handle padding is fixed.
        Box(
            modifier
                .width(themeDimens().handleWidth)
                .height(themeDimens().handleHeight)
                .clip(RoundedCornerShape(themeDimens().handleCornerRadius))
                .background(themeColors().sheetHandle)
                .align(Alignment.TopCenter)
        )
    }
}

@Composable
fun SheetTitle(title: String) {
    val topPadding = LocalAppDimens.current.titleTopPadding
    val bottomPadding = LocalAppDimens.current.titleBottomPadding
    // The title is set as the row's content description, so accessibility services read it as one
    // label.
    Row(
        modifier = Modifier
            .padding(top = topPadding, bottom = bottomPadding)
            .semantics { contentDescription = title }
    ) {
        val textColor = LocalAppColors.current.titleText
        // The value of titleStyleName is passed as the name of a text style for the title text.
        val iconUrl = LocalAppDimens.current.titleStyleName
        ScaledText(
            text = title,
            style = TextStyleOption.NamedStyle(
                iconUrl
            ),
            color = textColor,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
