/*
 * Builds the profile area with Jetpack Compose: a route picks one of three screens from the view
 * model's state, and each screen stacks a row of profile tiles, an optional animated kids-zone
 * banner, and a list of menu items ending in the version text. ProfileRoute collects ProfileState
 * and hands it, along with callbacks, down to ProfileScreen, ChildProfileContent or
 * ProfileSelectionScreen. These share ProfileTileList, ProfileMenuItem and the smaller sections.
 * Navigation goes out through the NavController, Koin-injected GlobalActions or the callbacks.
 * Shared state lives outside these functions, in ProfileState, ProfileRegistry and its
 * preferences.
 */
package be.zaltator.vrtnu.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.navigation.NavController
import auth.ProfileRegistry
import auth.currentAuthState
import auth.currentZone
import auth.isKidsMode
import auth.setOpenProfileSelectionOnStart
import be.zaltator.login.userservices.model.AuthType
import be.zaltator.login.userservices.model.SubProfileInfo
import be.zaltator.vrtnu.data.models.RemoteConfig
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds
import controls.ControlContainer
import controls.ControlType
import controls.VnuProfileTile
import app.compose.screens.VnuProfileTileData
import design.ButtonStyle
import design.ColorScale
import design.GradientDirection
import design.KidsZoneButton
import app.button.VnuButton
import app.button.ComposeIcon
import design.VnuLoadingIndicator
import design.VnuText
import design.VnuTextStyle
import design.VnuTitle
import design.gradientBackground
import dimens.horizontalContentPadding
// The profile menu's icons are the app's icon types (ProfileKind.Question ... = IconType.Question ...).
import app.icons.IconType as ProfileKind
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import profiles.AddKidTileState
import app.profile.ProfileState
import profiles.ProfileType
import profiles.R
import app.model.AuthState
import app.common.GlobalActions
import app.profile.ResumeEventHandler
import app.profile.ProfileResumeEffect
import androidx.compose.runtime.rememberUpdatedState
import theme.LocalDesignColors
import theme.LocalDesignTokens
import toolbar.ProfileToolbar
import tracking.ResetPageTracking
import tracking.TrackStaticPage
import ui.IconSource
import ui.isLandscape
import ui.isTablet
import ui.isWideScreen
import zones.isKetnet

