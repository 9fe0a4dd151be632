/*
 * Builds the login choice screen: a back chip at the top, a logo and intro text, then two gradient
 * cards. One card leads to login and the other to continuing without it. LoginContent owns the
 * layout and only reports the user's choice through its three callbacks, so navigation and login
 * happen in the caller. Each card is a GradientBox whose body lists its points through TextList,
 * which draws a white round bullet beside each string. Sizes and spacing switch on isNotCompact,
 * so wider screens get a larger logo and different gaps.
 */
package app.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brush.AngledLinearGradient
import app.brush.IconSource
import app.brush.isNotCompact
import components.AppButton
import app.button.ButtonVariant
import app.button.GradientSpec
import app.button.IconChip
import app.button.LogoImage
import app.button.ScaledText
import components.TextStyleSource
import components.applyGradientBrush
import design.LocalDimensions
import design.LogoType
import app.icons.IconType
import app.model.BffBrand
import navigation.R as NavigationR
import dimens.rememberLocalDp
import theme.ThemeColors
import app.ui.typography.TypographyToken

/**
 * Holds no state of its own; each tap goes straight to one of the three callbacks, and the screen
 * does nothing else in response.
 */
@Composable
fun LoginContent(
    backAction: () -> Unit,
    loginAction: () -> Unit,
    proceedWithoutLoginAction: (BffBrand) -> Unit
) {

    // Used as both start and end padding of the centred content column below, so the logo, intro
    // and cards are narrowed equally on both sides.
    val keyboardInset = rememberLocalDp()
    // Read once per composition and reused for the logo size and the intro spacing.
    val isTablet = isNotCompact()

    // Modifier order matters here. The themed background is painted first, then the gradient from
    // black to backgroundEnd is layered over it, and only then is vertical padding added, so both
    // cover the full height including the padded area.
    Column(
        modifier = ThemeColors.background(Modifier.fillMaxHeight(), ThemeColors.shape)
            .applyGradientBrush(
                colors = listOf(Color.Black, ThemeColors.colors.backgroundEnd()),
                gradientSpec = GradientSpec.Horizontal(0),
                useDefaultAlpha = false
            )
            .padding(horizontal = 0.dp, vertical = ThemeColors.config.sectionSpacing()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ThemeColors.config.topPadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The chip only calls backAction; the screen never pops or closes itself.
            IconChip(
                iconSource = IconSource.ComposeIcon(IconType.ChevronLeft),
                iconSize = ThemeColors.config.iconSize(),
                chipSize = ThemeColors.config.chipSize(),
                chipColors = ThemeColors.colors.chipColor(),
                onClick = { backAction() },
                contentDescription = stringResource(NavigationR.string.nav_header_back_content_description)
            )
        }

        // Width wraps its content up to 500dp, so on wide screens the content stays a centred
        // column instead of stretching.
        Column(
            modifier = Modifier
                .widthIn(0.dp, 500.dp)
                .padding(
                    start = keyboardInset,
                    end = keyboardInset,
                    bottom = ThemeColors.config.sectionSpacing()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Wider screens get a 174x40dp logo and compact ones a 120x32dp logo.
            LogoImage(
                darkUrl = LogoType.VRTMAX_ON_DARK,
                modifier = if (isTablet) Modifier.size(174.dp, 40.dp)
                else Modifier.size(120.dp, 32.dp)
            )

            // The spacing around the intro swaps theme values by width. Wider screens use
            // introSpacing above and sectionSpacing below; compact ones use topPadding above and
            // topPaddingCompact below.
            ScaledText(
                text = stringResource(R.string.login_intro),
                fontToken = TextStyleSource.Token(TypographyToken.Typography200Normal),
                color = ThemeColors.colors.introText(),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(
                    top = if (isTablet) ThemeColors.config.introSpacing()
                    else ThemeColors.config.topPadding(),
                    bottom = if (isTablet) ThemeColors.config.sectionSpacing()
                    else ThemeColors.config.topPaddingCompact()
                )
            )

            // The two cards share a tighter 400dp cap, so they stay narrower than the surrounding
            // 500dp column and keep the same width as each other.
            Column(
                modifier = Modifier.widthIn(0.dp, 400.dp),
                verticalArrangement = Arrangement.Top
            ) {

                // Box with login

                GradientBox(colors = listOf(
                    ThemeColors.colors.cardGradientPrimary(),
                    ThemeColors.colors.cardGradientAccent()
                )
                ) {

                    ScaledText(
                        text = stringResource(R.string.login_title),
                        fontToken = TextStyleSource.Token(TypographyToken.Typography300Bold)
                    )

                    TextList(
                        listOf(
                            stringResource(R.string.login_text_1),
                            stringResource(R.string.login_text_2),
                            stringResource(R.string.login_text_3)
                        )
                    )

                    // Fills the card's width; the explicit Button role tells accessibility
                    // services what kind of control this is.
                    AppButton(
                        text = stringResource(R.string.login_button),
                        leadingIcon = IconSource.ComposeIcon(IconType.Profile),
                        modifier = Modifier
                            .fillMaxWidth().semantics { role = Role.Button },
                        onClick = { loginAction() }
                    )
                }


                // Box without login
                GradientBox(colors = listOf(
                    ThemeColors.colors.cardGradientMuted(),
                    ThemeColors.colors.cardGradientPrimary()
                )
                ) {
                    ScaledText(
                        text = stringResource(R.string.login_skip_title),
                        fontToken = TextStyleSource.Token(TypographyToken.Typography300Bold)
                    )

                    TextList(
                        listOf(
                            stringResource(R.string.login_skip_text_1)
                        )
                    )
                    // The secondary style sets this option apart from login. It always passes
                    // BffBrand.Default to the callback, and no other value is chosen on this
                    // screen.
                    AppButton(
                        text = stringResource(R.string.login_button_skip),
                        style = ButtonVariant.SECONDARY,
                        modifier = Modifier
                            .fillMaxWidth().semantics { role = Role.Button },
                        onClick = { proceedWithoutLoginAction(BffBrand.Default) }
                    )
                }
            }
        }
    }
}

/**
 * The card's modifier order matters. Bottom padding comes before clip, so the gap below the card
 * is not painted. The clip rounds the gradient that is drawn after it, and the border reuses the
 * same corner radius with an angled three-stop brush. The final 16dp padding insets the content
 * inside the border. The gap below a card is topPaddingCompact on wider screens and topPadding on
 * compact ones.
 */
@Composable
internal fun GradientBox(colors: List<Color>, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .padding(
                bottom = if (isNotCompact()) LocalDimensions.current.topPaddingCompact()
                else LocalDimensions.current.topPadding()
            )
            .clip(RoundedCornerShape(ThemeColors.config.cornerRadius()))
            .applyGradientBrush(
                colors = colors,
                gradientSpec = GradientSpec.Horizontal(0),
                useDefaultAlpha = false
            )
            .border(
                width = ThemeColors.config.borderWidth(),
                shape = RoundedCornerShape(ThemeColors.config.cornerRadius()),
                brush = AngledLinearGradient(
                    listOf(
                        ThemeColors.colors.surfaceStart(),
                        ThemeColors.colors.surfaceMiddle(),
                        ThemeColors.colors.surfaceEnd()
                    ),
                    gradientAngle = ThemeColors.colors.gradientAngle(),
                    edgeToEdge = true
                )
            )
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Children appear top to bottom in the order the caller emits them.
        content()
    }
}

