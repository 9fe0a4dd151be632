/*
 * Converts one GraphQL page component into the model's DynamicPageComponent by trying each
 * optional variant field in a fixed order and keeping the first result that is not null. Container
 * navigation is unfolded to two levels: the top-level navigation's items hold components that may
 * contain a nested navigation, and that nested navigation's items hold components that cannot
 * contain one. The same chain of variant mappers is repeated at each level. Navigations with a
 * null or empty item list become null, and components that map to null are dropped from each
 * item's list.
 */
package app.mapper

import app.graphql.DynamicPageComponents2
import be.zaltator.vrtnu.data.models.ContainerNavigation
import be.zaltator.vrtnu.data.models.DynamicPageComponent

/**
 * Returns null when every variant field is null or every set field's mapper gives null; the elvis
 * chain moves on whenever a step yields null, not only when the field itself is null.
 */
fun DynamicPageComponents2.toComponent(): DynamicPageComponent? {
    // Order decides the result when several fields are set: a component with both banner and
    // textComponent becomes a banner, unless toDynamicBanner returns null, in which case later
    // fields are tried.
    return this.banner?.toDynamicBanner()
        ?: this.paginatedTileList?.toPaginatedTileList()
        ?: this.staticTileList?.toStaticTileList()
        ?: this.lazyTileList?.toTileList()
        ?: this.textComponent?.toText()
        ?: this.chat?.toChat()
        ?: this.electronicProgramGuideSchedule?.toSchedule()
        ?: this.imageBillboard?.toImageBillboard()
        ?: this.mediaInfo?.toMediaInfo()
        ?: this.noContent?.toNoContent()
        ?: this.pageHeader?.toPageHeader()
        ?: this.tagsList?.toTagsList()
        ?: this.presentersList?.toPresentersList()
        ?: this.containerNavigation?.let { navigation ->
            navigation.items?.takeIf { it.isNotEmpty() }
                ?.let {
                    // The emptiness check runs before filterNotNull, so an item list holding only
                    // nulls gives a navigation with no items rather than null. Each item's
                    // components come from dynamicPageComponentsWithNestedContainerNavigation; a
                    // null entry or one whose every mapper gives null is removed, and a null
                    // component list stays null.
                    ContainerNavigation(
                        navigation.navigationType.toContainerType(),
                        it.filterNotNull().map {  item ->
                            toNavigationItem(
                                containerNavigationItem = item.containerNavigationItem,
                                components = item.components
                                    ?.mapNotNull { it?.dynamicPageComponentsWithNestedContainerNavigation }
                                    ?.mapNotNull {  nestedComponent ->
                                        nestedComponent.banner?.toDynamicBanner()
                                            ?: nestedComponent.paginatedTileList?.toPaginatedTileList()
                                            ?: nestedComponent.staticTileList?.toStaticTileList()
                                            ?: nestedComponent.lazyTileList?.toTileList()
                                            ?: nestedComponent.textComponent?.toText()
                                            ?: nestedComponent.chat?.toChat()
                                            ?: nestedComponent.electronicProgramGuideSchedule?.toSchedule()
                                            ?: nestedComponent.imageBillboard?.toImageBillboard()
                                            ?: nestedComponent.mediaInfo?.toMediaInfo()
                                            ?: nestedComponent.noContent?.toNoContent()
                                            ?: nestedComponent.pageHeader?.toPageHeader()
                                            ?: nestedComponent.tagsList?.toTagsList()
                                            ?: nestedComponent.presentersList?.toPresentersList()
                                            ?: nestedComponent.containerNavigationNested?.let { nestedContainer ->
                                                nestedContainer.items?.takeIf { it.isNotEmpty() }
                                                    ?.let {
                                                        // At the second level the items carry
                                                        // dynamicPageComponentsWithoutContainerNavigation,
                                                        // so the chain ends at presentersList and no third
                                                        // level can occur. The built navigation is wrapped
                                                        // in DynamicPageComponent.ContainerNavigation so it
                                                        // sits in the parent item's list like any other
                                                        // component.
                                                        ContainerNavigation(
                                                            nestedContainer.navigationType.toContainerType(),
                                                            it.filterNotNull().map { item ->
                                                                toNavigationItem(
                                                                    containerNavigationItem = item.containerNavigationItem,
                                                                    components = item.components
                                                                        ?.mapNotNull { it?.dynamicPageComponentsWithoutContainerNavigation }
                                                                        ?.mapNotNull {  component ->
                                                                            component.banner?.toDynamicBanner()
                                                                                ?: component.paginatedTileList?.toPaginatedTileList()
                                                                                ?: component.staticTileList?.toStaticTileList()
                                                                                ?: component.lazyTileList?.toTileList()
                                                                                ?: component.textComponent?.toText()
                                                                                ?: component.chat?.toChat()
                                                                                ?: component.electronicProgramGuideSchedule?.toSchedule()
                                                                                ?: component.imageBillboard?.toImageBillboard()
                                                                                ?: component.mediaInfo?.toMediaInfo()
                                                                                ?: component.noContent?.toNoContent()
                                                                                ?: component.pageHeader?.toPageHeader()
                                                                                ?: component.tagsList?.toTagsList()
                                                                                ?: component.presentersList?.toPresentersList()
                                                                        },
                                                                )
                                                            },
                                                        )
                                                    }?.let { containerNavigation -> DynamicPageComponent.ContainerNavigation(containerNavigation) }
                                            }
                                    },
                            )
                        },
                    )
                }?.let { DynamicPageComponent.ContainerNavigation(it) }
        }
}
