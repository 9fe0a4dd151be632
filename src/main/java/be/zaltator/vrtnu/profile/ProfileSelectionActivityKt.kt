/*
 * Builds the profile selection screen in two layouts. ProfileSelectionBackground stacks
 * ProfileTitleSection (title and profile grid) above KidsZoneSection (animated icons, subtitle
 * with logo, kids button), draws gradients and a scribble image behind them, and pins SkipFooter
 * to the bottom. The footer's measured height is fed back into the sizes and offsets of the layers
 * above it. ProfileSelectionContent is a plainer column that sends clicks straight to the view
 * model instead of through ProfileIntent callbacks. Both layouts reach SkipDescription, which
 * pairs a skip toggle with explanatory text.
 */
@file:JvmName("ProfileSelectionActivityKt")

package be.zaltator.vrtnu.profile

import account.ProfileData
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import components.AppImage
import components.AppTextStyle
import components.GradientType
import components.KidsZoneButton
import components.Text
import components.gradientBackground
import design.appColors
import design.appDimensions
import design.applyScreenBackground
import design.screenBackgroundColors
import device.isExpandedWidth
import device.isTablet
import device.isTabletLandscape
import header.ProfileHeader
import kidszone.R as KidsZoneR
import kotlinx.coroutines.delay
import modifiers.screenPadding
import app.profile.ProfileState
import profileselection.R
import spacing.horizontalScreenPadding
import theme.LocalDimensions
import theme.Logo
import app.ui.typography.TypographyToken

/**
 * Places each icon at one of three fixed offsets and reveals them in order. The icon's index picks
 * its offset, so callers pass at most three URLs; KidsZoneSection passes entries 0, 2 and 4 of the
 * remote list.
 */
@Composable
fun KidsIconsContent(modifier: Modifier = Modifier, icons: List<String>, hideSecond: Boolean) {
    val tablet = isTablet()
    val tabletLandscape = isTabletLandscape()

    // Reveals the icons one by one
    val visibleImage by produceState(0) {
        delay(750)
        // The counter stays 0 for 750ms, becomes 1, then rises every 200ms to 2 (about 950ms) and
        // 3 (about 1150ms), then stops. Icon i is shown once the counter exceeds i, so the icons
        // appear left, middle, right.
        while (value < 3) {
            value = value + 1
            delay(200)
        }
    }
    // One transition is shared by every icon: a fade plus a springy scale up from 40% size, with
    // damping below 1 so it overshoots a little before settling.
    val enterTransition = fadeIn() + scaleIn(
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f),
        initialScale = 0.4f
    )

    BoxWithConstraints(
        modifier = modifier
    ) {
        // Phones get 74dp icons; a tablet in either orientation gets 91dp. The offsets below
        // depend on this size, and KidsIcon receives its raw dp number.
        val iconSize = if (!tablet && !tabletLandscape) 74.dp else 91.dp
        // Read from the BoxWithConstraints scope so the remembered offsets can use them as keys
        // and be rebuilt when the box is resized.
        val maxWidth = this.maxWidth
        val maxHeight = this.maxHeight

        // Positions of the three icons: bottom left, top middle, right
        val offsets = remember(maxWidth, maxHeight, iconSize) {
            // Each `a / maxWidth * maxWidth` comes back to `a` in dp. For example, with maxWidth
            // 360dp and iconSize 74dp, the middle icon sits at x = 180 - 37 - 14 = 129dp. The
            // right icon sits at x = 360 - 74 + 16 = 302dp, so it runs 16dp past the right edge,
            // and the left icon runs 13dp past the left edge. These offsets are computed again
            // whenever the sizes change.
            listOf(
                Modifier.offset(
                    x = (-13).dp / maxWidth * maxWidth,
                    y = (maxHeight - iconSize - 26.dp) / maxHeight * maxHeight
                ),
                Modifier.offset(
                    x = (maxWidth / 2 - iconSize / 2 - 14.dp) / maxWidth * maxWidth,
                    y = 32.dp / maxHeight * maxHeight
                ),
                Modifier.offset(
                    x = (maxWidth - iconSize + 16.dp) / maxWidth * maxWidth,
                    y = (maxHeight - iconSize - 80.dp) / maxHeight * maxHeight
                )
            )
        }

        // When hideSecond is set, index 1 is skipped but the counter still passes through it, so
        // the right icon keeps its own delay and appears at the same moment as before.
        icons.forEachIndexed { index, url ->
            if (hideSecond && index == 1) return@forEachIndexed

            AnimatedVisibility(
                visible = visibleImage > index,
                modifier = offsets[index],
                enter = enterTransition
            ) {
                be.zaltator.vrtnu.profile.KidsIcon(url, iconSize.value)
            }
        }
    }
}

