/*
 * Wraps a MediaInfo2 in a DynamicPageComponent.MediaInfo, mapping its meta data and action items
 * into the app model.
 */
package app.mapper

import app.mapper.ActionItemMapper.toActionItem

import app.graphql.MediaInfo2
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.Image
import be.zaltator.vrtnu.data.models.MediaInfo

fun MediaInfo2.toMediaInfo() : DynamicPageComponent.MediaInfo {
    // Missing meta lists or action items become empty lists, and action items whose toActionItem
    // returns null are dropped, so the model never holds null lists or entries.
    val model = MediaInfo(
        description = description,
        imageUrl = image?.templateUrl?.let { Image(it, null).templateUrl },
        primaryMeta = primaryMediaMeta?.map { it.metaData.toMetaData() } ?: listOf(),
        secondaryMeta = secondaryMediaMeta?.map { it.metaData.toMetaData() } ?: listOf(),
        actionItems = mediaActionItems
            ?.map { it.actionItem }
            ?.mapNotNull { it.toActionItem()  }
            ?: listOf()
    )
    return DynamicPageComponent.MediaInfo(
        data = model
    )
}
