/*
 * Turns dynamic-page components into LazyListScope content lambdas that a lazy list invokes to
 * emit its items. createComponent switches on the component's subtype, builds display data from
 * the model, and mostly wraps the item calls in remember, so the same lambda is reused until its
 * keys change. Container navigation calls createComponent recursively for the components of the
 * selected entry or tab. Banners go through BannerItem, which maps the banner model into
 * VnuBannerTileData and sends clicks and impressions to the analytics tracker before GlobalActions
 * handles them.
 */
package app.dynamicpage

import app.common.GlobalActions
import app.common.TileSortRegistry.sortsByQuery as tileListSortOrders
import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import ads.banner.renderBanner
import ads.banner.BannerTileButton
import ads.banner.VnuBannerTileData
import ads.banner.BannerType
import be.zaltator.vrtnu.data.models.Banner
import be.zaltator.vrtnu.data.models.ContainerNavigation
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TileList
import be.zaltator.vrtnu.data.models.TileVariant
import app.compose.screens.renderActionButtonsSection as ActionButtonsSection
import app.dynamicpage.ColumnContentRenderer
import app.compose.screens.HeaderText
import app.compose.screens.PresenterData
import app.compose.screens.PresenterList
import app.compose.screens.Tag2
import app.compose.screens.TagList
import chat.ui.ChatView
import app.brush.IconSource
import app.brush.LocalAccessibilityState
import app.sheet.LocalBottomSheetOptionsMenu
import bottomsheet.options.BottomSheetOptionsMenu
import designsystem.LocalColors
import designsystem.LocalSpacing
import app.ui.utils.StringUtils.parseColorOrDefault
import app.sheet.VnuDropDown
import app.sheet.VnuDropDownItem
import app.button.BroadcastTileConfig
import app.button.InsetSpacer
import app.button.VnuButton
import components.VnuText
import app.model.Placement
import app.ui.epg.NowPlayingBanner
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.toDesignIcon
import org.koin.compose.koinInject
import app.carousel.PillTabRow
import app.carousel.TabBar
import be.zaltator.vrtnu.data.models.EpgNowPlaying
import app.model.item.CountDown2
import app.model.item.ThemeMode

/**
 * Banner component.
 *
 * Renders the banner tile with its action buttons, labels and countdown.
 * When a screen reader is active the title is also rendered as a heading.
 */