/**
 * Layers the animated icons behind a column holding the subtitle and the kids zone button. The
 * outer box leaves 38dp free at the bottom, and the icons are shifted up by another 38dp.
 */
@Composable
fun KidsZoneSection(
    modifier: Modifier = Modifier,
    state: ProfileState,
    onSelect: (ProfileIntent) -> Unit,
    profile: ProfileData,
    isLandscape: Boolean
) {
    val tablet = isTablet()
    val tabletLandscape = isTabletLandscape()
    // The remote list is filtered to indices 0, 2 and 4, so five URLs become three. A null config
    // or null list gives an empty list, and no icons are shown. hideSecond receives the
    // isLandscape flag, which ProfileSelectionBackground fills with its compact-height check.
    Box(
        modifier = modifier.fillMaxSize().padding(bottom = 38.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Icons
        KidsIconsContent(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(max = LocalDimensions.current.maxContentWidth)
                .fillMaxWidth()
                .offset(y = (-38).dp),
            icons = state.remoteConfig?.kidsZoneImageUrls?.filterIndexed { index, _ -> index == 0 || index == 2 || index == 4 } ?: listOf(),
            hideSecond = isLandscape
        )

        // Subtitle with logo and kids zone button
        val dimensions = LocalDimensions.current
        // On tablet landscape the column is pushed to the bottom and lifted by kidsZoneOffset
        // through padding. Elsewhere it is centred and moved by the same amount through offset,
        // which shifts the drawing without changing the measured size.
        Column(
            modifier = Modifier.fillMaxSize().then(
                if (tabletLandscape) {
                    Modifier.padding(bottom = dimensions.kidsZoneOffset)
                } else {
                    Modifier.offset(y = dimensions.kidsZoneOffset)
                }
            ),
            verticalArrangement = if (tabletLandscape) Arrangement.Bottom else Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both strings are resolved here because stringResource is composable and cannot be
            // called inside the semantics lambdas that use them.
            val subtitle = stringResource(KidsZoneR.string.profile_selection_kids_zone_subtitle_complete)
            val buttonLabel = stringResource(KidsZoneR.string.profile_selection_kids_zone_kids_button)

            // The subtitle is read as one sentence
            Column(
                modifier = Modifier.clearAndSetSemantics { contentDescription = subtitle }
            ) {
                // One style is shared by the start and end text so both halves of the sentence
                // around the logo match. Tablets use the larger token.
                val textStyle = if (tablet) {
                    AppTextStyle.Token(TypographyToken.Typography500Bold)
                } else {
                    AppTextStyle.Token(TypographyToken.Typography400Bold)
                }
                Text(
                    text = stringResource(KidsZoneR.string.profile_selection_kids_zone_subtitle_start),
                    style = textStyle
                )
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The logo is 110x35dp on phones and 152x54dp on any tablet, matching the two
                    // icon sizes above.
                    AppImage(
                        image = Logo.KETNET_LOGO,
                        modifier = if (!tablet && !tabletLandscape) {
                            Modifier.size(110.dp, 35.dp)
                        } else {
                            Modifier.size(152.dp, 54.dp)
                        }
                    )
                    // The leading space keeps the end of the sentence from touching the logo.
                    Text(
                        text = " " + stringResource(KidsZoneR.string.profile_selection_kids_zone_subtitle_end),
                        style = textStyle
                    )
                }
            }

            Spacer(modifier = Modifier.height(LocalDimensions.current.kidsButtonSpacing))

            // The button's own semantics are replaced by the label. A click sends KidsZoneSelected
            // carrying the current profile.
            KidsZoneButton(
                Modifier.clearAndSetSemantics { contentDescription = buttonLabel }
            ) {
                onSelect(ProfileIntent.KidsZoneSelected(profile))
            }
        }
    }
}

/**
 * footerHeight holds the footer's height in pixels. It starts at 0, so the first layout assumes no
 * footer. When onSizeChanged reports the real height, recomposition recalculates the upper box
 * height, the scribble offset and the filler box.
 */