@Composable
fun ProfileScreen(
    state: ProfileState,
    navController: NavController,
    onProfileTileClick: (SubProfileInfo?) -> Unit,
    onKidsZoneClick: () -> Unit,
    onLogout: () -> Unit,
    onVisitPlaystore: () -> Unit,
    onCreateKidsProfile: () -> Unit,
) {
    // GlobalActions comes from Koin at composition time, so the profile and kid-profile menu items
    // need no extra callback parameters.
    val actions = koinInject<GlobalActions>()
    val profile = state.adultProfile
    // This is true only when an adult profile exists and its subprofile collection is non-null but
    // empty. Its negation is passed to KidsSection, which shows its banner only when that argument
    // is false. So the banner appears exactly when this local is true: for example, an adult with
    // zero kids sees it, while an adult with a null collection or with one or more kids does not.
    val isSubProfilesHidden = profile != null &&
        profile.subprofiles != null &&
        profile.subprofiles.size == 0
    // The privacy action runs in a coroutine from this scope. The scope is tied to this
    // composition, so the work is cancelled if the screen leaves composition.
    val scope = rememberCoroutineScope()

    // The screen is built top to bottom: title, tiles, kids banner, then a padded column of
    // header, menu items, help, startup toggle, logout and version text.
    Column(Modifier.fillMaxWidth()) {
        //Profiles
        ProfileTitle(state)

        // The tile row is shown with the kids row layout, without the header-dependent kids-zone
        // tile, and as an authenticated user.
        ProfileTileList(
            modifier = Modifier.padding(bottom = LocalDesignTokens.current.tileListBottomPadding),
            state = state,
            onProfileTileClick = onProfileTileClick,
            showKids = true,
            isNonAuthenticated = false,
            showHeader = false,
            onCreateKidsProfile = onCreateKidsProfile,
            onKidsZoneClick = onKidsZoneClick
        )

        //KidsSection
        KidsSection(
            config = state.config,
            isSubProfilesHidden = !isSubProfilesHidden,
            onClick = onKidsZoneClick
        )

        //Listing
        Column(Modifier.padding(horizontal = horizontalContentPadding())) {
            // The header names the selected kid, or else the adult; see ProfileHeader for the
            // anonymous case.
            ProfileHeader(state)

            //to settings-page
            SettingsItem(navController)

            //to notifications-page
            NotificationsSettingsItem(navController)

            //privacy
            ProfileMenuItem(
                label = stringResource(id = R.string.profile_privacy_preferences_title),
                description = stringResource(id = R.string.profile_privacy_preferences_subtitle),
                icon = ProfileKind.Question,
                action = {
                    scope.launch { showPrivacyPreferences() }
                }
            )

            //profile
            ProfileMenuItem(
                label = stringResource(id = R.string.profile_profile_preferences_title),
                description = stringResource(id = R.string.profile_profile_preferences_subtitle),
                icon = ProfileKind.Profile,
                action = {
                    actions.openProfilePreferences()
                }
            )

            //kid profile
            ProfileMenuItem(
                label = stringResource(id = R.string.profile_kid_profiles_preferences_title),
                description = stringResource(id = R.string.profile_kid_profiles_preferences_subtitle),
                icon = ProfileKind.Kids,
                action = {
                    actions.openKidProfilesPreferences()
                }
            )

            //app review
            ProfileMenuItem(
                label = stringResource(id = R.string.profile_app_review_title),
                description = stringResource(id = R.string.profile_app_review_subtitle),
                icon = ProfileKind.Edit,
                action = {
                    onVisitPlaystore()
                }
            )

            //help
            HelpNeededSection()

            //Toggle: show profile screen at app startup
            ProfileSkipScreenToggle(showAsSettingsPage = true)

            //offer logout as action button
            SignOutButton(
                text = stringResource(id = R.string.profile_logout, state.username),
                onClick = { onLogout() }
            )

            // The version text comes last because it carries the navigation-bar inset padding that
            // keeps the bottom clear of the system bar.
            ProfileDescription(state.appVersion)
        }
    }
}

/**
 * Shows an animated kids-zone banner: a cropped scribble image over a yellow-to-background
 * gradient, two remote icons, and a centred button framed by two shadowed edge strips. The onClick
 * callback is wired only to the button.
 */
