/*
 * Builds the welcome screen as one full-screen box with a dark gradient. Its layers are drawn in
 * order: a video, a bottom fade, an illustration, an overlay fade, and a column that splits its
 * height 0.618/0.382 between the text section and the bottom part. Each section picks sizes,
 * paddings and offsets in three cases: tablet landscape, then tablet portrait, then phone. The
 * bottom part reveals up to six images one by one and brings in a pulsing kids button after two
 * seconds. The main button calls loginAction, and the kids button calls proceedWithoutLoginAction
 * with BffBrand.KetnetSr.
 */
package app.welcome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.media3.common.MediaItem
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.R
import app.model.BffBrand
import app.ui.components.AppButton
import app.ui.components.AppImage
import components.AppText
import components.TextStyleSource as AppTextStyle
import app.button.ButtonVariant
import app.ui.components.GradientDirection
import app.ui.components.KidsButton
import app.ui.components.WelcomeIllustration
import app.ui.components.gradientBackground
import app.ui.card.HeaderLayout.rememberAppInsets
import app.ui.theme.AppTheme
import app.ui.theme.ImageAsset
import app.ui.typography.TypographyToken
import app.brush.isTabletLandscape
import app.brush.isTabletPortrait
import coil.compose.AsyncImage
import kotlinx.coroutines.delay

/**
 * Root screen. images goes unchanged to the bottom part, and a null list shows no images at all.
 */
@Composable
fun WelcomeScreen(
    images: List<String>?,
    loginAction: () -> Unit,
    proceedWithoutLoginAction: (BffBrand) -> Unit,
) {
    val isTabletLandscape = isTabletLandscape()
    val isTabletPortrait = isTabletPortrait()
    // VideoBackground's onEnd sets this to true when the first video frame renders, through
    // EndListener. The change recomposes this function.
    var isPlayingIntro by remember { mutableStateOf(false) }
    val config = LocalConfiguration.current

    // Height given to the illustration. Landscape is tested first, so it wins if both tablet
    // helpers return true.
    val byMultiplier = run {
        if (isTabletLandscape) {
            643.dp
        } else if (isTabletPortrait) {
            767.dp
        } else {
            460.dp
        }
    }
    // Fraction of the screen box's height covered by both bottom fades: 0.66 in tablet portrait
    // and 0.6 otherwise.
    val byMultiplierImageRatio = if (isTabletPortrait) 0.66f else 0.6f
    // Downward offset of the illustration, e.g. an 800 dp tall screen gives 800 × 0.618 = 494.4
    // dp. When the box spans the screen height, this is the line where the text section's 0.618
    // weight ends.
    val maxHeight = (config.screenHeightDp * 0.618f).dp


    // Box children draw in declaration order, so each later layer covers the earlier ones.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .gradientBackground(
                listOf(Color(0xFF050E3B), Color.Black),
                GradientDirection.Linear(0),
                false
            )
    ) {
        // The consent's first layer once the welcome screen shows, on every device (the consent
        // SDK shows its message only where none is kept yet).
        LaunchedEffect(Unit) { welcomeConsentCoroutine() }
        // Videobackground
        VideoBackground(
            enabled = isTabletPortrait,
            onEnd = { isPlayingIntro = true },
        )
        // First fade, between a fully transparent and an opaque welcomeBackground, anchored to the
        // bottom edge over the video.
        Box(
            modifier = Modifier
                .gradientBackground(
                    listOf(
                        AppTheme.colors.welcomeBackground.copy(alpha = 0f),
                        AppTheme.colors.welcomeBackground
                    ),
                    GradientDirection.Linear(0),
                    false
                )
                .fillMaxWidth()
                .fillMaxHeight(byMultiplierImageRatio)
                .align(Alignment.BottomStart)
        )
        // The illustration is pinned top-centre and then moved down by maxHeight. offset does not
        // change layout, so the illustration can extend past the box's bottom edge.
        WelcomeIllustration(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .height(byMultiplier)
                .offset(y = maxHeight)
        )
        // Second fade drawn over the illustration, covering the same bottom area and reaching 40%
        // welcomeOverlay opacity.
        Box(
            modifier = Modifier
                .gradientBackground(
                    listOf(
                        AppTheme.colors.welcomeOverlay.copy(alpha = 0f),
                        AppTheme.colors.welcomeOverlay.copy(alpha = 0.4f)
                    ),
                    GradientDirection.Linear(0),
                    false
                )
                .fillMaxWidth()
                .fillMaxHeight(byMultiplierImageRatio)
                .align(Alignment.BottomStart)
        )
        // The content column fills the box, and the two sections' weights (0.618 + 0.382) share
        // all of its height.
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Main content
            WelcomeTextSection(loginAction)
            WelcomeScreenBottomPart(images, proceedWithoutLoginAction = proceedWithoutLoginAction)
        }
    }
}

