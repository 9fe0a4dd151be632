/*
 * Wraps a GraphQL page header as a PageHeader page component. It translates the content type and
 * maps the image, the primary and secondary meta data, the tags and the action items through the
 * shared mappers.
 */
package app.mapper

import app.components.ContentTypeKind
import app.graphql.PageHeader2
import be.zaltator.vrtnu.data.models.DynamicPageComponent

object PageHeaderMapper {
    fun toPageHeader(pageHeader: PageHeader2): DynamicPageComponent.PageHeader {
        return DynamicPageComponent.PageHeader(
            be.zaltator.vrtnu.data.models.PageHeader(
                objectId = pageHeader.objectId,
                contentType = pageHeader.contentType?.let {
                    // A missing contentType stays null, and UNKNOWN__ maps to UNKNOWN. Every
                    // ContentTypeKind case is listed with no else.
                    when (it) {
                        ContentTypeKind.program -> app.model.ContentType.PROGRAM
                        ContentTypeKind.season -> app.model.ContentType.SEASON
                        ContentTypeKind.podcastEpisode -> app.model.ContentType.PODCAST_EPISODE
                        ContentTypeKind.podcastProgram -> app.model.ContentType.PODCAST_PROGRAM
                        ContentTypeKind.UNKNOWN__ -> app.model.ContentType.UNKNOWN
                    }
                },
                title = pageHeader.title,
                image = pageHeader.image?.image?.let { toImage(it) },
                metaData = pageHeader.secondaryMeta?.mapNotNull {
                    // secondaryMeta feeds metaData and primaryMeta feeds primaryMetaData. Entries
                    // that are null or carry no metaData are dropped, and a missing source list
                    // leaves the field null rather than empty.
                    it?.metaData?.let {
                        MetaDataMapper.toMetaData(it)
                    }
                },
                primaryMetaData = pageHeader.primaryMeta?.mapNotNull {
                    it?.metaData?.let {
                        MetaDataMapper.toMetaData(it)
                    }
                },
                tags = pageHeader.tags?.mapNotNull {
                    // Null tag entries are dropped, so tags can be shorter than the source list.
                    it?.tag?.let { app.mapper.toTag(it) }
                },
                actions = pageHeader.actionItems?.mapNotNull {
                    // List elements are not null-checked; an element is dropped only when
                    // toActionItem returns null for it.
                    ActionItemMapper.toActionItem(it.actionItem)
                }
            )
        )
    }
}