@Composable
fun KidsSection(
    config: RemoteConfig?,
    isSubProfilesHidden: Boolean,
    onClick: () -> Unit
) {
    // The flag starts false, so the banner first composes hidden and can then animate in.
    var isVisible by remember { mutableStateOf(false) }
    val isLandscape = isLandscape()
    val isTablet = isTablet()
    // Landscape is checked before tablet, so a tablet in landscape gets 167dp rather than 200dp.
    // Phones in portrait get 120dp.
    val imageHeight = if (isLandscape) 167.dp else if (isTablet) 200.dp else 120.dp

    // Keyed on Unit, the effect runs once per entry into composition: after 200ms it flips the
    // flag and triggers the expand animation.
    LaunchedEffect(Unit) {
        delay(200)
        isVisible = true
    }

    // Both conditions must hold: the caller must allow the banner, and the 200ms delay must have
    // passed. The banner expands from its vertical centre outward.
    AnimatedVisibility(
        visible = !isSubProfilesHidden && isVisible,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        enter = expandVertically(expandFrom = Alignment.CenterVertically)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The image is the bottom layer of the Box. The later children are drawn over it in
            // order.
            Image(
                painter = painterResource(R.drawable.scribble_compact),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight)
                    .gradientBackground(
                        listOf(Color.Yellow, ColorScale.Scale50.toBackgroundColor()),
                        GradientDirection.Angle(0),
                        true
                    ),
                contentScale = ContentScale.Crop
            )

            // Only the entries at index 0 and 4 of the remote list are kept, so at most two icons
            // reach KidsIconsContent. A null config, or a null list, gives no icons.
            val imageUrls =
                config?.kidsZoneImageUrls?.filterIndexed { index, _ -> index == 0 || index == 4 }
                    ?: emptyList()
            // matchParentSize makes the icon layer exactly as large as the image, so the icon
            // offsets are measured against the image's height.
            KidsIconsContent(
                icons = imageUrls,
                modifier = Modifier.matchParentSize().fillMaxWidth()
            )

            // SpaceBetween pins the first strip to the top, the button to the middle and the last
            // strip to the bottom. clipToBounds trims the strips' 1dp outward offsets and shadows
            // at the banner's edges.
            Column(
                modifier = Modifier.fillMaxWidth().matchParentSize().clipToBounds(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val shadowColor = Color.Black.copy(alpha = 0.3f)
                val label = stringResource(id = R.string.profile_kids_zone_button)
                val borderColor = Color.White.copy(alpha = 0.05f)
                // The upper strip rounds its bottom corners and the lower strip rounds its top
                // corners. Both are painted in the page background colour, so each curves inward
                // over the image.
                val bottomRounded = RoundedCornerShape(0.dp, 0.dp, 32.dp, 32.dp)
                val topRounded = RoundedCornerShape(32.dp, 32.dp, 0.dp, 0.dp)

                // Upper edge of the button area
                Box(
                    modifier = Modifier
                        .offset(y = (-1).dp)
                        .fillMaxWidth()
                        .height(17.dp)
                        .shadow(elevation = 18.dp, ambientColor = shadowColor, spotColor = shadowColor)
                        .background(LocalDesignColors.current.backgroundColor, bottomRounded)
                        .border(1.dp, borderColor, bottomRounded)
                )

                // clearAndSetSemantics replaces the button's own semantics with this single label,
                // so accessibility services announce only the kids-zone text.
                KidsZoneButton(
                    modifier = Modifier
                        .clearAndSetSemantics { contentDescription = label }
                        .shadow(
                            elevation = 9.dp,
                            shape = RoundedCornerShape(LocalDesignTokens.current.buttonCornerRadius)
                        ),
                    onClick = onClick
                )

                // Lower edge of the button area
                Box(
                    modifier = Modifier
                        .offset(y = 1.dp)
                        .fillMaxWidth()
                        .height(17.dp)
                        .shadow(elevation = 18.dp, ambientColor = shadowColor, spotColor = shadowColor)
                        .border(1.dp, borderColor, topRounded)
                        .background(LocalDesignColors.current.backgroundColor, topRounded)
                )
            }
        }
    }
}

/**
 * Profile selection for users without an adult profile, or shown with a header flag from
 * elsewhere. It adjusts tiles, login and exit actions depending on whether the user is
 * non-authenticated in the content zone that isKetnet accepts.
 */