@Composable
fun ProfileSelectionBackground(state: ProfileState, profile: ProfileData, onSelect: (ProfileIntent) -> Unit) {
    val kidsZoneColor = Color(0xFF023A98)
    var footerHeight by remember { mutableIntStateOf(0) }
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .displayCutoutPadding()
            .gradientBackground(listOf(Color(0xFF031037), Color.Transparent), GradientType.Vertical(0), false)
            .clipToBounds()
    ) {
        // A height under 700dp counts as compact. This changes the title weight and is passed on
        // as the landscape flag to both sections.
        val isCompact = maxHeight < 700.dp
        val footerHeightDp = with(LocalDensity.current) { footerHeight.toDp() }
        val tablet = isTablet()
        val tabletLandscape = isTabletLandscape()
        // The weight decides how much of the column the title section takes. Tablet landscape gets
        // 0.5, compact 0.55, otherwise 0.618, and the kids section gets the rest.
        val titleWeight = if (isTabletLandscape()) {
            0.5f
        } else if (isCompact) {
            0.55f
        } else {
            0.618f
        }
        // The scribble moves down by the same share of the space above the footer. For example,
        // with maxHeight 800dp, a 120dp footer and weight 0.618, it starts at 680 × 0.618 ≈ 420dp,
        // near the boundary between the title and kids sections.
        val scribbleOffset = (maxHeight - footerHeightDp) * titleWeight
        // The tablet check comes first, so if both flags are true the height is 448dp rather than
        // 535dp. Phones get 321dp.
        val scribbleHeight = if (tablet) 448.dp else if (tabletLandscape) 535.dp else 321.dp

        // This box reaches 38dp below the footer's top edge, into the space kept free by
        // KidsZoneSection's bottom padding. The filler box below is offset by the same 38dp.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(maxHeight - footerHeightDp + 38.dp)
        ) {
            // Two transparent stops before the opaque one keep the upper part clear, fading to the
            // screen background only toward the bottom.
            Box(
                modifier = Modifier
                    .gradientBackground(
                        listOf(
                            appColors().backgroundColor.copy(alpha = 0f),
                            appColors().backgroundColor.copy(alpha = 0f),
                            appColors().backgroundColor
                        ),
                        GradientType.Vertical(0),
                        false
                    )
                    .fillMaxSize()
            )
            Image(
                painter = painterResource(R.drawable.scribble),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(scribbleHeight)
                    .offset(y = scribbleOffset)
                    .gradientBackground(
                        listOf(
                            appColors().surfaceColor.copy(alpha = 0f),
                            appColors().surfaceColor.copy(alpha = 0.4f)
                        ),
                        GradientType.Vertical(0),
                        true
                    ),
                contentScale = ContentScale.Crop
            )
            // Only on expanded widths, a 100dp strip fades into the kids zone colour at the bottom
            // of the upper box.
            if (isExpandedWidth()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .gradientBackground(
                            listOf(kidsZoneColor.copy(alpha = 0f), kidsZoneColor),
                            GradientType.Vertical(0),
                            false
                        )
                        .fillMaxWidth()
                        .height(100.dp)
                )
            }
            // The two weights always add up to 1, so together the sections fill the whole upper
            // box.
            Column {
                ProfileTitleSection(Modifier.weight(titleWeight), state, onSelect, profile, isCompact)
                KidsZoneSection(Modifier.weight(1f - titleWeight), state, onSelect, profile, isCompact)
            }
        }

        // Fills the area behind the footer with the kids zone color
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = 38.dp)
                .background(kidsZoneColor, RectangleShape)
                .fillMaxWidth()
                .height(footerHeightDp)
        )

        // The footer is drawn last so it sits on top. Its measured pixel height is written back
        // into footerHeight.
        SkipFooter(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { footerHeight = it.height }
        )
    }
}

/**
 * Uses more top padding and grid spacing unless the device is in tablet landscape or the caller
 * reports landscape.
 */