/**
 * Lower part of the column: a kids button pinned to the bottom centre, with a field of up to six
 * images placed at fixed fractions of the area. Needs ColumnScope for its weight.
 */
@Composable
fun ColumnScope.WelcomeScreenBottomPart(
    images: List<String>?,
    proceedWithoutLoginAction: (BffBrand) -> Unit
) {
    val isTabletLandscape = isTabletLandscape()
    val isTabletPortrait = isTabletPortrait()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(0.382f, fill = true)
    ) {
        // Bottom padding of the kids button: 120 dp in tablet portrait, 130 dp in tablet
        // landscape, and the theme's phone dimension otherwise.
        val byMultiplier = run {
            if (isTabletPortrait) {
                120.dp
            } else if (!isTabletLandscape) {
                AppTheme.dimensions.welcomeKidsButtonBottomPadding
            } else {
                130.dp
            }
        }
        // zIndex 1 keeps the button above the image field, which is declared later in the same box
        // and would otherwise draw on top.
        KidsButtonWrapper(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = byMultiplier)
                .zIndex(1f),
            onClick = { proceedWithoutLoginAction(BffBrand.KetnetSr) },
        )

        // Reveals one more image every 200 ms, up to six, after an initial delay
        val visibleImage by produceState(initialValue = 0) {
            // Timeline: image 1 appears at 1500 ms, then one more every 200 ms, so image 6 appears
            // at 2500 ms. KidsButtonWrapper's 2000 ms delay therefore shows the button between
            // images 3 (1900 ms) and 4 (2100 ms).
            delay(1500)
            // Stops at six, so an image at index 6 or above never meets visibleImage > index.
            while (value < 6) {
                value = value + 1
                delay(200)
            }
        }
        // One enter transition shared by all images: a fade together with a spring scale-up from
        // 40% size.
        val imageEnterTransition = fadeIn() + scaleIn(
            animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f),
            initialScale = 0.4f
        )
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Each image is a 74 dp square on phones and a 120 dp square on either tablet layout.
            val imageSize = if (!isTabletLandscape && !isTabletPortrait) 74.dp else 120.dp
            // Image positions as fractions of the available width and height
            val positions = remember(isTabletPortrait, isTabletLandscape) {
                // Offsets are measured from the image area's top-start. For example, on a 1280 dp
                // wide area the first landscape image starts 1280 × 0.094 ≈ 120 dp from the left.
                // Negative values, such as the first phone x and the fourth tablet-portrait y,
                // push an image partly outside the area.
                if (isTabletLandscape) {
                    listOf(
                        Modifier.offset(maxWidth * 0.094f, maxHeight * 0.55f),
                        Modifier.offset(maxWidth * 0.225f, maxHeight * 0.22f),
                        Modifier.offset(maxWidth * 0.43f, maxHeight * 0.35f),
                        Modifier.offset(maxWidth * 0.54f, maxHeight * 0.11f),
                        Modifier.offset(maxWidth * 0.66f, maxHeight * 0.28f),
                        Modifier.offset(maxWidth * 0.78f, maxHeight * 0.57f),
                    )
                } else if (isTabletPortrait) {
                    listOf(
                        Modifier.offset(maxWidth * 0.15f, maxHeight * 0.37f),
                        Modifier.offset(maxWidth * 0.28f, maxHeight * 0.06f),
                        Modifier.offset(maxWidth * 0.45f, maxHeight * 0.06f),
                        Modifier.offset(maxWidth * 0.62f, -(maxHeight * 0.04f)),
                        Modifier.offset(maxWidth * 0.73f, maxHeight * 0.23f),
                        Modifier.offset(maxWidth * 0.8f, maxHeight * 0.5f),
                    )
                } else {
                    listOf(
                        Modifier.offset(-(maxWidth * 0.035f), maxHeight * 0.55f),
                        Modifier.offset(maxWidth * 0.064f, maxHeight * 0.21f),
                        Modifier.offset(maxWidth * 0.403f, maxHeight * 0.31f),
                        Modifier.offset(maxWidth * 0.34f, maxHeight * 0.038f),
                        Modifier.offset(maxWidth * 0.73f, maxHeight * 0.21f),
                        Modifier.offset(maxWidth * 0.84f, maxHeight * 0.5f),
                    )
                }
            }
            // mapIndexed is used only to emit composables. Image i appears once visibleImage
            // exceeds i, and an index past the six positions falls back to a plain Modifier with
            // no offset.
            images?.mapIndexed { index, image ->
                androidx.compose.animation.AnimatedVisibility(
                    visible = visibleImage > index,
                    modifier = positions.getOrNull(index) ?: Modifier,
                    enter = imageEnterTransition,
                ) {
                    // contentDescription is null, so accessibility services treat the images as
                    // decorative.
                    AsyncImage(
                        model = image,
                        contentDescription = null,
                        modifier = Modifier.size(imageSize),
                    )
                }
            }
        }
    }
}