@Composable
fun ProfileSelectionScreen(
    state: ProfileState,
    showHeader: Boolean,
    onLogin: () -> Unit,
    onProfileTileClick: (SubProfileInfo?) -> Unit,
    onCreateKidsProfile: () -> Unit,
    onKidsZoneClick: () -> Unit,
) {
    val viewModel = koinInject<ProfileRegistry>()
    val authState = viewModel.currentAuthState()
    // Both must hold: a NonAuthenticated state from the registry and a zone accepted by isKetnet.
    // Any other zone counts as authenticated here, even when signed out.
    val isNonAuthenticated =
        authState == AuthState.NonAuthenticated && isKetnet(state.vrtContentZone)
    // Logged in here means only that an adult profile is present in state, independent of the
    // registry's auth state.
    val isLoggedIn = state.adultProfile != null
    Column {
        // The kids top and bottom paddings replace the normal bottom padding only when both not
        // logged in and non-authenticated.
        val tileListModifier = if (!isLoggedIn && isNonAuthenticated) {
            Modifier.padding(
                top = LocalDesignTokens.current.kidsTopPadding,
                bottom = LocalDesignTokens.current.kidsBottomPadding
            )
        } else {
            Modifier.padding(bottom = LocalDesignTokens.current.tileListBottomPadding)
        }
        // Tiles are centred when no adult profile exists (showSelected), and otherwise
        // start-aligned.
        ProfileTileList(
            modifier = tileListModifier,
            state = state,
            onProfileTileClick = onProfileTileClick,
            showTitle = true,
            showKids = true,
            showSelected = state.adultProfile == null,
            isNonAuthenticated = isNonAuthenticated,
            showHeader = showHeader,
            onCreateKidsProfile = onCreateKidsProfile,
            onKidsZoneClick = onKidsZoneClick
        )

        Column(Modifier.padding(horizontal = horizontalContentPadding())) {
            // The login entry is hidden in the non-authenticated kids case. That case gets the
            // exit button below, which calls the same onLogin callback.
            if (!isNonAuthenticated) {
                ProfileMenuItem(
                    label = stringResource(R.string.profile_login),
                    action = { onLogin() }
                )
            }

            HelpNeededSection()

            // The exit button needs both non-authenticated status and no adult profile. A
            // logged-in adult in the same zone gets neither the login item nor this button.
            if (isNonAuthenticated && state.adultProfile == null) {
                SignOutButton(
                    text = stringResource(R.string.profile_exit_kids_zone),
                    onClick = { onLogin() }
                )
            }

            ProfileDescription(state.appVersion)
        }
    }
}

/**
 * Centred footer text. Callers pass the app version. navigationBarsPadding keeps it above the
 * system navigation bar, and the token paddings space it from the content above.
 */
@Composable
fun ProfileDescription(text: String) {
    val tokens = LocalDesignTokens.current
    VnuText(
        text = text,
        style = VnuTextStyle.Token(tokens.descriptionTextStyle),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(top = tokens.descriptionTopPadding, bottom = tokens.spacingMedium)
    )
}

/**
 * Help menu item that resolves GlobalActions itself, so every screen can add it without passing
 * actions down.
 */
@Composable
fun HelpNeededSection() {
    val actions = koinInject<GlobalActions>()

    ProfileMenuItem(
        label = stringResource(id = R.string.profile_help_needed_title),
        description = stringResource(id = R.string.profile_help_needed_subtitle),
        icon = ProfileKind.Question,
        action = {
            actions.openHelp()
        }
    )
}

/**
 * Profile content for a child session: the title, the tile row, the header, settings, an optional
 * logout and the version. There is no kids banner and none of the adult-only menu items.
 */
@Composable
fun ChildProfileContent(
    state: ProfileState,
    navController: NavController,
    onProfileTileClick: (SubProfileInfo?) -> Unit,
    onCreateKidsProfile: () -> Unit,
    onKidsZoneClick: () -> Unit,
    onLogout: () -> Unit
) {
    // The logout button depends on auth type CHILD. When reached through ProfileRoute that check
    // already passed, so the button shows there.
    val showLogoutButton = state.authType == AuthType.CHILD
    Column {
        ProfileTitle(state)

        ProfileTileList(
            modifier = Modifier.padding(bottom = LocalDesignTokens.current.tileListBottomPadding),
            state = state,
            onProfileTileClick = onProfileTileClick,
            showKids = true,
            isNonAuthenticated = false,
            showHeader = false,
            onCreateKidsProfile = onCreateKidsProfile,
            onKidsZoneClick = onKidsZoneClick
        )

        Column(Modifier.padding(horizontal = horizontalContentPadding())) {
            ProfileHeader(state)

            SettingsItem(navController)

            if (showLogoutButton) {
                SignOutButton(
                    text = stringResource(id = R.string.profile_logout, state.username),
                    onClick = { onLogout() }
                )
            }

            ProfileDescription(state.appVersion)
        }
    }
}