@Composable
fun ProfileTitleSection(modifier: Modifier = Modifier, state: ProfileState, onSelect: (ProfileIntent) -> Unit, profile: ProfileData, isLandscape: Boolean) {
    val topPadding = if (!isTabletLandscape() && !isLandscape) {
        LocalDimensions.current.spacingXLarge
    } else {
        LocalDimensions.current.spacingSmall
    }
    Column(
        modifier = modifier.padding(top = topPadding)
    ) {
        Text(
            text = stringResource(R.string.profile_selection_title),
            style = AppTextStyle.Token(TypographyToken.Typography400Bold),
            maxLines = 3,
            modifier = Modifier.fillMaxWidth().padding(horizontal = LocalDimensions.current.spacingMedium)
        )
        val spacing = if (!isTabletLandscape() && !isLandscape) {
            LocalDimensions.current.spacingLarge
        } else {
            LocalDimensions.current.spacingMedium
        }
        Spacer(modifier = Modifier.height(spacing))
        // The grid uses the kids layout, centred, with no edit button. Each action is wrapped in a
        // ProfileIntent; ProfileSelected carries both the tapped entry and the current profile.
        ProfileGrid(
            state = state,
            onProfileClick = { selected -> onSelect(ProfileIntent.ProfileSelected(selected, profile)) },
            isEditing = false,
            isKidsLayout = true,
            centerContent = true,
            showEditButton = false,
            showAddProfile = true,
            onAddProfileClick = { onSelect(ProfileIntent.AddProfile) },
            onEditProfilesClick = { onSelect(ProfileIntent.EditProfiles) }
        )
    }
}

/**
 * The SpaceBetween arrangement places the header at the top, the title and grid in the middle and
 * the skip area at the bottom. The skip description appears only when profile is null.
 */
@Composable
fun ProfileSelectionContent(
    state: ProfileState,
    profileViewModel: ProfileComposeViewModel,
    profile: ProfileData?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .applyScreenBackground(screenBackgroundColors())
            .screenPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProfileHeader(false, false)

        Column {
            Text(
                text = stringResource(R.string.profile_selection_title),
                style = AppTextStyle.Named(LocalDimensions.current.titleStyleName),
                maxLines = 3,
                modifier = Modifier.fillMaxWidth().padding(bottom = LocalDimensions.current.titleBottomPadding)
            )
            ProfileGrid(
                state = state,
                onProfileClick = { selected -> profileViewModel.selectProfile(selected, profile) },
                isEditing = false,
                showEditButton = false,
                showAddProfile = true,
                onAddProfileClick = { profileViewModel.addProfile() },
                onEditProfilesClick = { profileViewModel.editProfiles() }
            )
        }

        // The box is emitted even when empty. It stays a third child, so SpaceBetween keeps the
        // grid in the middle instead of pushing it to the bottom.
        Box {
            // Skip description, only shown without a current profile
            if (profile == null) {
                // On expanded widths the description is capped at the content width. Otherwise it
                // fills the row.
                val width = if (isExpandedWidth()) {
                    Modifier.widthIn(max = LocalDimensions.current.maxContentWidth)
                } else {
                    Modifier.fillMaxWidth()
                }
                SkipDescription(
                    modifier = width.padding(horizontal = horizontalScreenPadding())
                )
            }
        }
    }
}

/**
 * Draws a surface-coloured panel with rounded top corners and a 1dp divider along its top edge.
 * The line is drawn after the clip, so it is cut off at the rounded corners.
 */
@Composable
fun SkipFooter(modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(topStart = appDimensions().cornerRadius, topEnd = appDimensions().cornerRadius)
    val dividerColor = appColors().dividerColor
    // The 1dp stroke is converted to pixels here because drawLine takes widths in pixels.
    val borderWidthPx = with(LocalDensity.current) { 1.dp.toPx() }
    // The caller's modifier is applied first, with the width rule added after it, so the caller's
    // alignment and size listener stay in effect.
    val width = if (isExpandedWidth()) {
        modifier.then(Modifier.widthIn(max = appDimensions().maxContentWidth))
    } else {
        modifier.then(Modifier.fillMaxWidth())
    }
    Box(
        modifier = width
            .clip(shape)
            .background(appColors().surfaceColor, RectangleShape)
            // Top border line
            .drawBehind {
                drawLine(
                    color = dividerColor,
                    start = Offset.Zero,
                    end = Offset(size.width, 0f),
                    strokeWidth = borderWidthPx
                )
            }
    ) {
        SkipDescription(
            modifier = Modifier
                .padding(horizontal = horizontalScreenPadding())
                .padding(top = appDimensions().spacingLarge)
        )
    }
}

/**
 * Shows the skip toggle above a description of at most three lines, followed by a medium spacer.
 */
@Composable
fun SkipDescription(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        SkipScreenToggle(false)

        // The same small padding goes on the start, top and end of the text. The bottom has none
        // because the spacer below provides the gap.
        val padding = LocalDimensions.current.spacingXSmall
        Text(
            text = stringResource(R.string.profile_settings_skip_screen_description),
            maxLines = 3,
            modifier = Modifier.padding(start = padding, top = padding, end = padding)
        )

        Spacer(modifier = Modifier.height(LocalDimensions.current.spacingMedium))
    }
}