@Composable
internal fun BannerItem(
    component: DynamicPageComponent.Banner,
    globalActions: GlobalActions,
    hidePadding: Boolean = false,
    analyticsTracker: AnalyticsTracker = koinInject()
) {
    val theme = fromTheme(component.data.textTheme)
    // Only used to decide whether the title is emitted again as a separate heading above the
    // banner.
    val isScreenReaderEnabled = LocalAccessibilityState.current.isScreenReaderEnabled
    // The click is tracked first and then forwarded, so analytics sees it before navigation or any
    // other handling.
    val onBannerClick = {
        analyticsTracker.trackClick(component)
        globalActions.onComponentClick(component)
    }
    val isContextBanner = component.data.style == Banner.Style.CONTEXT_BANNER
    val isExpanded = component.data.style == Banner.Style.EXPANDED
    val brand = component.data.brand
    // Order sets precedence: style wins over layout and variant, and compactLayout wins over
    // tileVariant. For example, compactLayout true with a POSTER variant gives COMPACT, and a
    // CONTEXT_BANNER stays CONTEXT whatever its other flags are.
    val type = when {
        isContextBanner -> BannerType.CONTEXT
        isExpanded -> BannerType.EXPANDED
        component.data.compactLayout -> BannerType.COMPACT
        component.data.tileVariant == TileVariant.POSTER -> BannerType.POSTER
        component.data.tileVariant == TileVariant.STICKER -> BannerType.STICKER
        else -> BannerType.DEFAULT
    }
    val title = component.data.title.orEmpty()
    // Falls back to the visible title, then to an empty string, so the tile always gets a non-null
    // label.
    val accessibilityTitle = component.data.accessibilityTitle ?: component.data.title.orEmpty()
    val image = component.data.image?.let { toImage2(it) }
    val description = component.data.description
    // Only the first brand logo's mono variant is used; an empty logo list gives null.
    val logoUrl = component.data.brandLogos.firstOrNull()?.mono
    // True when there is a primary action or at least one action item, so a banner with only item
    // buttons still counts as actionable.
    val hasAction = component.data.action != null || component.data.actionItems.isNotEmpty()
    // One button per action item, kept in order. An icon goes to the left or right slot according
    // to its placement, so it never lands in both. The text theme falls back to LIGHT when the
    // banner has none, and a click tracks the item before passing it to onActionItemClick.
    val buttonArray = component.data.actionItems.map { item ->
        BannerTileButton(
            text = item.title,
            accessibilityLabel = item.accessibilityLabel,
            textThemeFromParent = component.data.textTheme?.let { fromTheme(it) } ?: ThemeMode.LIGHT,
            buttonMode = toButtonVariant(item.mode),
            iconLeft = item.icon
                ?.takeIf { it.position == Placement.LEFT }
                ?.let { it.toDesignIcon() },
            iconRight = item.icon
                ?.takeIf { it.position == Placement.RIGHT }
                ?.let { it.toDesignIcon() },
            action = {
                analyticsTracker.trackClick(component, item)
                globalActions.onActionItemClick(item)
            }
        )
    }
    // Falls back to the theme's banner background when no color is given
    val backgroundColor = component.data.backgroundColor?.let { parseColorOrDefault(it) }
        ?: LocalColors.current.bannerBackground
    val titleArt = component.data.titleArt?.templateUrl
    // Stays null rather than empty when the banner has no label meta.
    val labelMeta = component.data.labelMeta?.map { toLabel(it) }
    val countDownTimer = component.data.countDown?.let { CountDown2(it.date) }
    // isStandalone is the inverse of hidePadding and is passed both here and to renderBanner.
    val bannerData = VnuBannerTileData(
        brand = brand,
        bannerType = type,
        backgroundColor = backgroundColor,
        hasAction = hasAction,
        image = image,
        titleArtUrl = titleArt,
        isStandalone = !hidePadding,
        logoUrl = logoUrl,
        text = description,
        textTheme = theme,
        title = title,
        accessibilityTitle = accessibilityTitle,
        labelMeta = labelMeta,
        buttons = buttonArray,
        countDown = countDownTimer
    )

    // Context banners get no horizontal padding at all. Other banners get the content padding
    // unless hidePadding is set or the style is expanded; for example, an expanded banner gets
    // 0.dp so it spans the full width.
    var modifier: Modifier = Modifier
    if (!isContextBanner) {
        val horizontalPadding = if (!hidePadding && !isExpanded) horizontalContentPadding() else 0.dp
        modifier = modifier.padding(horizontal = horizontalPadding)
    }
    Column(modifier = modifier) {
        // The extra text is marked as a heading so screen-reader users can reach the banner by
        // heading navigation. The null check makes the !! hold.
        if (isScreenReaderEnabled && component.data.title != null) {
            VnuText(component.data.title!!, modifier = Modifier.semantics { heading() })
        }
        renderBanner(
            data = bannerData,
            isStandalone = !hidePadding,
            onImpression = { analyticsTracker.trackImpression(component) },
            onClick = { onBannerClick() }
        )
    }
}

/**
 * Returns the lazy list content that renders the given component.
 */