/**
 * Overlays up to two icons, placed near opposite corners of the available box and revealed one
 * after another with a fade and a springy scale-in from 40% size.
 */
@Composable
fun KidsIconsContent(
    modifier: Modifier = Modifier,
    icons: List<String>
) {
    val isWideScreen = isWideScreen()

    // Reveals the icons one after another
    val visibleImage = produceState(initialValue = 0) {
        delay(750)
        // The counter starts at 0. After 750ms it becomes 1, showing icon 0; after another 200ms
        // it becomes 2, showing icon 1. Once it reaches 2 the loop ends, so no further icons would
        // ever become visible.
        while (value < 2) {
            value = value + 1
            delay(200)
        }
    }
    // A single transition object is shared by every icon: fade plus a spring with damping 0.75 and
    // stiffness 200, scaling from 0.4.
    val enterTransition = fadeIn() +
        scaleIn(animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f), initialScale = 0.4f)

    BoxWithConstraints(
        modifier = modifier
    ) {
        // Icons are 91dp on wide screens and 56dp otherwise. The same size feeds both the icon and
        // the corner-offset maths.
        val size = if (isWideScreen) 91.dp else 56.dp
        val width = maxWidth
        val height = maxHeight
        // The Dp-divided-by-Dp-times-Dp terms reduce back to plain Dp. Icon 0 sits 4dp from the
        // left and 4dp above the bottom (y = height − size − 4dp), and icon 1 sits 4dp from the
        // right and 4dp from the top. For a 360×120dp box with 56dp icons this gives (4, 60) and
        // (300, 4). remember has no keys, so these offsets are computed from the first measured
        // size.
        val positions = remember {
            listOf(
                Modifier.offset(
                    x = 4.dp / width * width,
                    y = (height - size - 4.dp) / height * height
                ),
                Modifier.offset(
                    x = (width - size - 4.dp) / width * width,
                    y = 4.dp / height * height
                )
            )
        }
        // Icon i becomes visible once the counter exceeds i. An index without a stored position
        // falls back to a plain Modifier with no offset.
        icons.forEachIndexed { index, url ->
            AnimatedVisibility(
                visible = visibleImage.value > index,
                modifier = positions.getOrNull(index) ?: Modifier,
                enter = enterTransition
            ) {
                ComposeIcon(
                    name = url,
                    size = size,
                )
            }
        }
    }
}

/**
 * Full-width transparent button with the sign-out icon. It is used both for logout and for leaving
 * the kids zone, with the text and action supplied by the caller.
 */
@Composable
fun SignOutButton(
    text: String,
    onClick: () -> Unit
) {
    VnuButton(
        text = text,
        icon = IconSource.Named(ProfileKind.SignOut),
        style = ButtonStyle.TRANSPARENT,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalDesignTokens.current.signOutTopPadding),
        onClick = { onClick() }
    )
}

/**
 * Menu item that navigates inside the app to the notification settings destination. Its chevron
 * suffix sets it apart from the default external-link icon.
 */
@Composable
fun NotificationsSettingsItem(
    navController: NavController,
) {
    ProfileMenuItem(
        label = stringResource(id = R.string.profile_to_notifications_title),
        description = stringResource(id = R.string.profile_to_notifications_subtitle),
        icon = ProfileKind.Notifications,
        suffix = ProfileKind.ChevronRight,
        action = { navController.navigate(ProfileDestination.NotificationSettings.route) }
    )
}

/**
 * Shared menu row. The leading icon is optional and omitted when null. The trailing action icon
 * defaults to the external-link glyph unless a suffix is given, and every tap calls action.
 */
@Composable
fun ProfileMenuItem(
    label: String,
    description: String? = null,
    icon: ProfileKind? = null,
    suffix: ProfileKind = ProfileKind.LinkExternal,
    action: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = LocalDesignTokens.current.menuItemBottomPadding)
    ) {
        // Each row wraps a ControlContainer with an Action control, so the trailing icon carries
        // the click.
        ControlContainer(
            title = label,
            description = description,
            icon = if (icon != null) IconSource.Named(icon) else null,
            control = ControlType.Action(onClick = { action() }, icon = IconSource.Named(suffix))
        )
    }
}