/**
 * Upper part of the column: a centred title at the top, with the main button and a combined
 * subtitle line anchored to the bottom.
 */
@Composable
fun ColumnScope.WelcomeTextSection(loginAction: () -> Unit) {
    // The whole section is padded down by the top inset returned here.
    val insets = rememberAppInsets()
    val isTabletLandscape = isTabletLandscape()
    val isTabletPortrait = isTabletPortrait()
    // Phones use Typography400Bold and both tablet layouts use Typography500Bold. The same style
    // serves the title and both subtitle texts.
    val textStyle = if (!isTabletLandscape && !isTabletPortrait) {
        AppTextStyle.Token(TypographyToken.Typography400Bold)
    } else {
        AppTextStyle.Token(TypographyToken.Typography500Bold)
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(0.618f, fill = true)
            .padding(top = insets.top)
    ) {
        // Titre centré
        val onboardingText = stringResource(R.string.onboarding_title)
        // Title top padding: 92 dp in tablet portrait, 158 dp in tablet landscape, and the theme's
        // phone value otherwise.
        val byMultiplier = run {
            if (isTabletPortrait) {
                92.dp
            } else if (!isTabletLandscape) {
                AppTheme.dimensions.welcomeTitleTopPadding
            } else {
                158.dp
            }
        }
        // The title wraps to at most three lines.
        AppText(
            text = onboardingText,
            style = textStyle,
            maxLines = 3,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = byMultiplier),
        )

        // Colonne avec boutons et image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val tonalAlternative = stringResource(R.string.onboarding_main_button)
                // The main button is at least 255 dp wide, carries an explicit Button role, and
                // calls loginAction directly.
                AppButton(
                    text = tonalAlternative,
                    variant = ButtonVariant.TANGERINE,
                    modifier = Modifier
                        .widthIn(min = 255.dp)
                        .semantics { role = Role.Button },
                    onClick = loginAction,
                )

                // This full sentence becomes the only accessibility text of the subtitle column.
                // clearAndSetSemantics drops the start text, logo and end text, so they are read
                // as one phrase.
                val tonalAlternative2 = stringResource(R.string.onboarding_subtitle_complete)
                val subtitlePadding = if (!isTabletLandscape && !isTabletPortrait) {
                    AppTheme.dimensions.welcomeSubtitleTopPadding
                } else {
                    AppTheme.dimensions.welcomeSubtitleTopPaddingLarge
                }
                // Affichage des textes et logos
                Column(
                    modifier = Modifier
                        .padding(top = subtitlePadding)
                        .clearAndSetSemantics { contentDescription = tonalAlternative2 },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    AppText(text = stringResource(R.string.onboarding_subtitle_start), style = textStyle)
                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Logo size: 110×35 dp on phones and 152×54 dp on tablets.
                        AppImage(
                            image = ImageAsset.KETNET_LOGO,
                            modifier = if (!isTabletLandscape && !isTabletPortrait) {
                                Modifier.width(110.dp).height(35.dp)
                            } else {
                                Modifier.width(152.dp).height(54.dp)
                            },
                        )
                        // The leading space keeps the end text apart from the logo.
                        AppText(text = " ${stringResource(R.string.onboarding_subtitle_end)}", style = textStyle)
                    }
                }
            }
        }
    }
}