@Composable
fun createComponent(
    component: DynamicPageComponent,
    horizontalPadding: Dp,
    isNested: Boolean = false
): LazyListScope.() -> Unit {
    // Resolved on every composition and used as a remember key for Banner and Button, so a
    // different instance rebuilds those lambdas.
    val globalActions: GlobalActions = koinInject()
    // The cast requires the local to hold a BottomSheetOptionsMenu; any other type throws
    // ClassCastException. Only the now-playing banner uses it.
    val optionsMenu = LocalBottomSheetOptionsMenu.current as BottomSheetOptionsMenu
    return when (component) {
        is DynamicPageComponent.Banner -> remember(component, globalActions) {
            {
                // The banner and its trailing InsetSpacer share one lazy item, so they always
                // scroll together.
                item {
                    BannerItem(
                        component = component,
                        globalActions = globalActions
                    )
                    InsetSpacer()
                }
            }
        }

        is DynamicPageComponent.TileList -> tileListContent(
            component,
            horizontalPadding,
            isNested,
            globalActions = globalActions
        )

        is DynamicPageComponent.Text -> remember(component) {
            {
                item {
                    HeaderText(
                        title = component.data.title,
                        text = component.data.text
                    )
                }
            }
        }

        is DynamicPageComponent.NoContent -> remember(component) {
            {
                item {
                    ActionButtonsSection(
                        component.data.title,
                        component.data.text,
                        component.data.mainImage,
                        component.data.backgroundImage
                    ) {
                        // The result of NoContentActions is invoked at once, so the actions render
                        // inside the section's trailing content.
                        NoContentActions(component)()
                    }
                }
            }
        }

        is DynamicPageComponent.TagsList -> remember(component) {
            {
                item {
                    // Items without a title still produce a tag, with an empty string as its text.
                    val tagTitles = component.data.items.map { Tag2(it.title.orEmpty()) }
                    TagList(
                        title = component.data.title,
                        tags = tagTitles,
                        modifier = Modifier.padding(
                            start = LocalSpacing.current.horizontalMargin,
                            top = LocalSpacing.current.verticalMargin,
                            end = LocalSpacing.current.horizontalMargin
                        )
                    )
                }
            }
        }

        is DynamicPageComponent.PresentersList -> remember(component) {
            {
                item {
                    val presenterData = component.data.presenters.map { presenter ->
                        PresenterData(
                            title = presenter.title,
                            type = presenter.type
                        )
                    }
                    PresenterList(
                        heading = component.data.title,
                        presenters = presenterData,
                        modifier = Modifier.padding(
                            start = LocalSpacing.current.horizontalMargin,
                            top = LocalSpacing.current.verticalMargin,
                            end = LocalSpacing.current.horizontalMargin
                        )
                    )
                }
            }
        }

        is DynamicPageComponent.Button -> remember(component, globalActions) {
            {
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = horizontalContentPadding())
                    ) {
                        // The icon is placed only on the side matching iconPosition; without an
                        // icon, or with another position, both sides stay null.
                        val action = component.data
                        val iconLeft = if (action.iconPosition == Placement.LEFT)
                            action.icon?.let { IconSource.KeyIcon(it) } else null
                        val iconRight = if (action.iconPosition == Placement.RIGHT)
                            action.icon?.let { IconSource.KeyIcon(it) } else null

                        // The click passes the whole component, not just its data, to
                        // onComponentClick.
                        VnuButton(
                            title = action.title,
                            iconLeft = iconLeft,
                            iconRight = iconRight,
                            variant = toButtonVariant(action.mode),
                            onClick = { globalActions.onComponentClick(component) }
                        )
                    }
                }
            }
        }

        is DynamicPageComponent.MediaInfo -> remember(component) {
            {
                item {
                    // Meta lists are converted only when present and otherwise passed as null.
                    val mediaData = component.data
                    MediaInfoContent(
                        mediaData.description,
                        mediaData.imageUrl,
                        mediaData.primaryMeta?.let { toLabels(it) },
                        mediaData.secondaryMeta?.let { toLabels(it) }
                    ) {
                        MediaInfoActions(component)()
                    }
                }
            }
        }

        is DynamicPageComponent.ElectronicProgramGuideSchedule -> {
            // Laid out as the guide lays out a channel's day: what ran before (dotted time line),
            // the programme on now, and what comes next (solid time line).
            val title = component.data.current?.title
            // Null when there is no current entry, so no now-playing item is emitted.
            val current = component.data.current?.let { EpgNowPlaying(title, it) }
            // The renderers are built during composition, outside the remember below. Previous
            // entries use a dotted line and next entries a solid one, and the padding is passed as
            // a raw float value.
            val previous = component.data.previous?.rememberPageRenderer(
                BroadcastTileConfig.LineStyle.DottedLineStyle, horizontalPadding.value, globalActions
            )
            val next = component.data.next?.rememberPageRenderer(
                BroadcastTileConfig.LineStyle.SolidLineStyle, horizontalPadding.value, globalActions
            )
            // Emits previous entries, then the now-playing item, then next entries; any missing
            // part is skipped.
            remember(previous, current, next) {
                {
                    previous?.invoke(this)
                    current?.let { item { NowPlayingBanner(it, horizontalPadding.value, globalActions, optionsMenu, true) } }
                    next?.invoke(this)
                }
            }
        }

        is DynamicPageComponent.Chat -> remember(component) {
            {
                item {
                    // fillParentMaxSize makes the chat item fill the list's viewport instead of
                    // wrapping its content.
                    Box(modifier = Modifier.fillParentMaxSize()) {
                        ChatView(component)
                    }
                }
            }
        }

        is DynamicPageComponent.ContainerNavigation -> {
            val data = component.data
            // SELECT keeps its selection in local state; every other type is driven by
            // ContainerNavigationViewModel.
            if (data.type == ContainerNavigation.Type.SELECT) {
                // The active item, or the first one when none is marked active
                val activeItem = data.items.firstOrNull { it.active } ?: data.items.getOrNull(0)
                // Both states are remembered without keys, so they survive recomposition but are
                // not reset when new data arrives.
                val sort = remember { mutableStateOf<TileList.Sort?>(null) }
                val selectedItem = remember { mutableStateOf(activeItem) }
                // When new data brings a fresh object with the same title as the active item, the
                // selection is swapped for that object so its components are current. A different
                // title picked by the user is kept.
                if (selectedItem.value?.title == activeItem?.title) {
                    selectedItem.value = activeItem
                }
                val scope = rememberCoroutineScope()
                val dropDownItems = data.items.map { VnuDropDownItem(it.title, it.active, it) }
                val selectedTitle = selectedItem.value?.title
                // Nested components are built recursively here, during composition, because
                // createComponent is composable and cannot be called inside the lazy lambda.
                val contents = selectedItem.value?.components?.map {
                    createComponent(it, horizontalPadding)
                }
                // The sort comes only from the first component. For a TileList it is looked up by
                // listId, giving null if none is registered; otherwise it is null. If the
                // selection has no components, the previous sort is kept.
                selectedItem.value?.components?.getOrNull(0)?.let { first ->
                    sort.value = if (first is DynamicPageComponent.TileList) {
                        tileListSortOrders[first.data.listId]
                    } else {
                        null
                    }
                }
                // contents is a key, so a new selection with different components yields a new
                // lambda. sort.value is read inside the item, where the dropdown renders.
                remember(selectedTitle, dropDownItems, scope, contents) {
                    {
                        item {
                            VnuDropDown(
                                title = selectedTitle,
                                items = dropDownItems,
                                sort = sort.value,
                                onItemSelected = { selected ->
                                    scope.launch { selectedItem.value = selected.data as ContainerNavigation.Item }
                                }
                            )
                        }
                        // The selected entry's components follow the dropdown in their original
                        // order.
                        contents?.forEach { it(this) }
                    }
                }
            } else {
                val viewModel: ContainerNavigationViewModel = koinInject()
                val state = viewModel.uiState.collectAsState()
                // Keyed on Unit, so Initialize is sent once each time this branch enters
                // composition and is not sent again when data changes.
                LaunchedEffect(Unit) {
                    viewModel.sendIntent(PageEvent.Initialize(data))
                }
                // Emits nothing until the view model has published tab items.
                if (state.value.items.isEmpty()) {
                    remember<LazyListScope.() -> Unit> { {} }
                } else {
                    // Only PILL and BAR produce tabs. Any other type makes createComponent return
                    // empty content right away.
                    val tabsContent: LazyListScope.() -> Unit = when (data.type) {
                        ContainerNavigation.Type.PILL -> {
                            val tabs = state.value.items
                            val onTabSelected = viewModel::onTabSelected
                            val color = LocalColors.current.tabBackground
                            remember(color, tabs, onTabSelected) {
                                {
                                    item { PillTabRow(color, tabs, onTabSelected) }
                                }
                            }
                        }

                        ContainerNavigation.Type.BAR -> {
                            val tabs = state.value.items
                            val onTabSelected = viewModel::onTabSelected
                            val color = LocalColors.current.tabBackground
                            // indexOfFirst gives -1 when no tab matches activeId.
                            val selectedIndex = remember(tabs, state.value.activeId) { tabs.indexOfFirst { it.id == state.value.activeId } }
                            remember(color, selectedIndex, tabs, onTabSelected) {
                                {
                                    item { TabBar(color, selectedIndex, tabs, onTabSelected) }
                                }
                            }
                        }

                        else -> return remember<LazyListScope.() -> Unit> { {} }
                    }
                    // Picks the content whose tabId matches the active tab; when none matches,
                    // only the tabs are emitted.
                    val selectedContent = remember(state.value.content, state.value.activeId) {
                        state.value.content.firstOrNull { it.tabId == state.value.activeId }
                    }
                    val components = selectedContent?.components?.map {
                        createComponent(it, horizontalPadding)
                    }
                    // Emits the tab row or bar first, then the selected tab's components.
                    remember(tabsContent, state, components) {
                        {
                            tabsContent(this)
                            components?.forEach { it(this) }
                        }
                    }
                }
            }
        }

        else -> {
            // Unhandled subtypes are logged and contribute no items.
            Logger.log("Unknown component")
            remember<LazyListScope.() -> Unit> { {} }
        }
    }
}
