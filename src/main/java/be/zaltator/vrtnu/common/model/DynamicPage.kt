/*
 * Holds one page's type, optional header pieces, impression trigger and its first component batch.
 */
package be.zaltator.vrtnu.common.model

import be.zaltator.vrtmax.shared.models.endo.analytics.Trigger
import content.ChannelNavigation
import content.PageComponent
import content.PageType
import content.ProgramHeader

/**
 * Only pageId, pageTitle and programHeader default to null; the other nullable fields must be
 * passed explicitly.
 */
data class DynamicPage(
    val pageId: String? = null,
    val pageType: PageType,
    val pageTitle: String? = null,
    val programHeader: ProgramHeader? = null,
    val billboard: PageComponent.Billboard?,
    val ebaTrackingData: Trigger.ImpressionTrigger?,
    val channelNavigation: ChannelNavigation?,
    val pagedComponents: DynamicPageComponents
)