/**
 * Full-size video layer backed by ExoPlayer. It plays only while enabled is true, and it reports
 * its first rendered frame through onEnd.
 */
@Composable
fun VideoBackground(enabled: Boolean, onEnd: () -> Unit) {
    // The listener is built once inside factory, so it reads this state to always call the latest
    // onEnd passed in.
    val currentOnEnd = rememberUpdatedState(onEnd)
    // factory runs once per view: it builds the player, attaches the listener, and prepares the
    // media without starting it. update sets playWhenReady from enabled on each recomposition, and
    // onRelease frees the player when the view leaves composition.
    AndroidView(
        factory = { context ->
            val player = ExoPlayer.Builder(context).build()
            player.addListener(EndListener(currentOnEnd, player))
            // The intro video of the device's size, from the app's raw resources.
            val video = if (context.resources.getBoolean(R.bool.isTablet)) {
                // The video is chosen from the isTablet resource flag, not from the orientation
                // helpers that set enabled.
                R.raw.welcome_onboarding_tablet
            } else {
                R.raw.welcome_onboarding_mobile
            }
            player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(video)))
            player.prepare()
            PlayerView(context).apply {
                // The player shows no playback controls.
                useController = false
                this.player = player
            }
        },
        modifier = Modifier.fillMaxSize(),
        onRelease = { playerView ->
            playerView.player?.release()
        },
        update = { playerView ->
            playerView.player?.playWhenReady = enabled
        },
    )
}

/**
 * Kids button that appears after a delay, slides up while fading in, and pulses in size forever.
 */
@Composable
fun KidsButtonWrapper(modifier: Modifier, onClick: () -> Unit) {
    val visible = remember { mutableStateOf(false) };

    // visible starts false, so after 2000 ms it becomes true. That key change relaunches the
    // effect once more, which only sets the same true value again.
    LaunchedEffect(visible.value) {
        delay(2000);
        visible.value = true;
    }
    // The slide starts one full button height below its final place and lasts 500 ms.
    val enterTransition = slideInVertically(
        animationSpec = tween(500),
        initialOffsetY = { it }
    ) + fadeIn()
    val buttonDescription = stringResource(R.string.onboarding_secondary_button_complete)
    val infiniteTransition = rememberInfiniteTransition("infinite")

    // Scale goes from 1 to 1.08 in 1000 ms and back in the next 1000 ms, repeating without end.
    val scale = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.08f,
        animationSpec = infiniteRepeatable(
            animation = keyframes { durationMillis = 1000 },
            RepeatMode.Reverse
        ),
        label = "scale"
    );

    // The pulse scale is appended after the caller's modifier, so it enlarges the button inside
    // the caller's padding and affects the slide-in too.
    AnimatedVisibility(
        visible = visible.value,
        modifier = modifier.scale(scale.value, scale.value),
        enter = enterTransition,
    ) {
        // The button's own semantics are replaced by the full description string.
        KidsButton(
            modifier = Modifier.clearAndSetSemantics { contentDescription = buttonDescription },
            onClick = onClick,
        );
    }
}