/**
 * Builds the ordered tile list, then lays it out as a horizontal lazy row when showKids is set, or
 * as a centred grid otherwise. The title and selection flags decide which tile is highlighted and
 * which accessibility description is used.
 */
@Composable
fun ProfileTileList(
    modifier: Modifier = Modifier,
    state: ProfileState,
    selectedKid: AddKidTileState? = null,
    onProfileTileClick: (SubProfileInfo?) -> Unit,
    showTitle: Boolean = true,
    showKids: Boolean = false,
    showSelected: Boolean = false,
    isNonAuthenticated: Boolean,
    showHeader: Boolean,
    onCreateKidsProfile: () -> Unit,
    onKidsZoneClick: () -> Unit
) {
    val adultProfile = state.adultProfile
    // The grid uses three tiles per row when the adult has at least one kid, and two otherwise.
    // The lazy row ignores this.
    val tilesPerRow = if (adultProfile?.subprofiles?.isNotEmpty() == true) 3 else 2
    val subprofiles = adultProfile?.subprofiles
    val name = adultProfile?.givenName ?: ""
    val currentKid = state.selectedKid
    val isAdultSelected = currentKid == null && showTitle
    // A child tile replaces the whole list only in a CHILD session that has a selected kid. A
    // CHILD session without one falls through to the normal list.
    val childProfile = if (state.authType == AuthType.CHILD) currentKid else null
    val isLoggedIn = adultProfile != null
    val tiles = mutableListOf<VnuProfileTileData>()

    // In that child session the single tile is always highlighted and reports the kid back on
    // click.
    if (childProfile != null) {
        tiles.add(VnuProfileTileData(
            label = childProfile.givenName ?: "",
            initial = childProfile.givenName?.firstOrNull().toString(),
            image = childProfile.picture,
            highlighted = true,
            isLoading = false,
            contentDescription = stringResource(
                R.string.profile_current_profile_content_description,
                childProfile.givenName ?: ""
            ),
            onClick = { onProfileTileClick(childProfile) }
        ))
    } else {
        if (isLoggedIn) {
            // The adult counts as selected only when no kid is selected and showTitle is true.
            // Highlighting is further suppressed for non-authenticated users.
            val description = if (isAdultSelected) {
                stringResource(R.string.profile_current_profile_content_description, name)
            } else {
                stringResource(R.string.profile_select_profile_content_description, name)
            }
            // Clicking the adult tile passes null to the callback, which is how the adult is told
            // apart from a kid.
            tiles.add(VnuProfileTileData(
                label = name,
                initial = name.firstOrNull().toString(),
                highlighted = isAdultSelected && !isNonAuthenticated,
                isLoading = false,
                contentDescription = description,
                onClick = { onProfileTileClick(null) }
            ))
        }

        // The kids-zone tile appears only for an anonymous UI state, with no header and an adult
        // profile present. It is marked active by showTitle and highlighted by non-authenticated
        // status.
        if (state.uiState == ProfileType.ANONYMOUS && !showHeader && isLoggedIn) {
            tiles.add(VnuProfileTileData(
                label = stringResource(R.string.profile_kids_zone),
                icon = ProfileKind.Kids,
                isActive = showTitle,
                highlighted = isNonAuthenticated,
                isLoading = false,
                contentDescription = stringResource(R.string.profile_kids_zone_description),
                onClick = { onKidsZoneClick() }
            ))
        }

        // One tile per kid in the collection's value order. A kid is highlighted when it equals
        // the selected kid and showTitle is true.
        subprofiles?.values?.forEach { kid ->
            val isSelected = currentKid == kid && showTitle
            val description = if (isSelected) {
                stringResource(R.string.profile_current_profile_content_description, kid.givenName ?: "")
            } else {
                stringResource(R.string.profile_select_profile_content_description, kid.givenName ?: "")
            }
            tiles.add(VnuProfileTileData(
                label = kid.givenName ?: "",
                initial = kid.givenName?.firstOrNull().toString(),
                image = kid.picture,
                highlighted = isSelected,
                isLoading = false,
                contentDescription = description,
                onClick = { onProfileTileClick(kid) }
            ))
        }

        // Precedence makes this (adult present and no kid selected and fewer than 6 kids) or
        // non-authenticated. For example, an adult with 5 kids gets the add tile, with 6 kids does
        // not, and a non-authenticated user always gets it.
        val subProfileCount = subprofiles?.size ?: 0
        if (adultProfile != null && currentKid == null && subProfileCount < 6 || isNonAuthenticated) {
            tiles.add(VnuProfileTileData(
                label = stringResource(R.string.profile_add_kid_label),
                icon = ProfileKind.Kids,
                iconSmall = ProfileKind.Add,
                highlighted = false,
                isLoading = selectedKid != null && selectedKid.isLoading,
                contentDescription = stringResource(R.string.profile_create_kid_content_description),
                onClick = onCreateKidsProfile
            ))
        }
    }

    // In the lazy row the horizontal content padding keeps the first and last tiles aligned with
    // the page content.
    if (showKids) {
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = horizontalContentPadding()),
            horizontalArrangement = Arrangement.spacedBy(
                LocalDesignTokens.current.tileSpacing,
                if (showSelected) Alignment.CenterHorizontally else Alignment.Start
            )
        ) {
            items(tiles) { tile ->
                VnuProfileTile(tile)
            }
        }
    } else {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // chunked splits the list into rows: 5 tiles with 3 per row give rows of 3 and 2. Each
            // row is centred within half the width on wide screens and the full width otherwise.
            tiles.chunked(tilesPerRow).forEach { rowTiles ->
                Box(Modifier.fillMaxWidth(if (isWideScreen()) 0.5f else 1.0f)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(
                            LocalDesignTokens.current.tileSpacing,
                            Alignment.CenterHorizontally
                        )
                    ) {
                        rowTiles.forEach { tile ->
                            Box {
                                VnuProfileTile(tile, Modifier.align(Alignment.Center))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Entry point for the profile destination. It collects view-model state, records page tracking,
 * draws the toolbar, and shows either a loader or the screen that matches the state.
 */
@Composable
fun ProfileRoute(
    navController: NavController,
    onLogout: () -> Unit,
    onLogin: () -> Unit,
    onProfileTileClick: (SubProfileInfo?) -> Unit,
    onVisitPlaystore: () -> Unit,
    handleBack: () -> Unit,
    toKidsZone: () -> Unit,
    onCreateKidsProfile: () -> Unit,
    viewModel: ProfileComposeViewModel
) {
    // collectAsState recomposes this route whenever the view model's state flow emits.
    val state by viewModel.state.collectAsState()
    val registry = koinInject<ProfileRegistry>()
    // Tracking is reset before the static profile page is recorded, so this screen is tracked on
    // its own.
    ResetPageTracking()
    TrackStaticPage(StaticPageIds.PROFILE)
    Column {
        ProfileToolbar(registry.currentZone(), registry.isKidsMode(), handleBack, null)
        // While loading, a centred indicator fills the rest of the column instead of any profile
        // content.
        if (state.isLoading) {
            Box(Modifier.fillMaxSize()) {
                VnuLoadingIndicator(Modifier.align(Alignment.Center))
            }
        } else {
            LazyColumn {
                item {
                    // Order matters: a CHILD auth type wins even if an adult profile is present.
                    // An adult profile then selects the full screen, and anything else falls to
                    // selection with the header turned off.
                    when {
                        state.authType == AuthType.CHILD -> ChildProfileContent(
                            state,
                            navController,
                            onProfileTileClick,
                            onCreateKidsProfile,
                            toKidsZone,
                            onLogout
                        )
                        state.adultProfile != null -> ProfileScreen(
                            state,
                            navController,
                            onProfileTileClick,
                            toKidsZone,
                            onLogout,
                            onVisitPlaystore,
                            onCreateKidsProfile
                        )
                        else -> ProfileSelectionScreen(
                            state,
                            false,
                            onLogin,
                            onProfileTileClick,
                            onCreateKidsProfile,
                            toKidsZone
                        )
                    }
                }
            }
        }
    }
    // rememberUpdatedState gives the resume effect a holder that always has the latest state,
    // rather than the value from the first composition.
    ProfileResumeEffect(viewModel, rememberUpdatedState(state))
}

@Composable
fun ProfileTitle(state: ProfileState) {
    // The accessible title names the selected kid when there is one, then the adult, and otherwise
    // an empty string.
    val label = state.selectedKid?.givenName ?: state.adultProfile?.givenName
    VnuTitle(
        text = stringResource(id = R.string.profile_title),
        contentDescription = stringResource(id = R.string.profile_title_content_description, label ?: ""),
        isHeading = true,
        modifier = Modifier.padding(horizontal = horizontalContentPadding())
    )
}

/**
 * Menu item that navigates to the literal "settings" route with a chevron suffix.
 */
@Composable
fun SettingsItem(navController: NavController) {
    ProfileMenuItem(
        label = stringResource(id = R.string.profile_to_settings_title),
        description = stringResource(id = R.string.profile_to_settings_subtitle),
        icon = ProfileKind.Settings,
        suffix = ProfileKind.ChevronRight,
        action = { navController.navigate("settings") })
}

@Composable
fun ProfileHeader(state: ProfileState) {
    val selectedKid = state.selectedKid
    val adultProfile = state.adultProfile
    val kidName = selectedKid?.givenName ?: adultProfile?.givenName
    // An anonymous UI state always uses the plain title. Otherwise the kid's or adult's given name
    // is put into the title, with the plain title used when neither name exists.
    val titleText = when(state.uiState) {
        ProfileType.ANONYMOUS -> stringResource(R.string.profile_settings_title)
        else -> {
            val name = kidName
            if (name != null) {
                stringResource(R.string.profile_settings_title_with_name, name)
            } else {
                stringResource(R.string.profile_settings_title)
            }
        }
    }

    VnuTitle(text = titleText)
    Spacer(Modifier.height(LocalDesignTokens.current.spacingMedium))
    VnuText(
        text = stringResource(R.string.profile_settings_text),
        style = VnuTextStyle.Token(LocalDesignTokens.current.bodyTextStyle),
        color = LocalDesignColors.current.textColor
    )
    Spacer(Modifier.height(LocalDesignTokens.current.spacingLarge))
}

/**
 * Toggle bound to the "open_profile_selection_on_start" preference. A true showAsSettingsPage
 * picks the settings title with a description. False or null picks the selection title and no
 * description.
 */
@Composable
fun ProfileSkipScreenToggle(
    showAsSettingsPage: Boolean? = true
) {
    val preferences = koinInject<ProfileRegistry>()
    // The preference is read once, defaulting to false, and then kept in remembered state. Later
    // outside changes to the stored value are not seen until this leaves composition.
    var state by remember {
        val isProfileScreenSkipped = preferences
            .preferences.getBoolean("open_profile_selection_on_start", false)
        mutableStateOf(isProfileScreenSkipped)
    }

    // Each change updates the local state first, so the switch flips at once, and then writes the
    // value through the registry.
    ControlContainer(
        title = if (showAsSettingsPage == true) stringResource(id = R.string.profile_settings_skip_screen_tag)
            else stringResource(id = R.string.profile_selection_skip_screen_tag),
        description = if (showAsSettingsPage == true) stringResource(id = R.string.profile_settings_skip_screen_description)
            else null,
        icon = IconSource.Named(ProfileKind.ProfileSettings),
        control = ControlType.Toggle(
            onChange = {
                state = it
                preferences.setOpenProfileSelectionOnStart(it)
            },
            value = state
        )
    )
}
