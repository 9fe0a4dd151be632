/*
 * Wraps media details as an Event: plain fields go straight into toMap, while the type, subtype,
 * stream type and brand are reported through their ebaName values.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * Represents a Content Media context object.
 */
class ContentMedia(
    val name: String,
    val id: String,
    val publicationId: String?,
    val length: Int?,
    val type: MediaType,
    val subtype: MediaSubtype?,
    val streamType: StreamType,
    val contentBrand: ContentBrand,
    override val schema: String = contentMediaContextSchema
) : Event {

    /**
     * Subtype is the only optional converted field; when it is null, the mediasubtype entry holds
     * null and is not dropped.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "medianame" to name,
            "mediaid" to id,
            "publicationid" to publicationId,
            "medialength" to length,
            "mediatype" to type.ebaName,
            "mediasubtype" to subtype?.ebaName,
            "streamtype" to streamType.ebaName,
            "contentbrand" to contentBrand.ebaName
        )
    }

    /**
     * Private, so another schema version can only be supplied through the constructor.
     */
    companion object {
        /** Content media context schema version: 2-0-3 */
        private const val contentMediaContextSchema = "iglu:be.zaltator/context_content_media/jsonschema/2-0-3"
    }
}