/**
 * Renders each string as a row led by a white circular bullet. An empty list still emits the
 * column with its top and bottom padding.
 */
@Composable
fun TextList(items: List<String>) {
    // Top offset that lines the bullet up with the first line of its text
    val circleWidth = LocalDimensions.current.titleWidth().value / 2 -
        LocalDimensions.current.horizontalPadding().value / 2
    Column(
        modifier = Modifier
            .padding(
                top = LocalDimensions.current.iconSpacing(),
                bottom = LocalDimensions.current.topPadding()
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // One row per item in list order; duplicate strings are shown again.
        items.forEach {
            // CenterVertically only affects the text, because the bullet overrides it with its own
            // Top alignment.
            Row(
                modifier = Modifier
                    .padding(bottom = LocalDimensions.current.rowSpacing()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The top padding comes from circleWidth, which is computed from raw dp values and
                // turned back into dp. For example, a titleWidth of 24dp and a horizontalPadding
                // of 8dp give 12 - 4 = 8dp. Compose padding rejects negative values, so titleWidth
                // must not be smaller than horizontalPadding. The padding is applied before size,
                // so the drawn circle has a diameter of horizontalPadding, with iconPadding on
                // each side.
                Box(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(
                            start = LocalDimensions.current.iconPadding(),
                            top = circleWidth.dp,
                            end = LocalDimensions.current.iconPadding()
                        )
                        .size(LocalDimensions.current.horizontalPadding())
                        .clip(CircleShape)
                        .background(Color.White, RectangleShape)
                )
                // Uses the ScaledText defaults for style and colour, unlike the card titles, which
                // pass a font token.
                ScaledText(
                    text = it
                )

            }
        }
    }
}
